package com.baidu.mobstat;

import android.content.Context;

import java.util.Map;

/** Stand-in for Baidu mobile statistics (com.baidu.mobstat.StatService): records nothing and sends nothing. */
public class StatService {
    private StatService() {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEvent(Context context, String eventId, String label, int acc, Map<String, String> attributes) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
