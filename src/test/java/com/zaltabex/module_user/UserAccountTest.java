/*
 * Runs the account flows against the stub server through real activities: resetting a password
 * with an SMS code, WeChat login followed by phone binding, activating the phone of a signed-up
 * user, and deleting a phone account or a WeChat account. Every test starts the support
 * environment in setUp and stops it in tearDown. UserTestSupport helpers open, tap, type into and
 * wait on the screens. The code the app asked for is read back from the stub with getLastCode.
 * Wrong-code paths type a code chosen to differ from it.
 */
package com.zaltabex.module_user;

import static com.zaltabex.module_user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
import com.stub.server.StubServer;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_user.activity.bindphone.BindPhoneActivity;
import com.zaltabex.module_user.activity.delete.DeleteAccountActivity;
import com.zaltabex.module_user.activity.forget.ForgetPasswordActivity;
import com.zaltabex.module_user.activity.login.LoginActivity;
import com.zaltabex.module_user.activity.userinfo.UserInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * Forget password, WeChat login with phone binding, phone activation, and deleting a phone or a
 * WeChat account.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAccountTest {
    /**
     * A number that is never registered, used for the unknown-phone path.
     */
    private static final String OTHER = "13900139000";

    @Before
    public void setUp() {
        start();
    }

    @After
    public void tearDown() {
        stop();
    }

    @Test
    public void forgetPasswordWithCode() throws Exception {
        // Registers PHONE with an old password straight through the API, so only the reset can
        // make the new password work.
        call("POST", "users/signUp", "{\"phone\":\"" + PHONE + "\",\"password\":\"old123\"}");
        PublicFunction.routeToLogin(false);
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.tvForgetPassword);
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);

        type(forget, R.id.etInputPhone, OTHER);
        tap(forget, R.id.btnSendCode);
        awaitToast("手机号未注册");
        // For an unregistered number no code is stored on the stub.
        assertNull(StubServer.getLastCode(OTHER));

        type(forget, R.id.etInputPhone, PHONE);
        tap(forget, R.id.btnSendCode);
        Button send = forget.findViewById(R.id.btnSendCode);
        // After a successful send, the button shows a 60s countdown and is disabled.
        await("code", () -> "60s".equals(send.getText().toString()));
        assertFalse(send.isEnabled());
        // The clock moves one second at a time, and due tasks run after each step, so a per-second
        // countdown ticks 60 times; after the last step the button reads 重新获取 and is enabled
        // again.
        for (int second = 0; second < 60; second++) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            idle(0);
        }
        assertEquals("重新获取", send.getText().toString());
        assertTrue(send.isEnabled());

        String code = StubServer.getLastCode(PHONE);
        type(forget, R.id.etInputPassword, PASSWORD);
        type(forget, R.id.etConfirmInputPassword, PASSWORD);
        // Picks a code that cannot match: 111111 when the real code is 000000, otherwise 000000.
        type(forget, R.id.etInputCode, code.equals("000000") ? "111111" : "000000");
        tap(forget, R.id.btnComplete);
        awaitToast("验证码错误");
        type(forget, R.id.etInputCode, code);
        tap(forget, R.id.btnComplete);
        await("reset", forget::isFinishing);
        // Signing in with the new password must succeed, proving the reset was stored.
        assertNotNull(call("POST", "users/signIn", "{\"phone\":\"" + PHONE + "\",\"password\":\"" + PASSWORD + "\"}"));
    }

    @Test
    public void weChatLoginThenBindPhone() {
        PublicFunction.routeToLogin(false);
        LoginActivity login = open(LoginActivity.class);
        // WeChat login signs the user in without a phone number.
        tap(login, R.id.tvWxLogin);
        await("WeChat login", login::isFinishing);
        assertTrue(UserInfoUtils.getInstance().isLogin());
        assertFalse(UserInfoUtils.getInstance().isPhoneNum());

        BindPhoneActivity bind = open(BindPhoneActivity.class);
        // This entry path titles the screen 绑定手机号.
        assertEquals("绑定手机号", text(bind.getWindow().getDecorView(), R.id.tvTitle));
        type(bind, R.id.etInputPhone, PHONE);
        tap(bind, R.id.btnSendCode);
        // the app's own answer, so its toast cannot land after the next one
        awaitToast("验证码已发送");
        type(bind, R.id.etInputPassword, PASSWORD);
        tap(bind, R.id.btnComplete);
        // Completing without a code is rejected before any request for binding.
        awaitToast("请输入验证码");
        type(bind, R.id.etInputCode, StubServer.getLastCode(PHONE));
        tap(bind, R.id.btnComplete);
        await("bind", bind::isFinishing);
        assertTrue(UserInfoUtils.getInstance().isPhoneNum());
        // The stub's record for PHONE now mentions wechat, so the phone was bound to the WeChat
        // account.
        assertTrue(StubServer.userJson(PHONE).contains("wechat"));
    }

    @Test
    public void activatePhone() throws Exception {
        registerAndLogin(PHONE, PASSWORD);
        // With actionType 0 the screen opens in activation mode: titled 激活手机号 with the phone
        // already filled in.
        ARouter.getInstance().build("/usermodule/route/USER_BIND_PHONE").withInt("actionType", 0).navigation();
        BindPhoneActivity bind = open(BindPhoneActivity.class);
        assertEquals("激活手机号", text(bind.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(PHONE, text(bind.getWindow().getDecorView(), R.id.etInputPhone));
        tap(bind, R.id.btnSendCode);
        await("code", () -> StubServer.getLastCode(PHONE) != null);
        type(bind, R.id.etInputCode, StubServer.getLastCode(PHONE));
        tap(bind, R.id.btnComplete);
        await("activate", bind::isFinishing);
    }

    @Test
    public void deletePhoneAccountWithCode() throws Exception {
        registerAndLogin(PHONE, PASSWORD);
        ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation();
        UserInfoActivity info = open(UserInfoActivity.class);
        tap(info, R.id.btnDeleteUser);
        // In this flow, pressing btnCancel in the dialog is what moves on to the delete screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        DeleteAccountActivity delete = open(DeleteAccountActivity.class);
        tap(delete, R.id.btnSendCode);
        awaitToast("验证码已发送");
        String code = StubServer.getLastCode(PHONE);
        type(delete, R.id.etInputCode, code.equals("000000") ? "111111" : "000000");
        tap(delete, R.id.btnComplete);
        awaitToast("验证码错误");
        // A wrong code leaves the account in place on the stub.
        assertNotNull(StubServer.userJson(PHONE));

        type(delete, R.id.etInputCode, code);
        tap(delete, R.id.btnComplete);
        await("delete", delete::isFinishing);
        // Deletion removes the stub record, signs the user out and leaves a final dialog showing.
        assertNull(StubServer.userJson(PHONE));
        assertFalse(UserInfoUtils.getInstance().isLogin());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
    }

    @Test
    public void deleteWeChatAccount() throws Exception {
        // A WeChat account whose third_token differs from the one the stub's WeChat login returns.
        String other = "{\"third_type\":\"wechat\",\"third_token\":\"someone_else\",\"account\":\"x\"}";
        loginAs(other);
        ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation();
        UserInfoActivity info = open(UserInfoActivity.class);
        tap(info, R.id.btnDeleteUser);
        // Two dialogs appear in turn, and dismissing each through btnCancel leads into WeChat
        // verification.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        awaitToast("微信验证失败，请使用当前账号绑定的微信");
        // A failed verification shows the mismatch toast and keeps the user signed in.
        assertTrue(UserInfoUtils.getInstance().isLogin());
        // Closing this screen keeps it from lingering when the second account opens its own info
        // screen.
        info.finish();

        // This third_token matches the stub's WeChat login, so verification passes and deletion
        // goes through.
        loginAs("{\"third_type\":\"wechat\",\"third_token\":\"wx_stub_openid_0001\",\"account\":\"微信用户\"}");
        ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation();
        UserInfoActivity mine = open(UserInfoActivity.class);
        tap(mine, R.id.btnDeleteUser);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        await("WeChat account deleted", () -> !UserInfoUtils.getInstance().isLogin());
    }
}
