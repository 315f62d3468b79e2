/*
 * Gson fills the fields from the typing payload; isInputStart is true only for state 1, so 0 or
 * any other value counts as not typing.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of the socket cmd "im.input_start": the peer of a group is typing.
 */
public class InputStateModel {

    @SerializedName("group_id")
    private String groupId;
    @SerializedName("user_id")
    private String userId;
    /**
     * 1 typing started.
     */
    @SerializedName("input_state")
    private int inputState;

    public String getGroupId() {
        return groupId == null ? "" : groupId;
    }

    public String getUserId() {
        // Unlike getGroupId, this may return null.
        return userId;
    }

    public void setInputState(int inputState) {
        this.inputState = inputState;
    }

    public boolean isInputStart() {
        return inputState == 1;
    }
}
