/*
 * Chooses the server addresses the app talks to and builds full request, socket and web-page URLs
 * from them. init reads a stored mode from CacheUtils and copies the matching group of address
 * constants into private static fields. It then lets JVM system properties replace the HTTP host
 * and socket URL. The getters read only those static fields, so every caller sees whatever the
 * last init left, and before init runs the fields keep their initial values. Getters that need a
 * token append the current one from UserManager at each call, and URL_PATH holds endpoint paths to
 * join with getUrl or getBaseUrl.
 */
package com.zenritia.dianxin.common;

import com.zenritia.dianxin.library.log.Logger;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.util.CacheUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds only static state and static methods, so it is used without creating an instance.
 */
public class ServiceInfoManager {

    /**
     * Mode codes that CacheUtils.getAppMode returns and init matches; getDevStage reports the same
     * codes.
     */
    public static final int MODE_RELEASE = 0;
    public static final int MODE_DEV = 1;
    public static final int MODE_MOC = 2;

    /**
     * Retained only in source, so the compiler drops this marker and it changes nothing at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AppMode {
    }

    /**
     * Base hosts, one per mode; init copies one into sHttpHost, and getUrl and getBaseUrl append
     * paths to it.
     */
    public static final String PRO_HTTP_HOST = "https://api.app.example";
    public static final String DEV_HTTP_HOST = "http://api.dev.app.example";
    public static final String MOC_HTTP_HOST = "http://10.115.11.99:3000";

    /**
     * Socket bases end with a token query key, so getSocketUrl only has to append the token.
     */
    public static final String PRO_SOCKET_URL = "https://api.app.example:4446/client?token=";
    public static final String DEV_SOCKET_URL = "http://api.dev.app.example:4446/client?token=";
    public static final String MOC_SOCKET_URL = "";

    /**
     * Share bases end with a query mark and getShareAddr adds no token, so callers append their
     * own query parameters.
     */
    public static final String PRO_SHARE_ADDR = "http://web.app.example/web/share/video?";
    public static final String DEV_SHARE_ADDR = "http://web.dev.app.example/web/share/video?";
    public static final String MOC_SHARE_ADDR = "";

    /**
     * Guide and feedback bases end with a token key; getGuideAddr and getFeedbackAddr append the
     * token to whichever one init chose.
     */
    public static final String PRO_GUIDE_ADDR = "https://web.app.example/web/app/manual?token=";
    public static final String DEV_GUIDE_ADDR = "http://web.dev.app.example/web/app/manual?token=";
    public static final String MOC_GUIDE_ADDR = "";

    /**
     * Chosen per mode by init along with the other groups; unlike the host and socket URL, no
     * system property can override these.
     */
    public static final String PRO_FEEDBACK_ADDR = "https://web.app.example/web/app/report?token=";
    public static final String DEV_FEEDBACK_ADDR = "http://web.dev.app.example/web/app/report?token=";
    public static final String MOC_FEEDBACK_ADDR = "";

    /**
     * Current addresses, shared by all callers and reassigned by init; a URL built before init
     * runs uses the mock host set here.
     */
    private static String sHttpHost = MOC_HTTP_HOST;
    private static String sSockeUrl = "";
    private static String sShareAddr = "";               // 分享主页地址
    private static String sGuideAddr = "";
    private static String sFeedbackAddr = "";
    /**
     * Starts as mock mode; init replaces it with the stored mode, including codes the switch does
     * not list.
     */
    private static int sMode = MODE_MOC;

    /**
     * Same address in every mode; init never touches it.
     */
    public static final String SERVICE_AGREEMENT_ADDR = "http://cdn.app.example/html/dxagreement.html";


    /**
     * Must run before URLs are built for the stored mode to take effect; calling it again reloads
     * the mode and reapplies the property overrides.
     */
    public static void init() {
        // Any value set earlier through setsDevStage is overwritten here by the stored mode.
        sMode = CacheUtils.getAppMode();
        switch (sMode) {
            // default sits above MODE_RELEASE and falls through into it, so an unknown code such
            // as 7 selects the release addresses while sMode stays 7.
            default:
            case MODE_RELEASE:
                sHttpHost = PRO_HTTP_HOST;
                sSockeUrl = PRO_SOCKET_URL;
                sShareAddr = PRO_SHARE_ADDR;
                sGuideAddr = PRO_GUIDE_ADDR;
                sFeedbackAddr = PRO_FEEDBACK_ADDR;
                break;
            case MODE_DEV:
                sHttpHost = DEV_HTTP_HOST;
                sSockeUrl = DEV_SOCKET_URL;
                sShareAddr = DEV_SHARE_ADDR;
                sGuideAddr = DEV_GUIDE_ADDR;
                sFeedbackAddr = DEV_FEEDBACK_ADDR;
                break;
            case MODE_MOC:
                sHttpHost = MOC_HTTP_HOST;
                sSockeUrl = MOC_SOCKET_URL;
                sShareAddr = MOC_SHARE_ADDR;
                sGuideAddr = MOC_GUIDE_ADDR;
                sFeedbackAddr = MOC_FEEDBACK_ADDR;
                break;
        }
        // A setting may point the app at another backend (the stand-in on this machine: README).
        sHttpHost = System.getProperty("dianxin.http.host", sHttpHost);
        // getProperty returns the value chosen by the switch when the property is unset, so
        // without the property the mode's address stays.
        sSockeUrl = System.getProperty("dianxin.socket.url", sSockeUrl);
    }

