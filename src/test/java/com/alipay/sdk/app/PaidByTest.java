package com.alipay.sdk.app;

/** Test helper: the status that the stand-in pay task answers next; null restores unpaid. */
public final class PaidByTest {
    private PaidByTest() {
    }

    public static void setResultStatus(String status) {
        PayTask.resultStatus = status == null ? PayTask.STATUS_CANCELLED : status;
    }
}
