/*
 * Display values for a random or nearby result: avatar, distance, location text and count, or an
 * error message. Each constructor fills a different subset, and every String getter returns an
 * empty string for a null field, so callers need no null checks.
 */
package com.zenritia.dianxin.model;

public class RandomModel {
    private String avatar;//头像
    private int locationCount;
    private String locationInfo;
    private String distance;//距离
    private String errMsg;

    public RandomModel() {
    }

    /**
     * Error variant: only errMsg is set, so the other String getters return empty strings.
     */
    public RandomModel(String msg) {
        this.errMsg = msg;
    }

    public RandomModel(String info, int count) {
        this.locationInfo = info;
        this.locationCount = count;
        // The avatar comes from the current user through UserManager rather than from an argument.
        avatar = UserManager.ins().getCurrentUserAvatar();
    }

    public RandomModel(UserModel userModel) {
        // A null user leaves every field unset, yielding empty strings and a location count of 0.
        if(userModel == null){
            return;
        }
        avatar = userModel.getAvatar();
        distance = userModel.getDistance();
    }


    public String getLocationInfo() {
        return null != locationInfo ? locationInfo : "";
    }

    public void setLocationInfo(String locationInfo) {
        this.locationInfo = locationInfo;
    }


    public String getAvatar() {
        return null != avatar ? avatar : "";
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getLocationCount() {
        return locationCount;
    }

    public void setLocationCount(int locationCount) {
        this.locationCount = locationCount;
    }

    public String getDistance() {
        return null != distance ? distance : "";
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getErrMsg() {
        return null != errMsg ? errMsg : "";
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
