package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat open SDK's API (a payment and sign-in service: not rebuilt here).
 */
public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    /** Hands the answer an intent from WeChat carries to the handler; false when it carries none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
