package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Stand-in for Xiaomi push (com.xiaomi.mipush.sdk.MiPushClient). There is no Xiaomi push service
 * here: registering records the app id, no registration id is issued and no message arrives;
 * clearing notifications has nothing of its own to clear.
 */
public class MiPushClient {
    private static String sAppId;

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        sAppId = appId;
    }

    /** No Xiaomi push service issues an id here, so there is none. */
    public static String getRegId(Context context) {
        return null;
    }

    public static void clearNotification(Context context) {
    }
}
