/*
 * Gson target holding the group id both users now share and a user id from the payload.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of the socket cmd "same_city.match.success": the chat group both users now share.
 */
public class ScMatchSuccess {
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("user_id")
    public String userId;
}
