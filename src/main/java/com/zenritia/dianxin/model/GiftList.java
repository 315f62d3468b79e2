/*
 * Gift list from ListModel plus a coin count and default gift id read from the JSON keys
 * coin_count and default_gift_id.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

public class GiftList<T> extends ListModel<T> {

    @SerializedName("coin_count")
    private long coinCount;

    @SerializedName("default_gift_id")
    private String defaultGiftId;

    public long getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(long coinCount) {
        this.coinCount = coinCount;
    }

    /**
     * Unlike GoodsList, returns null when the key is absent.
     */
    public String getDefaultGiftId() {
        return defaultGiftId;
    }

    public void setDefaultGiftId(String defaultGiftId) {
        this.defaultGiftId = defaultGiftId;
    }
}
