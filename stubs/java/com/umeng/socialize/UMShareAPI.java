package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Umeng share SDK's entry point (the SDK is not served). A WeChat sign-in always
 * succeeds as one fixed WeChat user of this device: onStart, then onComplete on the main thread
 * with the user's openid/uid and name, as a real sign-in answers after the WeChat app returns.
 */
public class UMShareAPI {
    public static final int ACTION_AUTH = 0;
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;

    /**
     * The one WeChat account the stand-in signs in as.
     */
    public static final String STUB_OPENID = "wx_stub_openid_0001";
    public static final String STUB_NAME = "微信用户";

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        listener.onStart(media);
        Map<String, String> data = new HashMap<>();
        data.put("openid", STUB_OPENID);
        data.put("uid", STUB_OPENID);
        data.put("unionid", STUB_OPENID);
        data.put("name", STUB_NAME);
        data.put("screen_name", STUB_NAME);
        data.put("iconurl", "");
        handler.post(() -> listener.onComplete(media, ACTION_GET_PROFILE, data));
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        listener.onStart(media);
        handler.post(() -> listener.onComplete(media, ACTION_DELETE, new HashMap<>()));
    }

    /**
     * Nothing is pending in the stand-in, so results need no forwarding.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
