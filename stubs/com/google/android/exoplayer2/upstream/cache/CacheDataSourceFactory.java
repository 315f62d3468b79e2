package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

/** Stand-in for ExoPlayer 2.10's caching factory (com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory). */
public final class CacheDataSourceFactory implements DataSource.Factory {
    private final Cache mCache;
    private final DataSource.Factory mUpstreamFactory;
    private final int mFlags;

    /**
     * Only keeps its arguments; the library builds CacheDataSource instances from them.
     */
    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory, int flags) {
        mCache = cache;
        mUpstreamFactory = upstreamFactory;
        mFlags = flags;
    }

    public Cache getCache() {
        return mCache;
    }

    public DataSource.Factory getUpstreamFactory() {
        return mUpstreamFactory;
    }

    public int getFlags() {
        return mFlags;
    }
}
