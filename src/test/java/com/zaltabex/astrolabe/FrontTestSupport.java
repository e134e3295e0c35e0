/*
 * Static helpers for Robolectric tests of the two front ends. `reset` sets the global pay,
 * free-position and feedback switches and logs out, and `login` stores a user. `next` runs the
 * main looper briefly, then takes the next intent from the application's queue of started
 * activities; `assertStarted` and `assertNothingStarted` build on it. `page` and `row` idle before
 * they look views up. `mineJobs` runs one fixed script over a mine or settings page and relies on
 * `reset` having run first: logged out, logged in through EventBus, logged out again, then
 * feedback types 1 to 3, the info screens and clearing the cache.
 */
package com.zaltabex.astrolabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_astrolabe_fj.R;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

/**
 * Shared steps of the two front ends' tests: switches, user, started screens, list rows, and the
 * mine/settings page, whose two fragments use the same view ids.
 */
public final class FrontTestSupport {

    /**
     * Holds only static helpers, so no instances are made.
     */
    private FrontTestSupport() {
    }

    /** Pay switch and free positions as given, logged out. */
    public static void reset(boolean pay, String freePositions) {
        // utilcode keeps the first test's Application in a static: hand it this one
        Utils.init(RuntimeEnvironment.getApplication());
        // A pay status of true makes the gated features ask for login or VIP, while false opens
        // them.
        SwitchKeyUtils.setPayStatus(pay);
        SwitchKeyUtils.setFreeFunPositions(freePositions);
        // Feedback type 1 is what the first feedback click in `mineJobs` expects, which is
        // OneFeedbackActivity.
        SwitchKeyUtils.setFeedbackType(1);
        // Tests start logged out, so `mineJobs` first sees the login/register label.
        UserInfoUtils.getInstance().clearLoginInfo();
    }

    /**
     * Stores a logged-in user with an empty VipInfoBean, so the pages treat it as logged in
     * without VIP. Storing alone does not redraw a page; `mineJobs` follows it with a
     * LOGIN_SUCCESS event.
     */
    public static void login(String name) {
        UserInfoEntity.UserInfoBean.VipInfoBean vip = new UserInfoEntity.UserInfoBean.VipInfoBean();
        UserInfoEntity.UserInfoBean bean = new UserInfoEntity.UserInfoBean();
        bean.setUser_name(name);
        bean.setVipInfo(vip);
        UserInfoEntity entity = new UserInfoEntity();
        entity.setToken("0123456789abcdef0123456789abcdef");
        entity.setUserInfo(bean);
        UserInfoUtils.getInstance().saveUserInfoEntity(entity);
    }

    public static void idle(long millis) {
        // `idleFor` moves the looper clock forward, so messages delayed by up to `millis` also
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next screen started (ARouter routes start theirs through the application). */
    public static Intent next() {
        // Gives posted navigation work 10 ms of looper time before the queue is read.
        idle(10);
        // Each call removes the intent it returns, so consecutive calls walk the started screens
        // in order; it returns null once none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static Intent assertStarted(String className) {
        Intent intent = next();
        assertNotNull("nothing started, expected " + className, intent);
        // Compares the full class name the route resolved to.
        assertEquals(className, intent.getComponent().getClassName());
        return intent;
    }

    public static void assertNothingStarted() {
        Intent intent = next();
        assertTrue("unexpected start: " + intent, intent == null);
    }

    public static Fragment page(FragmentActivity activity, int index) {
        // Gives the pager 50 ms of looper time to attach its fragments before the tag lookup.
        idle(50);
        // FragmentStateAdapter tags each page "f" + its item id (the position here).
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + index);
        assertNotNull("page " + index, fragment);
        return fragment;
    }

