/*
 * Holds group id, user id, nickname, guard id and guard word, mapped from snake_case JSON keys by
 * Gson. Every getter turns a null field into an empty string, while the setters store values as
 * given, null included.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GuardReceiveModel implements Serializable {

    @SerializedName("group_id")
    private String groupId;

    @SerializedName("user_id")
    private String userId;

    /**
     * Read from the key nick_name.
     */
    @SerializedName("nick_name")
    private String nickname;

    @SerializedName("guard_id")
    private String guardId;

    @SerializedName("guard_word")
    private String guardWord;

    public String getGroupId() {
        return groupId == null ? "" : groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGuardId() {
        return guardId == null ? "" : guardId;
    }

    public void setGuardId(String guardId) {
        this.guardId = guardId;
    }

    public String getGuardWord() {
        return guardWord == null ? "" : guardWord;
    }

    public void setGuardWord(String guardWord) {
        this.guardWord = guardWord;
    }
}