    /**
     * Returns the mode code, which may not match the addresses in use if setsDevStage ran after
     * init.
     */
    public static int getDevStage() {
        return sMode;
    }

    /**
     * Changes only the mode code; the address fields keep their values until init runs, and init
     * then takes the mode from CacheUtils instead of this value.
     */
    public static void setsDevStage(int sDevStage) {
        ServiceInfoManager.sMode = sDevStage;
    }

    /**
     * Joins host and path by plain concatenation, so the path must bring its own leading slash, as
     * the URL_PATH entries without the R_ prefix do; each call is logged.
     */
    public static String getUrl(String mSubUrl) {
        Logger.i("getUrl, url="+ sHttpHost + mSubUrl);
        return sHttpHost + mSubUrl;
    }

    /**
     * Supplies the separator itself, so it pairs with the R_ paths: getBaseUrl() +
     * "user/user/auth" yields the same string as getUrl("/user/user/auth").
     */
    public static String getBaseUrl() {
        return sHttpHost + "/";
    }

    /**
     * The token is read at each call, so a string returned earlier keeps whatever token was
     * current when it was built.
     */
    public static String getSocketUrl() {
        return sSockeUrl + UserManager.ins().getToken();
    }


    /**
     * Returned as is, with no token appended.
     */
    public static String getShareAddr() {
        return sShareAddr;
    }

    /**
     * Like getSocketUrl, fetches the token from UserManager on every call rather than caching it.
     */
    public static String getGuideAddr() {
        return sGuideAddr + UserManager.ins().getToken();
    }

    /**
     * Built the same way as the guide address, from the feedback base init chose.
     */
    public static String getFeedbackAddr() {
        return sFeedbackAddr + UserManager.ins().getToken();
    }

    /**
     * Interface fields are implicitly public static final, so these are constants read as
     * URL_PATH.NAME. Many endpoints come in pairs: the plain name starts with a slash for getUrl,
     * the R_ name has none for getBaseUrl.
     */
    public interface URL_PATH {


        String NOTIFY_NOTIFY_FETCH = "/notify/notify/fetch";

        String NOTIFY_NOTIFY_ACHIEVE = "/notify/notify/achieve";
        /**
         * R_ entries omit the leading slash because getBaseUrl adds it.
         */
        String R_NOTIFY_NOTIFY_FETCH = "notify/notify/fetch";

        String R_NOTIFY_NOTIFY_ACHIEVE = "notify/notify/achieve";

        // Common系列
        String COMMON_SUGGESTION_CITY = "/common/suggestion/city";

        String COMMON_CONF_BASE_COVER = "/common/conf/base-cover";
        String R_COMMON_CONF_BASE_COVER = "common/conf/base-cover";

        String COMMON_CONF_BACK_COVER = "/common/conf/back-cover";
        // User 系列
        String USER_USER_LOGIN = "/user/user/login";

        String USER_USER_AUTH = "/user/user/auth";
        String R_USER_USER_AUTH = "user/user/auth";

        String USER_MOBILE_SEND_VCODE = "/user/mobile/send-vcode";
        String R_USER_MOBILE_SEND_VCODE = "user/mobile/send-vcode";

        String USER_REPORT_TIPOFF = "/user/report/tipoff";
        String R_USER_REPORT_TIPOFF = "user/report/tipoff";

        String R_USER_CLIENT_UPDATE = "user/client/update";
        String USER_CLIENT_UPDATE = "/user/client/update";
        /**
         * Listed among the user paths, but this path lives under recommend.
         */
        String R_RECMMD_SAME_CITY_FEED_CONFIRM_VERIFY_VIDEO = "recommend/same-city-feed/confirm-verify-video";

