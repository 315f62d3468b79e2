/*
 * The builder methods only store their values; share reads just the platform and callback.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for Umeng share's request builder (com.umeng.socialize.ShareAction). The share SDK and
 * the platforms' apps are not here: share() tells the callback it started and then that it failed
 * because the platform's app is not installed (or, if it is, that no share SDK is present).
 * Nothing is shared, so onResult is never called.
 */
public class ShareAction {
    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mCallback;
    private String mText;
    private Object mMedia;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mMedia = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mMedia = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mCallback = listener;
        return this;
    }

    public void share() {
        final UMShareListener callback = mCallback;
        final SHARE_MEDIA platform = mPlatform;
        // With no callback nothing happens, whereas Umeng still starts the share.
        if (callback == null) {
            return;
        }
        final String reason = UMShareAPI.isAppInstalled(mActivity, platform)
                ? "no share SDK is present to hand the share to " + platform
                : "the app of " + platform + " is not installed";
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onStart(platform);
            callback.onError(platform, new Throwable("Share failed: " + reason));
        });
    }
}
