/*
 * Checks CustomBrowserActivity and its subclasses WebActivity and PrivacyWebActivity. The url
 * extra is loaded into the WebView, and the hint view hides when the page finishes. A main-frame
 * error shows a retry control that reloads, and the title comes either from the page or from a
 * name extra. Robolectric's WebView loads nothing itself, so each test calls the registered
 * WebViewClient and WebChromeClient callbacks by hand.
 */
package com.teldalin.custom.webView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.dordabex.custom.R;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.module_home.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CustomBrowserActivityTest {
    /**
     * Read once when the class loads. Every test builds its URLs from this base.
     */
    private static final String BASE = AppConfigInfo.getUrl();
    private final Application app = RuntimeEnvironment.getApplication();

    private CustomBrowserActivity open(Intent started) {
        // setup runs create, start and resume, so the WebView has already been asked to load the
        // url when this returns.
        return Robolectric.buildActivity(CustomBrowserActivity.class, started).setup().get();
    }

    private static String title(CustomBrowserActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_browser_title)).getText().toString();
    }

    @Test
    public void startLoadsTheUrlAndHidesTheHintOnceLoaded() {
        CustomBrowserActivity.start(app, BASE + "article/1.html");
        // start only records an intent on the application's shadow. That intent is then used to
        // build the activity.
        CustomBrowserActivity activity = open(shadowOf(app).getNextStartedActivity());
        WebView web = activity.findViewById(R.id.wv_browser_view);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(BASE + "article/1.html", shadow.getLastLoadedUrl());
        View hint = activity.findViewById(R.id.hl_browser_hint);
        assertEquals(View.VISIBLE, hint.getVisibility());
        // A page title received from the chrome client replaces the bar text when no name extra
        // was given.
        shadow.getWebChromeClient().onReceivedTitle(web, "星文");
        // Once the page finishes without an error, the hint view is hidden.
        shadow.getWebViewClient().onPageFinished(web, BASE + "article/1.html");
        assertEquals(View.GONE, hint.getVisibility());
        assertEquals("星文", title(activity));
    }

    @Test
    public void failedLoadShowsRetryThatReloads() {
        Intent intent = new Intent(app, CustomBrowserActivity.class).putExtra("url", BASE + "none");
        CustomBrowserActivity activity = open(intent);
        WebView web = activity.findViewById(R.id.wv_browser_view);
        // Reports a failure for the main frame with a null error object, then finishes the page.
        // The hint stays visible and the retry control appears.
        shadowOf(web).getWebViewClient().onReceivedError(web, mainFrame(), null);
        shadowOf(web).getWebViewClient().onPageFinished(web, BASE + "none");
        View retry = activity.findViewById(R.id.iv_status_retry);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hl_browser_hint).getVisibility());
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        // One tap on retry gives exactly one reload of the WebView.
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void articleKeepsItsNameAsTitle() {
        // WebActivity launched with a name extra keeps that name in the title bar, even when the
        // page reports a different title.
        Intent intent = new Intent(app, WebActivity.class).putExtra("url", BASE + "a.html").putExtra("name", "星文");
        CustomBrowserActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.wv_browser_view);
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "other");
        assertEquals("星文", title(activity));
        assertEquals(BASE + "a.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void agreementOpensTheShippedPage() throws Exception {
        // The privacy protocol type should start PrivacyWebActivity with its own name and a
        // packaged page.
        PrivacyWebActivity.start(app, PrivacyConstantsUtils.ProtocolType.PRIVACY);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivacyWebActivity.class.getName(), started.getComponent().getClassName());
        CustomBrowserActivity activity = Robolectric.buildActivity(PrivacyWebActivity.class, started).setup().get();
        String url = shadowOf((WebView) activity.findViewById(R.id.wv_browser_view)).getLastLoadedUrl();
        assertEquals("隐私政策", title(activity));
        try (InputStream page = app.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("隐私政策"));
        }
    }

    /**
     * Describes a main-frame GET of BASE + "none" with no headers or gesture, so the error stands
     * for the page load itself and not a sub-resource.
     */
    private static WebResourceRequest mainFrame() {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(BASE + "none"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
