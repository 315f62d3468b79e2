/*
 * A topic that Gson reads from topic_id, topic_name and topic_desc, and that can also pass between
 * components as a Parcelable or Serializable. The three strings are written and read in one fixed
 * order, so any new field needs a matching position in both the Parcel constructor and
 * writeToParcel.
 */
package com.zenritia.dianxin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A video topic.
 */
public class TopicModel implements Serializable, Parcelable {

    @SerializedName("topic_id")
    private String topicId;
    @SerializedName("topic_name")
    private String topicName;
    @SerializedName("topic_desc")
    private String topicDesc;

    public TopicModel() {
    }

    /**
     * Reads id, name and description in the order writeToParcel writes them; null strings come
     * back as null.
     */
    protected TopicModel(Parcel in) {
        topicId = in.readString();
        topicName = in.readString();
        topicDesc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topicId);
        dest.writeString(topicName);
        dest.writeString(topicDesc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static field the Android framework looks up to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<TopicModel> CREATOR = new Creator<TopicModel>() {
        @Override
        public TopicModel createFromParcel(Parcel in) {
            return new TopicModel(in);
        }

        @Override
        public TopicModel[] newArray(int size) {
            return new TopicModel[size];
        }
    };

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getTopicDesc() {
        return topicDesc;
    }

    public void setTopicDesc(String topicDesc) {
        this.topicDesc = topicDesc;
    }
}
