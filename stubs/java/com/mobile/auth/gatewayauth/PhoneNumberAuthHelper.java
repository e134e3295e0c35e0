package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the one-key login SDK (the SDK is not served). The device's number can always be
 * used: the environment check answers CODE_ENV_OK, and a login shows no page and answers
 * CODE_START_PAGE then CODE_SUCCESS with a fixed token, which the server turns into one account.
 * Results arrive on the main thread, after the call returns.
 */
public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_LOGIN = 2;

    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_START_PAGE = "600001";
    public static final String CODE_ENV_OK = "600024";

    /**
     * The token the stand-in hands out for this device's number.
     */
    public static final String STUB_TOKEN = "onekey_stub_token_0001";

    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;
    private String secret;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String secret) {
        this.secret = secret;
    }

    public void checkEnvAvailable(int type) {
        deliver(result(CODE_ENV_OK, "终端支持认证", null));
    }

    public void getLoginToken(Context context, int timeout) {
        deliver(result(CODE_START_PAGE, "唤起授权页成功", null));
        deliver(result(CODE_SUCCESS, "获取token成功", STUB_TOKEN));
    }

    public void quitLoginPage() {
    }

    private void deliver(String json) {
        handler.post(() -> {
            if (listener != null) {
                listener.onTokenSuccess(json);
            }
        });
    }

    private static String result(String code, String msg, String token) {
        return "{\"code\":\"" + code + "\",\"msg\":\"" + msg + "\""
                + (token == null ? "" : ",\"token\":\"" + token + "\"") + "}";
    }
}
