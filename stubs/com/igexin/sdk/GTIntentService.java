package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Stand-in for Getui's receiving service base class (com.igexin.sdk.GTIntentService). The app's
 * subclass is told the client id that PushManager registered, and the messages sent to that client
 * id through PushManager.transmit (the part Getui's server plays).
 */
public abstract class GTIntentService extends Service {

    public void onReceiveServicePid(Context context, int pid) {
    }

    public void onReceiveClientId(Context context, String clientid) {
    }

    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    }

    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
