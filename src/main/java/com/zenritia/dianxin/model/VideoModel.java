/*
 * Holds one feed video as the server sends it, with field names mapped by SerializedName, and lets
 * it travel between Android components as a Parcelable or Serializable. Parcel reading and writing
 * follow one fixed field order, with a presence byte ahead of the optional comment list. Getters
 * return the raw fields plus a few derived views: an id that is never null, the creation time in
 * milliseconds, an unread flag and a short play-count label.
 */
package com.zenritia.dianxin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One video of a feed, built from JSON through Gson or from a Parcel.
 */
public class VideoModel implements Serializable, Parcelable {

    @SerializedName("video_id")
    private String videoId;
    @SerializedName("video_title")
    private String videoTitle;
    @SerializedName("video_desc")
    private String videoDesc;
    @SerializedName("video_cover")
    private String videoCover;
    @SerializedName("live_cover")
    private String liveCover;
    @SerializedName("video_uri")
    private String videoUri;
    @SerializedName("video_type")
    private int videoType;
    /**
     * Unix seconds.
     */
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("comment_count")
    private int commentCount;
    @SerializedName("unread_comment_count")
    private int unreadCommentCount;
    @SerializedName("play_count")
    private long playCount;
    @SerializedName("music_volume")
    private int musicVolume;
    @SerializedName("padding_img")
    private String paddingImg;
    @SerializedName("is_first")
    private boolean first;
    /**
     * Null when the JSON has no comment_list; the presence byte in the Parcel keeps it null after
     * a round trip.
     */
    @SerializedName("comment_list")
    private List<CommentModel> commentList;

    public VideoModel() {
    }

    /**
     * Read order must match writeToParcel.
     */
    protected VideoModel(Parcel in) {
        videoId = in.readString();
        videoTitle = in.readString();
        videoDesc = in.readString();
        videoCover = in.readString();
        liveCover = in.readString();
        videoUri = in.readString();
        videoType = in.readInt();
        createTime = in.readLong();
        auditStatus = in.readInt();
        commentCount = in.readInt();
        unreadCommentCount = in.readInt();
        playCount = in.readLong();
        musicVolume = in.readInt();
        paddingImg = in.readString();
        // A boolean travels as one byte, and any non-zero value reads as true.
        first = in.readByte() != 0;
        // Presence byte: 0 leaves commentList null, 1 means a list follows. An empty list comes
        // back empty, not null.
        if (in.readByte() != 0) {
            commentList = new ArrayList<>();
            // CommentModel's class loader lets readList rebuild the elements written by writeList.
            in.readList(commentList, CommentModel.class.getClassLoader());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoId);
        dest.writeString(videoTitle);
        dest.writeString(videoDesc);
        dest.writeString(videoCover);
        dest.writeString(liveCover);
        dest.writeString(videoUri);
        dest.writeInt(videoType);
        dest.writeLong(createTime);
        dest.writeInt(auditStatus);
        dest.writeInt(commentCount);
        dest.writeInt(unreadCommentCount);
        dest.writeLong(playCount);
        dest.writeInt(musicVolume);
        dest.writeString(paddingImg);
        dest.writeByte((byte) (first ? 1 : 0));
        // Written before the list so the reader knows whether one follows.
        dest.writeByte((byte) (commentList == null ? 0 : 1));
        if (commentList != null) {
            dest.writeList(commentList);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(Parcel in) {
            return new VideoModel(in);
        }

        @Override
        public VideoModel[] newArray(int size) {
            return new VideoModel[size];
        }
    };

    public String getVideoId() {
        // Null becomes empty, so callers can compare the id or use it as a key without a check.
        return videoId == null ? "" : videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public String getVideoUri() {
        return videoUri;
    }

    public int getVideoType() {
        return videoType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getCreateTimeMillis() {
        // Example: a createTime of 1000 seconds gives 1,000,000 milliseconds.
        return createTime * 1000L;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getUnreadCommentCount() {
        return unreadCommentCount;
    }

    public void setUnreadCommentCount(int unreadCommentCount) {
        this.unreadCommentCount = unreadCommentCount;
    }

    public boolean hasUnread() {
        // Zero or a negative count both mean no unread comments.
        return unreadCommentCount > 0;
    }

    /**
     * Counts from ten thousand on are shown in units of 万 (w) with one decimal.
     */
    public String getPlayCountStr() {
        // Example: 9999 prints "9999", 12345 becomes 1.2345 and prints "1.2w", and 100000 prints
        // "10.0w". Locale.CHINA fixes the decimal separator as a dot, whatever the device locale.
        if (playCount < 10000) {
            return String.valueOf(playCount);
        }
        return String.format(Locale.CHINA, "%.1fw", playCount / 10000f);
    }

    public int getMusicVolume() {
        return musicVolume;
    }

    public String getPaddingImg() {
        return paddingImg;
    }

    public boolean isFirst() {
        return first;
    }

    public List<CommentModel> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentModel> commentList) {
        this.commentList = commentList;
    }
}
