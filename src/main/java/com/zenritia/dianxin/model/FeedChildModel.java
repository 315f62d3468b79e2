/*
 * One video with its music, read from JSON by Gson and passed between Android components as a
 * Parcelable.
 */
package com.zenritia.dianxin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedChildModel implements Serializable, Parcelable {

    @SerializedName("video_info")
    public VideoModel videoInfo;

    @SerializedName("music_info")
    public MusicModel musicInfo;

    public FeedChildModel() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, video first, then music;
     * changing the order on only one side restores the wrong object into each field.
     */
    protected FeedChildModel(Parcel in) {
        videoInfo = in.readParcelable(VideoModel.class.getClassLoader());
        musicInfo = in.readParcelable(MusicModel.class.getClassLoader());
    }

    public static final Creator<FeedChildModel> CREATOR = new Creator<FeedChildModel>() {
        @Override
        public FeedChildModel createFromParcel(Parcel in) {
            return new FeedChildModel(in);
        }

        @Override
        public FeedChildModel[] newArray(int size) {
            return new FeedChildModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeParcelable accepts null, so a missing video or music is written and restored as
     * null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(videoInfo, flags);
        parcel.writeParcelable(musicInfo, flags);
    }
}
