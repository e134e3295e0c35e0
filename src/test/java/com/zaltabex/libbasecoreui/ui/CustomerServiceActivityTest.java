/*
 * Drives the customer-service web screen under Robolectric. It checks the chat URL built from the
 * signed-in user's ids and fetches the stub chat page over HTTP with OkHttp. It also covers three
 * WebView hooks: a long press on a phone number, a long press on an image, and a download request.
 * setUp starts the stub and signs in, then launches the screen through its own start method by
 * capturing the intent a plain host activity fires, so the test opens the same intent the app
 * sends. longPress fakes a hit-test result and calls the registered long-click listener directly,
 * since the shadow WebView renders no real content to press.
 */
package com.zaltabex.libbasecoreui.ui;

import static com.zaltabex.libbasecoreui.WebTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

import com.stub.server.StubServer;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.WebTestSupport;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest {
    /**
     * Source of the system services, permission grants and content-resolver shadow used by the
     * tests below.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private UserInfoEntity user;
    private CustomerServiceActivity activity;
    private WebView web;

    @Before
    public void setUp() throws Exception {
        WebTestSupport.startServer();
        user = WebTestSupport.signIn("13800138004");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CustomerServiceActivity.start(host);
        // The captured intent is the one start put on the host, so any extras it carries reach the
        // activity under test.
        activity = Robolectric.buildActivity(CustomerServiceActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        web = activity.findViewById(R.id.webView);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private void longPress(int type, String extra) {
        // The listener reads the hit-test result when it runs, so the result must be set first.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(type, extra));
        shadowOf(web).getOnLongClickListener().onLongClick(web);
    }

    /**
     * A null form sends a GET; otherwise the form string is POSTed form-encoded. The status is
     * asserted before reading the body, so a failed request shows as a status mismatch rather than
     * a misleading text check.
     */
    private static String fetch(String url, String form) throws Exception {
        Request.Builder request = new Request.Builder().url(url);
        if (form != null) {
            request.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form));
        }
        Response response = new OkHttpClient().newCall(request.build()).execute();
        assertEquals(200, response.code());
        return response.body().string();
    }

    @Test
    public void chatPageGreetsTheUserAndShowsASentMessage() throws Exception {
        String url = shadowOf(web).getLastLoadedUrl();
        // The loaded URL is the server URL plus a metadata parameter holding URL-encoded JSON with
        // name set to the user id and address set to the share id; for user id 5 and share id ab,
        // the appended text is the encoding of {"name":"5","address":"ab"}.
        assertEquals(SwitchKeyUtils.getMQServerUrl() + "&metadata=" + Uri.encode("{\"name\":\"" + user.getUserInfo().getUser_id()
                + "\",\"address\":\"" + user.getUserInfo().getShare_id() + "\"}"), url);
        // The stub page greets with both ids, the share id in full-width brackets after the user
        // id.
        assertTrue(fetch(url, null).contains("用户 " + user.getUserInfo().getUser_id() + "（" + user.getUserInfo().getShare_id() + "）"));
        // A POST returns the sent message as a list item, and the following GET still shows it, so
        // the stub keeps the conversation for this URL.
        assertTrue(fetch(url, "message=" + Uri.encode("会员怎么开通？")).contains("<li>会员怎么开通？</li>"));
        assertTrue(fetch(url, null).contains("<li>会员怎么开通？</li>"));

        // After logout, a freshly built screen loads a URL whose page greets a guest and lacks the
        // earlier message, so the history is tied to the user metadata.
        UserInfoUtils.getInstance().clearLoginInfo();
        CustomerServiceActivity loggedOut = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        String guest = fetch(shadowOf((WebView) loggedOut.findViewById(R.id.webView)).getLastLoadedUrl(), null);
        assertTrue(guest.contains("您好，访客，") && !guest.contains("会员怎么开通？"));
    }

    @Test
    public void longPressOnANumberCopiesIt() {
        longPress(WebView.HitTestResult.PHONE_TYPE, "4008001234");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the hit's extra unchanged.
        assertEquals("4008001234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void longPressOnAnImageSavesIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // MediaStore has no provider here: the picture's entry gets id 7 and its bytes a stream.
        shadowOf(app.getContentResolver()).setNextDatabaseIdForInserts(7);
        // The stream is registered under the same id 7 that the insert will get, so the save has
        // somewhere to write the image bytes.
        shadowOf(app.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7), new ByteArrayOutputStream());
        // The image lives under the app's base URL, so the stub server serves it.
        longPress(WebView.HitTestResult.IMAGE_TYPE, AppConfigInfo.getUrl() + "covers/v217742214_01.png");
        // The long press only asks first; confirming the tips dialog is what starts the save.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTipsConfirm).performClick();
        waitFor("saved toast", () -> "图片保存成功".equals(WebTestSupport.latestToast()));
        // The first insert must target the external images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void pageDownloadGoesToTheSystemBrowser() {
        String file = AppConfigInfo.getUrl() + "media/v217742214_01.mp4";
        // Arguments are URL, user agent, content disposition, MIME type and a length of 10.
        shadowOf(web).getDownloadListener().onDownloadStart(file, "ua", "", "video/mp4", 10);
        // The screen does not download the file itself; it hands the URL to an ACTION_VIEW intent.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(file), view.getData());
    }
}
