/*
 * Tells whether the app may post notifications by asking NotificationManagerCompat; a null context
 * counts as not enabled.
 */
package com.zenritia.dianxin.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notification helpers.
 */
public final class NotificationUtils {

    private NotificationUtils() {
    }

    /**
     * Whether the user lets this app post notifications; false without a context.
     */
    public static boolean isNotificationEnabled(Context context) {
        if (context == null) {
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
