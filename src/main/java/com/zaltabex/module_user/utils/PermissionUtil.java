/*
 * Wraps a single PermissionX request, so callers pass an activity, the permission names and a
 * callback that receives the outcome.
 */
package com.zaltabex.module_user.utils;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

/**
 * Runtime permission requests through PermissionX for the user screens.
 */
public class PermissionUtil {

    public static void requestPermissions(FragmentActivity activity, String[] permissions, RequestCallback callback) {
        PermissionX.init(activity)
                .permissions(permissions)
                .request(callback);
    }
}
