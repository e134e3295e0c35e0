/*
 * Hosts a CustomBrowserView and keeps the progress bar, the status hint and a full-screen video
 * container in step with it. The WebViewClient and chrome client set here are where page events
 * arrive. Pull to refresh and the hint's retry both call reload. loadFailed links onReceivedError
 * to onPageFinished, so a failed page keeps its error hint. Lifecycle calls, activity results and
 * back presses are forwarded to the view, which needs them for pausing, file choosing and page
 * history.
 */
package com.teldalin.custom.webView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.dordabex.custom.databinding.CustomActivityBrowserBinding;

/**
 * The in-app browser: opens the "url" extra with a title (the "name" extra, else the page's own),
 * a progress bar, pull to refresh, and a status hint while loading or after a failed load.
 */
public class CustomBrowserActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_NAME = "name";

    protected CustomActivityBrowserBinding binding;
    private boolean loadFailed;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Only the url extra is set, so screens opened this way take their title from the page.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, CustomBrowserActivity.class);
        intent.putExtra(EXTRA_URL, url);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context, such as the application, needs a
            // new task or the platform throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CustomActivityBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final String name = getIntent().getStringExtra(EXTRA_NAME);
        binding.tvBrowserTitle.setText(name);
        binding.ivBrowserBack.setOnClickListener(v -> onBackPressed());
        binding.slBrowserRefresh.setEnableLoadMore(false);
        binding.slBrowserRefresh.setOnRefreshListener(layout -> binding.wvBrowserView.reload());

        binding.wvBrowserView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The flag is reset at every page start, so a page that failed before can clear
                // its hint on a successful reload.
                loadFailed = false;
                binding.pbBrowserProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.pbBrowserProgress.setVisibility(View.GONE);
                binding.slBrowserRefresh.finishRefresh();
                // onPageFinished also runs after a failed load. Without this check, the error hint
                // would be hidden right after it was shown.
                if (!loadFailed) {
                    binding.hlBrowserHint.hide();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of images, scripts and other sub-resources are ignored; only a failure
                // of the page itself shows the error hint.
                if (request.isForMainFrame()) {
                    loadFailed = true;
                    binding.hlBrowserHint.showError(v -> {
                        binding.hlBrowserHint.showLoading();
                        binding.wvBrowserView.reload();
                    });
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Web pages load in place; any other scheme (tel:, mailto:, app links) goes to the
                // app that handles it.
                Uri uri = request.getUrl();
                String scheme = uri.getScheme();
                if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true stops the WebView from loading the link itself, even when no app
                // could open it.
                return true;
            }
        });
        // BrowserChromeClient is an inner class of the view, so it is created through the view
        // instance. Extending it keeps its file-chooser handling while replacing the client the
        // view set for itself.
        binding.wvBrowserView.setWebChromeClient(binding.wvBrowserView.new BrowserChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.pbBrowserProgress.setProgress(newProgress);
                // For example, a progress of 45 shows the bar at 45, and 100 hides it.
                binding.pbBrowserProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // name is read once in onCreate, so a title passed by the caller always wins over
                // the page's own titles.
                if (TextUtils.isEmpty(name)) {
                    binding.tvBrowserTitle.setText(title);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                customView = view;
                customViewCallback = callback;
                binding.flVideo.addView(view);
                binding.flVideo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });

        String url = getIntent().getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            binding.hlBrowserHint.showEmpty();
        } else {
            binding.hlBrowserHint.showLoading();
            binding.wvBrowserView.loadUrl(url);
        }
    }

    private void hideCustomView() {
        // Guards against a second hide, such as onHideCustomView arriving after a back press has
        // already removed the view.
        if (customView == null) {
            return;
        }
        binding.flVideo.removeView(customView);
        binding.flVideo.setVisibility(View.GONE);
        customView = null;
        if (customViewCallback != null) {
            // Tells the WebView the full-screen view is gone, so the page leaves full-screen mode.
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.wvBrowserView.onResume();
    }

    @Override
    protected void onPause() {
        binding.wvBrowserView.onPause();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the page's file chooser would never get its answer; the view
        // ignores other request codes.
        binding.wvBrowserView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full-screen video, then steps back through page history, and only then
        // closes the screen.
        if (customView != null) {
            hideCustomView();
            return;
        }
        if (!binding.wvBrowserView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        binding.wvBrowserView.onDestroy();
        super.onDestroy();
    }
}
