package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Getui's receiving service base class (com.igexin.sdk.GTIntentService). The app's
 * subclass is told the client id that PushManager registered; no message arrives from outside.
 */
public abstract class GTIntentService extends Service {

    public void onReceiveServicePid(Context context, int pid) {
    }

    public void onReceiveClientId(Context context, String clientid) {
    }

    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
