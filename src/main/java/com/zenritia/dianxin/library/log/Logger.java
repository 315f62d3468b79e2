/*
 * Forwards info, debug and error messages to android.util.Log, using a default tag for calls that
 * give none.
 */
package com.zenritia.dianxin.library.log;

import android.util.Log;

/**
 * Log facade over android.util.Log. Calls without a tag log under {@link #TAG}.
 */
public final class Logger {

  public static final String TAG = "LOGGER";

  private Logger() {}

  public static void i(String msg) {
    // String.valueOf turns a null message into "null", so Log always gets a non-null text; every
    // method here does the same.
    Log.i(TAG, String.valueOf(msg));
  }

  public static void i(String tag, String msg) {
    Log.i(tag, String.valueOf(msg));
  }

  public static void i(String msg, Throwable tr) {
    Log.i(TAG, String.valueOf(msg), tr);
  }

  public static void i(String tag, String msg, Throwable tr) {
    Log.i(tag, String.valueOf(msg), tr);
  }

  public static void d(String tag, String msg) {
    Log.d(tag, String.valueOf(msg));
  }

  public static void e(String tag, String msg) {
    Log.e(tag, String.valueOf(msg));
  }
}
