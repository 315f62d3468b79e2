/*
 * Serializable Gson record for one turntable message: a type code, group and game ids, send time,
 * sender user id, result number and text. The Type annotation marks int values that lint restricts
 * to the four TYPE constants wherever it is applied; a missing type key leaves 0, which matches
 * none of them. String getters return an empty string for null fields.
 */
package com.zenritia.dianxin.model;

import androidx.annotation.IntDef;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TurntableModel implements Serializable {

    /**
     * Source retention keeps the annotation out of the compiled class; it only drives lint checks.
     */
    @IntDef({TYPE_READY, TYPE_PUBLISH, TYPE_FINISH, TYPE_CLOSE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }

    public static final int TYPE_READY = 1;
    public static final int TYPE_PUBLISH = 2;
    public static final int TYPE_FINISH = 3;
    public static final int TYPE_CLOSE = 4;

    /**
     * No SerializedName, so Gson reads the JSON key type; an absent key leaves 0.
     */
    private int type;
    @SerializedName("group_id")
    private String groupId;
    @SerializedName("game_id")
    private String gameId;
    @SerializedName("send_time")
    private long sendTime;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("result_number")
    private int resultNumber;
    /**
     * Also unannotated, so it maps from the JSON key message.
     */
    private String message;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGroupId() {
        return null != groupId ? groupId : "";
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGameId() {
        return null != gameId ? gameId : "";
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getUserId() {
        return null != userId ? userId : "";
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getResultNumber() {
        return resultNumber;
    }

    public void setResultNumber(int resultNumber) {
        this.resultNumber = resultNumber;
    }

    public String getMessage() {
        return null != message ? message : "";
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
