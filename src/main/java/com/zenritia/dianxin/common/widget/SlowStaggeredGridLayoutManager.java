/*
 * Staggered grid layout manager whose smoothScrollToPosition uses the slow scroller in place of
 * the default one, so programmatic smooth scrolls move at a fixed, slower pace. Layout itself is
 * inherited unchanged.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SlowStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public SlowStaggeredGridLayoutManager(Context context, AttributeSet attrs,
                                          int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SlowStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built on every call. The position is passed through unchecked, and
        // startSmoothScroll replaces any smooth scroll already running.
        LinearSmoothScroller linearSmoothScroller = new SlowLinearSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
