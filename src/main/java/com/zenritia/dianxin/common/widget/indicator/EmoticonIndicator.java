/*
 * Draws a centred row of equal dots, one per page, with the selected dot in white and the others
 * in translucent white. The two-argument update sets the page count and the visibility, and the
 * one-argument update only moves the highlight. Both updates redraw, and onDraw lays the row out
 * from the current count and the view's size.
 */
package com.zenritia.dianxin.common.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Dots under the emoticon pager: one per page of the current emoticon group, the current page's
 * dot highlighted.
 */
public class EmoticonIndicator extends View {

    private static final int SELECTED_COLOR = Color.WHITE;
    /**
     * The top byte is the alpha, so unselected dots are a see-through white.
     */
    private static final int NORMAL_COLOR = 0x4DFFFFFF;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpace;
    private int mCount;
    private int mSelected;

    public EmoticonIndicator(Context context) {
        this(context, null);
    }

    public EmoticonIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // The radius and the gap are dp values converted to pixels once; at density 2 they are 6
        // px and 16 px.
        mRadius = 3 * density;
        mSpace = 8 * density;
    }

    /**
     * Shows pageCount dots with the one at index selected (a new group was entered).
     */
    public void updateIndicator(int index, int pageCount) {
        // A negative count becomes zero, which draws nothing; a single page also hides the row.
        mCount = Math.max(0, pageCount);
        // The index is not clamped, so one outside 0..count-1 leaves every dot unhighlighted.
        mSelected = index;
        setVisibility(mCount > 1 ? VISIBLE : INVISIBLE);
        invalidate();
    }

    /**
     * Selects the dot at index within the same group.
     */
    public void updateIndicator(int index) {
        mSelected = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCount <= 0) {
            return;
        }
        // Example at density 2 with three dots on a 200 px wide view: total is 3*12 + 2*16 = 68,
        // startX is 66 + 6 = 72, and the centres fall at 72, 100 and 128.
        float total = mCount * 2 * mRadius + (mCount - 1) * mSpace;
        float startX = (getWidth() - total) / 2 + mRadius;
        float cy = getHeight() / 2F;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelected ? SELECTED_COLOR : NORMAL_COLOR);
            canvas.drawCircle(startX + i * (2 * mRadius + mSpace), cy, mRadius, mPaint);
        }
    }
}
