/*
 * Static helpers that record user-behaviour analytics events under fixed event ids. Most helpers
 * send the same event id to both Baidu mobile statistics (StatService) and Umeng (MobclickAgent).
 * The helpers from reportRecommendClose through reportAppStartTime send only to StatService. Some
 * take the caller's Context and others use the application context from GlobalContext. Some events
 * carry a label string or a map of string attributes.
 */
package com.zenritia.dianxin.common;

import android.content.Context;

import com.baidu.mobstat.StatService;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.model.UserManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state, and each method stands alone, so the event id strings are the whole contract
 * with the analytics services.
 */
public class StatUtils {

    // ==================收集推广指标用户行为==========================================
    /**
     * 点击手机号码注册
     */
    public static void reportClickPhoneRegister() {
        // Baidu's onEvent takes a label argument, passed empty here; the Umeng call in this form
        // has no label.
        StatService.onEvent(GlobalContext.getAppContext(), "click_phone_to_register", "");
        MobclickAgent.onEvent(GlobalContext.getAppContext(), "click_phone_to_register");

    }

    /**
     * 点击视频tab按钮
     */
    public static void reportClickTabToRecord() {
        StatService.onEvent(GlobalContext.getAppContext(), "click_tab_to_record", "");
        MobclickAgent.onEvent(GlobalContext.getAppContext(), "click_tab_to_record");
    }

    /**
     * 展示没有视频的弹窗
     */
    public static void reportShowNoVideoDialog(Context context) {
        // Uses the caller's Context rather than the application context, as do the other methods
        // that take a Context parameter.
        StatService.onEvent(context, "show_no_video_dialog", "");
        MobclickAgent.onEvent(context, "show_no_video_dialog");
    }

    /**
     * 点击没有视频弹窗的创建视频按钮
     */
    public static void reportClickNoVideoDialogCreate(Context context) {
        StatService.onEvent(context, "click_no_video_dialog_create", "");
        MobclickAgent.onEvent(context, "click_no_video_dialog_create");
    }

    /**
     * 点击没有视频弹窗的关闭按钮
     */
    public static void reportClickNoVideoDialogClose(Context context) {
        StatService.onEvent(context, "click_no_video_dialog_close", "");
        MobclickAgent.onEvent(context, "click_no_video_dialog_close");
    }

    /**
     * 进入我的个人主页
     */
    public static void reportEnterMyHome(Context context, String source) {
        // source is passed as the label to both services, so entries to one's own page can be
        // split by where they came from.
        StatService.onEvent(context, "enter_my_home", source);
        MobclickAgent.onEvent(context, "enter_my_home", source);
    }

    /**
     * 进入他人个人主页
     */
    public static void reportEnterUserHome(Context context, String source) {
        // Same labelling by source as reportEnterMyHome, for other users' pages.
        StatService.onEvent(context, "enter_user_home", source);
        MobclickAgent.onEvent(context, "enter_user_home", source);
    }

    /**
     * 视频创建成功
     */
    public static void reportPublishSucceed(Context context) {
        StatService.onEvent(context, "publish_video_success", "");
        MobclickAgent.onEvent(context, "publish_video_success");
    }

    /**
     * 匹配成功点击消息
     */
    public static void reportSendMsgWhenMatch(Context context) {
        StatService.onEvent(context, "click_match_send_msg", "");
        MobclickAgent.onEvent(context, "click_match_send_msg");
    }


    /**
     * 匹配成功点击继续
     */
    public static void reportContinueWhenMatch(Context context) {
        StatService.onEvent(context, "click_match_continue", "");
        MobclickAgent.onEvent(context, "click_match_continue");
    }

    /**
     * 点击下载视频
     */
    public static void reportDownloadVideo(Context context) {
        StatService.onEvent(context, "click_download_video", "");
        MobclickAgent.onEvent(context, "click_download_video");
    }

    /**
     * 点击时间线右侧...
     */
    public static void reportClickHomeMore(Context context) {
        StatService.onEvent(context, "click_home_more", "");
        MobclickAgent.onEvent(context, "click_home_more");
    }

    /**
     * 视频分享成功回调
     */
    public static void reportShareSucceed(Context context) {
        StatService.onEvent(context, "video_share_success", "");
        MobclickAgent.onEvent(context, "video_share_success");
    }

    /**
     * 上滑首页
     */
    public static void reportHomeSwipeUp(Context context) {
        Map<String, String> map = new HashMap<>();
        // gender falls back to 0 when no user model is loaded, so the attribute is always present.
        // getUserModel is called twice, once for the null check and once for the value.
        map.put("gender", String.valueOf(((UserManager.ins().getUserModel() == null) ? 0 : UserManager.ins().getUserModel().getGender())));
        // Baidu's map form of onEvent takes an empty label and the value 1 before the attributes,
        // while Umeng takes the map directly.
        StatService.onEvent(context, "SWIPE_UP", "", 1, map);
        MobclickAgent.onEvent(context, "SWIPE_UP", map);

    }

    /**
     * 下滑首页
     */
    public static void reportHomeSwipeDown(Context context) {
        Map<String, String> map = new HashMap<>();
        // Same gender attribute and fallback to 0 as reportHomeSwipeUp.
        map.put("gender", String.valueOf(((UserManager.ins().getUserModel() == null) ? 0 : UserManager.ins().getUserModel().getGender())));
        StatService.onEvent(context, "SWIPE_DOWN", "", 1, map);
        MobclickAgent.onEvent(context, "SWIPE_DOWN", map);
    }

