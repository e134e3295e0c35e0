package com.zaltabex.module_user.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes the user's text copy of their account data to shared storage.
 */
public class FileUtils {
    private static final String FILE_NAME = "个人信息副本.txt";

    /**
     * The file used before Android 10: the copy in the root of shared storage.
     */
    public static String getFilepath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + FILE_NAME;
    }

    /**
     * Writes content to filePath, creating its folder and replacing an older copy. Failures are
     * logged.
     */
    public static void writeTxtToFile(String content, String filePath) {
        File file = new File(filePath);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream os = new FileOutputStream(file, false)) {
            os.write(content.getBytes(StandardCharsets.UTF_8));
            os.flush();
        } catch (IOException e) {
            LogUtils.e("writeTxtToFile failed: " + filePath, e);
        }
    }

    /**
     * Android 10 and later: saves a text file named fileName in the public folder dirName (e.g.
     * "Download") through MediaStore. Failures are logged.
     */
    public static void saveTxt2Public(Context context, String fileName, String content, String dirName) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File dir = Environment.getExternalStoragePublicDirectory(dirName);
            writeTxtToFile(content, new File(dir, fileName).getAbsolutePath());
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dirName);
        Uri uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
        if (uri == null) {
            LogUtils.e("saveTxt2Public: cannot create " + dirName + "/" + fileName);
            return;
        }
        try (OutputStream os = resolver.openOutputStream(uri)) {
            if (os != null) {
                os.write(content.getBytes(StandardCharsets.UTF_8));
                os.flush();
            }
        } catch (IOException e) {
            LogUtils.e("saveTxt2Public failed: " + fileName, e);
        }
    }
}
