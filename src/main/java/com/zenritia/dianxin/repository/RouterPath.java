/*
 * Collects the route path strings shared across the app, each a "/dianxin/..." path naming one
 * destination screen.
 */
package com.zenritia.dianxin.repository;

/**
 * App内共用路由path在此定义
 *
 */
public interface RouterPath {
    //我的主页
    String MY_HOME_PAGE = "/dianxin/myhome";
    //他人主页
    String OTHER_HOME_PAGE = "/dianxin/user";

    String WEB_PAGE = "/dianxin/webview";

    /**
     * Every path shares the "/dianxin" first segment, and values must stay unique, since two
     * constants with one string would name the same destination.
     */
    String LOGIN = "/dianxin/login";
    String VIDEO_CREATE_PAGE = "/dianxin/create";
    String DAILY_VIDEO_LIST = "/dianxin/dailyvideolist";
    String USER_VIDEO_LIST = "/dianxin/uservideolist";
    String HOME_VIDEO_DETAILS = "/dianxin/homevideodetails";

    String SINGLE_VIDEO_VIEWER_PAGE = "/dianxin/video";
    String RECHARGE = "/dianxin/recharge";
    String AVATAR_WIDGET = "/dianxin/avatarwidget";
    /**
     * The value is kept exactly as written, because a route string only works where it matches
     * character for character.
     */
    String RECHARGE_COIN = "/dianxin/recharegecoin";
    // 聊天系统
    String CHAT_PAGE = "/dianxin/chat";
    String RECHARGE_GUARD = "/dianxin/rechargeguard";
    String TOPIC_SINGLE_VIDEO_DEMO = "/dianxin/topicvideodemo";
    String GIFT_ANIMATION = "/dianxin/giftanimation";

    /**
     * 同城学员
     */
    String SAME_CITY_LIKE_SUCCESS = "/dianxin/samecitylike";
    String SAME_CITY_STEP = "/dianxin/samecitystep";

}
