/*
 * Its interceptor never wraps bodies to report progress, unlike the library's.
 */
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * Stand-in for ProgressManager (me.jessyan.progressmanager): attaches to an OkHttp builder. The app
 * registers no progress listeners, so the interceptor it adds passes every call on unchanged.
 */
public class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(chain -> chain.proceed(chain.request()));
    }
}
