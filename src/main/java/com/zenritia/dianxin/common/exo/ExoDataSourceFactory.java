/*
 * Builds ExoPlayer data-source factories in four kinds: platform HTTP, OkHttp, and each of these
 * wrapped in a disk cache. It also turns a factory plus a URI into an extractor-based media
 * source. Every cache-backed factory shares one process-wide SimpleCache held in a static field
 * and created lazily under a lock, so the folder and size passed on the first call govern all
 * later cache factories. Callers pick a factory, then hand it with a URI to createMediaSource to
 * get something the player can prepare.
 */
package com.zenritia.dianxin.common.exo;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;

public class ExoDataSourceFactory {
    private static SimpleCache sSimpleCache;

    private ExoDataSourceFactory() { }

    public static DefaultDataSourceFactory newDefaultInstance(Context context) {
        return new DefaultDataSourceFactory(context, getAppUserAgent(context));
    }

    public static DefaultDataSourceFactory newOkHttpInstance(Context context, OkHttpClient okHttpClient) {
        // FORCE_NETWORK makes OkHttp skip its own HTTP cache, which leaves caching to the
        // SimpleCache layer. The DefaultDataSourceFactory wrapper still lets file, asset and
        // content URIs be read locally, while network URIs go through OkHttp.
        return new DefaultDataSourceFactory(context, new OkHttpDataSourceFactory(okHttpClient, getAppUserAgent(context), CacheControl.FORCE_NETWORK));
    }

    public static DefaultDataSourceFactory newOkHttpInstance(Context context) {
        return newOkHttpInstance(context, new OkHttpClient.Builder().build());
    }

    public static CacheDataSourceFactory newCacheInstance(Context context, OkHttpClient okHttpClient, File cacheFile, long maxBytes) {
        // Block-on-cache waits when another reader holds the same cached range instead of going
        // upstream. Ignore-on-error falls back to the upstream source if a cache read or write
        // fails.
        return new CacheDataSourceFactory(getSimpleCacheInstance(cacheFile, maxBytes), newOkHttpInstance(context, okHttpClient),
                CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    public static CacheDataSourceFactory newDefaultCacheInstance(Context context, File cacheFile, long maxBytes) {
        return new CacheDataSourceFactory(getSimpleCacheInstance(cacheFile, maxBytes), newDefaultInstance(context),
                CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    public static CacheDataSourceFactory newCacheInstance(Context context, File cacheFile, long maxBytes) {
        return newCacheInstance(context, new OkHttpClient.Builder().build(), cacheFile, maxBytes);
    }

    public static synchronized SimpleCache getSimpleCacheInstance(File cacheFile, long maxBytes) {
        // Only the first successful call creates the cache, and later calls return it whatever
        // folder and maxBytes they pass. If the folder is already locked by another SimpleCache,
        // nothing is created and null is returned.
        if (sSimpleCache == null) {
            if (!SimpleCache.isCacheFolderLocked(cacheFile)) {
                sSimpleCache = new SimpleCache(cacheFile, new LeastRecentlyUsedCacheEvictor(maxBytes));
            }
        }
        return sSimpleCache;
    }

    public static String getAppUserAgent(Context context) {
        return Util.getUserAgent(context, "dianxin");
    }

    public static MediaSource createMediaSource(DataSource.Factory dataSourceFactory, Uri uri) {
        return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }
}
