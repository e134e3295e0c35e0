package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the one-key login SDK's result callback (the SDK is not served). Each result is
 * JSON text with "code", "msg" and, for a login, "token".
 */
public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
