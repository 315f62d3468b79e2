/*
 * Starts a socket connection check and notification fetch, but only when the broadcast carries the
 * socket-check action.
 */
package com.zenritia.dianxin.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.zenritia.dianxin.common.SocketIOClient;

public class AlarmReceiver extends BroadcastReceiver {

  public static final String ACTION_SOCKET_CHECK = "com.zenritia.dianxin.ACTION_SOCKET_CHECK";

  @Override public void onReceive(Context context, Intent intent) {
    // Any other action, including a null one (equals fails on null), returns here without logging
    // or touching the socket.
    if (!ACTION_SOCKET_CHECK.equals(intent.getAction())) return;
    LogUtils.d("AlarmReceiver socket check action");
    /*
     * Check the socket connection and fetch notifications from the server.
     */
    SocketIOClient.ins().checkSocketAndFetchNotification();
  }
}
