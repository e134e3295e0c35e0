package com.zaltabex.libbasecoreui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zaltabex.libbasecoreui.ui.AboutUsActivity;

/**
 * Opens plain screens that need no extras.
 */
public class JumpActivityUtils {

    public static void goNormalActivity(Context context, Class<?> cls) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, cls);
        // Outside an activity a new task is required.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void goAboutUsActivity(Context context) {
        goNormalActivity(context, AboutUsActivity.class);
    }
}
