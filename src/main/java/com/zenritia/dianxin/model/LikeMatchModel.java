/*
 * Holds the result of a like or match action as Gson reads it from JSON, plus type, suggestion,
 * reason and slideVideoId, which carry no @SerializedName. It implements Parcelable so it can be
 * passed in an Android Intent or Bundle. writeToParcel and the Parcel constructor must write and
 * read the same fields in the same order and with the same types. Each String getter turns null
 * into an empty string, so callers can compare or switch on the result without null checks.
 */
package com.zenritia.dianxin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LikeMatchModel implements Parcelable {
    @SerializedName("status")
    private int status;

    /**
     * Starts at -1. Gson builds this class through its no-argument constructor, so the value stays
     * -1 when the JSON has no match key, which keeps it apart from a real 0.
     */
    @SerializedName("match")
    private int match = -1;

    @SerializedName("valid_times")
    private int validTimes;

    @SerializedName("video_cover")
    private String videoCover;

    @SerializedName("message")
    private String message;


    @SerializedName("slide_times")
    private int slideTimes;

    @SerializedName("video_id")
    private String videoId;

    @SerializedName("video_title")
    private String videoTitle;

    @SerializedName("video_tab")
    private String videoTab;

    private int type;

    private String suggestion;

    private String reason;

    private String slideVideoId;

    @SerializedName("face_detect")
    private int faceDetect;

    public LikeMatchModel() {
    }

    /**
     * Reads the 14 fields in exactly the order writeToParcel writes them, mixing readInt and
     * readString to match each field's type. If one method changes without the other, every value
     * after the change is read into the wrong field.
     */
    protected LikeMatchModel(Parcel in) {
        status = in.readInt();
        match = in.readInt();
        validTimes = in.readInt();
        videoCover = in.readString();
        message = in.readString();
        slideTimes = in.readInt();
        videoId = in.readString();
        videoTitle = in.readString();
        videoTab = in.readString();
        type = in.readInt();
        suggestion = in.readString();
        reason = in.readString();
        slideVideoId = in.readString();
        faceDetect = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel. newArray only allocates a typed array
     * of the given size whose entries are all null.
     */
    public static final Creator<LikeMatchModel> CREATOR = new Creator<LikeMatchModel>() {
        @Override
        public LikeMatchModel createFromParcel(Parcel in) {
            return new LikeMatchModel(in);
        }

        @Override
        public LikeMatchModel[] newArray(int size) {
            return new LikeMatchModel[size];
        }
    };

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMatch() {
        return match;
    }

    public void setMatch(int match) {
        this.match = match;
    }

    public int getValidTimes() {
        return validTimes;
    }

    public void setValidTimes(int validTimes) {
        this.validTimes = validTimes;
    }

    /**
     * The null check applies only to the returned value. The field itself stays null, so toString
     * and writeToParcel still see null.
     */
    public String getVideoCover() {
        if ( null==videoCover ) return "";
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getMessage() {
        if ( null==message ) return "";
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getSlideTimes() {
        return slideTimes;
    }

    public void setSlideTimes(int slideTimes) {
        this.slideTimes = slideTimes;
    }

    public String getVideoId() {
        if ( null==videoId ) return "";
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoTitle() {
        if ( null==videoTitle ) return "";
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoTab() {
        if ( null==videoTab ) return "";
        return videoTab;
    }

    public void setVideoTab(String videoTab) {
        this.videoTab = videoTab;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSuggestion() {
        if ( null==suggestion ) return "";
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public String getReason() {
        if ( null==reason ) return "";
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSlideVideoId() {
        if ( null==slideVideoId ) return "";
        return slideVideoId;
    }

    public int getFaceDetect() {
        return faceDetect;
    }

    public void setFaceDetect(int faceDetect) {
        this.faceDetect = faceDetect;
    }

    public void setSlideVideoId(String slideVideoId) {
        this.slideVideoId = slideVideoId;
    }

    /**
     * Maps the tab name to an index: text gives 0, camera gives 1 and audio gives 2. Because
     * getVideoTab never returns null, the String switch cannot throw. A null field becomes an
     * empty string and ends up at 1, just as "video" would.
     */
    public int getTabIndexByVideoTab() {
        String tab = getVideoTab();
        // unknown tabs fall back to index 1
        int index = 1;
        switch (tab) {
            case "audio":
                index = 2;
                break;
            case "text":
                index = 0;
                break;
            case "camera":
                index = 1;
                break;
        }
        return index;
    }
    /**
     * Prints the raw fields, so a null string shows as null here even though its getter returns an
     * empty string. slideVideoId and faceDetect are not printed.
     */
    @Override
    public String toString() {
        return "LikeMatchModel{" +
                "status=" + status +
                ", match=" + match +
                ", validTimes=" + validTimes +
                ", videoCover='" + videoCover + '\'' +
                ", message='" + message + '\'' +
                ", slideTimes=" + slideTimes +
                ", videoId='" + videoId + '\'' +
                ", videoTitle='" + videoTitle + '\'' +
                ", videoTab='" + videoTab + '\'' +
                ", type=" + type +
                ", suggestion='" + suggestion + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are not used. Null strings are written as null by Parcel.writeString, and
     * readString gives them back as null, so a round trip keeps null and empty apart.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(match);
        dest.writeInt(validTimes);
        dest.writeString(videoCover);
        dest.writeString(message);
        dest.writeInt(slideTimes);
        dest.writeString(videoId);
        dest.writeString(videoTitle);
        dest.writeString(videoTab);
        dest.writeInt(type);
        dest.writeString(suggestion);
        dest.writeString(reason);
        dest.writeString(slideVideoId);
        dest.writeInt(faceDetect);
    }
}
