package com.danikula.videocache;

import java.io.File;

/** Stand-in for AndroidVideoCache's progress callback (com.danikula.videocache.CacheListener). */
public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
