/*
 * Gson target carrying a user id and that user's integer video_new value.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of the socket cmd "video.new": a matched user published a video.
 */
public class NewVideoModel {
    @SerializedName("user_id")
    public String userId;
    @SerializedName("video_new")
    public int videoNew;
}
