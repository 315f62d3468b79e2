/*
 * Copies the three known entries of the payment result map into fields once, in the constructor;
 * other keys are ignored, and a null map leaves all three null.
 */
package com.zenritia.dianxin.model;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map of the Alipay SDK's payV2: resultStatus "9000" means paid.
 */
public class AliPayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Only an exact key match counts, so a key that differs in case is ignored.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public boolean isPaySuccess() {
        // TextUtils.equals accepts null, so a missing status reads as not paid instead of
        // throwing.
        return TextUtils.equals(resultStatus, "9000");
    }
}
