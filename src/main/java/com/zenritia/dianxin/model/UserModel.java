/*
 * Holds one user's profile. Gson fills it from snake_case JSON names, and it is stored either as a
 * Parcelable (UserManager encodes it into MMKV this way) or through Java serialization. Many
 * string getters turn null into an empty string. Timestamp fields are in seconds and are
 * multiplied by 1000 before they are compared with the clock or formatted. Age, star sign,
 * active-time text and the edit signature are computed from the fields on each call. The Parcel
 * constructor must read the fields in exactly the order that writeToParcel writes them.
 */
package com.zenritia.dianxin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.annotation.GenderTypeDes;
import com.zenritia.dianxin.library.base.util.TimeUtil;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.util.CalenderUtil;

import java.io.Serializable;
import java.util.Date;

public class UserModel implements Serializable, Parcelable {

    /**
     * Read through getUserId, which maps null to "".
     */
    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("user_name")
    private String userName;

    @Expose
    @SerializedName("nick_name")
    private String nickName;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("gender")
    private int gender;

    @Expose
    @SerializedName("signature")
    private String signature;

    @Expose
    @SerializedName("location")
    private String location;

    /**
     * Unix time in seconds, 0 when unset; getAge and getConstellation multiply it by 1000.
     */
    @Expose
    @SerializedName("birthday")
    private long birthday;

    @Expose
    @SerializedName("job")
    private String job;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("new_user")
    public int newUser;

    @Expose
    @SerializedName("liker_count")
    private int likerCount;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("distance")
    private String distance;

    /**
     * Unix time in seconds; getActive turns it into a relative label.
     */
    @Expose
    @SerializedName("active_time")
    private long activeTime;

    @Expose
    @SerializedName("home")
    private String home;

    @SerializedName("relation_status")
    private int relationStatus;

    @SerializedName("group_id")
    private String groupId;

    @SerializedName("group_type")
    private int groupType;

    @SerializedName("unread_comment_count")
    private int unreadCommentCount;

    /**
     * Seconds; isBrowseLikerExpire compares it with the current time.
     */
    @SerializedName("browse_liker_expire")
    private long browseLikerExpire;

    @SerializedName("remark_name")
    private String remarkName;

    @SerializedName("bg_img")
    private String bgImg;

    /**
     * Not part of the Parcel layout, so an instance rebuilt from a Parcel or from MMKV has 0 here.
     */
    @SerializedName("gender_update")
    private long genderUpdate;

    /**
     * JSON name is_follow; isFollow is true only for the value 1.
     */
    @SerializedName("is_follow")
    private int follow;

    @SerializedName("new_liker_count")
    private int newLikerCount;

    @SerializedName("create_time")
    private long createTime;

    /**
     * 1 means VIP in isVip(); any other value does not.
     */
    @SerializedName("is_vip")
    private int isVip;

    /**
     * Seconds; isVipExpire compares it with the current time.
     */
    @SerializedName("vip_expire")
    private long vipExpire;

    @SerializedName("coin_count")
    private long coinCount;

    @SerializedName("widget_id")
    private String widgetId;

    @SerializedName("widget_img")
    private String widgetImg;

    public UserModel() {
    }

    /**
     * Reads each field with the same type and position that writeToParcel used. Adding a field
     * means inserting it at the same point in both methods, otherwise every later field is
     * misread.
     */
    protected UserModel(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        nickName = in.readString();
        avatar = in.readString();
        gender = in.readInt();
        signature = in.readString();
        location = in.readString();
        birthday = in.readLong();
        job = in.readString();
        mobile = in.readString();
        token = in.readString();
        newUser = in.readInt();
        likerCount = in.readInt();
        city = in.readString();
        distance = in.readString();
        activeTime = in.readLong();
        home = in.readString();
        relationStatus = in.readInt();
        groupId = in.readString();
        groupType = in.readInt();
        unreadCommentCount = in.readInt();
        browseLikerExpire = in.readLong();
        remarkName = in.readString();
        bgImg = in.readString();
        follow = in.readInt();
        newLikerCount = in.readInt();
        createTime = in.readLong();
        isVip = in.readInt();
        vipExpire = in.readLong();
        coinCount = in.readLong();
        widgetId = in.readString();
        widgetImg = in.readString();
    }

