package com.google.android.exoplayer2.upstream.cache;

/** Stand-in for ExoPlayer 2.10's LRU evictor (com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor). */
public final class LeastRecentlyUsedCacheEvictor implements CacheEvictor {
    private final long mMaxBytes;

    /**
     * Only stores the limit; nothing is ever evicted.
     */
    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        mMaxBytes = maxBytes;
    }

    public long getMaxBytes() {
        return mMaxBytes;
    }
}
