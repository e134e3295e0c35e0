package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng share SDK's platform names (the SDK is not served): only the platform
 * the app signs in with.
 */
public enum SHARE_MEDIA {
    WEIXIN
}
