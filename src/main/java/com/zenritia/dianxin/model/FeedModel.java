/*
 * One feed entry as mapped from JSON by Gson: a main video, its author and music, plus extra
 * videos, along with local playback flags. areItemsTheSame matches entries by video id and user
 * id, and areContentsTheSame adds a music check, in the style of a list diff. getTotalVideoList
 * builds once and caches a list with the main video and music first, then the extra videos, and
 * isContainsVideoId searches that list.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeedModel implements Serializable {

    @SerializedName("video_info")
    public VideoModel videoInfo;

    @SerializedName("user_info")
    public UserModel userModel;

    @SerializedName("music_info")
    public MusicModel musicModel;

    @SerializedName("video_list")
    public List<FeedChildModel> videoList;

    /**
     * prepared and videoState carry no annotation, so Gson maps them by their field names if
     * present.
     */
    public boolean prepared;
    public int videoState;

    /**
     * Empty string rather than null when there is no user, so callers can compare directly.
     */
    public String getUserId() {
        if (userModel == null) {
            return "";
        }
        return userModel.getUserId();
    }

    public String getVideoId() {
        if (videoInfo == null) {
            return "";
        }
        return videoInfo.getVideoId();
    }

    public boolean areItemsTheSame(FeedModel newItem) {
        if (this == newItem) {
            return true;
        }

        if (newItem == null || getClass() != newItem.getClass()) {
            return false;
        }

        // Entries missing a video or a user never match, not even two such entries, unless they
        // are the same object.
        if (videoInfo == null || newItem.videoInfo == null ||
                userModel == null || newItem.userModel == null) {
            return false;
        }

        return videoInfo.getVideoId().equals(newItem.videoInfo.getVideoId()) &&
                userModel.getUserId().equals(newItem.userModel.getUserId());
    }

    public boolean areContentsTheSame(FeedModel newItem) {
        if (this == newItem) {
            return true;
        }

        if (newItem == null || getClass() != newItem.getClass()) {
            return false;
        }

        if (videoInfo == null || newItem.videoInfo == null ||
                userModel == null || newItem.userModel == null) {
            return false;
        }

        return videoInfo.getVideoId().equals(newItem.videoInfo.getVideoId()) &&
                userModel.getUserId().equals(newItem.userModel.getUserId()) &&
                areMusicTheSame(newItem.musicModel)
                ;
    }

    /**
     * A missing music on either side counts as a match, so only two differing ids make contents
     * differ. E.g. null against id m1 gives true; m1 against m2 gives false.
     */
    public boolean areMusicTheSame(MusicModel newItem) {
        if (musicModel == null || newItem == null) {
            return true;
        }
        return musicModel.id.equals(newItem.id);
    }


    /**
     * Filled on the first getTotalVideoList call and never rebuilt, so later changes to videoInfo,
     * musicModel or videoList do not show in it.
     */
    private List<FeedChildModel> mTotalList;

    /**
     * E.g. main video A with videoList [B, C] gives [A, B, C], where A is a new child wrapping
     * videoInfo and musicModel.
     */
    public List<FeedChildModel> getTotalVideoList() {
        if (mTotalList == null) {
            mTotalList = new ArrayList<>(1);
            FeedChildModel item = new FeedChildModel();
            item.videoInfo = videoInfo;
            item.musicInfo = musicModel;
            mTotalList.add(item);
            if (videoList != null && !videoList.isEmpty()) {
                mTotalList.addAll(videoList);
            }
        }
        return mTotalList;
    }

    /**
     * Checks the main video and every extra one; children without videoInfo are skipped.
     */
    public boolean isContainsVideoId(String videoId) {
        for (FeedChildModel model : getTotalVideoList()) {
            if (model.videoInfo != null && model.videoInfo.getVideoId().equals(videoId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Combines the video, user and music objects through their own hashCode; the extra videos and
     * local flags take no part.
     */
    @Override
    public int hashCode() {
        return Objects.hash(videoInfo, userModel, musicModel);
    }

    @Override
    public String toString() {
        return "FeedModel{" +
                "videoInfo=" + videoInfo +
                ", userModel=" + userModel +
                ", musicModel=" + musicModel +
                ", videoList=" + videoList +
                ", prepared=" + prepared +
                ", videoState=" + videoState +
                ", mTotalList=" + mTotalList +
                '}';
    }
}
