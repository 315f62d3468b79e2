/*
 * Gson target of the gift payload: a user id plus the gift's id, display name and icon address.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of the socket cmd "same_city.gift.receive".
 */
public class ScGiftReceive {
    @SerializedName("user_id")
    public String userId;
    @SerializedName("gift_id")
    public String giftId;
    @SerializedName("gift_name")
    public String giftName;
    @SerializedName("gift_icon")
    public String giftIcon;
}
