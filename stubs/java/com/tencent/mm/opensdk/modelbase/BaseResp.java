package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for the WeChat open SDK's answer base (a payment and sign-in service: not rebuilt here).
 */
public abstract class BaseResp {
    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }
}
