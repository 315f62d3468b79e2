/*
 * Holds a url or a resource id, never both.
 */
package com.umeng.socialize.media;

import android.content.Context;

/** Stand-in for Umeng share's image media (com.umeng.socialize.media.UMImage): an image by url or resource. */
public class UMImage {
    private final String mUrl;
    private final int mResId;

    public UMImage(Context context, String url) {
        mUrl = url;
        mResId = 0;
    }

    public UMImage(Context context, int resId) {
        mUrl = null;
        mResId = resId;
    }

    public String asUrlImage() {
        return mUrl;
    }

    public int getResId() {
        return mResId;
    }
}
