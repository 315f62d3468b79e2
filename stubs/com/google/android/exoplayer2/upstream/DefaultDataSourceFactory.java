package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Stand-in for ExoPlayer 2.10's default data source factory (com.google.android.exoplayer2.upstream.DefaultDataSourceFactory). */
public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final Context mContext;
    private final String mUserAgent;
    private final DataSource.Factory mBaseFactory;

    /**
     * Keeps the user agent only and leaves the base factory null; the library wraps the agent in a
     * DefaultHttpDataSourceFactory as its base.
     */
    public DefaultDataSourceFactory(Context context, String userAgent) {
        mContext = context.getApplicationContext();
        mUserAgent = userAgent;
        mBaseFactory = null;
    }

    public DefaultDataSourceFactory(Context context, DataSource.Factory baseDataSourceFactory) {
        mContext = context.getApplicationContext();
        mUserAgent = null;
        mBaseFactory = baseDataSourceFactory;
    }

    public String getUserAgent() {
        return mUserAgent;
    }

    public DataSource.Factory getBaseFactory() {
        return mBaseFactory;
    }
}