        // User:profile
        String USER_PROFILE_INFO = "/user/profile/info";
        String R_USER_PROFILE_INFO = "user/profile/info";
        String USER_PROFILE_UPDATE = "/user/profile/update";
        String R_USER_PROFILE_UPDATE = "user/profile/update";
        String USER_PROFILE_LABEL = "/user/profile/label";
        String R_USER_PROFILE_LABEL = "user/profile/label";
        String R_USER_PROFILE_WIDGET_UPDATE = "user/profile/widget-update";
        String USER_PROFILE_DEFAULT_LABEL = "/user/profile/default-label";
        String R_USER_PROFILE_DEFAULT_LABEL = "user/profile/default-label";
        String USER_PROFILE_SET_LABEL = "/user/profile/set-label";
        String R_SET_LABEL_FULL = "user/profile/set-label-full";
        String USER_PROFILE_DEL_LABEL = "/user/profile/del-label";
        String USER_PROFILE_DEFAULT_INDUSTRY = "/user/profile/default-industry";
        /**
         * Placed in the profile group, yet the path is under video.
         */
        String R_VIDEO_CONF_PADDING_IMG_LIST = "video/conf/padding-img-list";
        String R_USER_PROFILE_COIN = "user/profile/coin";
        String R_USER_PROFILE_VERIFY_VIDEO = "user/profile/verify-video";

        // User:relation
        String USER_LIKE_MATCH_LIST = "/user/relation/match-list";
        String USER_RELATION_MATCH_CANCEL = "/user/relation/match-cancel";
        String USER_RELATION_LIKE = "/user/relation/like";
        String R_USER_RELATION_LIKE = "user/relation/like";
        String USER_RELATION_LIKE_ME = "/user/relation/like-me";
        String R_USER_RELATION_LIKE_ME = "user/relation/like-me";
        String USER_RELATION_UNLIKE = "/user/relation/unlike";
        String R_USER_RELATION_UNLIKE = "user/relation/unlike";
        String R_USER_RELATION_FOLLOW = "user/relation/follow";
        String R_USER_RELATION_UN_FOLLOW = "user/relation/unfollow";
        String R_USER_RELATION_LIKE_ME_RECENT = "user/relation/like-me-recent";
        String R_SUPER_COMMENT_VALID = "user/profile/super-comment-valid";
        String R_USER_SAME_CITY_LIKE = "user/same-city/like";
        String R_USER_SAME_CITY_UNLIKE = "user/same-city/unlike";

        // User:Notify
        String USER_NOTIFY_SWITCH = "/user/notify/switch";
        String USER_NOTIFY_STATUS = "/user/notify/status";

        // User:Face
        String USER_FACE_DETECT_PIC = "/user/face/detect-pic";
        String R_USER_FACE_DETECT_OK = "user/face/detect-ok";
        String USER_FACE_COMPARE = "/user/face/compare";

        // 视频请求
        String VIDEO_LIST_PERSON = "/video/list/person";
        String R_VIDEO_LIST_PERSON = "video/list/person";

        String VIDEO_VIDEO_POST = "/video/video/post";
        String VIDEO_INFO_WMVIDEO = "/video/info/wmvideo";
        String R_VIDEO_INFO_WMVIDEO = "video/info/wmvideo";
        String R_VIDEO_INFO_WMCOVER = "video/info/wmcover";
        String R_VIDEO_VIDEO_POST = "video/video/post";
        String VIDEO_VIDEO_DELETE = "/video/video/delete";
        String R_VIDEO_VIDEO_DELETE = "video/video/delete";

        String R_USER_CONF_WIDGET_LIST = "user/conf/widget-list";
        // video
        String R_VIDEO_LIST_FRIEND_TIMELINE = "video/list/friend-timeline";
        String R_VIDEO_LIST_FOLLOWER_TIMELINE = "video/list/follower-timeline";

        String VIDEO_COMMENT_SUBMIT = "/video/comment/submit";
        String R_VIDEO_COMMENT_SUBMIT = "video/comment/submit";
        String VIDEO_COMMENT_DELETE = "/video/comment/delete";
        String VIDEO_COMMENT_LIST = "/video/comment/list";
        String R_VIDEO_COMMENT_LIST = "video/comment/list";
        String R_VIDEO_COMMENT_REPLY = "video/comment/reply";
        String R_VIDEO_COMMENT_DELETE = "video/comment/delete";
        String R_VIDEO_VIDEO_PLAY = "video/video/play";
        // 赠送礼物
        String R_ORDER_GIFT_LIST = "order/gift/list";
        String R_ORDER_GIFT_SEND = "order/gift/send";
        String R_ORDER_GUARD_SEND = "order/guard/send";
        String R_ORDER_GUARD_REFUSE = "order/guard/refuse";
        String R_USER_GIFT_RECORD = "user/gift/record";
        String R_VIDEO_TEXT_SAMPLE = "video/text/sample";

        // 系统配置相关代码
        String SYS_SYNC_INDEX = "/sys/sync/index";
        String R_SYS_SYNC_INDEX = "sys/sync/index";

        String SYS_SYNC = "/sys/sync";
        String R_SYS_SYNC = "sys/sync";

