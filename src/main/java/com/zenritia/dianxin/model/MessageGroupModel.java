/*
 * Gson fills both public fields from nested objects, and either stays null when its key is missing
 * from the response.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response of message/group/info.
 */
public class MessageGroupModel implements Serializable {
    @SerializedName("group_info")
    public GroupModel groupInfo;
    @SerializedName("user_info")
    public UserModel userInfo;
}
