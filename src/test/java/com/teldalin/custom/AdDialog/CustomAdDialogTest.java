/*
 * Exercises the gate built by CustomAdDialog.mAdDialog and CustomAdFunction.checkAd at position 3,
 * with the ad layer initialised as AdType.ADTYPE_KS. Each test starts with pay and ad switches on,
 * no free positions and no signed-in user, then changes one of these. The unlock callback counts
 * into unlocks, and nextRoute reports which activity the app started.
 */
package com.teldalin.custom.AdDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.kwad.sdk.api.StandInKsLoadManager;
import com.sy.module_ad_switch_manager.AdSwitchManger;
import com.sy.module_ad_switch_manager.AdTestSupport;
import com.sy.module_ad_switch_manager.AdType;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ad unlock gate: pay and ad switches, VIP, free positions, and the reward video that unlocks
 * when watched to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomAdDialogTest {
    /**
     * This gate index is passed to both checkAd and mAdDialog.
     */
    private static final int POSITION = 3;
    private FragmentActivity activity;
    private int unlocks;

    @Before
    public void setUp() throws Exception {
        // reset runs before initAdSdk so that StandInKsLoadManager starts with userSkips and
        // noFill false for every test.
        AdTestSupport.reset();
        AdSwitchManger.initAdSdk(RuntimeEnvironment.getApplication(), false, AdType.ADTYPE_KS, AdTestSupport.config());
        SwitchKeyUtils.setPayStatus(true);
        SwitchKeyUtils.setAdStatus(true);
        // An empty list means no position is free.
        SwitchKeyUtils.setFreeFunPositions("");
        UserInfoUtils.getInstance().clearLoginInfo();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        unlocks = 0;
    }

    private void open() {
        // Each unlock the gate grants increments unlocks. A count of 1 therefore means exactly one
        // unlock.
        CustomAdDialog.mAdDialog(activity, POSITION, () -> unlocks++);
    }

    private void click(int id) {
        // Fails if no dialog is currently showing. Buttons are only clicked on the latest dialog
        // shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        // Lets the reward video load and its posted callbacks finish before the test checks
        // unlocks or routes.
        AdTestSupport.idle();
    }

    private String nextRoute() {
        // Activities started by the dialog are recorded on the application's shadow. This returns
        // null when nothing was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    @Test
    public void vipAndFreePositionUnlockAtOnce() {
        // A signed-in user with vip_type 4 passes checkAd at once.
        UserInfoUtils.getInstance().saveUserInfoEntity(new Gson().fromJson(
                "{\"token\":\"t\",\"userInfo\":{\"user_id\":1,\"vipInfo\":{\"vip_type\":4}}}", UserInfoEntity.class));
        assertTrue(CustomAdFunction.checkAd(activity, POSITION));

        UserInfoUtils.getInstance().clearLoginInfo();
        // The list "1,3" contains POSITION, so opening the gate unlocks without showing any
        // dialog.
        SwitchKeyUtils.setFreeFunPositions("1," + POSITION);
        open();
        assertEquals(1, unlocks);
        // The null here shows that no dialog was created at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rewardVideoWatchedToItsEndUnlocks() {
        assertFalse(CustomAdFunction.checkAd(activity, POSITION));
        open();
        // Confirm plays the reward video. Watched to its end, it unlocks once and starts no other
        // screen.
        click(R.id.tvTipsConfirm);
        assertEquals(1, unlocks);
        assertNull(nextRoute());
    }

    @Test
    public void skippingTheVideoRoutesToLogin() {
        // With userSkips set, the video is skipped. The gate then sends the user to login instead
        // of unlocking.
        StandInKsLoadManager.userSkips = true;
        open();
        click(R.id.tvTipsConfirm);
        assertEquals(0, unlocks);
        assertTrue(nextRoute().endsWith("LoginActivity"));
    }

    @Test
    public void openVipButtonSendsLoggedOutUserToLogin() {
        open();
        // While pay is on, cancel is the open-VIP path, and a signed-out user lands on login.
        click(R.id.tvTipsCancel);
        assertEquals(0, unlocks);
        assertTrue(nextRoute().endsWith("LoginActivity"));
    }

    @Test
    public void payOffShowsAdDialogWhoseCancelDoesNothing() {
        // With pay off, cancel closes the dialog without routing anywhere, while confirm still
        // unlocks through the video.
        SwitchKeyUtils.setPayStatus(false);
        open();
        click(R.id.tvTipsCancel);
        assertEquals(0, unlocks);
        assertNull(nextRoute());
        open();
        click(R.id.tvTipsConfirm);
        assertEquals(1, unlocks);
    }

    @Test
    public void adsOffFollowsThePayGate() {
        // With ads off and pay on, opening the gate routes to login without any click. Turning pay
        // off as well then unlocks at once.
        SwitchKeyUtils.setAdStatus(false);
        open();
        assertEquals(0, unlocks);
        assertTrue(nextRoute().endsWith("LoginActivity"));
        SwitchKeyUtils.setPayStatus(false);
        open();
        assertEquals(1, unlocks);
    }
}
