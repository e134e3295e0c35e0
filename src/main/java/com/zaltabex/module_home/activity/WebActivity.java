package com.zaltabex.module_home.activity;

import com.teldalin.custom.webView.CustomBrowserActivity;

/**
 * Opens an article: the in-app browser with the "url" and "name" extras, which it reads.
 */
public class WebActivity extends CustomBrowserActivity {
}
