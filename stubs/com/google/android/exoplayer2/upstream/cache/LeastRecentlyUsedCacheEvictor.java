package com.google.android.exoplayer2.upstream.cache;

public class LeastRecentlyUsedCacheEvictor {
}
