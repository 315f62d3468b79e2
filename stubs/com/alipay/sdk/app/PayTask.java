package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's pay call (com.alipay.sdk.app.PayTask). No Alipay app or server is
 * here, so no payment takes place: payV2 answers result status "4000" (order payment failed).
 * Only a test may make it answer otherwise, through {@link #setResultStatusForTests(String)}.
 */
public class PayTask {
    public static final String STATUS_FAILED = "4000";
    private static volatile String sTestStatus;

    private final Activity mActivity;

    public PayTask(Activity activity) {
        mActivity = activity;
    }

    /**
     * For tests only: the result status the next calls answer ("9000" is paid), or null to go
     * back to answering unpaid. The app never calls it.
     */
    public static void setResultStatusForTests(String resultStatus) {
        sTestStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = sTestStatus;
        Map<String, String> result = new HashMap<>();
        if (status == null) {
            result.put("resultStatus", STATUS_FAILED);
            result.put("memo", "no Alipay here: the order was not paid");
            result.put("result", "");
        } else {
            result.put("resultStatus", status);
            result.put("memo", "");
            result.put("result", "");
        }
        return result;
    }
}
