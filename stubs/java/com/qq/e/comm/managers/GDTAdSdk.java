// Stand-in for the GDT ad SDK entry point (com.qq.e.comm.managers.GDTAdSdk): keeps the app id; no
// ad service is reached.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static String appId;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }
}
