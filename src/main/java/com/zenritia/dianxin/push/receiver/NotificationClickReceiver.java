/*
 * Handles a notification tap by opening the splash screen with any "payload" extra carried over,
 * then clearing all of the app's notifications.
 */
package com.zenritia.dianxin.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.ui.activity.SplashActivity;

public class NotificationClickReceiver extends BroadcastReceiver {

  @Override public void onReceive(Context context, Intent intent) {
    // A receiver's context is not an activity, so the new-task flag is needed to start an activity
    // from it.
    Intent startIntent = new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    if (intent != null) {
      String payload = intent.getStringExtra("payload");
      // A missing extra is copied over as null.
      startIntent.putExtra("payload", payload);
    }
    context.startActivity(startIntent);
    GlobalContext.getNotificationManager().cancelAll();
  }
}
