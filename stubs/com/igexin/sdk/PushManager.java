package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for Getui push (com.igexin.sdk.PushManager). There is no push server here: initialize
 * registers this install under a client id (made once and kept in the app's preferences) and hands
 * it to the registered GTIntentService's onReceiveClientId, as the SDK does; no message ever
 * arrives. The push on/off switch is kept.
 */
public class PushManager {
    private static final String PREFS = "getui_stand_in";
    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends GTIntentService> mServiceClass;
    private boolean mInitialized;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        mServiceClass = serviceClass;
        if (mInitialized) {
            deliverClientId(context);
        }
    }

    public void initialize(Context context) {
        mInitialized = true;
        prefs(context).edit().putBoolean("on", prefs(context).getBoolean("on", true)).apply();
        deliverClientId(context);
    }

    public String getClientid(Context context) {
        if (!mInitialized) {
            return null;
        }
        SharedPreferences prefs = prefs(context);
        String cid = prefs.getString("cid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("cid", cid).apply();
        }
        return cid;
    }

    public boolean isPushTurnedOn(Context context) {
        return mInitialized && prefs(context).getBoolean("on", true);
    }

    public void turnOnPush(Context context) {
        prefs(context).edit().putBoolean("on", true).apply();
    }

    public void turnOffPush(Context context) {
        prefs(context).edit().putBoolean("on", false).apply();
    }

    private void deliverClientId(Context context) {
        final Class<? extends GTIntentService> serviceClass = mServiceClass;
        if (serviceClass == null) {
            return;
        }
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final String cid = getClientid(app);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                serviceClass.getDeclaredConstructor().newInstance().onReceiveClientId(app, cid);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + serviceClass, e);
            }
        });
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
