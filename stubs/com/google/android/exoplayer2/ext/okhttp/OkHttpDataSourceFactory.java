package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DataSource;

import okhttp3.CacheControl;
import okhttp3.Call;

/** Stand-in for ExoPlayer's OkHttp extension factory (com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory). */
public final class OkHttpDataSourceFactory implements DataSource.Factory {
    private final Call.Factory mCallFactory;
    private final String mUserAgent;
    private final CacheControl mCacheControl;

    /**
     * Only keeps its arguments; the library's factory creates OkHttpDataSource instances from
     * them.
     */
    public OkHttpDataSourceFactory(Call.Factory callFactory, String userAgent, CacheControl cacheControl) {
        mCallFactory = callFactory;
        mUserAgent = userAgent;
        mCacheControl = cacheControl;
    }

    public Call.Factory getCallFactory() {
        return mCallFactory;
    }
}
