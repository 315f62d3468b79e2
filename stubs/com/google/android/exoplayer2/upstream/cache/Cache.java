package com.google.android.exoplayer2.upstream.cache;

/** Stand-in for ExoPlayer 2.10's media cache interface (com.google.android.exoplayer2.upstream.cache.Cache). */
public interface Cache {
    /**
     * The library's Cache declares many more methods than release.
     */
    void release();
}
