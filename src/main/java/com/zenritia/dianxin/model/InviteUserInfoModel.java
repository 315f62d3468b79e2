/*
 * One invited user as Gson reads it: nick_name and user_id map onto renamed fields, while avatar
 * matches its JSON key directly.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InviteUserInfoModel implements Serializable {
    @SerializedName("nick_name")
    public String nickname;
    @SerializedName("user_id")
    public String userId;
    public String avatar;
}
