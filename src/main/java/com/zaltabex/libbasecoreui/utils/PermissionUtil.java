package com.zaltabex.libbasecoreui.utils;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

/**
 * Runtime permission requests through PermissionX; the callback gets the granted and denied lists.
 */
public class PermissionUtil {

    public static void requestPermissions(FragmentActivity activity, String[] permissions, RequestCallback callback) {
        PermissionX.init(activity)
                .permissions(permissions)
                .request(callback);
    }
}
