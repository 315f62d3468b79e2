/*
 * Bundles video, user, music and topic info, read from the JSON keys video_info, user_info,
 * music_info and topic_info. It supports both Java serialization and Android Parcelable.
 */
package com.zenritia.dianxin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DailyModel implements Serializable, Parcelable {
    @SerializedName("video_info")
    private VideoModel videoInfo;
    @SerializedName("user_info")
    private UserModel userInfo;
    @SerializedName("music_info")
    private MusicModel musicInfo;
    @SerializedName("topic_info")
    private TopicModel topicInfo;

    public DailyModel() {
    }

    /**
     * Reads in the same order that writeToParcel writes: video, user, music, topic. Reordering
     * only one side would put data into the wrong fields. A null written by writeParcelable comes
     * back as null.
     */
    protected DailyModel(Parcel in) {
        videoInfo = in.readParcelable(VideoModel.class.getClassLoader());
        userInfo = in.readParcelable(UserModel.class.getClassLoader());
        musicInfo = in.readParcelable(MusicModel.class.getClassLoader());
        topicInfo = in.readParcelable(TopicModel.class.getClassLoader());
    }

    /**
     * The Parcelable framework finds this public static CREATOR field by name to rebuild instances
     * and arrays.
     */
    public static final Creator<DailyModel> CREATOR = new Creator<DailyModel>() {
        @Override
        public DailyModel createFromParcel(Parcel in) {
            return new DailyModel(in);
        }

        @Override
        public DailyModel[] newArray(int size) {
            return new DailyModel[size];
        }
    };

    public VideoModel getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoModel videoInfo) {
        this.videoInfo = videoInfo;
    }

    public UserModel getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserModel userInfo) {
        this.userInfo = userInfo;
    }

    public MusicModel getMusicInfo() {
        return musicInfo;
    }

    public void setMusicInfo(MusicModel musicInfo) {
        this.musicInfo = musicInfo;
    }

    public TopicModel getTopicInfo() {
        return topicInfo;
    }

    public void setTopicInfo(TopicModel topicInfo) {
        this.topicInfo = topicInfo;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(videoInfo, flags);
        dest.writeParcelable(userInfo, flags);
        dest.writeParcelable(musicInfo, flags);
        dest.writeParcelable(topicInfo, flags);
    }
}
