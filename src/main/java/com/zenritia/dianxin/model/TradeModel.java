/*
 * Gson target for a payment order. One class serves both calls: creation fills the pay-request
 * fields, and a query fills the order string and the status that drive the payment flow. Only
 * orderId and query are guarded against null; the other strings stay null when the answer lacks
 * them.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

/**
 * An order of order/trade/create and order/trade/query: the WeChat pay fields, the Alipay order
 * string (query) and the status (0 unpaid, 1 paid, 2 closed, 3 refunded, 4 failed).
 */
public class TradeModel {

    @SerializedName("order_id")
    private String orderId;
    private int status;
    private String query;
    @SerializedName("appid")
    private String appId;
    @SerializedName("partnerid")
    private String partnerId;
    @SerializedName("prepayid")
    private String prepayId;
    /**
     * The JSON key is a Java keyword, so the field takes a different name and SerializedName maps
     * it.
     */
    @SerializedName("package")
    private String packageValue;
    @SerializedName("noncestr")
    private String nonceStr;
    private long timestamp;
    private String sign;

    /**
     * Null becomes empty, so the id can be passed on or compared without a check.
     */
    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public int getStatus() {
        return status;
    }

    public String getQuery() {
        return query == null ? "" : query;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
