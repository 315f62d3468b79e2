/*
 * Serializable group record: id, type code, member count and match time, mapped by Gson from
 * snake_case keys.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupModel implements Serializable {

    @SerializedName("group_id")
    public String groupId;

    @SerializedName("group_type")
    public int groupType;

    @SerializedName("user_count")
    public int userCount;

    @SerializedName("match_time")
    public long matchTime;

    /**
     * Prints all four fields, with the id in quotes.
     */
    @Override
    public String toString() {
        return "GroupModel{" +
                "groupId='" + groupId + '\'' +
                ", groupType=" + groupType +
                ", userCount=" + userCount +
                ", matchTime=" + matchTime +
                '}';
    }

}
