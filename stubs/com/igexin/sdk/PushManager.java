package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

/**
 * Stand-in for Getui push (com.igexin.sdk.PushManager). There is no push server here: initialize
 * registers this install under a client id (made once and kept in the app's preferences) and hands
 * it to the registered GTIntentService's onReceiveClientId, as the SDK does. transmit plays Getui's
 * server: a message sent to this install's client id, while push is on, goes to the service's
 * onReceiveMessageData. The push on/off switch is kept.
 */
public class PushManager {
    private static final String PREFS = "getui_stand_in";
    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends GTIntentService> mServiceClass;
    private boolean mInitialized;
    private Context mContext;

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
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Only writes back the stored switch, true when absent, so the key exists; no push service
        // is started or connected, unlike the SDK.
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
            // The id is a random UUID with its dashes removed, 32 hex characters, made here on the
            // first call after initialize and kept thereafter; the SDK gets its id from Getui's
            // servers.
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

    /**
     * Getui's server side (not an SDK member): hands the payload to the registered service if this install
     * holds the client id and push is on; returns whether it was handed on.
     */
    public static boolean transmit(String clientId, byte[] payload) {
        final PushManager manager = INSTANCE;
        final Class<? extends GTIntentService> serviceClass = manager.mServiceClass;
        final Context app = manager.mContext;
        if (serviceClass == null || app == null || !manager.isPushTurnedOn(app) || !clientId.equals(manager.getClientid(app))) {
            return false;
        }
        // The callback runs on the main thread on a fresh instance made by reflection, which is
        // never created, started or attached to a Context as a real Service would be, so Service
        // calls that need a base context fail on it.
        new Handler(Looper.getMainLooper()).post(() -> newService(serviceClass).onReceiveMessageData(app, new GTTransmitMessage(payload)));
        return true;
    }

    private static GTIntentService newService(Class<? extends GTIntentService> serviceClass) {
        try {
            return serviceClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + serviceClass, e);
        }
    }

    private void deliverClientId(Context context) {
        final Class<? extends GTIntentService> serviceClass = mServiceClass;
        if (serviceClass == null) {
            return;
        }
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final String cid = getClientid(app);
        // As in transmit, the client id goes to a bare instance built by reflection, not to a
        // running service.
        new Handler(Looper.getMainLooper()).post(() -> newService(serviceClass).onReceiveClientId(app, cid));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
