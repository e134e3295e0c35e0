package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat open SDK's factory (the SDK is not served). Its API hands a request on
 * (sendReq answers true for a well-formed one) and nothing more: no WeChat app answers, so an
 * app-pay order is never paid.
 */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return req != null && req.checkArgs();
            }
        };
    }
}
