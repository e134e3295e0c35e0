package com.zaltabex.libbasecoreui.constants;

/**
 * App-wide settings: the one server base URL every network call starts from, the third-party
 * app keys and the pay channel names.
 */
public class AppConfigInfo {

    /**
     * The one setting that points the app at its server; every server base URL comes from it.
     */
    public static final String KEY_BASE_URL = "app.base.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8866/";

    /**
     * A value still starting with "xxxx" counts as not configured and hides the WeChat entries.
     */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    public static final String ALI_LOGIN_KEY = "YOUR_ALI_LOGIN_KEY";

    public static final String PAY_CHANNEL_ZFB = "zfb";
    public static final String PAY_CHANNEL_WECHAT = "wechat";

    /**
     * The server base URL, always ending in '/'.
     */
    public static String getUrl() {
        String url = System.getProperty(KEY_BASE_URL, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The storage (S3-style) endpoint of the feedback pictures: the server base without its '/'.
     */
    public static String getStorageEndpoint() {
        String url = getUrl();
        return url.substring(0, url.length() - 1);
    }
}
