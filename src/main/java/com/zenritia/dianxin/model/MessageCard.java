/*
 * A chat message that is both a Room row and a Gson object: Room takes a column from each field,
 * and @SerializedName sets the JSON key. Server fields arrive through
 * MessageModel.covertToMessageCard, while id, ownerId, peerType, sendState, receiveState and
 * isDiceAnimPlayed are local values that the client sets. A message fills only the field group of
 * its type (text, emotion, picture, audio, profile, video, topic, gift, dice or game), and the
 * other fields stay null, 0 or false. Two helpers derive values from fields, isAudioEmotion and
 * getTabIndexByVideoTab, and toString prints a short summary.
 */
package com.zenritia.dianxin.model;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.zenritia.dianxin.common.annotation.IMMessageTypeDes;

/**
 * One chat message, a row of the messages table; the columns are those MessagesDao reads and
 * writes. A message being sent keeps its client id (the send time) as createTime and messageId
 * until the server answers with its own id.
 */
@Entity(tableName = "messages")
public class MessageCard {
    // Local row key, given by SQLite on insert (0 means not stored yet).
    @PrimaryKey(autoGenerate = true)
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("text")
    private String text;

    @SerializedName("user_id")
    private String userId;

    /**
     * This is the same group_id key that InputStateModel and MatchSuccessMessage carry.
     */
    @SerializedName("group_id")
    private String groupId;

    @SerializedName("group_type")
    private int groupType;

    /**
     * The primary key is id, not this value, so the client id and then the server id can live here
     * in turn without changing the row's key.
     */
    @SerializedName("msg_id")
    private String messageId;

    @SerializedName("msg_type")
    private int messageType;

    @SerializedName("create_time")
    private long createTime;

    // 本机用户id, set when the message is stored
    private String ownerId;

    // 1 from the contact (left), 2 sent by this user (right)
    private int peerType;

    // 0 sent, 1 failed, 2 sending
    private int sendState;

    /**
     * A local field with no counterpart in MessageModel; it stays 0 until the client sets it, and
     * its values are not defined in this class.
     */
    private int receiveState;

    @SerializedName("content")
    private String content;

    /**
     * The button text and link are kept as plain strings, with no parsing here.
     */
    @SerializedName("btn_text")
    private String btnText;

    @SerializedName("btn_link")
    private String btnLink;

    @SerializedName("emotion_id")
    private String emotionId;

    @SerializedName("emotion_url")
    private String emotionUrl;

    /**
     * A non-empty value here turns an emotion message into an audio emotion, as isAudioEmotion
     * checks.
     */
    @SerializedName("emotion_audio")
    private String emotionAudio;

    /**
     * The picture size is kept as ints, and a missing key leaves 0; for example, a message with
     * pic_width 640 and no pic_height stores 640 and 0.
     */
    @SerializedName("pic_width")
    private int picWidth;

    @SerializedName("pic_height")
    private int picHeight;

    @SerializedName("pic_url")
    private String picUrl;

    @SerializedName("audio_url")
    private String audioUrl;

    @SerializedName("duration")
    private long duration;

    /**
     * The profile fields, avatar through gender, stay null or 0 on messages that do not carry
     * them.
     */
    @SerializedName("avatar")
    private String avatar;

    @SerializedName("job")
    private String job;

    @SerializedName("nick_name")
    private String nickname;

    @SerializedName("birthday")
    private long birthday;

    @SerializedName("location")
    private String location;

    @SerializedName("gender")
    private int gender;

    @SerializedName("video_cover")
    private String videoCover;

    @SerializedName("video_uri")
    private String videoUri;

    /**
     * The distance is text, not a number, so no unit conversion happens here.
     */
    @SerializedName("distance")
    private String distance;

    /**
     * This is kept as one string, while MatchSuccessMessage reads the same match_meta key as a
     * list of strings.
     */
    @SerializedName("match_meta")
    private String matchMeta;

    @SerializedName("home")
    private String home;

    @SerializedName("photo_txt_headline")
    private String photoTxtHeadline;

