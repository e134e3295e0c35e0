package com.zaltabex.libbasecoreui.utils;

import android.app.Activity;
import android.graphics.Color;

import com.blankj.utilcode.util.BarUtils;

/**
 * Status bar colouring: setStatusBar for light bars (dark icons), setStatusBarWhite for dark bars
 * (white icons).
 */
public class MyStatusBarUtils {

    public static void setStatusBar(Activity activity, String color) {
        BarUtils.setStatusBarColor(activity, Color.parseColor(color));
        BarUtils.setStatusBarLightMode(activity, true);
    }

    public static void setStatusBarWhite(Activity activity, String color) {
        BarUtils.setStatusBarColor(activity, Color.parseColor(color));
        BarUtils.setStatusBarLightMode(activity, false);
    }
}