    public String getUserId() {
        if (userId == null) {
            return "";
        }
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        if (nickName == null) {
            return "";
        }
        return nickName;
    }

    /**
     * A missing nickname still yields "@".
     */
    public String getHomeNickname() {
        return "@" + getNickName();
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        if (avatar == null) {
            return "";
        }
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Returns one label for GenderTypeDes.MALE and the other for every other value, including
     * unknown codes.
     */
    public String getGenderText() {
        if (gender == GenderTypeDes.MALE) {
            return "男";
        }
        // 0 or default
        return "女";
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSignature() {
        if (signature == null) {
            return "";
        }
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getJob() {
        if (job == null) {
            return "";
        }
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getMobile() {
        if (mobile == null) {
            return "";
        }
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    /**
     * An empty string is returned for an unset birthday and for any exception thrown by
     * TimeUtil.getAge.
     */
    public String getAge() {
        if (getBirthday() == 0) {
            return "";
        }
        try {
            return String.valueOf(TimeUtil.getAge(getBirthday() * 1000L));
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Uses the same seconds-to-milliseconds conversion as getAge, but exceptions from
     * TimeUtil.getStar are not caught.
     */
    public String getConstellation() {
        if (getBirthday() == 0) {
            return "";
        }
        return TimeUtil.getStar(new Date(getBirthday() * 1000L));
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getLikerCount() {
        return likerCount;
    }

    public void setLikerCount(int likerCount) {
        this.likerCount = likerCount;
    }

    public String getCity() {
        if (city == null) {
            return "";
        }
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistance() {
        if (distance == null) {
            return "";
        }
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public long getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    /**
     * A stored value of 0 or less shows the chat_time_now text. Otherwise the age in whole seconds
     * is bucketed: under 60 (future times included) is also "now". Under 3600 gives minutes, so
     * 150 s becomes "2" plus min_ago. Under 86400 gives hours, so 7300 s becomes "2" plus
     * hour_ago. Older times show month and day in the current year, else a full date.
     */
    public String getActive() {
        long activeMillis = activeTime * 1000L;

        if (activeMillis < 1) {
            return GlobalContext.getAppContext().getString(R.string.chat_time_now);
        }

        long delta = System.currentTimeMillis() - activeMillis;
        delta /= 1000;
        if (delta < 60) { //小于1分钟
            return GlobalContext.getAppContext().getString(R.string.chat_time_now);
        } else if (delta < 60 * 60) {  //不到1小时
            return delta / 60 + GlobalContext.getAppContext().getString(R.string.min_ago);
        } else if (delta < 60 * 60 * 24) { //1小时-24小时
            return delta / 60 / 60 + GlobalContext.getAppContext().getString(R.string.hour_ago);
        } else {
            if (CalenderUtil.checkDateSameYear(activeMillis)) {
                return CalenderUtil.getChineseMonthAndDay(activeMillis);
            } else {
                return CalenderUtil.getFormatDate(activeMillis);
            }
        }
    }

    /**
     * Concatenates nickname, avatar, birthday digits, job, signature and home in that order, with
     * no separators; the null-safe getters make missing strings contribute nothing.
     */
    public String getEditSig() {
        StringBuilder temp = new StringBuilder();
        temp.append(getNickName())
                .append(getAvatar())
                .append(getBirthday())
                .append(getJob())
                .append(getSignature())
                .append(getHome());

        return temp.toString();
    }


    public String getHome() {
        if (home == null) {
            return "";
        }
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public int getRelationStatus() {
        return relationStatus;
    }

    public void setRelationStatus(int relationStatus) {
        this.relationStatus = relationStatus;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getUnreadCommentCount() {
        return unreadCommentCount;
    }

    public void setUnreadCommentCount(int unreadCommentCount) {
        this.unreadCommentCount = unreadCommentCount;
    }

    public long getBrowseLikerExpire() {
        return browseLikerExpire;
    }

    public void setBrowseLikerExpire(long browseLikerExpire) {
        this.browseLikerExpire = browseLikerExpire;
    }

    /**
     * True once the seconds value, scaled to milliseconds, is earlier than now; 0 therefore counts
     * as expired.
     */
    public boolean isBrowseLikerExpire() {
        return browseLikerExpire * 1000L < System.currentTimeMillis();
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getBgImg() {
        if (bgImg == null) {
            return "";
        }
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public long getGenderUpdate() {
        return genderUpdate;
    }

    public void setGenderUpdate(long genderUpdate) {
        this.genderUpdate = genderUpdate;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public boolean isFollow() {
        return follow == 1;
    }

    public int getNewLikerCount() {
        return newLikerCount;
    }

    public void setNewLikerCount(int newLikerCount) {
        this.newLikerCount = newLikerCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public boolean isVip() {
        return isVip == 1;
    }

    public long getVipExpire() {
        return vipExpire;
    }

    public void setVipExpire(long vipExpire) {
        this.vipExpire = vipExpire;
    }

    /**
     * Uses the same seconds-to-milliseconds rule as isBrowseLikerExpire, so a vipExpire of 0 reads
     * as expired.
     */
    public boolean isVipExpire() {
        return vipExpire * 1000L < System.currentTimeMillis();
    }

    public long getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(long coinCount) {
        this.coinCount = coinCount;
    }

    public String getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(String widgetId) {
        this.widgetId = widgetId;
    }

    public String getWidgetImg() {
        if (widgetImg == null) {
            return "";
        }
        return widgetImg;
    }

    public void setWidgetImg(String widgetImg) {
        this.widgetImg = widgetImg;
    }

    /**
     * @return true if UserInfo have changed
     */
    public boolean checkUserInfoChanged(UserModel another) {
        // Profiles of different users are never compared: a null own id or a different id returns
        // false. Nine editable fields are then checked in turn, returning true at the first
        // difference. Raw fields are compared rather than getters, so null and "" count as
        // different.
        if (userId == null || !userId.equals(another.userId)) {
            return false;
        }

        //check nick
        if (isDiffString(this.nickName, another.nickName))
            return true;

        //check avatar
        if (isDiffString(this.avatar, another.avatar))
            return true;

        //check birthday
        if (this.birthday != another.birthday)
            return true;

        //check gender
        if (this.gender != another.gender)
            return true;

        //check job
        if (isDiffString(this.job, another.job))
            return true;

        //check home
        if (isDiffString(this.home, another.home))
            return true;

        //check city
        if (isDiffString(this.city, another.city))
            return true;

        //check bgImg
        if (isDiffString(this.bgImg, another.bgImg))
            return true;

        //check signature
        if (isDiffString(this.signature, another.signature))
            return true;

        return false;
    }

    /**
     * Null-aware inequality: both null gives false, a non-null first value gives !equals, and a
     * null first with a non-null second gives true. For example (null, "") gives true and ("a",
     * "a") gives false.
     */
    private boolean isDiffString(String thisStr, String anotherStr) {
        if (thisStr == null && anotherStr == null)
            return false;
        if (thisStr != null && !thisStr.equals(anotherStr))
            return true;
        // only this one is null
        return thisStr == null;
    }

    /**
     * Lists only six identity fields; token, mobile and the rest are left out.
     */
    @Override
    public String toString() {
        return "UserModel{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", gender=" + gender +
                ", remarkName='" + remarkName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The order of writes here is the layout the Parcel constructor relies on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeInt(gender);
        dest.writeString(signature);
        dest.writeString(location);
        dest.writeLong(birthday);
        dest.writeString(job);
        dest.writeString(mobile);
        dest.writeString(token);
        dest.writeInt(newUser);
        dest.writeInt(likerCount);
        dest.writeString(city);
        dest.writeString(distance);
        dest.writeLong(activeTime);
        dest.writeString(home);
        dest.writeInt(relationStatus);
        dest.writeString(groupId);
        dest.writeInt(groupType);
        dest.writeInt(unreadCommentCount);
        dest.writeLong(browseLikerExpire);
        dest.writeString(remarkName);
        dest.writeString(bgImg);
        dest.writeInt(follow);
        dest.writeInt(newLikerCount);
        dest.writeLong(createTime);
        dest.writeInt(isVip);
        dest.writeLong(vipExpire);
        dest.writeLong(coinCount);
        dest.writeString(widgetId);
        dest.writeString(widgetImg);
    }

    /**
     * Android looks up this static field by name to rebuild UserModel instances from a Parcel.
     */
    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            return new UserModel(in);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };

}
