/*
 * Tells from a path or URL whether it names a picture: the text is lower-cased, anything from the
 * first '?' on is cut off, and what is left is matched against a fixed list of picture endings.
 */
package com.zenritia.dianxin.util;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Url and path helpers.
 */
public final class UrlUtil {

    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".webp", ".bmp", ".gif"};

    private UrlUtil() {
    }

    /**
     * Decides by the suffix of the path only (query string ignored), case-insensitively.
     */
    public static boolean isImageSuffix(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        // For example "photo.PNG?w=100" becomes "photo.png?w=100", is cut to "photo.png", and so
        // matches ".png".
        int query = lower.indexOf('?');
        if (query >= 0) {
            lower = lower.substring(0, query);
        }
        for (String suffix : IMAGE_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
