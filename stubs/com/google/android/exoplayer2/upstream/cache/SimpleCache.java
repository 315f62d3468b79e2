package com.google.android.exoplayer2.upstream.cache;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for ExoPlayer 2.10's disk cache (com.google.android.exoplayer2.upstream.cache.SimpleCache):
 * makes and locks its folder (one instance per folder until released, as the library requires);
 * nothing is written into it since nothing is read.
 */
public final class SimpleCache implements Cache {
    private static final Set<String> sLockedFolders = new HashSet<>();

    private final File mCacheDir;
    private final CacheEvictor mEvictor;
    private boolean mReleased;

    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        synchronized (SimpleCache.class) {
            if (!sLockedFolders.add(cacheDir.getAbsolutePath())) {
                throw new IllegalStateException("Another SimpleCache instance uses the folder: " + cacheDir);
            }
        }
        mCacheDir = cacheDir;
        // The evictor is only kept; the library tells it about cached spans and lets it evict.
        mEvictor = evictor;
        cacheDir.mkdirs();
    }

    public static synchronized boolean isCacheFolderLocked(File cacheFolder) {
        return sLockedFolders.contains(cacheFolder.getAbsoluteFile().getAbsolutePath());
    }

    public File getCacheDir() {
        return mCacheDir;
    }

    @Override
    public synchronized void release() {
        if (!mReleased) {
            mReleased = true;
            synchronized (SimpleCache.class) {
                sLockedFolders.remove(mCacheDir.getAbsolutePath());
            }
        }
    }
}
