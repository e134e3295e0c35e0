package com.zaltabex.libbasecoreui.baseswitch;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.RouteUtils;

/**
 * The feature gate and the small jumps that go with it.
 */
public class PublicFunction {

    /**
     * The login route's extra that makes a finished registration open the VIP page.
     */
    public static final String LOGIN_TYPE_NEED_TO_VIP = "needToVip";

    /**
     * Whether the feature at this position may open. With pay off everything opens; with pay on
     * only a VIP user or a free position passes. Otherwise, when isRoute, a logged-out user is
     * sent to log in and a logged-in one to open VIP.
     */
    public static boolean checkCanUsedByPosition(int position, boolean isRoute) {
        if (!SwitchKeyUtils.getPayStatus()) {
            return true;
        }
        if (UserInfoUtils.getInstance().isVip()) {
            return true;
        }
        if (checkIsCanFreeUseByFunPosition(position)) {
            return true;
        }
        if (isRoute) {
            if (UserInfoUtils.getInstance().isLogin()) {
                RouteUtils.routeToOpenVip();
            } else {
                routeToLogin(true);
            }
        }
        return false;
    }

    /**
     * A position is free when the switch list of free positions names it.
     */
    public static boolean checkIsCanFreeUseByFunPosition(int position) {
        String positions = SwitchKeyUtils.getFreeFunPositions();
        if (TextUtils.isEmpty(positions)) {
            return false;
        }
        for (String item : positions.split(",")) {
            if (TextUtils.equals(item.trim(), String.valueOf(position))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 跳转登录；needToVip 时注册成功后去开通VIP
     */
    public static void routeToLogin(boolean needToVip) {
        ARouter.getInstance().build(RouteUtils.USER_LOGIN)
                .withString("type", needToVip ? LOGIN_TYPE_NEED_TO_VIP : "")
                .navigation();
    }

    /**
     * 去应用市场评分
     */
    public static void goComment(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到应用市场");
        }
    }
}
