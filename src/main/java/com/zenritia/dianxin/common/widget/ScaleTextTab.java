/*
 * Draws one line of text centered in the view, plus an optional filled dot at its top right, with
 * text size and color interpolated for tab selection animations. As delta goes from 0 to 1,
 * setZoomIn moves the size from the minimum to the maximum and the color from the end color to the
 * base color; setZoomOut does the reverse. New sizes take effect in onMeasure, which applies the
 * current size to the paint, so each zoom call requests a layout as well as a redraw.
 */
package com.zenritia.dianxin.common.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.zenritia.dianxin.R;

/**
 * 可放大的文字tab，且拥有小红点
 */
public class ScaleTextTab extends View {

    /**
     * Default maximum and minimum text sizes in sp, converted to pixels when attributes are read.
     */
    public static final float MAX_SCALE_SIZE = 22f;
    public static final float MIN_SCALE_SIZE = 16f;

    private TextPaint mTextPaint;
    private float mCurrentTextSize;
    private float mMinTextSize;
    private float mMaxTextSize;

    private int mTextColor;
    private int mTextEndColor;
    private String mText;
    private boolean mIsBoldText;

    private Paint mDotPaint;
    private int mDotColor;
    private float mDotRadius;
    private boolean mIsShowDot = false;

    private int mCenterToBaselineY;
    private int mTextHeight;

    private ArgbEvaluator mArgbEvaluator;

    public ScaleTextTab(Context context) {
        this(context, null);
    }

    public ScaleTextTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleTextTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCurrentTextSize = MIN_SCALE_SIZE;

        intAttrs(context, attrs);

        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mCurrentTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        if (mIsBoldText) {
            mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        }

        mDotPaint.setColor(mDotColor);
        mDotPaint.setStyle(Paint.Style.FILL);
    }

    private void intAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScaleTextTab);
        // Each size falls back to the sp defaults converted to pixels. The end color falls back to
        // the base color, so without it the color stays the same during zooming.
        mCurrentTextSize = typedArray.getDimension(0, ConvertUtils.sp2px(MIN_SCALE_SIZE));
        mMaxTextSize = typedArray.getDimension(6, ConvertUtils.sp2px(MAX_SCALE_SIZE));
        mMinTextSize = typedArray.getDimension(7, ConvertUtils.sp2px(MIN_SCALE_SIZE));
        mTextColor = typedArray.getColor(1, Color.BLACK);
        mText = typedArray.getString(2);
        if (mText == null) {
            mText = "";
        }
        mDotColor = typedArray.getColor(4, Color.RED);
        mDotRadius = typedArray.getDimension(5, ConvertUtils.dp2px(4));
        mIsBoldText = typedArray.getBoolean(3, true);
        mTextEndColor = typedArray.getColor(8, mTextColor);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mTextPaint.setTextSize(mCurrentTextSize);
        // Width is the text width plus the dot diameter so the dot fits to the right; height is
        // the full font box from top to bottom.
        int w = (int) (mTextPaint.measureText(mText) + mDotRadius * 2);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        int h = (int) (fontMetrics.bottom - fontMetrics.top);
        w = resolveSize(w, widthMeasureSpec);
        setMeasuredDimension(w, resolveSize(h, heightMeasureSpec));
        // This is the negative distance from the baseline to the middle of ascent..descent. For
        // example, ascent -20 and descent 5 give -7.5, so onDraw puts the baseline at half height
        // + 7.5 to center the text.
        mCenterToBaselineY = (int) (fontMetrics.ascent + (fontMetrics.descent - fontMetrics.ascent) / 2.0f);
        mTextHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText(mText, getWidth() / 2.0f, getHeight() / 2.0f - mCenterToBaselineY, mTextPaint);
        if (mIsShowDot) {
            // The dot touches the right edge, and its top meets the top of the font box, which is
            // centered vertically when the view is taller than the text.
            canvas.drawCircle(getWidth() - mDotRadius, (getHeight() - mTextHeight) / 2.0f + mDotRadius, mDotRadius, mDotPaint);
        }
    }

    public void setZoomIn(float delta) {
        if (mArgbEvaluator == null) {
            mArgbEvaluator = new ArgbEvaluator();
        }
        mTextPaint.setColor((int) mArgbEvaluator.evaluate(delta, mTextEndColor, mTextColor));
        // The size changes linearly; for example, min 48 px, max 66 px and delta 0.5 give 57 px.
        mCurrentTextSize = mMinTextSize + (mMaxTextSize - mMinTextSize) * delta;
        requestLayout();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void setZoomOut(float delta) {
        if (mArgbEvaluator == null) {
            mArgbEvaluator = new ArgbEvaluator();
        }
        mTextPaint.setColor((int) mArgbEvaluator.evaluate(delta, mTextColor, mTextEndColor));
        mCurrentTextSize = mMaxTextSize - (mMaxTextSize - mMinTextSize) * delta;
        requestLayout();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void setShowDot(boolean showDot) {
        // Skips the redraw when the dot state is unchanged.
        if (mIsShowDot == showDot) {
            return;
        }
        mIsShowDot = showDot;
        ViewCompat.postInvalidateOnAnimation(this);
    }
}
