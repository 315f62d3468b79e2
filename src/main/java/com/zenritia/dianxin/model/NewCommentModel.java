/*
 * Gson target for the socket payload, read-only after parsing; only the video id is guarded
 * against null.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of the socket cmd "video.comment": a new comment on one of my videos.
 */
public class NewCommentModel {

    @SerializedName("video_id")
    private String videoId;
    @SerializedName("comment_id")
    private String commentId;
    @SerializedName("user_id")
    private String userId;

    /**
     * Empty instead of null, so callers can compare it with VideoModel.getVideoId, which is
     * likewise never null.
     */
    public String getVideoId() {
        return videoId == null ? "" : videoId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getUserId() {
        return userId;
    }
}