        String SYS_UPLOAD_TOKEN = "/sys/upload/token";
        String R_SYS_UPLOAD_TOKEN = "sys/upload/token";

        String SYS_TCLOUD_SIGN = "/sys/tcloud/sign";
        String R_SYS_TCLOUD_SIGN = "sys/tcloud/sign";

        // 音乐相关代码
        String R_MUSIC_INFO_MUSIC_LIST = "music/info/music-list";
        String R_MUSIC_INFO_SEARCH = "music/info/search";

        // 匹配相关
        String R_MATCH_LIST = "user/match/list";
        String R_MATCH_INFO = "user/match/info";
        String R_USER_MATCH_CANCEL = "user/match/cancel";
        String R_MATCH_SET_REMARK = "user/match/set-remark";

        // 聊天相关
        String MESSAGE_CHAT_COMMIT = "/message/chat/commit";
        String MESSAGE_CHAT_INPUT_START = "/message/chat/input-start";
        String MESSAGE_GROUP_INFO = "/message/group/info";
        String MESSAGE_CONF_EMOTION_LIST = "/message/conf/emotion-list";

        String R_MESSAGE_CHAT_COMMIT = "message/chat/commit";
        String R_MESSAGE_GAME_ANSWER_ME = "message/game/answer-me";
        String R_MESSAGE_CHAT_INPUT_START = "message/chat/input-start";
        String R_MESSAGE_TURNTABLE_PUBLISH = "message/turntable/publish";
        String R_MESSAGE_TURNTABLE_REQUEST = "message/turntable/request";
        String R_MESSAGE_TURNTABLE_ANSWER = "message/turntable/answer";
        String R_MESSAGE_TURNTABLE_CONFIRM = "message/turntable/confirm";

        String R_MESSAGE_GAME_DICE = "message/game/dice";
        String R_MESSAGE_GROUP_INFO = "message/group/info";
        String R_MESSAGE_CONF_EMOTION_LIST = "message/conf/emotion-list";
        String R_MESSAGE_TURNTABLE_CLOSE = "message/turntable/close";


        // 音乐、话题
        String MUSIC_INFO_MUSIC_LIST = "/music/info/music-list";
        String MUSIC_INFO_SEARCH = "/music/info/search";
        String MUSIC_INFO_RANDOM = "/music/info/random";

        String R_TOPIC_INFO_LIST = "topic/info/list";
        String R_TOPIC_INFO_RANDOM = "topic/info/random";

        // 支付、订单
        String R_ORDER_TRADE_CREATE = "order/trade/create";
        String R_ORDER_TRADE_QUERY = "order/trade/query";

        String R_ORDER_GOODS_COIN_LIST = "order/goods/coin-list";
        String R_ORDER_GOODS_VIP_LIST = "order/goods/vip-list";
        String R_ORDER_GOODS_WHO_LIKE_ME_LIST = "order/goods/who-like-me-list";
        String R_ORDER_GUARD_LIST = "order/guard/list";

        // 推荐模块
        String RECOMMEND_SETTING_SET_GENDER = "/recommend/setting/gender";
        /**
         * The constant names do not mirror the paths: SET_GENDER points at the gender path and
         * GET_GENDER at the status path.
         */
        String RECOMMEND_SETTING_GET_GENDER = "/recommend/setting/status";
        String RECOMMEND_FEED_LIST = "/recommend/feed/list";
        String R_RECOMMEND_FEED_LIST = "recommend/feed/list";
        String R_RECOMMEND_SAME_CITY_FEED_LIST = "recommend/same-city-feed/list";
        String R_RECOMMEND_USER_UNINTERESTED = "recommend/user/uninterested";
        String R_RECOMMEND_SAME_CITY_FEED_INTRO = "recommend/same-city-feed/intro";
        String R_RECOMMEND_USER_FOLLOW_LIST = "recommend/user/follow-list";

        // 邀请有礼模块
        String USER_ACTIVE_INVITE_INFO = "/user/active/invite-info";
        String USER_ACTIVE_SHARE = "/user/active/share";
        String USER_ACTIVE_CONFIRM_INVITE = "/user/active/confirm-invite";
        String R_USER_ACTIVE_INVITE_INFO = "user/active/invite-info";
        String R_USER_ACTIVE_SHARE = "user/active/share";
        String R_USER_ACTIVE_CONFIRM_INVITE = "user/active/confirm-invite";
        String R_VIDEO_VIDEO_REQUEST_AUDIT = "video/video/request-audit";
        String R_AI_TEST_SUCCESS = "user/active/ai-test";

        /**
         * Has no slash-prefixed counterpart, so a caller using getUrl would have to add the slash
         * itself.
         */
        String R_VIDEO_INFO_DETAIL = "video/info/detail";
    }
}
