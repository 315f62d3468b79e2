/*
 * Draws a row of mLineCount rounded bars in the normal colour, then overlays the selected bar,
 * which slides toward its neighbour by a progress between 0 and 1. XML attributes give the raw
 * length, height, gap, count, colours, gravity and stretch mode, and onMeasure asks for the raw
 * row width plus padding. computeDrawParams turns the raw sizes into the mDraw* values for the
 * actual view size. It runs on every size change, and on the next onDraw after a setter has set
 * mIsNeedComputeParams. Setters ignore unchanged values, and the draw helpers read only the mDraw*
 * values.
 */
package com.zenritia.dianxin.common.widget.indicator.line;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.zenritia.dianxin.R;

public class LineIndicatorView extends View {
    public static final int STRETCH_NONE = 0; //不拉伸
    public static final int STRETCH_LENGTH = 1; //拉伸indicator，其边距不会改变
    public static final int STRETCH_PADDING = 2;  //拉伸indicator边距，indicator长度不会改变

    private final Paint mPaint;
    private float mLineLength; //原始Indicator长度
    private float mLineHeight; //原始Indicator高度
    private float mLinePadding; //原始Indicator边距

    private float mDrawLineLength;  //真实绘制Indicator长度
    private float mDrawLinePadding; //真实绘制Indicator边距
    private float mDrawLineHeight;  //真实绘制Indicator高度
    private float mDrawStartX;      //真实绘制Indicator起始点x

    int mLineCount;     //Indicator个数
    private int mNormalIndicatorColor;  //普通Indicator颜色
    private int mSelectedIndicatorColor; //选中Indicator颜色
    private int mGravity; //Indicator对其方向
    private boolean mIsRoundCap;  //是否需要圆角线

    private int mSelectedPosition; //当前选中Indicator的位置
    private float mProgress = 0; //偏移百分比

    /**
     * Set by the setters and cleared in onDraw, so new geometry is computed at most once, on the
     * next frame.
     */
    private boolean mIsNeedComputeParams = false;
    int mStretchMode; //指示器的拉伸模式，可能是拉伸长度，也可能是拉伸边距，还有可能就是不拉伸
    private RectF mRectF;

    public LineIndicatorView(Context context) {
        this(context, null);
    }

