/*
 * Robolectric tests that drive the login and register screens through their routes, using the
 * shared helpers in UserTestSupport. Each test first gets a fresh local server and a logged-out
 * user from start(), and stop() shuts the server down afterwards. A test opens the activity that a
 * route queued, types into its fields and taps with a 600 ms gap so the fast-click guard lets each
 * tap through. It then polls the main looper until a toast, a finishing screen or a stored login
 * appears. Account state is checked on the device through UserInfoUtils and on the server through
 * StubServer.userJson.
 */
package com.zaltabex.module_user;

import static com.zaltabex.module_user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.widget.EditText;

import com.stub.server.StubServer;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_user.activity.login.LoginActivity;
import com.zaltabex.module_user.activity.register.RegisterActivity;
import com.zaltabex.module_user.dialog.PrivacyTipDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Login by phone (after the consent dialog), register from a VIP tap, and one-key login.
 */
@RunWith(RobolectricTestRunner.class)
public class UserLoginTest {

    @Before
    public void setUp() {
        start();
    }

    @After
    public void tearDown() {
        stop();
    }

    @Test
    public void loginByPhoneAfterConsent() throws Exception {
        // The account is made by calling the server directly, not through the UI, so this test
        // covers only login; call() also asserts that the reply code is 200.
        call("POST", "users/signUp", "{\"phone\":\"" + PHONE + "\",\"password\":\"" + PASSWORD + "\"}");
        // Storing false under the login screen's consent key undoes the agreement that start()
        // saved. As a result the checkbox starts unselected and the first login tap shows the
        // consent dialog.
        MmkvUtils.save(LoginActivity.KEY_APPLY_PRIVACY, false);
        // The route only queues an intent; open() then asserts that LoginActivity was the screen
        // started and builds it from that intent.
        PublicFunction.routeToLogin(false);
        LoginActivity login = open(LoginActivity.class);
        assertFalse(login.findViewById(R.id.checkView).isSelected());

        // Before consent, the login tap shows PrivacyTipDialog instead of sending a request.
        // Confirming the dialog selects the checkbox and carries on with the login, which stops at
        // the empty phone field with a toast.
        tap(login, R.id.btnLogin);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof PrivacyTipDialog);
        tip.findViewById(R.id.btnConfirm).performClick();
        awaitToast("请输入手机号");
        assertTrue(login.findViewById(R.id.checkView).isSelected());

        type(login, R.id.etInputPhone, PHONE);
        type(login, R.id.etInputPassword, "wrong1");
        // The eye icon switches the password field to plain text, which shows as
        // HideReturnsTransformationMethod.
        tap(login, R.id.ivChangePwdStatus);
        assertTrue(((EditText) login.findViewById(R.id.etInputPassword)).getTransformationMethod()
                instanceof HideReturnsTransformationMethod);
        // A wrong password is rejected with a toast, and no login is stored.
        tap(login, R.id.btnLogin);
        awaitToast("密码错误");
        assertFalse(UserInfoUtils.getInstance().isLogin());

        type(login, R.id.etInputPassword, PASSWORD);
        tap(login, R.id.btnLogin);
        // The correct password finishes the screen once the server's reply arrives on another
        // thread, so await keeps idling the looper until then.
        await("login", login::isFinishing);
        assertEquals(PHONE, UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getPhone());
    }

    @Test
    public void registerFromVipTapOpensVip() {
        // Passing true here makes a successful registration go on to OpenVipActivity, which the
        // last assertion checks.
        PublicFunction.routeToLogin(true);
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.tvRegister);
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.etInputPhone, PHONE);
        type(register, R.id.etConfirmInputPhone, PHONE);
        type(register, R.id.etInputPassword, PASSWORD);
        // The confirm password differs by a trailing x, so registration is refused on the device
        // with a toast, and the server holds no record for the phone.
        type(register, R.id.etConfirmInputPassword, PASSWORD + "x");
        tap(register, R.id.btnRegister);
        awaitToast("两次输入的密码不一致");
        assertNull(StubServer.userJson(PHONE));

        type(register, R.id.etConfirmInputPassword, PASSWORD);
        tap(register, R.id.btnRegister);
        // A valid registration closes both the register and the login screens and leaves the user
        // logged in.
        await("register", () -> register.isFinishing() && login.isFinishing());
        assertNotNull(StubServer.userJson(PHONE));
        assertTrue(UserInfoUtils.getInstance().isLogin());
        // open() has already taken the earlier intents from the queue, so the next started
        // activity is the one that registration launched.
        Intent vip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zaltabex.module_user.activity.vip.OpenVipActivity", vip.getComponent().getClassName());
    }

    @Test
    public void oneKeyLogin() {
        PublicFunction.routeToLogin(false);
        LoginActivity login = open(LoginActivity.class);
        // One-key login needs no typed phone: the account comes back with an 11-digit phone, and
        // the server now holds a record for it.
        tap(login, R.id.btnOneKeyLogin);
        await("one-key login", login::isFinishing);
        String phone = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getPhone();
        assertEquals(11, phone.length());
        assertNotNull(StubServer.userJson(phone));
    }
}
