/*
 * Adding 0.5 before the int cast rounds non-negative values; for example, 1dp at density 2.625 is
 * 3.125, which gives 3px.
 */
package com.zenritia.dianxin.common.widget.danmuku.model.utils;

import android.content.Context;

/**
 * dp and sp to pixels, rounded to the nearest pixel.
 */
public final class DimensionUtil {

    private DimensionUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int spToPx(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }
}
