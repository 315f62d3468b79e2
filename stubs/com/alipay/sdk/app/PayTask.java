package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's pay call (com.alipay.sdk.app.PayTask). No Alipay app or server is
 * here, so no payment takes place: payV2 answers result status "4000" (order payment failed).
 * Only a test may make it answer otherwise, through {@link #setResultStatusForTests(String)}; a test-set "9000"
 * also tells the merchant's notify_url of the order string that the order was paid, as the pay service would.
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

    /**
     * The activity and showPayLoading are never used here, whereas Alipay's payV2 opens the Alipay
     * app or its web checkout from the activity and shows a loading view when showPayLoading is
     * true.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = sTestStatus;
        Map<String, String> result = new HashMap<>();
        if (status == null) {
            result.put("resultStatus", STATUS_FAILED);
            result.put("memo", "no Alipay here: the order was not paid");
            result.put("result", "");
        } else {
            if ("9000".equals(status)) notifyPaid(orderInfo);
            result.put("resultStatus", status);
            result.put("memo", "");
            result.put("result", "");
        }
        return result;
    }

    /** Posts out_trade_no, its sign and trade_status=TRADE_SUCCESS to the order string's notify_url. */
    private static void notifyPaid(String orderInfo) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String url = fields.get("notify_url");
        if (url == null || url.isEmpty()) return;
        // The sign posted back is the order string's own, whereas Alipay signs its notices with
        // its own key and sends many more fields.
        String body = "out_trade_no=" + URLEncoder.encode(String.valueOf(fields.get("out_trade_no")), StandardCharsets.UTF_8)
                + "&sign=" + URLEncoder.encode(String.valueOf(fields.get("sign")), StandardCharsets.UTF_8)
                + "&trade_status=TRADE_SUCCESS";
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            // the notice did not arrive: the order stays unpaid
        }
    }
}
