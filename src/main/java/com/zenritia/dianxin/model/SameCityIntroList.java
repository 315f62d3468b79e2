/*
 * Paged list of UserModel entries extended with server-sent extras: a daily match limit, an
 * experience flag, location text and an online count.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

public class SameCityIntroList extends ListModel<UserModel> {

    @SerializedName("daily_match_max_count")
    private int dailyMatchMaxCount;

    /**
     * No SerializedName, so Gson reads the JSON key experience; canExperience treats only the
     * value 1 as enabled.
     */
    private int experience;

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public boolean canExperience() {
        return this.experience == 1;
    }

    /**
     * Changes this object only: a value of 1 becomes 0, after which canExperience returns false.
     */
    public void disableExperience() {
        this.experience = 0;
    }

    @SerializedName("location_info")
    private String locationInfo;

    public String getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(String locationInfo) {
        this.locationInfo = locationInfo;
    }

    @SerializedName("online_count")
    private int onlineCount;

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public int getDailyMatchMaxCount() {
        return dailyMatchMaxCount;
    }

    public void setDailyMatchMaxCount(int dailyMatchMaxCount) {
        this.dailyMatchMaxCount = dailyMatchMaxCount;
    }
}
