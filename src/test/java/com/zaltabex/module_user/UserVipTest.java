/*
 * Tests the user info screen and the VIP purchase flow against the local server, with the shared
 * helpers giving a fresh logged-out state before each test. Payments go through Alipay and WeChat
 * SDK classes whose outcome the test sets with PaidByTest.setResultStatus and
 * WXPaidByTest.setErrCode. tearDown clears both, because they are static and would carry over to
 * the next test. A payment counts only after the test marks the server's newest order as paid; the
 * screen then finishes once it has fetched the user again. Checks for installed payment apps are
 * passed by adding package entries through the shadow package manager.
 */
package com.zaltabex.module_user;

import static com.zaltabex.module_user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PaidByTest;
import com.alipay.sdk.app.PayTask;
import com.stub.server.StubServer;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXPaidByTest;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.WebTestSupport;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_astrolabe_fj.wxapi.WXPayEntryActivity;
import com.zaltabex.module_user.activity.userinfo.UserInfoActivity;
import com.zaltabex.module_user.activity.vip.OpenVipActivity;
import com.zaltabex.module_user.dialog.SubscribeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * User info (VIP rows, export, logout) and opening VIP: goods, channels, the subscription notice,
 * an unpaid payment and, set by the test alone, a paid one.
 */
@RunWith(RobolectricTestRunner.class)
public class UserVipTest {

    @Before
    public void setUp() {
        start();
    }

    @After
    public void tearDown() {
        // A null result puts each SDK back to its default answer, which the unpaid steps below
        // read as a cancel.
        PaidByTest.setResultStatus(null);
        WXPaidByTest.setErrCode(null);
        stop();
    }

    @Test
    public void userInfoShowsExportsAndLogsOut() throws Exception {
        // entity holds the server's sign-in reply; the screen's fields are compared against it.
        UserInfoEntity entity = registerAndLogin(PHONE, PASSWORD);
        ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation();
        ActivityController<UserInfoActivity> controller =
                Robolectric.buildActivity(UserInfoActivity.class, started(UserInfoActivity.class)).setup();
        UserInfoActivity info = controller.get();
        View root = info.getWindow().getDecorView();
        // The fields fill in only after the screen fetches the user from the server, so the test
        // waits for the share id before reading the others.
        await("user info", () -> text(root, R.id.tvShardId).equals(entity.getUserInfo().getShare_id()));
        assertEquals(String.valueOf(entity.getUserInfo().getUser_id()), text(root, R.id.tvUserId));
        // A new account is not VIP: it shows the ordinary level label and zero days.
        assertEquals("普通用户", text(root, R.id.tvVipLevel));
        assertEquals("0天", text(root, R.id.tvVipDay));
        assertEquals(View.VISIBLE, root.findViewById(R.id.vipLevelContainer).getVisibility());
        // pause().resume() runs the resume step again, and the screen then hides the VIP rows
        // because pay is now off.
        SwitchKeyUtils.setPayStatus(false);
        controller.pause().resume();
        assertEquals(View.GONE, root.findViewById(R.id.vipLevelContainer).getVisibility());

        // Export writes to shared storage, so both storage permissions are granted before the tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(info, R.id.tvInfoDownload);
        // idle(1100) advances the main looper past the screen's delayed steps before waiting for
        // the saved-file toast.
        idle(1100);
        awaitToast("您的个人信息已经保存在手机存储里的Download文件夹。");

        // Logging out finishes the screen and clears the stored login.
        tap(info, R.id.btnLoginOut);
        idle(1100);
        assertTrue(info.isFinishing());
        assertFalse(UserInfoUtils.getInstance().isLogin());
    }

