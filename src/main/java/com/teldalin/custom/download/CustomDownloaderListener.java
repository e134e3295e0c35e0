/*
 * Events relayed by the download manager: whole-percent progress, error message, finished task and
 * the library's warn event.
 */
package com.teldalin.custom.download;

import com.liulishuo.filedownloader.BaseDownloadTask;

public interface CustomDownloaderListener {
    void onProgress(int downloaderSize);
    void onError(String msg);
    void onCompleted(BaseDownloadTask baseDownloadTask);

    void warn(BaseDownloadTask baseDownloadTask);
}
