/*
 * Holds the coin_count value of a gift result, as an int rather than the long used in GiftList.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftSuccessModel implements Serializable {

    @SerializedName("coin_count")
    private int coinCount;


    public int getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(int coinCount) {
        this.coinCount = coinCount;
    }
}
