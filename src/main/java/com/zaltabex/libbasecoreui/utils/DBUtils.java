/*
 * Seeds the app's database path from an asset of the same name and records success in MMKV, so
 * later calls only log.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DBUtils {

    /**
     * Copies the asset named databaseName over the app database path once per install, guarded by
     * the MMKV flag "isCopy" followed by that name.
     */
    public static void copyDbFile(Context context, String databaseName) {
        //获取apk包下的dbxxx.db文件

        File dbFile = context.getDatabasePath(databaseName);
        // The flag defaults to false, so a first run copies; it is written only after the whole
        // stream is flushed, so a failed copy is tried again on the next call.
        if (!MmkvUtils.mmkv.decodeBool("isCopy" + databaseName, false)) {
            InputStream is = null;
            FileOutputStream os = null;
            try {
                is = context.getAssets().open(databaseName);
                // A fresh install has no databases folder yet.
                dbFile.getParentFile().mkdirs();
                os = new FileOutputStream(dbFile);
                // Copies in 1 KB chunks; write uses length, so a short final read of, say, 300
                // bytes writes only those 300.
                byte[] buffer = new byte[1024];
                int length = 0;
                while ((length = is.read(buffer)) != -1) {
                    os.write(buffer, 0, length);
                }
                os.flush();
                MmkvUtils.mmkv.encode("isCopy" + databaseName, true);
                LogUtils.d("数据库复制成功---------" + databaseName);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Both streams are closed here, on success and on failure alike.
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        } else {
            LogUtils.d("数据库已经复制过---------" + databaseName);
        }

    }


}
