/*
 * Robolectric tests of `PublicFunction.checkCanUsedByPosition`, which returns whether a feature
 * position may be used and, with its second argument true, starts the screen the user needs. Each
 * test sets the pay switch, free positions or stored user, calls the gate, then checks both the
 * result and the next started activity. Pay starts on, as `vipPassesAndExpiredVipDoesNot` asserts,
 * so the other tests only change what they name.
 */
package com.zaltabex.libbasecoreui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Every branch of the feature gate: pay off, VIP, free position, logged out, logged in without
 * VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureGateTest {

    /**
     * Its shadow keeps the queue of activities started through the application, where route starts
     * land.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void payOffOpensEverything() {
        SwitchKeyUtils.setPayStatus(false);
        // With pay off, even a logged-out user passes and no screen is started.
        assertTrue(PublicFunction.checkCanUsedByPosition(1, true));
        assertNull(nextStarted());
    }

    @Test
    public void vipPassesAndExpiredVipDoesNot() {
        assertTrue(SwitchKeyUtils.getPayStatus());
        // A year VIP whose expiry lies far ahead counts as VIP, so the gate passes without a
        // redirect.
        login(UserInfoUtils.VIP_TYPE_YEAR, "2099-01-01 00:00:00");
        assertTrue(PublicFunction.checkCanUsedByPosition(3, true));
        assertNull(nextStarted());
        assertEquals("年度会员", UserInfoUtils.getInstance().getVipNameByType());

        // An expiry in the past makes `isVip` false even though a VIP type is set.
        login(UserInfoUtils.VIP_TYPE_MONTH, "2000-01-01 00:00:00");
        assertFalse(UserInfoUtils.getInstance().isVip());
        assertFalse(PublicFunction.checkCanUsedByPosition(3, false));
    }

    @Test
    public void freePositionPassesOthersStayGated() {
        // The list holds a space after the comma, and positions 4 and 2 both pass, so entries are
        // read with it.
        SwitchKeyUtils.setFreeFunPositions("2, 4");
        assertTrue(PublicFunction.checkIsCanFreeUseByFunPosition(4));
        assertTrue(PublicFunction.checkCanUsedByPosition(2, true));
        assertNull(nextStarted());
        // Position 1 is not in the list, and with false the refusal starts nothing.
        assertFalse(PublicFunction.checkCanUsedByPosition(1, false));
        assertNull(nextStarted());
    }

    @Test
    public void loggedOutIsSentToLogin() {
        assertFalse(PublicFunction.checkCanUsedByPosition(1, true));
        Intent intent = nextStarted();
        assertEquals("com.zaltabex.module_user.activity.login.LoginActivity", intent.getComponent().getClassName());
        // The login screen gets the need-VIP type as its "type" extra.
        assertEquals(PublicFunction.LOGIN_TYPE_NEED_TO_VIP, intent.getStringExtra("type"));
    }

    @Test
    public void loggedInWithoutVipIsSentToOpenVip() {
        // VIP_TYPE_NONE with an empty expiry is a logged-in user without VIP, so the gate sends
        // them to the open-VIP screen.
        login(UserInfoUtils.VIP_TYPE_NONE, "");
        assertFalse(PublicFunction.checkCanUsedByPosition(1, true));
        Intent intent = nextStarted();
        assertEquals("com.zaltabex.module_user.activity.vip.OpenVipActivity", intent.getComponent().getClassName());
    }

    private Intent nextStarted() {
        // Runs the pending main-thread tasks so that any screen the gate started is in the queue.
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The expiry is given as "yyyy-MM-dd HH:mm:ss" text, the form the VIP checks above compare
     * against.
     */
    private static void login(int vipType, String expireTime) {
        UserInfoEntity.UserInfoBean.VipInfoBean vip = new UserInfoEntity.UserInfoBean.VipInfoBean();
        vip.setVip_type(vipType);
        vip.setVip_expire_time(expireTime);
        UserInfoEntity.UserInfoBean user = new UserInfoEntity.UserInfoBean();
        user.setUser_id(10002);
        user.setPhone("13800138001");
        user.setVipInfo(vip);
        UserInfoEntity entity = new UserInfoEntity();
        entity.setToken("fedcba9876543210fedcba9876543210");
        entity.setUserInfo(user);
        UserInfoUtils.getInstance().saveUserInfoEntity(entity);
    }
}
