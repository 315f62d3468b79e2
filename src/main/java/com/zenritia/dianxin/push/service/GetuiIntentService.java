/*
 * Handles the push SDK's callbacks. The raw payload bytes are decoded twice: once into PushModel
 * for the notification text, and once as the raw string put on the tap intent. A static counter
 * gives each message its own notification and its own PendingIntent.
 */
package com.zenritia.dianxin.push.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.model.PushModel;
import com.zenritia.dianxin.push.receiver.NotificationClickReceiver;
import com.zenritia.dianxin.repository.ApiRepository;

/**
 * Getui's intent service of the app: the client id goes to ApiRepository, and a transmitted message is
 * shown as a notification with its title and content whose tap sends the message as "payload" to
 * NotificationClickReceiver.
 */
public class GetuiIntentService extends GTIntentService {

  private static final String CHANNEL_ID = "push";
  /**
   * Serves as both the notification id and the PendingIntent request code; it restarts at zero
   * whenever the process restarts.
   */
  private static int sNotificationId;

  @Override public void onReceiveClientId(Context context, String clientid) {
    ApiRepository.getInstance().setClientId(clientid);
  }

  @Override public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    // A fresh id for every message keeps earlier notifications on screen; reusing an id would
    // replace that notification.
    int id = ++sNotificationId;
    PushModel push = new Gson().fromJson(new String(msg.getPayload()), PushModel.class);
    Intent click = new Intent(context, NotificationClickReceiver.class)
        .putExtra("payload", new String(msg.getPayload()));
    // Distinct request codes give each message its own PendingIntent, so FLAG_UPDATE_CURRENT does
    // not overwrite the payload of an earlier notification.
    PendingIntent contentIntent = PendingIntent.getBroadcast(context, id, click, PendingIntent.FLAG_UPDATE_CURRENT);
    NotificationManager manager = GlobalContext.getNotificationManager();
    // Channels exist only from Android 8 on. Creating a channel that already exists only updates
    // its name, so this runs on every message.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
          context.getString(R.string.lbl_push_channel), NotificationManager.IMPORTANCE_HIGH));
    }
    Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(push.title)
        .setContentText(push.content)
        .setContentIntent(contentIntent)
        .setAutoCancel(true)
        .build();
    manager.notify(id, notification);
  }
}
