/*
 * Holds ARouter paths of screens in other modules and opens one; a path must match the route the
 * target screen declares.
 */
package com.zaltabex.libbasecoreui.utils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Routes to screens of other modules.
 */
public class RouteUtils {

    public static final String USER_LOGIN = "/usermodule/route/USER_LOGIN";
    public static final String USER_OPEN_VIP_ACTIVITY = "/usermodule/route/USER_OPEN_VIP_ACTIVITY";

    /**
     * 开通VIP
     */
    public static void routeToOpenVip() {
        // navigation() without a context starts the screen from the context ARouter was
        // initialised with.
        ARouter.getInstance().build(USER_OPEN_VIP_ACTIVITY).navigation();
    }
}
