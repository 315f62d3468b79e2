// Stand-in for Umeng analytics (the served jar's classes fail the JVM's verifier): nothing is reported.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Every method is empty here; Umeng's agent records and uploads these.
 */
public class MobclickAgent {
    public enum EScenarioType {
        E_UM_NORMAL
    }

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
