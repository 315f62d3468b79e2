/*
 * Turns system connectivity broadcasts into an in-app LiveEventBus post that says whether the
 * device is connected right now. Null intents and other actions are ignored. The posted Boolean
 * comes from NetworkUtils at the moment the broadcast arrives, not from the intent's extras.
 */
package com.zenritia.dianxin.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zenritia.dianxin.repository.BusTags;

/**
 * Posts the connected state on NETWORK_STATE_CHANGED at every connectivity change.
 */
public class NetworkReceiver extends BroadcastReceiver {

  @Override public void onReceive(Context context, Intent intent) {
    if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) return;
    LiveEventBus.get(BusTags.NETWORK_STATE_CHANGED).post(NetworkUtils.isConnected());
  }
}
