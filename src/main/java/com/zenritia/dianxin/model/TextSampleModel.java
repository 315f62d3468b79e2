/*
 * Parcelable text sample with an id and content, filled from JSON by Gson and written to an
 * Android Parcel. writeToParcel and the Parcel constructor both handle sampleId then content, and
 * must keep that order.
 */
package com.zenritia.dianxin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TextSampleModel implements Parcelable {
    @SerializedName("sample_id")
    private String sampleId;
    private String content;

    public TextSampleModel() {
    }

    protected TextSampleModel(Parcel in) {
        sampleId = in.readString();
        content = in.readString();
    }


    /**
     * May return null, unlike getContent, which substitutes an empty string.
     */
    public String getSampleId() {
        return sampleId;
    }

    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
    }

    public String getContent() {
        return null != content ? content : "";
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sampleId);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable so Android can rebuild instances and arrays from a Parcel.
     */
    public static final Creator<TextSampleModel> CREATOR = new Creator<TextSampleModel>() {
        @Override
        public TextSampleModel createFromParcel(Parcel in) {
            return new TextSampleModel(in);
        }

        @Override
        public TextSampleModel[] newArray(int size) {
            return new TextSampleModel[size];
        }
    };
}