    @SerializedName("photo_txt_desc")
    private String photoTxtDesc;

    @SerializedName("photo_txt_cover")
    private String photoTxtCover;

    @SerializedName("photo_txt_uri")
    private String photoTxtUri;

    /**
     * video_id, cover, headline, description and uri form one group, separate from the video_cover
     * and video_uri pair above.
     */
    @SerializedName("video_id")
    private String videoId;

    @SerializedName("cover")
    private String cover;

    @SerializedName("headline")
    private String headline;

    @SerializedName("description")
    private String description;

    @SerializedName("uri")
    private String uri;

    /**
     * The topic fields are three plain strings, and their getters may return null.
     */
    @SerializedName("topic_id")
    private String topicId;

    @SerializedName("topic_name")
    private String topicName;

    @SerializedName("topic_desc")
    private String topicDesc;

    /**
     * This may be null, but getVideoTab never returns null, and getTabIndexByVideoTab reads the
     * value through that getter.
     */
    @SerializedName("video_tab")
    private String videoTab;

    @SerializedName("reply_msg_id")
    private String replyMsgId;

    @SerializedName("pic_small")
    private String picSmall;

    /**
     * This defaults to false when the JSON has no is_pic_exchange_replied key.
     */
    @SerializedName("is_pic_exchange_replied")
    private boolean isPicExchangeReplied;

    /**
     * The gift fields hold the gift's id, type, name, icon, price and count as sent; price and
     * count are ints that read 0 when absent.
     */
    @SerializedName("gift_id")
    private String giftId;

    @SerializedName("gift_type")
    private int giftType;

    @SerializedName("gift_name")
    private String giftName;

    @SerializedName("gift_icon")
    private String giftIcon;

    @SerializedName("gift_price")
    private int giftPrice;

    @SerializedName("gift_count")
    private int giftCount;

    @SerializedName("dice_number")
    private int diceNumber;

    /**
     * A local flag: MessageModel has no such field, so every card made by covertToMessageCard
     * starts with false, and only setDiceAnimPlayed turns it on.
     */
    private boolean isDiceAnimPlayed;

    @SerializedName("game_name")
    private String gameName;

    @SerializedName("game_id")
    private String gameId;

    @SerializedName("is_game_deprecated")
    private boolean isGameDeprecated;

    public int getId() {
        return id;
    }

    /**
     * Room fills the key through this setter because the field is private; a card left at 0 gets a
     * new key on insert.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Like every getter here except getVideoTab, this returns the stored value as is, so a missing
     * title comes back as null.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * The same row takes the server's id here once the send is answered, replacing the client id
     * it held while sending.
     */
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getOwnerId() {
        return ownerId;
    }

    /**
     * covertToMessageCard does not set this, so it stays null until the caller fills it.
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public int getPeerType() {
        return peerType;
    }

    /**
     * A card that has not yet been given a side keeps 0, which is neither 1 nor 2.
     */
    public void setPeerType(int peerType) {
        this.peerType = peerType;
    }

    public int getSendState() {
        return sendState;
    }

    /**
     * Any int is accepted; a card from covertToMessageCard keeps 0, which reads as sent.
     */
    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public int getReceiveState() {
        return receiveState;
    }

    public void setReceiveState(int receiveState) {
        this.receiveState = receiveState;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public String getBtnLink() {
        return btnLink;
    }

    public void setBtnLink(String btnLink) {
        this.btnLink = btnLink;
    }

    public String getEmotionId() {
        return emotionId;
    }

    public void setEmotionId(String emotionId) {
        this.emotionId = emotionId;
    }

    public String getEmotionUrl() {
        return emotionUrl;
    }

    public void setEmotionUrl(String emotionUrl) {
        this.emotionUrl = emotionUrl;
    }

    public String getEmotionAudio() {
        return emotionAudio;
    }

    public void setEmotionAudio(String emotionAudio) {
        this.emotionAudio = emotionAudio;
    }

    public int getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
    }

