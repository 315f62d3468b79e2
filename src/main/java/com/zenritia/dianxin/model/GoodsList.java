/*
 * Goods list from ListModel plus a coin count and default goods and guard ids read from JSON.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

public class GoodsList<T> extends ListModel<T> {

    @SerializedName("coin_count")
    private int coinCount;

    @SerializedName("default_goods_id")
    private String defaultGoodsId;

    @SerializedName("default_guard_id")
    private String defaultGuardId;

    public int getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(int coinCount) {
        this.coinCount = coinCount;
    }

    /**
     * Both default id getters return an empty string when the key is absent, so callers can call
     * equals on them without a null check.
     */
    public String getDefaultGoodsId() {
        return defaultGoodsId == null ? "" : defaultGoodsId;
    }

    public void setDefaultGoodsId(String defaultGoodsId) {
        this.defaultGoodsId = defaultGoodsId;
    }

    public String getDefaultGuardId() {
        return defaultGuardId == null ? "" : defaultGuardId;
    }

    public void setDefaultGuardId(String defaultGuardId) {
        this.defaultGuardId = defaultGuardId;
    }
}
