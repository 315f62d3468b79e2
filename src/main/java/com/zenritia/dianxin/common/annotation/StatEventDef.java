/*
 * Event names for statistics, each a String constant; the StringDef lets lint check annotated
 * String parameters against them. Values come in two spellings, lower snake case and upper snake
 * case, and the value rather than the field name is the event text, so renaming a value changes
 * the event reported and two constants must not share one.
 */
package com.zenritia.dianxin.common.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        StatEventDef.ENTER_USER_HOME,
        StatEventDef.CLICK_DOWNLOAD_VIDEO,
        StatEventDef.ENTER_MY_HOME,
        StatEventDef.CLICK_TAB_TO_RECORD,
        StatEventDef.CLICK_NO_VIDEO_DIALOG_CREATE,
        StatEventDef.CLICK_NO_VIDEO_DIALOG_CLOSE,
        StatEventDef.SHOW_NO_VIDEO_DIALOG,
        StatEventDef.DAILY_SHOT,
        StatEventDef.DAILY_RECOM_FO,
        StatEventDef.DAILY_RECOM_CLOSE,
        StatEventDef.SHARE_FOR_MORE_MODAL,
        StatEventDef.SHARE_FOR_MORE_DONE,
        StatEventDef.CLICK_HOME_MORE,
        StatEventDef.APP_START_TIME,
        StatEventDef.CLICK_MATCH_CONTINUE,
        StatEventDef.CLICK_MATCH_SEND_MSG,
        StatEventDef.PUBLISH_VIDEO_SUCCESS,
        StatEventDef.VIDEO_SHARE_SUCCESS,
        StatEventDef.CLICK_PHONE_TO_REGISTER,
        StatEventDef.SWIPE_DOWN,
        StatEventDef.SWIPE_UP,
        StatEventDef.FEED_FO,
        StatEventDef.UC_FO,
        StatEventDef.IM_GAME_IMGEX,
        StatEventDef.IM_GAME_TAB,
        StatEventDef.IM_GAME_QA,
        StatEventDef.IM_GAME_IMGEX_BTN,
        StatEventDef.IM_GAME_IMGEX_SEND,
        StatEventDef.IM_AVATAR_CLICKED,
        StatEventDef.ENTER_USER_HOME,
        StatEventDef.IM_SEND_AUDIO_EMO,
        StatEventDef.IM_PREVIEW_AUDIO_EMO,
        StatEventDef.IM_LIKED_SHOT,
        StatEventDef.IM_AUDIO_EMO_PLAY
})
@Retention(RetentionPolicy.SOURCE)
public @interface StatEventDef {
    // Values in this first group are lower case, matching their field names.
    String ENTER_USER_HOME = "enter_user_home";
    String CLICK_DOWNLOAD_VIDEO = "click_download_video";

    String ENTER_MY_HOME = "enter_my_home";
    String CLICK_TAB_TO_RECORD = "click_tab_to_record";

    String CLICK_NO_VIDEO_DIALOG_CREATE = "click_no_video_dialog_create";
    String CLICK_NO_VIDEO_DIALOG_CLOSE = "click_no_video_dialog_close";
    //在首页点击“展开视频”时，没有视频弹出modal的弹出事件
    String SHOW_NO_VIDEO_DIALOG = "show_no_video_dialog";
    //每日分享分享
    String SHARE_FOR_MORE_MODAL = "SHARE_FOR_MORE_MODAL";
    // The share events use upper-case values equal to their field names, unlike the lower-case
    // dialog events above.
    String SHARE_FOR_MORE_DONE = "SHARE_FOR_MORE_DONE";

    // The three DAILY events also use upper-case values equal to their field names.
    String DAILY_SHOT = "DAILY_SHOT";
    String DAILY_RECOM_FO = "DAILY_RECOM_FO";
    String DAILY_RECOM_CLOSE = "DAILY_RECOM_CLOSE";

    String CLICK_HOME_MORE = "click_home_more";
    String CLICK_MATCH_CONTINUE = "click_match_continue";
    String CLICK_MATCH_SEND_MSG = "click_match_send_msg";
    // APP_START_TIME is upper case while its neighbours are lower case, so the exact text must be
    // used when reporting.
    String APP_START_TIME = "APP_START_TIME";
    String PUBLISH_VIDEO_SUCCESS = "publish_video_success";
    String VIDEO_SHARE_SUCCESS = "video_share_success";
    String CLICK_PHONE_TO_REGISTER = "click_phone_to_register";

    // Swipe events, one per direction, valued with their own field names.
    String SWIPE_DOWN = "SWIPE_DOWN";
    String SWIPE_UP = "SWIPE_UP";

    // FEED_FO and UC_FO share the FO suffix and differ only in prefix.
    String FEED_FO = "FEED_FO";
    String UC_FO = "UC_FO";

    // All IM_GAME events share that prefix; IMGEX_BTN and IMGEX_SEND extend IMGEX with a further
    // suffix.
    String IM_GAME_IMGEX = "IM_GAME_IMGEX";
    String IM_GAME_TAB = "IM_GAME_TAB";
    String IM_GAME_QA = "IM_GAME_QA";
    String IM_GAME_IMGEX_BTN = "IM_GAME_IMGEX_BTN";
    String IM_GAME_IMGEX_SEND = "IM_GAME_IMGEX_SEND";
    String IM_AVATAR_CLICKED = "IM_AVATAR_CLICKED";

    // The audio-emo events for send, preview and play, together with IM_LIKED_SHOT, all carry the
    // IM prefix.
    String IM_SEND_AUDIO_EMO = "IM_SEND_AUDIO_EMO";
    String IM_PREVIEW_AUDIO_EMO = "IM_PREVIEW_AUDIO_EMO";
    String IM_LIKED_SHOT = "IM_LIKED_SHOT";
    String IM_AUDIO_EMO_PLAY = "IM_AUDIO_EMO_PLAY";
}