    public int getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(int picHeight) {
        this.picHeight = picHeight;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoUri() {
        return videoUri;
    }

    public void setVideoUri(String videoUri) {
        this.videoUri = videoUri;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getMatchMeta() {
        return matchMeta;
    }

    public void setMatchMeta(String matchMeta) {
        this.matchMeta = matchMeta;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getPhotoTxtHeadline() {
        return photoTxtHeadline;
    }

    public void setPhotoTxtHeadline(String photoTxtHeadline) {
        this.photoTxtHeadline = photoTxtHeadline;
    }

    public String getPhotoTxtDesc() {
        return photoTxtDesc;
    }

    public void setPhotoTxtDesc(String photoTxtDesc) {
        this.photoTxtDesc = photoTxtDesc;
    }

    public String getPhotoTxtCover() {
        return photoTxtCover;
    }

    public void setPhotoTxtCover(String photoTxtCover) {
        this.photoTxtCover = photoTxtCover;
    }

    public String getPhotoTxtUri() {
        return photoTxtUri;
    }

    public void setPhotoTxtUri(String photoTxtUri) {
        this.photoTxtUri = photoTxtUri;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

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

    public String getVideoTab() {
        // A switch on a null String throws NullPointerException, so mapping null to "" here keeps
        // getTabIndexByVideoTab from failing.
        if (null == videoTab) return "";
        return videoTab;
    }

    public void setVideoTab(String videoTab) {
        this.videoTab = videoTab;
    }

    public String getReplyMsgId() {
        return replyMsgId;
    }

    public void setReplyMsgId(String replyMsgId) {
        this.replyMsgId = replyMsgId;
    }

    public String getPicSmall() {
        return picSmall;
    }

    public void setPicSmall(String picSmall) {
        this.picSmall = picSmall;
    }

    public boolean isPicExchangeReplied() {
        return isPicExchangeReplied;
    }

    public void setPicExchangeReplied(boolean picExchangeReplied) {
        this.isPicExchangeReplied = picExchangeReplied;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public int getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(int giftPrice) {
        this.giftPrice = giftPrice;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public int getDiceNumber() {
        return diceNumber;
    }

    public void setDiceNumber(int diceNumber) {
        this.diceNumber = diceNumber;
    }

    public boolean isDiceAnimPlayed() {
        return isDiceAnimPlayed;
    }

    public void setDiceAnimPlayed(boolean diceAnimPlayed) {
        this.isDiceAnimPlayed = diceAnimPlayed;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public boolean isGameDeprecated() {
        return isGameDeprecated;
    }

    public void setGameDeprecated(boolean gameDeprecated) {
        this.isGameDeprecated = gameDeprecated;
    }

    /**
     * An emotion (type 3) that comes with a sound.
     */
    public boolean isAudioEmotion() {
        // TextUtils.isEmpty treats null and "" alike, so an emotion with either counts as silent.
        return messageType == IMMessageTypeDes.MSG_TYPE_EMOTION && !TextUtils.isEmpty(emotionAudio);
    }

    /**
     * Maps the tab name to an index: "text" gives 0, "camera" gives 1, "audio" gives 2, and any
     * other value gives 1.
     */
    public int getTabIndexByVideoTab() {
        // This reads through getVideoTab, so a null field arrives as "" and falls through every
        // case.
        String tab = getVideoTab();
        // The starting value covers every unmatched tab: for null, which becomes "", no case runs
        // and 1 is returned; only "audio" (2) and "text" (0) change it.
        int index = 1;
        // A String switch compares with equals, so case matters: "Audio" gives 1, not 2.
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

    @Override
    public String toString() {
        // Prints only the row and message ids, type, time, side, send state and content; the
        // media, profile and gift fields are left out.
        return "MessageCard{" +
                "id=" + id +
                ", groupId='" + groupId + '\'' +
                ", messageId='" + messageId + '\'' +
                ", messageType=" + messageType +
                ", createTime=" + createTime +
                ", peerType=" + peerType +
                ", sendState=" + sendState +
                ", content='" + content + '\'' +
                '}';
    }
}
