/*
 * Parcelable user summary that Gson fills from JSON and that can be written to and rebuilt from an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, since a Parcel carries no field names. String getters turn null into an empty string,
 * while getMatchMeta and getSource return the raw value; getAge and getConstellation derive text
 * from birthday, which is stored in seconds.
 */
package com.zenritia.dianxin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zenritia.dianxin.library.base.util.TimeUtil;

import java.util.Date;
import java.util.List;

public class ScLikeSuccess implements Parcelable {

    /**
     * Android calls this to rebuild single instances and typed arrays when reading a Parcel.
     */
    public static final Creator<ScLikeSuccess> CREATOR = new Creator<ScLikeSuccess>() {
        @Override
        public ScLikeSuccess createFromParcel(Parcel in) {
            return new ScLikeSuccess(in);
        }

        @Override
        public ScLikeSuccess[] newArray(int size) {
            return new ScLikeSuccess[size];
        }
    };

    @SerializedName("user_id")
    private String userId;
    @SerializedName("nick_name")
    private String nickname;
    private int gender;
    private String avatar;
    private long birthday;
    private String city;
    private String distance;
    @SerializedName("match_meta")
    private List<String> matchMeta;
    private String source;

    public ScLikeSuccess(){}

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side alone
     * shifts every later value into the wrong field.
     */
    protected ScLikeSuccess(Parcel in) {
        userId = in.readString();
        nickname = in.readString();
        gender = in.readInt();
        avatar = in.readString();
        birthday = in.readLong();
        city = in.readString();
        distance = in.readString();
        // Pairs with writeStringList in writeToParcel.
        matchMeta = in.createStringArrayList();
        source = in.readString();
    }

    public String getUserId() {
        return null != userId ? userId : "";
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return null != nickname ? nickname : "";
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return null != avatar ? avatar : "";
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getCity() {
        return null != city ? city : "";
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistance() {
        return null != distance ? distance : "";
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * May return null when the key was absent, unlike the String getters.
     */
    public List<String> getMatchMeta() {
        return matchMeta;
    }

    public void setMatchMeta(List<String> matchMeta) {
        this.matchMeta = matchMeta;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAge() {
        // Zero is treated as no birthday and yields an empty string before TimeUtil is called.
        if(getBirthday() == 0){
            return "";
        }
        try{
            // Birthday is in seconds, so it is scaled to milliseconds, e.g. 1000 becomes 1000000;
            // any exception from the age calculation becomes an empty string.
            return String.valueOf(TimeUtil.getAge(getBirthday() * 1000L));
        }catch (Exception e){
            return "";
        }
    }

    public String getConstellation() {
        if(getBirthday() == 0){
            return "";
        }

        // Uses the same seconds-to-milliseconds scaling as getAge, but exceptions from getStar
        // reach the caller.
        return TimeUtil.getStar(new Date(getBirthday()*1000));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(nickname);
        dest.writeInt(gender);
        dest.writeString(avatar);
        dest.writeLong(birthday);
        dest.writeString(city);
        dest.writeString(distance);
        dest.writeStringList(matchMeta);
        dest.writeString(source);
    }
}
