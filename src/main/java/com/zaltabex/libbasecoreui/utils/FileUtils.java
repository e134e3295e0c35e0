/*
 * Exports a bitmap as a PNG into the shared Pictures collection and returns a Uri for it, choosing
 * the storage route by Android version. Every failure surfaces as an IOException, so callers
 * handle one exception type.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves images where the gallery finds them.
 */
public class FileUtils {

    /**
     * Writes the bitmap as a PNG into the public Pictures folder. From Android 10 it goes through
     * MediaStore; before that the file is written directly and the media scanner is told. A null
     * bitmap or a failed write throws.
     */
    public static Uri saveBitmapToPublic(Context context, Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            throw new IOException("bitmap is null");
        }
        // The name is the current time in milliseconds, so two saves in the same millisecond get
        // the same name.
        String fileName = System.currentTimeMillis() + ".png";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // RELATIVE_PATH exists only from Android 10, hence the branch; there the app inserts
            // its own image without a storage permission.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("cannot create image entry");
            }
            // Try-with-resources closes the stream even when compress fails; a null stream from
            // openOutputStream counts as a failed write.
            try (OutputStream os = resolver.openOutputStream(uri)) {
                // PNG is lossless, so the quality value 100 has no effect.
                if (os == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                    throw new IOException("cannot write image");
                }
            }
            return uri;
        }
        // Before Android 10 the file is written straight into the public folder, which needs the
        // storage write permission.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, fileName);
        try (FileOutputStream os = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                throw new IOException("cannot write image");
            }
        }
        Uri uri = Uri.fromFile(file);
        // The scan broadcast makes the new file show in the gallery; the Uri returned here is a
        // file Uri, not a content Uri.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        return uri;
    }
}
