/*
 * Serializable Gson record linking a group, widget type and user id to a score; score maps from a
 * JSON key of the same name.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SparkScoreModel implements Serializable {

    @SerializedName("group_id")
    public String groupId;
    @SerializedName("widget_type")
    public int widgetType;
    public long score;
    @SerializedName("user_id")
    public String userId;
}
