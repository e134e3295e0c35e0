package com.teldalin.custom.webView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's WebView: JavaScript and storage on, links open in place, and a page's file chooser is
 * answered through the hosting activity. The host forwards onActivityResult, onBackPressed and
 * onDestroy to it.
 */
public class CustomBrowserView extends WebView {
    public static final int REQUEST_FILE_CHOOSER = 0x5101;

    private ValueCallback<Uri[]> fileCallback;

    public CustomBrowserView(Context context) {
        this(context, null);
    }

    public CustomBrowserView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public CustomBrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new BrowserChromeClient());
    }

    /**
     * A chrome client that answers the page's file chooser through the hosting activity. Screens
     * that need more (progress, title) extend it.
     */
    public class BrowserChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            Activity activity = findActivity(getContext());
            if (activity == null) {
                return false;
            }
            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
            }
            fileCallback = filePathCallback;
            try {
                activity.startActivityForResult(fileChooserParams.createIntent(), REQUEST_FILE_CHOOSER);
            } catch (ActivityNotFoundException e) {
                fileCallback = null;
                return false;
            }
            return true;
        }
    }

    /**
     * Hands the chosen files (or none, when cancelled) to the page that asked for them.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || fileCallback == null) {
            return;
        }
        fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        fileCallback = null;
    }

    /**
     * Goes back in the page history when it can and answers false; true means the host may close.
     */
    public boolean onBackPressed() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }

    /**
     * Stops loading and frees the view; call from the host's onDestroy.
     */
    public void onDestroy() {
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
        stopLoading();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
