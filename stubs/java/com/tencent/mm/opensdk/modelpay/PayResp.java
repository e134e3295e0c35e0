package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Stand-in for the WeChat open SDK's app-pay answer (a payment and sign-in service: not rebuilt here).
 */
public class PayResp extends BaseResp {
}
