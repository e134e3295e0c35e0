package com.zaltabex.libbasecoreui.utils;

import android.os.SystemClock;

/**
 * Drops repeat taps: a tap within MIN_CLICK_DELAY_TIME of the last accepted one counts as fast.
 */
public class QuickClickUtils {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
