/*
 * Smooth scroller that fixes the scroll pace at 6 milliseconds per pixel, whatever the screen
 * density.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 缓慢滚动
 */
public class SlowLinearSmoothScroller extends LinearSmoothScroller {


    public SlowLinearSmoothScroller(Context context) {
        super(context);
    }

    /**
     * @return 每像素滚动耗时（毫秒）
     */
    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // The constant ignores displayMetrics, so a 200px scroll takes about 1200ms.
        return 6f;
    }
}
