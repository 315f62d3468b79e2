package com.zenritia.dianxin.common.picker.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The check mark over a thumbnail: a hollow circle when unchecked, a filled one when checked,
 * showing the pick order when countable. Drawn half transparent when disabled.
 */
public class DxCheckView extends View {

    public static final int UNCHECKED = Integer.MIN_VALUE;
    private static final int SIZE_DP = 40;
    private static final int CHECKED_COLOR = 0xFF8A5CFF;

    private boolean mCountable;
    private boolean mChecked;
    private int mCheckedNum = UNCHECKED;
    private boolean mEnabled = true;

    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public DxCheckView(Context context) {
        this(context, null);
    }

    public DxCheckView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(1.5F * mDensity);
        mStrokePaint.setColor(Color.WHITE);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(CHECKED_COLOR);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * mDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.makeMeasureSpec((int) (SIZE_DP * mDensity), MeasureSpec.EXACTLY);
        super.onMeasure(size, size);
    }

    public void setCountable(boolean countable) {
        mCountable = countable;
    }

    public void setChecked(boolean checked) {
        if (mCountable) {
            throw new IllegalStateException("CheckView is countable, call setCheckedNum() instead.");
        }
        mChecked = checked;
        invalidate();
    }

    /**
     * The pick order, or Integer.MIN_VALUE for not picked.
     */
    public void setCheckedNum(int checkedNum) {
        if (!mCountable) {
            throw new IllegalStateException("CheckView is not countable, call setChecked() instead.");
        }
        mCheckedNum = checkedNum;
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (mEnabled != enabled) {
            mEnabled = enabled;
            setAlpha(enabled ? 1F : 0.5F);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getWidth() / 2F - mStrokePaint.getStrokeWidth();
        float c = getWidth() / 2F;
        boolean checked = mCountable ? mCheckedNum != UNCHECKED : mChecked;
        if (checked) {
            canvas.drawCircle(c, c, radius, mFillPaint);
            if (mCountable) {
                float baseline = c - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
                canvas.drawText(String.valueOf(mCheckedNum), c, baseline, mTextPaint);
            }
        }
        canvas.drawCircle(c, c, radius, mStrokePaint);
    }
}
