package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for the WeChat open SDK's request base (a payment and sign-in service: not rebuilt here).
 */
public abstract class BaseReq {
    public String transaction;

    public boolean checkArgs() {
        return true;
    }
}
