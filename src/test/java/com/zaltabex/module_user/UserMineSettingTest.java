/*
 * Tests the user module's "mine" fragment inside a plain FragmentActivity, and the settings
 * screen. Before each test, UserTestSupport gives a fresh server and a logged-out user with pay
 * turned on. The fragment is obtained through its ARouter path and added by hand. Its header is
 * updated by posting the login EventBus event, and its pay-dependent layout is rebuilt by
 * detaching and attaching it. Screens started from it are checked through the intents left in
 * Robolectric's started-activity queue.
 */
package com.zaltabex.module_user;

import static com.zaltabex.module_user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.module_user.activity.login.LoginActivity;
import com.zaltabex.module_user.activity.setting.UserSettingActivity;
import com.zaltabex.module_user.activity.userinfo.UserInfoActivity;
import com.zaltabex.module_user.fragment.UserMineFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * UserMineFragment in a plain host (got by its route, as a host would), and the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UserMineSettingTest {

    @Before
    public void setUp() {
        start();
    }

    @After
    public void tearDown() {
        stop();
    }

    @Test
    public void mineFragmentFollowsLoginAndPaySwitch() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // For a fragment route, navigation() returns the fragment instance instead of starting a
        // screen. The fragment must be committed into the host's content view before requireView()
        // works.
        UserMineFragment mine = (UserMineFragment) ARouter.getInstance().build("/usermodule/route/USER_MINE_FRAGMENT").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        View page = mine.requireView();
        // While logged out, the header shows the login/register label, and tapping it routes to
        // LoginActivity.
        assertEquals("登录/注册", text(page, R.id.tvUserName));
        page.findViewById(R.id.userInfoContainer).performClick();
        started(LoginActivity.class);

        // The login is stored directly, but the fragment only refreshes on the LOGIN_SUCCESS
        // event; idle(10) lets the main looper deliver that event.
        registerAndLogin(PHONE, PASSWORD);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS, null));
        idle(10);
        assertEquals("用户中心", text(page, R.id.tvUserName));
        page.findViewById(R.id.userInfoContainer).performClick();
        started(UserInfoActivity.class);

        // Turning pay off does not change a view that is already built. Detach destroys the
        // fragment's view and attach creates it again, so the new view hides the user info
        // container.
        SwitchKeyUtils.setPayStatus(false);
        host.getSupportFragmentManager().beginTransaction().detach(mine).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(mine).commitNow();
        assertEquals(View.GONE, mine.requireView().findViewById(R.id.userInfoContainer).getVisibility());
        // ivBarRight comes from the base core UI library's resources, so its fully qualified R
        // class is used.
        mine.requireView().findViewById(com.zaltabex.libbasecoreui.R.id.ivBarRight).performClick();
        started(UserSettingActivity.class);
    }

    @Test
    public void settingsClearCache() throws Exception {
        // Navigating the route queues the intent that open() needs to build the settings screen.
        ARouter.getInstance().build("/usermodule/route/USER_SETTING_ACTIVITY").navigation();
        UserSettingActivity setting = open(UserSettingActivity.class);
        // A file placed in the app's cache directory shows whether clearing really deletes files.
        File cached = new File(setting.getCacheDir(), "downloaded.mp4");
        assertTrue(cached.createNewFile());
        tap(setting, R.id.stClearCache);
        // Clearing asks for confirmation first. idle(1600) then advances the paused main looper so
        // the posted work runs before the toast is read.
        ShadowDialog.getLatestDialog().findViewById(com.zaltabex.libbasecoreui.R.id.tvTipsConfirm).performClick();
        idle(1600);
        assertEquals("清理成功", toastText());
        assertFalse(cached.exists());
    }
}
