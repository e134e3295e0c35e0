/*
 * Opens the system's multiple-content picker for images and turns the chosen uris into readable
 * file paths. The options set on the builder are read only when the result arrives. listener
 * registers a one-shot entry in the activity's result registry, launches it, and removes the entry
 * when the result comes back. Each uri becomes either the file's own path or a private copy under
 * files/pictureselect, through pathOf and copy; uris that give neither are left out.
 */
package com.zaltabex.lib_pictureselect;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Picks pictures through the system's picker: set the options, then {@link #listener} opens the
 * picker and hands back the chosen files' paths (at most maxCount; fewer than minCount gives an
 * empty list).
 */
public class PhotoSelectorBuilder {
    /**
     * Gives each registration its own key, so two pickers opened from one activity do not share a
     * result entry.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final ComponentActivity activity;
    private PhotoConfig.Mode mode = PhotoConfig.Mode.PHOTO;
    private boolean copyToPrivate;
    private int maxCount = 1;
    private int minCount = 1;

    private PhotoSelectorBuilder(ComponentActivity activity) {
        this.activity = activity;
    }

    public static PhotoSelectorBuilder builder(ComponentActivity activity) {
        return new PhotoSelectorBuilder(activity);
    }

    public PhotoSelectorBuilder mode(PhotoConfig.Mode mode) {
        this.mode = mode;
        return this;
    }

    /**
     * true: every chosen file is copied into the app's own files folder and that copy's path is
     * handed back.
     */
    public PhotoSelectorBuilder isCopyToPrivate(boolean copyToPrivate) {
        this.copyToPrivate = copyToPrivate;
        return this;
    }

    public PhotoSelectorBuilder maxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public PhotoSelectorBuilder minCount(int minCount) {
        this.minCount = minCount;
        return this;
    }

    /**
     * Opens the picker; the listener gets the result once, on the main thread.
     */
    public void listener(OnSelectResultListener<List<SelectMediaEntity>> listener) {
        // The callback needs the launcher to unregister it, but register returns the launcher only
        // after taking the callback, so it is passed through this one-slot array.
        final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String> launcher = activity.getActivityResultRegistry().register(
                "photo_selector_" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.GetMultipleContents(),
                uris -> {
                    // A registry entry made without a lifecycle owner stays until it is
                    // unregistered, so it is removed on the first result.
                    holder[0].unregister();
                    List<SelectMediaEntity> result = new ArrayList<>();
                    // With minCount 2 and maxCount 3, one pick gives an empty list and five picks
                    // keep only the first three; a cancelled pick with no uris also gives an empty
                    // list.
                    if (uris != null && uris.size() >= minCount) {
                        for (int i = 0; i < uris.size() && i < maxCount; i++) {
                            String path = copyToPrivate ? copy(uris.get(i), i) : pathOf(uris.get(i), i);
                            if (path != null) {
                                result.add(new SelectMediaEntity(path));
                            }
                        }
                    }
                    if (listener != null) {
                        listener.onResult(result);
                    }
                });
        holder[0] = launcher;
        // PHOTO is the one mode: pictures only.
        launcher.launch("image/*");
    }

    /**
     * The file's own path when the uri names one, else a private copy.
     */
    private String pathOf(Uri uri, int index) {
        // A file uri already holds the path, so no query is needed.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = activity.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // The DATA column may be empty or point to a file the app cannot read, in which
                // case a copy is made instead.
                if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return copy(uri, index);
    }

    /**
     * Copies the uri's bytes into files/pictureselect; null when it cannot be read.
     */
    private String copy(Uri uri, int index) {
        Context context = activity.getApplicationContext();
        File dir = new File(context.getFilesDir(), "pictureselect");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The copy's name is the time, the index and the last path segment's own name: at
        // 1700000000000 ms, index 0 and segment x/a.jpg it is 1700000000000_0_a.jpg. The index
        // keeps copies made in the same millisecond apart.
        String name = uri.getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = "picture";
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + index + "_" + new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            // openInputStream can return null instead of throwing; the pick then has no path for
            // this uri.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return target.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
