/*
 * Process-wide holder for one HttpProxyCacheServer that turns remote media URLs into local proxy
 * URLs backed by a disk cache capped at 512 MB. init must run with a context before the first
 * getProxy or getUrlFromProxy call. The server is built lazily from that context, and newProxy
 * throws otherwise.
 */
package com.zenritia.dianxin.util;

import android.content.Context;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;

public class ProxyCacheManager implements CacheListener {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile ProxyCacheManager sProxyCacheManager;
    private Context mContext;
    protected HttpProxyCacheServer proxy;

    public static ProxyCacheManager getInstance() {
        if (sProxyCacheManager == null) {
            synchronized (ProxyCacheManager.class) {
                if (sProxyCacheManager == null) {
                    sProxyCacheManager = new ProxyCacheManager();
                }
            }
        }
        return sProxyCacheManager;
    }

    public static void init(Context context) {
        // Stores the application context, so an activity passed here is not retained.
        ProxyCacheManager.getInstance().setContext(context.getApplicationContext());
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public HttpProxyCacheServer newProxy() {
        if(mContext == null)
            throw new NullPointerException("ProxyCacheManager context is null.");
        return new HttpProxyCacheServer.Builder(mContext)
                .maxCacheSize(512 * 1024 * 1024)
                .build();
    }

    public static HttpProxyCacheServer getProxy() {
        HttpProxyCacheServer httpProxyCacheServer = getInstance().proxy;
        // Builds the server on first use and returns the same instance on later calls.
        return httpProxyCacheServer == null ? (getInstance().proxy = getInstance().newProxy()) : httpProxyCacheServer;
    }

    public String getUrlFromProxy(String url) {
        return getProxy().getProxyUrl(url);
    }

    /**
     * Cache progress is ignored.
     */
    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
    }
}
