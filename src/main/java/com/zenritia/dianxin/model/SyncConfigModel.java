/*
 * Serializable configuration snapshot parsed by Gson, holding app name, pricing, share images, hot
 * emotions, a face-detection flag, feed ad settings, match score values and a duration.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SyncConfigModel implements Serializable {
    @SerializedName("app_name")
    public String appName;
    public SyncPriceModel price;
    @SerializedName("share_image")
    public List<String> shareImages;
    @SerializedName("hot_emotions")
    public List<EmotionModel> hotEmotions;
    @SerializedName("face_detect")
    public int faceDetect;//是否需要人脸检测
    @SerializedName("feed_ad")
    public FeedAdModel feedAd;
    @SerializedName("match_score")
    public List<Integer> matchScore;
    @SerializedName("close_friend_duration")
    public int closeFriendDuration;

    /**
     * Only the value 1 counts as enabled; 0, 2 or a missing key all return false.
     */
    public boolean isFaceDetect() {
        return faceDetect == 1;
    }
}
