package com.zaltabex.libbasecoreui.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.security.SecureRandom;

/**
 * Small helpers: installed-app checks for the pay channels and random names for uploads.
 */
public class CommonUtils {
    private static final String RANDOM_CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        return intent.resolveActivity(context.getPackageManager()) != null
                || isPackageInstalled(context, "com.eg.android.AlipayGphone");
    }

    public static boolean isWeixinAvilible(Context context) {
        return isPackageInstalled(context, "com.tencent.mm");
    }

    /**
     * A random string of the given length from digits and ASCII letters.
     */
    public static String getRandomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return builder.toString();
    }

    /**
     * The app's folder inside the upload bucket: its package name.
     */
    public static String getBucketFolder(Context context) {
        return context.getPackageName();
    }

    private static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
