/*
 * Gson fills the private fields by reflection, and there are no setters; getNickname turns a
 * missing nickname into "" so it can be shown without a null check.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response of confirming an invite code: status 1 when the boost took effect, and the inviter.
 */
public class ConfirmInviteModel implements Serializable {
    private int status;
    private String avatar;
    @SerializedName("nick_name")
    private String nickname;

    public int getStatus() {
        return status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }
}
