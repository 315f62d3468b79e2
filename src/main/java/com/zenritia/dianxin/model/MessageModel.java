/*
 * Gson fills the public fields straight from the payload, and covertToMessageCard copies them one
 * by one into a MessageCard, the Room row type. Nothing is copied by reflection, so a new message
 * field must be added here, in MessageCard with its getter and setter, and in the copy method, or
 * it is dropped without notice.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of the socket cmd "im.message": one chat message as the server sends it, with the
 * fields of every message type (msg_type 1 to 16); only those of its type are set.
 */
public class MessageModel {

    @SerializedName("title")
    public String title;
    @SerializedName("text")
    public String text;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("group_type")
    public int groupType;
    @SerializedName("msg_id")
    public String messageId;
    @SerializedName("msg_type")
    public int messageType;
    @SerializedName("create_time")
    public long createTime;
    @SerializedName("content")
    public String content;
    @SerializedName("btn_text")
    public String btnText;
    @SerializedName("btn_link")
    public String btnLink;
    @SerializedName("emotion_id")
    public String emotionId;
    @SerializedName("emotion_url")
    public String emotionUrl;
    @SerializedName("emotion_audio")
    public String emotionAudio;
    @SerializedName("pic_width")
    public int picWidth;
    @SerializedName("pic_height")
    public int picHeight;
    @SerializedName("pic_url")
    public String picUrl;
    @SerializedName("pic_small")
    public String picSmall;
    @SerializedName("audio_url")
    public String audioUrl;
    @SerializedName("duration")
    public long duration;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nick_name")
    public String nickname;
    @SerializedName("job")
    public String job;
    @SerializedName("birthday")
    public long birthday;
    @SerializedName("location")
    public String location;
    @SerializedName("gender")
    public int gender;
    @SerializedName("home")
    public String home;
    @SerializedName("distance")
    public String distance;
    /**
     * This is one string here, unlike the list that MatchSuccessMessage parses from the same key,
     * so a JSON array under match_meta would make Gson fail for this class.
     */
    @SerializedName("match_meta")
    public String matchMeta;
    @SerializedName("video_cover")
    public String videoCover;
    @SerializedName("video_uri")
    public String videoUri;
    @SerializedName("photo_txt_headline")
    public String photoTxtHeadline;
    @SerializedName("photo_txt_desc")
    public String photoTxtDesc;
    @SerializedName("photo_txt_cover")
    public String photoTxtCover;
    @SerializedName("photo_txt_uri")
    public String photoTxtUri;
    @SerializedName("video_id")
    public String videoId;
    @SerializedName("cover")
    public String cover;
    @SerializedName("headline")
    public String headline;
    @SerializedName("description")
    public String description;
    @SerializedName("uri")
    public String uri;
    @SerializedName("topic_id")
    public String topicId;
    @SerializedName("topic_name")
    public String topicName;
    @SerializedName("topic_desc")
    public String topicDesc;
    /**
     * This may be null; the card's getVideoTab turns that into "" after the copy.
     */
    @SerializedName("video_tab")
    public String videoTab;
    @SerializedName("reply_msg_id")
    public String replyMsgId;
    /**
     * The Java name drops the is prefix of the JSON key, while the card keeps it in its field
     * name, isPicExchangeReplied.
     */
    @SerializedName("is_pic_exchange_replied")
    public boolean picExchangeReplied;
    @SerializedName("gift_id")
    public String giftId;
    @SerializedName("gift_type")
    public int giftType;
    @SerializedName("gift_name")
    public String giftName;
    @SerializedName("gift_icon")
    public String giftIcon;
    @SerializedName("gift_price")
    public int giftPrice;
    @SerializedName("gift_count")
    public int giftCount;
    @SerializedName("dice_number")
    public int diceNumber;
    @SerializedName("game_name")
    public String gameName;
    @SerializedName("game_id")
    public String gameId;
    @SerializedName("is_game_deprecated")
    public boolean gameDeprecated;

    /**
     * Copies the server fields into a new card; the local states (owner, peer type, send and
     * receive state) are left for the caller.
     */
    public static MessageCard covertToMessageCard(MessageModel model) {
        // The model is read at once, so a null model throws NullPointerException; the card's id
        // stays 0, which Room treats as a new row on insert, and isDiceAnimPlayed stays false.
        MessageCard card = new MessageCard();
        // Each value is copied as is: null strings stay null and absent numbers stay 0, with no
        // defaults added.
        card.setTitle(model.title);
        card.setText(model.text);
        card.setUserId(model.userId);
        card.setGroupId(model.groupId);
        card.setGroupType(model.groupType);
        // messageId takes the server's msg_id directly, unlike a card being sent, which holds its
        // client id there.
        card.setMessageId(model.messageId);
        card.setMessageType(model.messageType);
        // create_time is copied unchanged, with no unit conversion.
        card.setCreateTime(model.createTime);
        card.setContent(model.content);
        card.setBtnText(model.btnText);
        card.setBtnLink(model.btnLink);
        card.setEmotionId(model.emotionId);
        card.setEmotionUrl(model.emotionUrl);
        // With msg_type 3 and a non-empty emotion_audio, the card's isAudioEmotion() returns true.
        card.setEmotionAudio(model.emotionAudio);
        card.setPicWidth(model.picWidth);
        card.setPicHeight(model.picHeight);
        card.setPicUrl(model.picUrl);
        // picSmall is copied right after picUrl here, though it sits elsewhere in the card; the
        // order of these calls does not matter because each one sets its own field.
        card.setPicSmall(model.picSmall);
        card.setAudioUrl(model.audioUrl);
        card.setDuration(model.duration);
        card.setAvatar(model.avatar);
        card.setNickname(model.nickname);
        card.setJob(model.job);
        card.setBirthday(model.birthday);
        card.setLocation(model.location);
        card.setGender(model.gender);
        card.setHome(model.home);
        card.setDistance(model.distance);
        card.setMatchMeta(model.matchMeta);
        card.setVideoCover(model.videoCover);
        card.setVideoUri(model.videoUri);
        card.setPhotoTxtHeadline(model.photoTxtHeadline);
        card.setPhotoTxtDesc(model.photoTxtDesc);
        card.setPhotoTxtCover(model.photoTxtCover);
        card.setPhotoTxtUri(model.photoTxtUri);
        card.setVideoId(model.videoId);
        card.setCover(model.cover);
        card.setHeadline(model.headline);
        card.setDescription(model.description);
        card.setUri(model.uri);
        card.setTopicId(model.topicId);
        card.setTopicName(model.topicName);
        card.setTopicDesc(model.topicDesc);
        card.setVideoTab(model.videoTab);
        card.setReplyMsgId(model.replyMsgId);
        // This and gameDeprecated are the only boolean copies, and both stay false when the JSON
        // lacks them.
        card.setPicExchangeReplied(model.picExchangeReplied);
        card.setGiftId(model.giftId);
        card.setGiftType(model.giftType);
        card.setGiftName(model.giftName);
        card.setGiftIcon(model.giftIcon);
        card.setGiftPrice(model.giftPrice);
        card.setGiftCount(model.giftCount);
        card.setDiceNumber(model.diceNumber);
        card.setGameName(model.gameName);
        card.setGameId(model.gameId);
        card.setGameDeprecated(model.gameDeprecated);
        // Each call returns a fresh card; the model is not changed and keeps no link to the card.
        return card;
    }
}