    /**
     * 引导视频popUp 出现
     */
    public static void reportShareForMoreModel(Context context) {
        StatService.onEvent(context, "SHARE_FOR_MORE_MODAL", "");
        MobclickAgent.onEvent(context, "SHARE_FOR_MORE_MODAL");
    }

    /**
     * 引导视频popUp 点完成
     */
    public static void reportShareForMoreNone(Context context) {
        StatService.onEvent(context, "SHARE_FOR_MORE_DONE", "");
        MobclickAgent.onEvent(context, "SHARE_FOR_MORE_DONE");
    }

    /**
     * IM点击头像
     */
    public static void reportIMAvatarClicked(boolean hasYellowCircle) {
        Map<String, String> map = new HashMap<>(1);
        // The flag is sent as "1" or "0", not as "true" or "false".
        map.put("hasYellowCircle", String.valueOf(hasYellowCircle ? 1 : 0));
        StatService.onEvent(GlobalContext.getAppContext(), "IM_AVATAR_CLICKED", "", 1, map);
        MobclickAgent.onEvent(GlobalContext.getAppContext(), "IM_AVATAR_CLICKED", map);
    }

    // ================ 语音表情相关统计 start =====================//
    public static void reportSendAudioEmoji() {
        // The audio-emoji events use the application context, so callers need not supply a
        // Context.
        StatService.onEvent(GlobalContext.getAppContext(), "IM_SEND_AUDIO_EMO", "");
        MobclickAgent.onEvent(GlobalContext.getAppContext(), "IM_SEND_AUDIO_EMO");
    }

    public static void reportPreviewAudioEmoji() {
        StatService.onEvent(GlobalContext.getAppContext(), "IM_PREVIEW_AUDIO_EMO", "");
        MobclickAgent.onEvent(GlobalContext.getAppContext(), "IM_PREVIEW_AUDIO_EMO");
    }

    public static void reportAudioEmojiPlay() {
        StatService.onEvent(GlobalContext.getAppContext(), "IM_AUDIO_EMO_PLAY", "");
        MobclickAgent.onEvent(GlobalContext.getAppContext(), "IM_AUDIO_EMO_PLAY");
    }
    // ================ 语音表情相关统计 end =====================//

    // ================ 聊天列表相关统计 start =====================//
    public static void reportChatListLikedShot() {
        StatService.onEvent(GlobalContext.getAppContext(), "IM_LIKED_SHOT", "");
        MobclickAgent.onEvent(GlobalContext.getAppContext(), "IM_LIKED_SHOT");
    }
    // ================ 聊天列表相关统计 end =====================//

    // ================ 发现页面相关统计 start =====================//

    public static void reportRecommendClose() {
        // This helper and the ones after it report only to StatService, so Umeng receives none of
        // these events.
        StatService.onEvent(GlobalContext.getAppContext(), "DAILY_RECOM_CLOSE", "");
    }

    public static void reportRecommendFollow() {
        StatService.onEvent(GlobalContext.getAppContext(), "DAILY_RECOM_FO", "");
    }

    public static void reportIMGame() {
        StatService.onEvent(GlobalContext.getAppContext(), "IM_GAME_TAB", "");
    }

    public static void reportGameAnswerMe() {
        StatService.onEvent(GlobalContext.getAppContext(), "IM_GAME_QA", "");
    }

    public static void reportGameImgEx() {
        StatService.onEvent(GlobalContext.getAppContext(), "IM_GAME_IMGEX", "");
    }

    public static void reportGameImgExSend() {
        StatService.onEvent(GlobalContext.getAppContext(), "IM_GAME_IMGEX_SEND", "");
    }

    public static void reportGameImgExBtn() {
        StatService.onEvent(GlobalContext.getAppContext(), "IM_GAME_IMGEX_BTN", "");
    }

    // ================ 发现页面相关统计 end =====================//

    // ================ 下滑视频页面相关统计 start =====================//
    public static void reportDailyShot() {
        // Feed and profile follow events follow the same StatService-only pattern, each with an
        // empty label.
        StatService.onEvent(GlobalContext.getAppContext(), "DAILY_SHOT", "");
    }

    public static void reportFeedFollow() {
        StatService.onEvent(GlobalContext.getAppContext(), "FEED_FO", "");
    }

    public static void reportCenterFollow() {
        StatService.onEvent(GlobalContext.getAppContext(), "UC_FO", "");
    }

    // ================ 下滑视频页面相关统计 end =====================//

    /**
     * APP启动时间
     */
    public static void reportAppStartTime(long firstCreateTime, long allCreateTime) {
        // firstCreateTime is sent under appStartTime and allCreateTime under appStartTimeWithCold,
        // both as decimal strings.
        Map<String, String> map = new HashMap<>(1);
        map.put("appStartTime", String.valueOf(firstCreateTime));
        map.put("appStartTimeWithCold", String.valueOf(allCreateTime));
        // Sent to StatService only, with an empty label and 1 as the value argument before the
        // attribute map.
        StatService.onEvent(GlobalContext.getAppContext(), "APP_START_TIME", "", 1, map);
    }


}
