/*
 * Holds two static helpers with no shared state. downloadFile starts one FileDownloader task
 * through a queue set with one automatic retry. It forwards whole-percent progress, errors,
 * completion and warn to an optional listener. copyFileFromAssets copies an asset to a file path
 * only when that file does not yet exist, creating the parent directory first.
 */
package com.teldalin.custom.download;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CustomFileDownloadManager {




    /**
     * The listener may be null and is checked before each call; progress 0 is reported before the
     * task is even queued. downloaderFileName goes to setPath, so it is the target file path.
     */
    public static void downloadFile(String url,String downloaderFileName,CustomDownloaderListener customDownloaderListener){
        if(customDownloaderListener!=null){
            customDownloaderListener.onProgress(0);
        }
        FileDownloadListener listener = new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.d("fileDownloader===>","pending");
            }
            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                Log.d("fileDownloader===>","connected"+" etag=="+etag+"isContinue=="+isContinue);
            }

            @Override
            protected void blockComplete(BaseDownloadTask baseDownloadTask) {
                Log.d("fileDownloader===>","blockComplete");
            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtils.d(soFarBytes,totalBytes);
                // This is computed before the length check, so with totalBytes 0 it is NaN or
                // Infinity and is only logged; 512 of 2048 bytes gives 25.0.
                double downloadProgressSize =  ((double) soFarBytes / totalBytes)*100;
                Log.d("fileDownloader===>","progress==="+downloadProgressSize);
                // An unknown length (total not above 0) gives no percentage.
                if(customDownloaderListener!=null&&totalBytes>0){
                    // Flooring keeps, say, 99.9 at 99, so 100 is reported only once every byte has
                    // arrived.
                    customDownloaderListener.onProgress((int) Math.floor(downloadProgressSize));
                }

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                Log.d("fileDownloader===>","completed");
                if(customDownloaderListener!=null){
                    customDownloaderListener.onCompleted(task);
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                Log.d("fileDownloader===>","error"+e.getMessage());
                if(customDownloaderListener!=null){
                    // The exception message may be null and is passed on unchanged.
                    customDownloaderListener.onError(e.getMessage());
                }

            }

            @Override
            protected void warn(BaseDownloadTask task) {
                Log.d("fileDownloader===>","warn");
                if(customDownloaderListener!=null){
                    customDownloaderListener.warn(task);
                }
            }
        };
        // The url doubles as the task tag.
        BaseDownloadTask task = FileDownloader.getImpl().create(url).setTag(url).setPath(downloaderFileName);
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(listener);

        // One automatic retry; the empty retry callback means the listener is not told about it.
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadTogether(task);
        queueSet.start();
    }

    public static void copyFileFromAssets(Context context, String assetFileName, String destFilePath) {
        // 确保目标文件所在目录存在
        if (!FileUtils.createOrExistsDir(FileUtils.getDirName(destFilePath))) {
            // If the directory cannot be made, the method returns without copying and without a
            // toast.
            return;
        }
        File destFile=new File(destFilePath);
        // An existing file is never overwritten, whatever its contents.
        if(!destFile.exists()){
            try (InputStream inputStream = context.getAssets().open(assetFileName);
                 FileOutputStream outputStream = new FileOutputStream(destFilePath)) {
                // Copies in 1 KB chunks until read returns -1 at the end of the asset.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }

                // Flushes before try-with-resources closes both streams.
                outputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // a part copy is removed, so the next call copies again; nothing is reported saved
                destFile.delete();
                return;
            }
            Log.d("FileUtils", "[copyFileFromAssets] copy asset file: " + assetFileName + " to : " + destFilePath);
        }else {
            Log.d("FileUtils", "[copyFileFromAssets] file is exist: " + destFilePath);
        }
        // The debug toast appears both after a copy and when the file already existed, but not
        // after a failed copy, which returned earlier.
        if(AppUtils.isAppDebug()){
            Toast.makeText(context,"保存成功",Toast.LENGTH_SHORT).show();
        }
    }








}
