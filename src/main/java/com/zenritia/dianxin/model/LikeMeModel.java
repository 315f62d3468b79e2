/*
 * One liker, parsed by Gson; getUserId turns a missing id into "", while the other getters may
 * return null.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user who liked me; viewed is kept on the client once the row was opened.
 */
public class LikeMeModel implements Serializable {

    @SerializedName("user_id")
    private String userId;
    private String avatar;
    @SerializedName("nick_name")
    private String nickname;
    @SerializedName("video_cover")
    private String videoCover;
    @SerializedName("live_cover")
    private String liveCover;
    /**
     * This field has no SerializedName, so Gson fills it only from a "viewed" key; without one it
     * starts false and changes only through setViewed.
     */
    private boolean viewed;

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }
}
