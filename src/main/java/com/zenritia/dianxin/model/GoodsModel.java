/*
 * Gson fills each good from a list response. Every String getter turns null into "", and checked
 * is the selection flag that SingleChoiceItem callers read and set.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;
import com.zenritia.dianxin.ui.adapter.base.SingleChoiceItem;

import java.io.Serializable;

/**
 * A recharge good (SVIP months, hearts or coins) of order/goods/*-list.
 */
public class GoodsModel implements Serializable, SingleChoiceItem {

    @SerializedName("goods_id")
    private String goodsId;
    @SerializedName("goods_body")
    private GoodsBody goodsBody;
    /**
     * Price per month, in yuan.
     */
    private String price;
    @SerializedName("total_amount")
    private String totalAmount;
    private String tip;
    @SerializedName("month_count")
    private int monthCount;
    private boolean checked;

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public GoodsBody getGoodsBody() {
        return goodsBody;
    }

    public String getPrice() {
        // Amounts stay as the server's text, and an absent price comes back as "", so callers that
        // parse it as a number must handle the empty string.
        return price == null ? "" : price;
    }

    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public String getTip() {
        return tip == null ? "" : tip;
    }

    public int getMonthCount() {
        return monthCount;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * What the good gives, as text (e.g. "60点币").
     */
    public static class GoodsBody implements Serializable {
        private String body;

        /**
         * This may return null, unlike the getters of the outer class.
         */
        public String getBody() {
            return body;
        }
    }
}
