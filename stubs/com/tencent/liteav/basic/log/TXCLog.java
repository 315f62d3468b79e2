package com.tencent.liteav.basic.log;

import android.util.Log;

/** Stand-in for the Tencent video SDK's log (com.tencent.liteav.basic.log.TXCLog): writes to the Android log. */
public class TXCLog {
    private TXCLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
