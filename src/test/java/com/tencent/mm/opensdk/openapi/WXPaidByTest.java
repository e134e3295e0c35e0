package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Test helper: the answer that the stand-in WeChat gives an app payment next; null restores "cancelled". */
public final class WXPaidByTest {
    private WXPaidByTest() {
    }

    public static void setErrCode(Integer errCode) {
        WXAPIFactory.payErrCode = errCode == null ? BaseResp.ErrCode.ERR_USER_CANCEL : errCode;
    }
}
