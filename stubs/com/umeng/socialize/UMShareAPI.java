/*
 * The single instance keeps the first context given, and isInstall falls back to it without an
 * activity.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for Umeng share's entry (com.umeng.socialize.UMShareAPI). The share SDK is not here:
 * isInstall answers from the package manager whether the platform's app is installed; nothing is
 * ever shared, so no result arrives through onActivityResult.
 */
public class UMShareAPI {
    private static UMShareAPI sInstance;
    private final Context mContext;

    private UMShareAPI(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI(context);
        }
        return sInstance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return isAppInstalled(activity != null ? activity : mContext, platform);
    }

    static boolean isAppInstalled(Context context, SHARE_MEDIA platform) {
        if (context == null || platform == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(platform.getAppPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
