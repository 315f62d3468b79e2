/*
 * Groups the user, group, guard and match parts of one match entry, each mapped from its own
 * snake_case JSON key.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatchGroupModel implements Serializable {
    @SerializedName("user_info")
    public UserModel userInfo;

    @SerializedName("group_info")
    public GroupModel groupInfo;

    @SerializedName("guard_info")
    public GuardModel guardInfo;

    @SerializedName("match_info")
    public MatchInfoModel matchInfo;

    /**
     * Prints groupInfo, userInfo and matchInfo, each through its own toString, and leaves
     * guardInfo out.
     */
    @Override
    public String toString() {
        return "MatchGroupModel{" +
                "groupInfo=" + groupInfo +
                ", userInfo=" + userInfo +
                ", matchInfo=" + matchInfo +
                '}';
    }
}
