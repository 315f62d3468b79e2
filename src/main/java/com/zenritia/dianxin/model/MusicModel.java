/*
 * Carries one background music track, filled by Gson or rebuilt from a Parcel, and also serves as
 * a row of a single-choice list through SingleChoiceItem. The Parcel constructor and writeToParcel
 * must handle the same seven fields in the same order. The checked flag is not in the Parcel, so a
 * parcelled copy always arrives unchecked.
 */
package com.zenritia.dianxin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zenritia.dianxin.ui.adapter.base.SingleChoiceItem;

import java.io.Serializable;

/**
 * A background music; path is the local file once downloaded, not part of the JSON.
 */
public class MusicModel implements Serializable, Parcelable, SingleChoiceItem {

    @SerializedName("music_id")
    public String id;
    public String name;
    public String author;
    public String cover;
    /**
     * Seconds.
     */
    public long duration;
    public String uri;
    public String path;
    /**
     * Selection state of the list row, changed only through setChecked; it starts false after a
     * Parcel round trip.
     */
    private boolean checked;

    public MusicModel() {
    }

    /**
     * Reads in writeToParcel's order: four strings, the long duration, then uri and path. A new
     * field must go at the same position in both methods, or every later field is read shifted.
     */
    protected MusicModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        author = in.readString();
        cover = in.readString();
        duration = in.readLong();
        uri = in.readString();
        path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(author);
        dest.writeString(cover);
        dest.writeLong(duration);
        dest.writeString(uri);
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static field the Android framework looks up to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<MusicModel> CREATOR = new Creator<MusicModel>() {
        @Override
        public MusicModel createFromParcel(Parcel in) {
            return new MusicModel(in);
        }

        @Override
        public MusicModel[] newArray(int size) {
            return new MusicModel[size];
        }
    };

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
