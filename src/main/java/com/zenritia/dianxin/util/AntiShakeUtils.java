/*
 * Debounces clicks per view: isValid compares the current wall-clock time with that view's last
 * accepted click and records only accepted clicks.
 */
package com.zenritia.dianxin.util;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Click guard: a view's click counts only if its last counted click is older than the interval.
 */
public final class AntiShakeUtils {

    private static final long INTERNAL_TIME = 1000L;

    /**
     * Time of the last counted click per view; weak keys let views go.
     */
    private static final Map<View, Long> sLastClickTimes = new WeakHashMap<>();

    private AntiShakeUtils() {
    }

    public static boolean isValid(View target) {
        return isValid(target, INTERNAL_TIME);
    }

    /**
     * Each view has its own guard; a refused click does not move it.
     */
    public static boolean isValid(View target, long defaultTime) {
        if (target == null) {
            // A null view is always accepted and never recorded.
            return true;
        }
        long curTimeStamp = System.currentTimeMillis();
        // WeakHashMap is not thread-safe, so reads and writes share this lock. With the default
        // 1000 ms, clicks at 0, 400 and 1100 ms give true, false, true, because 1100 is measured
        // from 0, not from 400.
        synchronized (sLastClickTimes) {
            Long lastTimeStamp = sLastClickTimes.get(target);
            boolean isValid = lastTimeStamp == null || curTimeStamp - lastTimeStamp >= defaultTime;
            if (isValid) {
                sLastClickTimes.put(target, curTimeStamp);
            }
            return isValid;
        }
    }
}
