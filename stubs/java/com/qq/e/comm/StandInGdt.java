// Stand-in helper for the GDT ad SDK stand-ins (com.qq.e.*): not part of the real SDK's surface.
// Loads answer on the main thread with one ad, or with "no ad" when the position id is empty or
// noFill is set. Shown ads note their kind in shownAds. Tests may set userSkips to close a video
// before its end.
package com.qq.e.comm;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInGdt {
    public static final int ERROR_NO_AD = 5004;
    /** Test switch: every load answers "no ad". */
    public static volatile boolean noFill = false;
    /** Test switch: the user closes the video before it ends. */
    public static volatile boolean userSkips = false;
    /** The kinds of the ads shown so far ("splash", "banner", "interstitial", "reward"). */
    public static final List<String> shownAds = new CopyOnWriteArrayList<>();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static boolean fills(String posId) {
        return !noFill && !TextUtils.isEmpty(posId) && !TextUtils.isEmpty(posId.trim());
    }
}
