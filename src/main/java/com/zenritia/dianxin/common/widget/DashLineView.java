/*
 * Fills its bounds with the dashed outline of a rectangle drawn by a stroked paint with a
 * DashPathEffect. The dash length and the stroke thickness come from styled attributes, and the
 * gap between dashes reuses the thickness.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.zenritia.dianxin.R;

/**
 * 虚线条
 */
public class DashLineView extends View {
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRectF;

    public DashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DashLineView);
        int lineColor = a.getColor(0, Color.BLACK);
        float dashWidth = a.getDimension(2, ConvertUtils.dp2px(4));
        float dashHeight = a.getDimension(1, ConvertUtils.dp2px(2));
        a.recycle();

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dashHeight);
        mPaint.setColor(lineColor);
        // The intervals alternate on and off lengths, so with the defaults each dash is 4dp long
        // and is followed by a 2dp gap.
        mPaint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashHeight}, 0));
        // The view renders through a software layer so that the path effect is applied under
        // hardware acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public DashLineView(Context context) {
        this(context, null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRectF == null) {
            mRectF = new RectF();
        }
        mRectF.set(0, 0, getWidth(), getHeight());
        // The stroke is centered on the rectangle's edges, so half of it falls outside the view
        // and is clipped; on a thin view the edges merge into one dashed line.
        canvas.drawRect(mRectF, mPaint);
    }
}
