/*
 * Gson reads coin_count into a long; when the key is missing the count stays 0.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of user/profile/coin.
 */
public class ProfileCoin {
    @SerializedName("coin_count")
    private long coinCount;

    public long getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(long coinCount) {
        this.coinCount = coinCount;
    }
}
