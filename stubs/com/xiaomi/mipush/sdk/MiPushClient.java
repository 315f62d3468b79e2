package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for Xiaomi push (com.xiaomi.mipush.sdk.MiPushClient). There is no Xiaomi push service
 * here: registering gives this install a registration id (made once and kept in the app's
 * preferences); no message ever arrives, so there is no notification of its own to clear.
 */
public class MiPushClient {
    private static final String PREFS = "mipush_stand_in";

    private MiPushClient() {
    }

    /**
     * appId and appKey are ignored and the id is made locally, whereas Xiaomi's service assigns it
     * remotely.
     */
    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getString("regId", null) == null) {
            prefs.edit().putString("regId", UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    /** The registration id, or null before registerPush. */
    public static String getRegId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("regId", null);
    }

    public static void clearNotification(Context context) {
    }
}
