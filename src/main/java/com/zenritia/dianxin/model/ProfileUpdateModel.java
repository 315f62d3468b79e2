/*
 * Gson-mapped update record carrying a user id plus two numeric fields, each defaulting to -1 so a
 * value absent from the JSON stays distinguishable from a real zero.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

public class ProfileUpdateModel {
    @SerializedName("user_id")
    private String userId;
    @SerializedName("browse_liker_expire")
    private long browseLikerExpire = -1L;
    @SerializedName("coin_count")
    private long coinCount = -1L;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getBrowseLikerExpire() {
        return browseLikerExpire;
    }

    public void setBrowseLikerExpire(long browseLikerExpire) {
        this.browseLikerExpire = browseLikerExpire;
    }

    public long getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(long coinCount) {
        this.coinCount = coinCount;
    }
}
