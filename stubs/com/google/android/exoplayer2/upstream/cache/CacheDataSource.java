package com.google.android.exoplayer2.upstream.cache;

/** Stand-in for ExoPlayer 2.10's cache data source flags (com.google.android.exoplayer2.upstream.cache.CacheDataSource). */
public final class CacheDataSource {
    public static final int FLAG_BLOCK_ON_CACHE = 1;
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 1 << 1;
    public static final int FLAG_IGNORE_CACHE_FOR_UNSET_LENGTH_REQUESTS = 1 << 2;

    /**
     * Only the flags; the library's CacheDataSource is a constructible DataSource.
     */
    private CacheDataSource() {
    }
}
