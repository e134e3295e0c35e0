package com.zaltabex.lib_statistics;

import com.blankj.utilcode.util.LogUtils;

/**
 * Plain stand-in: the analytics service behind these events is not rebuilt, so an event is only
 * written to the log.
 */
public class UmEventUtils {

    public static void onEvent(String eventId) {
        LogUtils.d("UmEvent: " + eventId);
    }
}