    public LineIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Attributes are read by their position in the LineIndicatorView styleable array, so these
        // indices must match the declared attribute order. Sizes default to 10dp length, 2dp gap
        // and 4dp height.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LineIndicatorView);
        mLineLength = array.getDimension(3, dp2Px(10));
        mLinePadding = array.getDimension(4, dp2Px(2));
        mLineHeight = array.getDimension(2, dp2Px(4));
        mLineCount = array.getInt(1, 0);
        mIsRoundCap = array.getBoolean(6, true);
        mNormalIndicatorColor = array.getColor(5, Color.WHITE);
        mSelectedIndicatorColor = array.getColor(7, Color.BLACK);
        mGravity = array.getInt(0, Gravity.CENTER);
        mStretchMode = array.getInt(8, STRETCH_LENGTH);
        array.recycle();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The desired width uses raw sizes, so wrap_content fits the unstretched row, while an
        // exact or capped spec wins through resolveSize.
        int w = (int) getIndicatorTotalWidthWithPadding();
        int h = (int) (mLineHeight + getPaddingTop() + getPaddingBottom());

        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeDrawParams();// 当view的宽度发生变化的时候,重新计算indicator的绘制参数
    }

    /**
     * When the raw row is wider than the view, lines shrink and gaps stay the same: 10 lines of 10
     * with gaps of 2 in a 100-wide view with no padding give (100 - 18) / 10 = 8.2 each.
     */
    void computeDrawParams() {
        // 1. 先根据stretchMode 计算indicator的真实绘制宽高和间距
        // 计算真实的Indicator长度、边距、高度
        if (getIndicatorTotalWidthWithPadding() > getWidth()) {
            // 所有indicator加padding的宽度超出控件宽度时，压缩Indicator长度，边距不变
            mDrawLineLength = (getWidth() - getTotalPaddingWidth() - getPaddingLeft() - getPaddingRight()) / mLineCount;
            mDrawLinePadding = mLinePadding;
        } else {
            //宽度未超出控件时，根据stretchMode决定拉伸方式
            if (mStretchMode == STRETCH_LENGTH) {
                // STRETCH_LENGTH spreads the spare width over the lines: a 200-wide view with 5
                // lines and gaps of 2 gives (200 - 8) / 5 = 38.4.
                mDrawLineLength = (getWidth() - getTotalPaddingWidth() - getPaddingLeft() - getPaddingRight()) / mLineCount;
                mDrawLinePadding = mLinePadding;
            } else if (mStretchMode == STRETCH_PADDING) { //拉伸边距的时候，原始Indicator长度直接作为绘制长度，剩余空间全部分配给Indicator之间的Padding
                // With STRETCH_PADDING, 5 lines of 10 in a 200-wide view get gaps of (200 - 50) /
                // 4 = 37.5.
                mDrawLineLength = mLineLength;
                // Only the gaps take up the spare width; a single line has no gap and keeps the
                // original padding.
                mDrawLinePadding = mLineCount > 1 ? (getWidth() - mLineLength * mLineCount - getPaddingLeft() - getPaddingRight()) / (mLineCount - 1) : mLinePadding;
            } else {
                mDrawLineLength = mLineLength;
                mDrawLinePadding = mLinePadding;
            }
        }
        // The bar height never exceeds the space between top and bottom padding.
        mDrawLineHeight = Math.min(mLineHeight, getHeight() - getPaddingTop() - getPaddingBottom());

        // 2. 根据计算出的参数和Gravity计算对应的起点
        float controlX = (getWidth() - getDrawIndicatorTotalWidthWithPadding()) / 2 + getPaddingLeft();
        float leftX = getPaddingLeft();
        mDrawStartX = controlX;
        // Only START or LEFT aligns to the left padding. Every other gravity value centres the
        // row, for example at (200 - 100) / 2 = 50 when a 100-wide row with no padding sits in a
        // 200-wide view.
        if (mGravity == Gravity.START || mGravity == Gravity.LEFT) {
            mDrawStartX = leftX;
        }

    }

    private float getTotalPaddingWidth() {
        // Gaps exist only between lines, so 0 or 1 lines give 0 rather than a negative width.
        return Math.max(0, (mLineCount - 1)) * mLinePadding;
    }

    private float getTotalDrawPaddingWidth() {
        return Math.max(0, (mLineCount - 1)) * mDrawLinePadding;
    }

    private float getIndicatorTotalWidth() {
        return mLineLength * mLineCount + getTotalPaddingWidth();
    }

    private float getDrawIndicatorTotalWidth() {
        return mDrawLineLength * mLineCount + getTotalDrawPaddingWidth();
    }

    private float getIndicatorTotalWidthWithPadding() {
        return getIndicatorTotalWidth() + getPaddingLeft() + getPaddingRight();
    }

    private float getDrawIndicatorTotalWidthWithPadding() {
        return getDrawIndicatorTotalWidth() + getPaddingLeft() + getPaddingRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        if (mIsNeedComputeParams) {
            computeDrawParams();
            mIsNeedComputeParams = false;
        }
        drawNormalIndicators(canvas, mDrawStartX);
        drawSelectedIndicator(canvas, mDrawStartX, mSelectedPosition, mProgress);
    }

    private void drawNormalIndicators(Canvas canvas, float leftX) {
        mPaint.setColor(mNormalIndicatorColor);
        float centerY = getHeight() / 2f;
        // Each slot advances by one line plus one gap.
        float itemLength = (mDrawLineLength + mDrawLinePadding);
        for (int i = 0; i < mLineCount; i++) {
            drawRoundRect(canvas, leftX, centerY);
            leftX += itemLength;
        }
    }

    private void drawSelectedIndicator(Canvas canvas, float leftX, int selected, float progress) {
        mPaint.setColor(mSelectedIndicatorColor);
        float centerY = getHeight() / 2f;
        float itemLength = mDrawLineLength;
        float itemUnitLength = itemLength + mDrawLinePadding;
        // At rest the whole selected bar covers its slot.
        if (progress == 0) {
            drawRoundRect(canvas, leftX + itemUnitLength * selected, centerY);
        } else {
            float tmpLeftX = leftX + selected * itemUnitLength;
            // While scrolling, the selected bar is split in two pieces whose lengths add up to one
            // bar. With progress 0.25 and a length of 40, the current slot keeps its right 30 and
            // the next slot shows its left 10.
            float endLeftX = tmpLeftX + progress * mDrawLineLength;
            drawRoundRect(canvas, endLeftX, tmpLeftX + mDrawLineLength, centerY);
            // The last slot has no neighbour, so only its shrinking piece is drawn.
            if (selected < mLineCount - 1) {
                tmpLeftX += itemUnitLength;
                drawRoundRect(canvas, tmpLeftX, tmpLeftX + progress * mDrawLineLength, centerY);
            }
        }
    }

    private void drawRoundRect(Canvas canvas, float leftX, float centerY) {
        drawRoundRect(canvas, leftX, leftX + mDrawLineLength, centerY);
    }

    private void drawRoundRect(Canvas canvas, float startX, float endX, float centerY) {
        float radius = 0;
        float leftY = centerY - mDrawLineHeight / 2;
        float rightY = centerY + mDrawLineHeight / 2;
        if (mIsRoundCap) {
            // Half the height makes fully rounded ends.
            radius = mDrawLineHeight / 2;
        }

        // The float-coordinate drawRoundRect overload exists only from API 21. Older devices reuse
        // one RectF so that no object is allocated on each draw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(startX, leftY, endX, rightY, radius, radius, mPaint);
        } else {
            if (mRectF == null) {
                mRectF = new RectF();
            }
            mRectF.set(startX, leftY, endX, rightY);
            canvas.drawRoundRect(mRectF, radius, radius, mPaint);
        }

    }

    private static float dp2Px(float dp) {
        // Uses the system display metrics, not the view's context.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /* public method*/

    public void setLineCount(int lineCount) {
        setLineCount(lineCount, true);
    }

    public void setLineCount(int lineCount, boolean needInvalidate) {
        // An unchanged count returns before any layout or redraw is requested.
        if (mLineCount == lineCount){
            return;
        }
        mLineCount = lineCount;
        // Passing false still redraws but keeps the old geometry unless the relayout changes the
        // width or something later sets the flag.
        mIsNeedComputeParams = needInvalidate;
        // The measured width depends on count, length and gap, so layout is requested before the
        // redraw. postInvalidate also works off the UI thread.
        requestLayout();
        postInvalidate();
    }

    public int getLineCount(){
        return mLineCount;
    }

    public void setLineLength(float lineLength) {
        setLineLength(lineLength, true);
    }

    /**
     * Same flow as setLineCount, for the raw line length.
     */
    public void setLineLength(float lineLength, boolean needInvalidate) {
        if (mLineLength == lineLength){
            return;
        }
        mLineLength = lineLength;
        mIsNeedComputeParams = needInvalidate;
        requestLayout();
        postInvalidate();
    }

    public void setLinePadding(float linePadding) {
        setLinePadding(linePadding, true);
    }

    public void setLinePadding(float linePadding, boolean needInvalidate) {
        if (mLinePadding == linePadding){
            return;
        }
        mLinePadding = linePadding;
        mIsNeedComputeParams = needInvalidate;
        requestLayout();
        postInvalidate();
    }

    public void setSelectedPosition(int mSelectedPosition) {
        // The position is clamped to the range 0 to mLineCount, judged against the count in place
        // at the time of the call.
        if (mSelectedPosition > mLineCount) {
            mSelectedPosition = mLineCount;
        } else if (mSelectedPosition < 0) {
            mSelectedPosition = 0;
        }
        if (this.mSelectedPosition == mSelectedPosition){
            return;
        }
        this.mSelectedPosition = mSelectedPosition;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setProgress(float progress) {
        // Progress is clamped to 0 to 1, and a redraw is scheduled for the next animation frame
        // only when the value changes.
        if (progress > 1) {
            progress = 1;
        } else if (progress < 0) {
            progress = 0;
        }
        if (mProgress == progress){
            return;
        }
        mProgress = progress;
        ViewCompat.postInvalidateOnAnimation(this);
    }
}
