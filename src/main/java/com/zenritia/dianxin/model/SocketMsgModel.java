/*
 * Gson model for a socket message with a sender user id and message text; both getters return an
 * empty string when the field is null, so callers can use them without null checks.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

public class SocketMsgModel {
    @SerializedName("user_id")
    private String userId;
    private String message;

    public String getUserId() {
        return null != userId ? userId : "";
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMessage() {
        return null != message ? message : "";
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
