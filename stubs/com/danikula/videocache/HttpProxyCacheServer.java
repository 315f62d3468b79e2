/*
 * Nothing is ever removed from the cache root, so the size limit kept by the builder is never
 * enforced. The library evicts the least recently used files once that limit is passed.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for AndroidVideoCache's local proxy (com.danikula.videocache.HttpProxyCacheServer). No
 * proxy server runs and nothing is downloaded: the proxy URL of a remote URL is the file URI of its
 * fully cached copy in the cache dir when one is there, otherwise the URL itself (as the library
 * answers when its server is not reachable).
 */
public class HttpProxyCacheServer {
    private final File mCacheRoot;
    private final long mMaxCacheSize;

    private HttpProxyCacheServer(Builder builder) {
        mCacheRoot = builder.cacheRoot;
        mMaxCacheSize = builder.maxCacheSize;
    }

    public String getProxyUrl(String url) {
        if (url == null) {
            return null;
        }
        File cached = getCacheFile(url);
        // A zero-length file counts as not cached here, where the library only checks that the
        // file exists.
        if (cached.exists() && cached.length() > 0) {
            return Uri.fromFile(cached).toString();
        }
        return url;
    }

    public boolean isCached(String url) {
        return url != null && getCacheFile(url).exists();
    }

    public void shutdown() {
    }

    private File getCacheFile(String url) {
        String ext = "";
        String path = Uri.parse(url).getLastPathSegment();
        if (path != null && path.lastIndexOf('.') > 0 && path.length() - path.lastIndexOf('.') <= 5) {
            ext = path.substring(path.lastIndexOf('.'));
        }
        return new File(mCacheRoot, md5(url) + ext);
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes());
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private File cacheRoot;
        private long maxCacheSize = 512 * 1024 * 1024;

        public Builder(Context context) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            cacheRoot = new File(base, "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
