/*
 * Static access to the application and its context, resources, strings and notification manager,
 * all reached through blankj's Utils.getApp.
 */
package com.zenritia.dianxin.library.utils;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

/**
 * The application context for code that has none at hand. The application is blankj's
 * Utils.getApp(): the one given to Utils.init, or else the running process's application.
 */
public final class GlobalContext {

  private GlobalContext() {}

  public static Application getApplication() {
    return Utils.getApp();
  }

  public static Context getAppContext() {
    // The application context lives as long as the process, so keeping it does not hold on to an
    // activity.
    return getApplication().getApplicationContext();
  }

  public static Resources getResources() {
    return getAppContext().getResources();
  }

  public static String getString(@StringRes int resId) {
    return getAppContext().getString(resId);
  }

  public static String getString(@StringRes int resId, Object... formatArgs) {
    // Fills the string's format placeholders with formatArgs, as String.format does.
    return getAppContext().getString(resId, formatArgs);
  }

  public static NotificationManager getNotificationManager() {
    return (NotificationManager) getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
  }
}
