package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for the WeChat open SDK's request base (the SDK is not served).
 */
public abstract class BaseReq {
    public String transaction;

    public boolean checkArgs() {
        return true;
    }
}
