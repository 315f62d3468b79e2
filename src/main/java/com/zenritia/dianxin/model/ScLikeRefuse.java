/*
 * Gson target with a single field; a missing user_id leaves userId null.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of the socket cmd "same_city.like.refuse": userId is the user who refused.
 */
public class ScLikeRefuse {
    @SerializedName("user_id")
    public String userId;
}
