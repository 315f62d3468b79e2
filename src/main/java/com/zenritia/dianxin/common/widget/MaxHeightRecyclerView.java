/*
 * Caps the measured height by rewriting the height spec to AT_MOST before RecyclerView measures.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that grows with its content up to a maximum height, then scrolls.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private static final int DEFAULT_MAX_HEIGHT_DP = 280;
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The default cap is 280 dp in pixels, for example 840 px at density 3.
        mMaxHeight = (int) (DEFAULT_MAX_HEIGHT_DP * getResources().getDisplayMetrics().density);
    }

    /**
     * maxHeight is in pixels; a value of 0 or less turns the cap off.
     */
    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0) {
            int size = MeasureSpec.getSize(heightSpec);
            int mode = MeasureSpec.getMode(heightSpec);
            // With a cap of 840, a parent offering EXACTLY or AT_MOST 1200 gets 840, one offering
            // 600 gets 600, and UNSPECIFIED gets 840. Even EXACTLY becomes AT_MOST, so a fixed
            // height can shrink to fit the content.
            int limit = mode == MeasureSpec.UNSPECIFIED ? mMaxHeight : Math.min(size, mMaxHeight);
            heightSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
