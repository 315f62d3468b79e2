/*
 * Gson fills the public fields directly. Here match_meta is a JSON array of strings, whereas
 * MessageCard and MessageModel hold the same key as one string.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the socket cmd "match.success": the new group and the matched user, as JSON.
 */
public class MatchSuccessMessage implements Serializable {

    @SerializedName("group_id")
    public String groupId;
    @SerializedName("group_type")
    public int groupType;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("nick_name")
    public String nickname;
    public String avatar;
    @SerializedName("match_meta")
    public List<String> matchMeta;
    @SerializedName("match_time")
    public long matchTime;
}