    @Test
    public void openVipUnpaidThenPaidByTest() throws Exception {
        // With pay channel type 3 the WeChat button is hidden, so every payment in this test goes
        // through btnPay.
        OpenVipActivity vip = openVipSignedIn(3);
        RecyclerView goods = vip.findViewById(R.id.rclGoods);
        assertEquals(View.GONE, vip.findViewById(R.id.btnWechatPay).getVisibility());

        // Scrolling, then idling, lays out the fifth item so that its view holder can be found.
        // Selecting it shows the subscription notice, whose first clickable span opens
        // SubscribeDialog.
        goods.scrollToPosition(4);
        idle(50);
        goods.findViewHolderForAdapterPosition(4).itemView.performClick();
        TextView notice = vip.findViewById(R.id.tvSubscribe);
        assertEquals(View.VISIBLE, notice.getVisibility());
        ((Spanned) notice.getText()).getSpans(0, notice.length(), ClickableSpan.class)[0].onClick(notice);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SubscribeDialog);
        ShadowDialog.getLatestDialog().dismiss();
        goods.scrollToPosition(0);
        idle(50);
        // Item 0 is selected for the payments that follow; the notice belongs to item 4.
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Without Alipay installed, the pay tap stops at a toast. The package entry added next
        // makes that check pass.
        tap(vip, R.id.btnPay);
        awaitToast("请先安装支付宝客户端！");
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);

        tap(vip, R.id.btnPay);
        // With no result set, the Alipay call reports a cancel, so the order stays unpaid on the
        // server. unpaid keeps this order id so that the next tap's new order can be told apart
        // from it.
        awaitToast("支付已取消");
        String unpaid = StubServer.lastOrderId();
        assertTrue(StubServer.userJson(PHONE).contains("\"vip_type\":0"));
        assertFalse(UserInfoUtils.getInstance().isVip());

        // STATUS_PAID only changes the SDK's answer; the server changes the user only once the
        // test marks the new order as paid.
        PaidByTest.setResultStatus(PayTask.STATUS_PAID);
        tap(vip, R.id.btnPay);
        await("order", () -> !unpaid.equals(StubServer.lastOrderId()));
        assertTrue(StubServer.markOrderPaid(StubServer.lastOrderId()));
        // The pay answer comes back from a worker thread; the user is fetched again a second after it.
        WebTestSupport.waitFor("VIP", vip::isFinishing);
        // After paying for item 0, the VIP name is read from the refreshed user's type.
        assertTrue(UserInfoUtils.getInstance().isVip());
        assertEquals("月度会员", UserInfoUtils.getInstance().getVipNameByType());
    }

    @Test
    public void wechatAppPayCancelledThenPaidByTest() throws Exception {
        // Channel type 2 pays through the WeChat app; item 0 is already laid out, so no scrolling
        // is needed.
        OpenVipActivity vip = openVipSignedIn(2);
        RecyclerView goods = vip.findViewById(R.id.rclGoods);
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);

        // With no error code set, WeChat answers with a cancel, which answerFromWechat delivers to
        // the pay entry screen.
        tap(vip, R.id.btnPay);
        answerFromWechat();
        awaitToast("支付已取消");
        assertTrue(StubServer.userJson(PHONE).contains("\"vip_type\":0"));
        assertFalse(UserInfoUtils.getInstance().isVip());

        // ERR_OK, together with the order being marked paid on the server, makes the screen finish
        // with the user now VIP.
        WXPaidByTest.setErrCode(BaseResp.ErrCode.ERR_OK);
        String unpaid = StubServer.lastOrderId();
        tap(vip, R.id.btnPay);
        await("order", () -> !unpaid.equals(StubServer.lastOrderId()));
        assertTrue(StubServer.markOrderPaid(StubServer.lastOrderId()));
        answerFromWechat();
        WebTestSupport.waitFor("VIP", vip::isFinishing);
        assertTrue(UserInfoUtils.getInstance().isVip());
    }

    /** Signs up and opens the VIP screen through its route with the given pay channels, once its goods are in. */
    private static OpenVipActivity openVipSignedIn(int payChannelType) throws Exception {
        // A signed-in account is needed because the VIP screen places orders for the current user.
        registerAndLogin(PHONE, PASSWORD);
        // The channel type is stored before the screen opens so that the screen reads it when it
        // is built.
        SwitchKeyUtils.setPayChannelType(payChannelType);
        ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation();
        OpenVipActivity vip = open(OpenVipActivity.class);
        RecyclerView goods = vip.findViewById(R.id.rclGoods);
        // The server supplies six goods, and the tests rely on positions 0 and 4 among them.
        await("goods", () -> goods.getAdapter().getItemCount() == 6);
        return vip;
    }

    /** WeChat starts the app's pay entry screen with its answer, as the system would. */
    private static void answerFromWechat() {
        // A one-element array lets the lambda keep the intent it polled.
        Intent[] answer = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the intent has to be kept
        // at the moment it is found.
        await("WeChat's answer",
                () -> (answer[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(WXPayEntryActivity.class.getName(), answer[0].getComponent().getClassName());
        // The entry activity handles WeChat's answer during setup and finishes at once.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, answer[0]).setup().get().isFinishing());
    }

    @Test
    public void subscriptionLeftUnsigned() throws Exception {
        // Item 4 is a subscription, so paying for it opens a sign page rather than completing a
        // payment.
        registerAndLogin(PHONE, PASSWORD);
        ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation();
        ActivityController<OpenVipActivity> controller =
                Robolectric.buildActivity(OpenVipActivity.class, started(OpenVipActivity.class)).setup();
        OpenVipActivity vip = controller.get();
        RecyclerView goods = vip.findViewById(R.id.rclGoods);
        await("goods", () -> goods.getAdapter().getItemCount() == 6);
        goods.scrollToPosition(4);
        idle(50);
        goods.findViewHolderForAdapterPosition(4).itemView.performClick();
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        tap(vip, R.id.btnPay);
        // peekNextStartedActivity leaves the intent in the queue; the wait ends once the started
        // page's data address contains pay/sign.
        await("sign page", () -> {
            Intent page = shadowOf(vip).peekNextStartedActivity();
            return page != null && String.valueOf(page.getData()).contains("pay/sign");
        });
        String order = StubServer.lastOrderId();
        // This only requires that an order id exists.
        assertNotEquals(null, order);

        // The return to the app arrives as a deep link carrying the order id through newIntent.
        // The server never signed the order, so the screen shows the unfinished-subscription toast
        // and the user stays non-VIP.
        Intent back = new Intent(vip, OpenVipActivity.class).setData(Uri.parse("zaltabex://subscribe?order_id=" + order));
        controller.newIntent(back);
        awaitToast("订阅未完成");
        assertFalse(UserInfoUtils.getInstance().isVip());
    }
}
