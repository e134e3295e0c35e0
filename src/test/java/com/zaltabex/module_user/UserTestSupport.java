package com.zaltabex.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.stub.server.StubServer;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the user module's tests: the stand-in server, a clean user state, waiting for
 * answers, taps and the screens started through ARouter.
 */
public final class UserTestSupport {
    static final String PHONE = "13800138000";
    static final String PASSWORD = "abc123";

    private UserTestSupport() {
    }

    /** A fresh server and a logged-out user who has agreed to the privacy terms. */
    static void start() {
        // Statics outlive a test: the fast-click guard keeps its last tap time (each test restarts the clock).
        setStatic("com.zaltabex.libbasecoreui.utils.QuickClickUtils", "lastClickTime", -1000L);
        // utilcode keeps the first test's Application in a static: hand it this one
        Utils.init(RuntimeEnvironment.getApplication());
        System.setProperty("app.base.url", "http://127.0.0.1:" + StubServer.start(0) + "/");
        UserInfoUtils.getInstance().clearLoginInfo();
        SwitchKeyUtils.setPayStatus(true);
        MmkvUtils.save("login_apply_privacy", true);
    }

    private static void setStatic(String type, String name, Object value) {
        try {
            Field field = Class.forName(type).getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void stop() {
        StubServer.stop();
    }

    /** Runs the main looper until the condition holds; network answers arrive from other threads. */
    static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(toastText()));
    }

    /** ToastUtils shows its text in a view of its own, so the toast's text is read from it. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A tap after the fast-click window of the previous one. */
    static void tap(Activity activity, int id) {
        idle(600);
        activity.findViewById(id).performClick();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The intent of the screen a route started. */
    static Intent started(Class<? extends Activity> type) {
        idle(10);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen a route started, created and resumed from its intent. */
    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** Calls the server directly (set-up only) and answers the envelope's data. */
    static JsonObject call(String method, String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(StubServer.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (json != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            JsonObject envelope = new Gson().fromJson(scanner.next(), JsonObject.class);
            assertEquals(envelope.toString(), 200, envelope.get("code").getAsInt());
            return envelope.get("data").isJsonObject() ? envelope.getAsJsonObject("data") : null;
        }
    }

    /** An account made on the server and stored as this device's login. */
    static UserInfoEntity loginAs(String body) throws Exception {
        UserInfoEntity entity = new Gson().fromJson(call("POST", "users/signIn", body), UserInfoEntity.class);
        UserInfoUtils.getInstance().saveUserInfoEntity(entity);
        return entity;
    }

    static UserInfoEntity registerAndLogin(String phone, String password) throws Exception {
        String body = "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}";
        call("POST", "users/signUp", body);
        return loginAs(body);
    }
}
