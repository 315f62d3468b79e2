/*
 * Draws a red dot animation driven by a progress value between 0 and 1. In the first half one
 * circle at the view's center grows from nothing to the full radius. In the second half that
 * circle shrinks to half the radius while two half-radius circles slide out left and right,
 * reaching the full distance at 1. Callers drive it frame by frame through setPercent.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WXExpendPointView extends View {

    private Paint mPaint;
    private float mMaxRadius = 15; //两个圆半径一样,可以Set
    private float mPercent; //动画的百分比 0-1
    private float mMaxDist = 60; //两个圆最大距离,可以Set

    public WXExpendPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.RED);
    }

    public WXExpendPointView(Context context) {
        this(context, null);
    }

    public WXExpendPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Center of the view; all circles share this y.
        float x0 = getWidth() * 1.0f / 2;
        float y0 = getHeight() * 1.0f / 2;
        // First half scales the radius from 0 to the maximum; e.g. percent 0.25 with radius 15
        // gives 7.5.
        if (mPercent <= 0.5) {
            float radius = mMaxRadius * mPercent * 2;
            canvas.drawCircle(x0, y0, radius, mPaint);
        } else {
            // bt maps 0.5..1 onto 0..1; e.g. percent 0.75 gives bt 0.5, a center radius of 11.25
            // and side circles at x0 plus or minus 30 with radius 7.5.
            float bt = (mPercent - 0.5f) / 0.5f;
            canvas.drawCircle(x0, y0, mMaxRadius - (mMaxRadius / 2 * bt), mPaint);
            canvas.drawCircle(x0 - mMaxDist * bt, y0, mMaxRadius / 2, mPaint);
            canvas.drawCircle(x0 + mMaxDist * bt, y0, mMaxRadius / 2, mPaint);
        }
    }

    public void setPercent(float percent) {
        this.mPercent = percent;
        // Only the upper bound is clamped; postInvalidate allows calls from threads other than the
        // UI thread.
        if (mPercent > 1) {
            mPercent = 1;
        }
        postInvalidate();
    }

    public float getMaxRadius() {
        return mMaxRadius;
    }

    /**
     * No redraw is requested; the value is used on the next draw.
     */
    public void setMaxRadius(float maxRadius) {
        this.mMaxRadius = maxRadius;
    }

    public float getMaxDist() {
        return mMaxDist;
    }

    public void setMaxDist(float maxDist) {
        this.mMaxDist = maxDist;
    }

    /**
     * One paint draws all three circles, so the color applies to each.
     */
    public void setPointColor(int color) {
        if (mPaint != null)
            this.mPaint.setColor(color);
        invalidate();
    }
}
