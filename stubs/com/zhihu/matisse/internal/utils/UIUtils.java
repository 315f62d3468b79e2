package com.zhihu.matisse.internal.utils;

import android.content.Context;

/** Stand-in for Matisse's grid helper (com.zhihu.matisse.internal.utils.UIUtils). */
public final class UIUtils {
    private UIUtils() {
    }

    /** How many cells of about the expected size fit across the screen; at least one. */
    public static int spanCount(Context context, int gridExpectedSize) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        float expected = (float) screenWidth / (float) gridExpectedSize;
        int spanCount = Math.round(expected);
        return spanCount == 0 ? 1 : spanCount;
    }
}
