/*
 * Holds a login result (user id, token, phone number and an int country code). It can be passed
 * either through Java serialization or as an Android Parcelable, and the two routes carry the same
 * four fields.
 */
package com.zenritia.dianxin.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 用户登录返回model.
 */

public class LoginResultModel implements Serializable, Parcelable {
    /**
     * Fixed version id. Java deserialization accepts stored data only while this value matches the
     * one the data was written with.
     */
    private static final long serialVersionUID = 1L;
    public String uid;
    public String token;
    public String phone;
    public int countryCode;


    public LoginResultModel() {
    }

    /**
     * Private, so only CREATOR rebuilds instances from a Parcel. It reads uid, token and phone as
     * strings and then countryCode as an int, in the same order writeToParcel writes them, so any
     * change to one side must also be made to the other.
     */
    private LoginResultModel(Parcel in) {
        uid = in.readString();
        token = in.readString();
        phone = in.readString();
        countryCode = in.readInt();
    }

    public static final Creator<LoginResultModel> CREATOR = new Creator<LoginResultModel>() {
        @Override
        public LoginResultModel createFromParcel(Parcel in) {
            return new LoginResultModel(in);
        }

        @Override
        public LoginResultModel[] newArray(int size) {
            return new LoginResultModel[size];
        }
    };

    @Override
    public String toString() {
        return "LoginResultModel{" +
                "uid=" + uid +
                ", token='" + token + '\'' +
                ", phone='" + phone + '\'' +
                ", country_code='" + countryCode + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are not used. Null strings are written and come back as null when the constructor
     * reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(token);
        dest.writeString(phone);
        dest.writeInt(countryCode);

    }
}
