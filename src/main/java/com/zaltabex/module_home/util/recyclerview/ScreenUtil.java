package com.zaltabex.module_home.util.recyclerview;

import android.content.Context;

public class ScreenUtil {

    /**
     * dp to px by the screen density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
