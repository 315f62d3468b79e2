/*
 * Carries one video URL, filled by Gson from the JSON name video_url and passed as a Parcelable
 * whose whole layout is that single string.
 */
package com.zenritia.dianxin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VerifyVideoModel implements Parcelable {

    @SerializedName("video_url")
    private String videoUrl;

    public VerifyVideoModel() {
    }

    /**
     * Reads back the one string writeToParcel wrote; a null URL round-trips as null.
     */
    protected VerifyVideoModel(Parcel in) {
        videoUrl = in.readString();
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoUrl);
    }

    public static final Creator<VerifyVideoModel> CREATOR = new Creator<VerifyVideoModel>() {
        @Override
        public VerifyVideoModel createFromParcel(Parcel in) {
            return new VerifyVideoModel(in);
        }

        @Override
        public VerifyVideoModel[] newArray(int size) {
            return new VerifyVideoModel[size];
        }
    };
}
