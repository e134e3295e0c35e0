package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's pay task (the SDK is not served). Nothing is ever paid here: every
 * order answers resultStatus 6001 (the user left the payment). Only a helper among the tests, in this
 * package, sets the answer that a real payment gives (9000).
 */
public class PayTask {
    public static final String STATUS_PAID = "9000";
    public static final String STATUS_CANCELLED = "6001";

    static volatile String resultStatus = STATUS_CANCELLED;

    public PayTask(Activity activity) {
    }

    /**
     * Blocks like the real task, so call it off the main thread.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        String status = resultStatus;
        result.put("resultStatus", status);
        result.put("memo", STATUS_PAID.equals(status) ? "支付成功" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
