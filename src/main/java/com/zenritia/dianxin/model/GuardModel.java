/*
 * Guard state read from JSON: id, status code, day count, expiry time, and a widget id and image.
 * Each String getter returns an empty string in place of null, while the numeric fields stay 0
 * when their key is absent.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GuardModel implements Serializable {

    @SerializedName("guard_id")
    private String guardId;

    @SerializedName("guard_status")
    private int guardStatus;

    @SerializedName("guard_days")
    private int guardDays;

    @SerializedName("expire_time")
    private long expireTime;

    @SerializedName("guard_widget_id")
    private String guardWidgetId;

    @SerializedName("guard_widget_img")
    private String guardWidgetImg;

    public String getGuardId() {
        return guardId == null ? "" : guardId;
    }

    public void setGuardId(String guardId) {
        this.guardId = guardId;
    }

    /**
     * A raw int; this class defines no constants for its values.
     */
    public int getGuardStatus() {
        return guardStatus;
    }

    public void setGuardStatus(int guardStatus) {
        this.guardStatus = guardStatus;
    }

    public int getGuardDays() {
        return guardDays;
    }

    public void setGuardDays(int guardDays) {
        this.guardDays = guardDays;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getGuardWidgetId() {
        return guardWidgetId == null ? "" : guardWidgetId;
    }

    public void setGuardWidgetId(String guardWidgetId) {
        this.guardWidgetId = guardWidgetId;
    }

    public String getGuardWidgetImg() {
        return guardWidgetImg == null ? "" : guardWidgetImg;
    }

    public void setGuardWidgetImg(String guardWidgetImg) {
        this.guardWidgetImg = guardWidgetImg;
    }
}