    public static View row(RecyclerView rv, int position) {
        idle(50);
        // A holder exists only for rows already laid out, so a row off screen fails the assertion
        // below.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    public static final String LOGIN = "com.zaltabex.module_user.activity.login.LoginActivity";

    /** Every job of the mine tab (A) and the settings page (B): same ids, same rules. */
    public static void mineJobs(View page) throws Exception {
        // Both views are looked up once and reused across the login changes, since the page itself
        // stays the same.
        View llUser = page.findViewById(R.id.llUser);
        View llOpenVip = page.findViewById(R.id.llOpenVip);
        assertEquals(View.VISIBLE, page.findViewById(R.id.clUser).getVisibility());
        assertEquals("登录/注册", text(page, R.id.tvUserName));
        // Logged out, both the user row and the open-VIP row lead to the login screen.
        llUser.performClick();
        assertStarted(LOGIN);
        llOpenVip.performClick();
        assertStarted(LOGIN);

        login("星友");
        // The page refreshes on this event, and the 10 ms idle lets its delivery on the main
        // thread run before the text is read.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS, null));
        idle(10);
        assertEquals("星友", text(page, R.id.tvUserName));
        // The empty VipInfoBean from `login` makes the page show the open-VIP prompt instead of a
        // VIP name.
        assertEquals("立即开通，乐享尊贵", text(page, R.id.tvVipDesc));
        llUser.performClick();
        assertStarted("com.zaltabex.module_user.activity.userinfo.UserInfoActivity");
        llOpenVip.performClick();
        assertStarted("com.zaltabex.module_user.activity.vip.OpenVipActivity");
        UserInfoUtils.getInstance().clearLoginInfo();
        // Logging out is undone the same way it was done: stored info cleared first, then the
        // event that makes the page redraw.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT, null));
        idle(10);
        assertEquals("登录/注册", text(page, R.id.tvUserName));

        page.findViewById(R.id.stUserFeedBack).performClick();
        assertStarted("com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity");
        // The switch is changed between clicks without rebuilding the page, so the feedback target
        // is chosen at click time: 1 opens one screen, 2 another, and 3 starts none.
        SwitchKeyUtils.setFeedbackType(2);
        page.findViewById(R.id.stUserFeedBack).performClick();
        assertStarted("com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity");
        SwitchKeyUtils.setFeedbackType(3);
        page.findViewById(R.id.stUserFeedBack).performClick();
        assertNothingStarted();
        page.findViewById(R.id.stAboutUs).performClick();
        assertStarted("com.zaltabex.libbasecoreui.ui.AboutUsActivity");
        page.findViewById(R.id.stContactServer).performClick();
        assertStarted("com.zaltabex.libbasecoreui.ui.CustomerServiceActivity");
        page.findViewById(R.id.stAllAgreement).performClick();
        Intent privacy = next();
        assertNotNull("privacy centre not started", privacy);
        // Only the package prefix of the privacy screen is checked, not a class.
        assertTrue(privacy.getComponent().getClassName().startsWith("com.sy.module_permission_center_hmy."));

        // A file placed in the cache directory shows whether clearing really ran.
        File cached = new File(page.getContext().getCacheDir(), "downloaded.mp4");
        assertTrue(cached.createNewFile());
        page.findViewById(R.id.stClearCache).performClick();
        // Cancelling the tips dialog must leave the cache alone; the 1.6 s idle gives any delayed
        // clearing time to run before the check.
        ShadowDialog.getLatestDialog().findViewById(com.zaltabex.libbasecoreui.R.id.tvTipsCancel).performClick();
        idle(1600);
        assertTrue(cached.exists());
        page.findViewById(R.id.stClearCache).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        tips.findViewById(com.zaltabex.libbasecoreui.R.id.tvTipsConfirm).performClick();
        // Confirming closes the dialog at once; clearing and its toast come later, hence the 1.6 s
        // idle before both checks.
        assertTrue(!tips.isShowing());
        idle(1600);
        assertEquals("清理成功", com.zaltabex.module_user.UserTestSupport.toastText());
        assertTrue(!cached.exists());
    }

    public static String text(View root, int id) {
        // Throws if the id is missing or the view is not a TextView.
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
