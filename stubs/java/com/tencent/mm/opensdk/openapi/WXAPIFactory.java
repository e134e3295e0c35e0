package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * Stand-in for the WeChat open SDK's factory (a payment and sign-in service: not rebuilt here). Its API
 * hands a request on (sendReq answers true for a well-formed one); for an app-pay request it answers as
 * WeChat would, by starting the app's own {@code <package>.wxapi.WXPayEntryActivity} with the answer,
 * which is "cancelled": an app-pay order is never paid. Only a helper among the tests sets another answer.
 */
public class WXAPIFactory {
    private static final String EXTRA_ERR_CODE = "stub_wxapi_err_code";

    static volatile int payErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (req == null || !req.checkArgs()) {
                    return false;
                }
                if (req instanceof PayReq) {
                    context.startActivity(new Intent()
                            .setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(EXTRA_ERR_CODE, payErrCode));
                }
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
