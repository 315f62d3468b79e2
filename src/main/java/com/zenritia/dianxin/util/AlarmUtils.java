/*
 * Schedules repeating broadcasts through the system AlarmManager to AlarmReceiver, which is
 * addressed by class name. It uses the application context, so no caller's context is kept.
 */
package com.zenritia.dianxin.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.zenritia.dianxin.library.utils.GlobalContext;

/**
 * Repeating alarms delivered to AlarmReceiver.
 */
public final class AlarmUtils {

    private AlarmUtils() {
    }

    private static final String ALARM_RECEIVER = "com.zenritia.dianxin.push.receiver.AlarmReceiver";

    /**
     * Sends a broadcast with the given action to AlarmReceiver every intervalMillis, starting one
     * interval from now; starting it again replaces the earlier alarm of the same action.
     */
    public static void startAlarm(String action, long intervalMillis) {
        Context context = GlobalContext.getAppContext();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        // The PendingIntent is matched on action and component with request code 0, so each action
        // maps to exactly one alarm, and FLAG_UPDATE_CURRENT reuses it.
        Intent intent = new Intent(action).setClassName(context, ALARM_RECEIVER);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Elapsed-realtime wakeup time keeps counting while the device sleeps and wakes the
        // device; because the alarm is inexact, the system may shift each delivery.
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + intervalMillis, intervalMillis, pendingIntent);
    }
}
