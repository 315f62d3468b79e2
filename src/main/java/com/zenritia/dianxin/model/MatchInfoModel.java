/*
 * Holds a match's status, a long score, a widget type and a creation time. widget_type and
 * create_time are mapped from snake_case JSON keys, while status and score are read under their
 * own names.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatchInfoModel implements Serializable {
    public int status;

    /** 分数 */
    public long score;
    @SerializedName("widget_type")
    public int widgetType;

    @SerializedName("create_time")
    public long createTime;

    @Override
    public String toString() {
        return "MatchInfoModel{" +
                "status=" + status +
                ", score=" + score +
                ", widgetType=" + widgetType +
                ", createTime=" + createTime +
                '}';
    }
}
