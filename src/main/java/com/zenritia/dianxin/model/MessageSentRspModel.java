/*
 * Gson-filled answer whose msgId MessageCenter stores in place of the sent message's client id.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of message/chat/commit: the server id of the sent message.
 */
public class MessageSentRspModel {
    @SerializedName("msg_id")
    public String msgId;
    @SerializedName("create_time")
    public long createTime;
}
