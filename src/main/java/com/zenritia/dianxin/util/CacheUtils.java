/*
 * Keeps a few app flags and one set of user ids in the default MMKV store, using static getter and
 * setter pairs that share a private key constant. Every call fetches the default store again, so
 * the class itself holds no state. When a key was never written, the getter's default decides
 * first-run behaviour: the guide and the dialog default to showing, and the other flags default to
 * off or to release mode.
 */
package com.zenritia.dianxin.util;

import com.tencent.mmkv.MMKV;
import com.zenritia.dianxin.common.ServiceInfoManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * App flags kept in the default MMKV store, so they survive restarts.
 */
public final class CacheUtils {

    /**
     * These strings are what is stored on disk. Renaming one leaves the old value unreadable, and
     * its getter falls back to the default.
     */
    private static final String KEY_APP_MODE = "app_mode";
    private static final String KEY_ON_QUICK_TEXT_VIDEO = "on_quick_text_video";
    private static final String KEY_CLICKED_LIKER_IDS = "clicked_liker_ids";
    private static final String KEY_SHOW_SUPER_CONTENT_GUIDE = "show_super_content_guide";
    private static final String KEY_SHOW_NOTIFICATION_REQ_DIALOG = "show_notification_req_dialog";
    private static final String KEY_CAN_EXPERIENCE_SAME_CITY = "can_experience_same_city";

    private CacheUtils() {
    }

    /**
     * Every method reaches the store through here, so changing the store here moves all the flags
     * at once.
     */
    public static MMKV getDefaultMMKV() {
        return MMKV.defaultMMKV();
    }

    /**
     * Which servers the app talks to (ServiceInfoManager.MODE_*); release unless set.
     */
    public static int getAppMode() {
        return getDefaultMMKV().decodeInt(KEY_APP_MODE, ServiceInfoManager.MODE_RELEASE);
    }

    /**
     * Set while the user is in the onboarding quick text video, so a restart returns to it.
     */
    public static boolean isOnQuickTextVideo() {
        return getDefaultMMKV().decodeBool(KEY_ON_QUICK_TEXT_VIDEO, false);
    }

    public static void setOnQuickTextVideo(boolean onQuickTextVideo) {
        getDefaultMMKV().encode(KEY_ON_QUICK_TEXT_VIDEO, onQuickTextVideo);
    }

    /**
     * The ids of the likers the user opened in the "liked me" list, each mapped to true.
     */
    public static HashMap<String, Boolean> getHasClickedLikerIdMap() {
        // A null set from the store counts as no ids. Every value put in the map is true, so a
        // lookup gives true for a clicked id and null for any other id.
        Set<String> ids = getDefaultMMKV().decodeStringSet(KEY_CLICKED_LIKER_IDS, new HashSet<>());
        HashMap<String, Boolean> map = new HashMap<>();
        if (ids != null) {
            for (String id : ids) {
                map.put(id, true);
            }
        }
        return map;
    }

    public static void addClickedLikerId(String userId) {
        // A null id is dropped without touching the store.
        if (userId == null) {
            return;
        }
        // Rebuilds the set from the map's keys, adds the id, and writes only when add returned
        // true. For example, stored {a, b} plus "a" writes nothing, while plus "c" writes {a, b,
        // c}.
        Set<String> ids = new HashSet<>(getHasClickedLikerIdMap().keySet());
        if (ids.add(userId)) {
            getDefaultMMKV().encode(KEY_CLICKED_LIKER_IDS, ids);
        }
    }

    /**
     * The super comment guide shows until it was shown once.
     */
    public static boolean isShowSuperContentGuide() {
        // Defaults to true, so the guide shows until the setter stores false.
        return getDefaultMMKV().decodeBool(KEY_SHOW_SUPER_CONTENT_GUIDE, true);
    }

    public static void setShowSuperContentGuide(boolean show) {
        getDefaultMMKV().encode(KEY_SHOW_SUPER_CONTENT_GUIDE, show);
    }

    /**
     * The notification request dialog shows until it was shown once.
     */
    public static boolean isShowNotificationReqDialog() {
        return getDefaultMMKV().decodeBool(KEY_SHOW_NOTIFICATION_REQ_DIALOG, true);
    }

    public static void setShowNotificationReqDialog(boolean show) {
        getDefaultMMKV().encode(KEY_SHOW_NOTIFICATION_REQ_DIALOG, show);
    }

    /**
     * Whether the user may still try same-city matching once without SVIP; the server decides,
     * the first same-city match uses it up.
     */
    public static boolean canExperienceSameCity() {
        // Defaults to false, so the trial counts as unavailable until the setter stores true.
        return getDefaultMMKV().decodeBool(KEY_CAN_EXPERIENCE_SAME_CITY, false);
    }

    public static void setCanExperienceSameCity(boolean canExperience) {
        getDefaultMMKV().encode(KEY_CAN_EXPERIENCE_SAME_CITY, canExperience);
    }
}
