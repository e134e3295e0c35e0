package com.zaltabex.libbasecoreui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.stub.server.StubServer;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

import org.json.JSONObject;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Shared steps of the web, feedback and privacy tests: the stand-in server, a signed-in account,
 * and waiting while the main looper runs.
 */
public final class WebTestSupport {

    public static void startServer() {
        System.setProperty(AppConfigInfo.KEY_BASE_URL, "http://127.0.0.1:" + StubServer.start(0) + "/");
    }

    /** Signs a new account up on the server and keeps it as the app's signed-in user. */
    public static UserInfoEntity signIn(String phone) throws Exception {
        Request request = new Request.Builder().url(AppConfigInfo.getUrl() + "users/signUp")
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"phone\":\"" + phone + "\",\"password\":\"123456\"}")).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        UserInfoEntity entity = new Gson().fromJson(new JSONObject(body).getJSONObject("data").toString(), UserInfoEntity.class);
        UserInfoUtils.getInstance().saveUserInfoEntity(entity);
        return entity;
    }

    /** Runs the main looper (its clock moving on, so delayed messages run too) until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Answers the picker the activity just opened with new files holding the given bytes. */
    public static List<File> answerPicker(Activity activity, byte[]... pictures) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        ClipData clip = null;
        List<File> files = new ArrayList<>();
        for (byte[] picture : pictures) {
            File file = File.createTempFile("pick", ".png");
            files.add(file);
            Files.write(file.toPath(), picture);
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) {
                clip = new ClipData("pictures", new String[]{"image/png"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
        return files;
    }

    /** The text of the newest toast, also when ToastUtils put it in a view of its own. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        return toast == null || (text != null && !text.isEmpty()) ? text : textIn(toast.getView());
    }

    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textIn(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
