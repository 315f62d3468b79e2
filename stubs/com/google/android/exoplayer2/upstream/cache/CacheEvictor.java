package com.google.android.exoplayer2.upstream.cache;

/** Stand-in for ExoPlayer 2.10's cache evictor (com.google.android.exoplayer2.upstream.cache.CacheEvictor). */
public interface CacheEvictor {
}
