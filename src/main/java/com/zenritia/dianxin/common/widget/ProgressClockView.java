/*
 * Draws a clock-style progress indicator for a progress value clamped to 0..1, with sizes, colors
 * and flags read once from XML attributes in the constructor. onDraw moves the origin to the view
 * center and then paints, in order: a filled dial whose radius (and optionally alpha) grows with
 * progress, four tick marks, the 12/3/6/9 labels, a triangular pointer rotated by progress × 360°
 * with a center dot, and an outer ring arc that shrinks as progress rises. All steps share one
 * Paint, so each step sets the color it needs before drawing. setProgress clamps the value and
 * triggers a redraw.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

/**
 * description: 钟表样式的进度条，代表0-100%
 * 表盘(dial) 表盘随进度变化大小
 * 刻度(scale) 直线刻度与文字刻度
 * 指针(pointer) 比例 颜色 样式
 * 圆点(dot) 与指针同一个颜色，与指针合为一体
 * 镂空环(stroke) 在表盘外部，随进度减少
 */
public class ProgressClockView extends View {

    /**
     * Shared by every draw step and by the text metrics below. Color, style and stroke width stay
     * set between steps and between frames.
     */
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressClockView(Context context) {
        this(context, null);
    }

    public ProgressClockView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressClockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run first, because the text size and metrics computed next come from
        // mDialScaleTextSize, which is read here.
        initAttrs(context, attrs);

        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(mDialScaleTextSize);
        mFontMetrics = mPaint.getFontMetrics();
        // Offset from the baseline to the text middle, so a baseline at y = mTextDistance centers
        // the text on y = 0. For example, ascent -20 and descent 5 give 25 / 2 - 5 = 7.5.
        mTextDistance = (mFontMetrics.descent - mFontMetrics.ascent) / 2.0f - mFontMetrics.descent;
        mTextHeight = mFontMetrics.descent - mFontMetrics.ascent;

        mDialPointerPath = new Path();
    }

    /**
     * 表盘半径大小
     */
    private float mDialRadius;

    /**
     * 表盘颜色
     */
    private int mDialColor;

    /**
     * 是否让表盘透明度跟着进度条变化
     */
    private boolean mUseDialAlpha;

    /**
     * 表盘透明度，当 mUseDialAlpha 为 true 时，此值代表进度条为100时的最大透明度
     */
    private float mDialMaxAlpha;

    /**
     * 表盘透明度，当 mUseDialAlpha 为 true 时，此值代表进度条为0时的最小透明度
     */
    private float mDialMinAlpha;

    /**
     * 刻度颜色
     */
    private int mDialScaleColor;

    /**
     * 是否显示刻度
     */
    private boolean mHasDialScale;

    /**
     * 刻度距离表盘的padding
     */
    private float mDialScalePadding;

    /**
     * 刻度的长度
     */
    private float mDialScaleLength;

    /**
     * 刻度的宽度
     */
    private float mDialScaleWidth;

    /**
     * 是否显示刻度文字
     */
    private boolean mHasDialScaleText;

    /**
     * 刻度文字颜色
     */
    private int mDialScaleTextColor;

    /**
     * 刻度文字大小
     */
    private float mDialScaleTextSize;

    /**
     * 刻度文字 margin 刻度直线（或圆）
     */
    private float mDialScaleTextMargin;

    /**
     * 指针颜色
     */
    private int mDialPointerColor;

    /**
     * 指针的 padding 表盘
     */
    private float mDialPointerEdgePadding;

    /**
     * 指针底边越过表盘中心的偏移量
     */
    private float mDialPointerOverCenterOffset;

    /**
     * 指针三角形的角度
     */
    private float mDialPointerTriangleDegree;

    /**
     * 镂空环颜色
     */
    private int mDialStrokeColor;

    /**
     * 环宽度
     */
    private float mDialStrokeWidth;

    /**
     * 环距离表盘的 padding
     */
    private float mDialStrokePadding;

    /**
     * 镂空环矩形
     */
    private RectF mDialStrokeRectF;

    /**
     * Reads attributes by index from R.styleable.ProgressClockView, falling back to dp/sp
     * defaults. It clamps both alpha values and the initial progress into 0..1.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ProgressClockView);
        // 表盘
        mDialRadius = array.getDimension(8, dp2Px(40f));
        mDialColor = array.getColor(0, Color.BLACK);
        mUseDialAlpha = array.getBoolean(21, false);
        mDialMaxAlpha = array.getFloat(1, 1f);
        mDialMinAlpha = array.getFloat(2, 0f);
        mDialMaxAlpha = fix0To1RangeIfOver(mDialMaxAlpha);
        mDialMinAlpha = fix0To1RangeIfOver(mDialMinAlpha);
        // 刻度
        mDialScaleColor = array.getColor(9, Color.WHITE);
        mHasDialScale = array.getBoolean(19, true);
        mDialScalePadding = array.getDimension(11, 0);
        mDialScaleLength = array.getDimension(10, dp2Px(3f));
        mDialScaleWidth = array.getDimension(15, dp2Px(2f));
        // 刻度文字
        mHasDialScaleText = array.getBoolean(20, true);
        mDialScaleTextColor = array.getColor(12, Color.WHITE);
        mDialScaleTextSize = array.getDimension(14, sp2Px(8f));
        mDialScaleTextMargin = array.getDimension(13, dp2Px(2f));
        // 指针
        mDialPointerColor = array.getColor(3, Color.BLUE);
        mDialPointerEdgePadding = array.getDimension(4, dp2Px(2));
        mDialPointerOverCenterOffset = array.getDimension(5, dp2Px(5f));
        mDialPointerTriangleDegree = array.getFloat(6, 3.0f);
        // 镂空环
        mDialStrokeColor = array.getColor(16, Color.YELLOW);
        mDialStrokeWidth = array.getDimension(18, dp2Px(1f));
        mDialStrokePadding = array.getDimension(17, dp2Px(2f));

        mProgress = array.getFloat(7, 0f);
        mProgress = fix0To1RangeIfOver(mProgress);

        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Asks for a square of twice (radius + ring padding + tick width). For example, 40 + 2 + 2
        // dp gives 88 dp, which resolveSize then replaces under an EXACTLY spec or caps under an
        // AT_MOST spec.
        float widthSize = (mDialRadius + mDialStrokePadding + mDialScaleWidth) * 2;

        widthSize = resolveSize((int) widthSize, widthMeasureSpec);
        float heightSize = (mDialRadius + mDialStrokePadding + mDialScaleWidth) * 2;
        heightSize = resolveSize((int) heightSize, heightMeasureSpec);

        setMeasuredDimension((int) widthSize, (int) heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(getWidth() / 2.0f, getHeight() / 2.0f); // 先把画布中心，平移到 View 中心

        // Later steps paint over earlier ones, so the pointer lies over the labels and the ring is
        // drawn last.
        drawDial(canvas);

        if (mHasDialScale) {
            drawDialScale(canvas);
        }

        if (mHasDialScaleText) {
            drawDialText(canvas);
        }

        drawDialPointerAndDot(canvas);

        drawDialStroke(canvas);
    }


    /**
     * 绘制盘
     */
    private void drawDial(Canvas canvas) {
        mPaint.setColor(mDialColor);
        mPaint.setStyle(Paint.Style.FILL);
        int initAlpha = mPaint.getAlpha();
        // Alpha runs linearly from the minimum at progress 0 to the maximum at progress 1. For
        // example, min 0, max 1 and progress 0.5 give 127.
        if (mUseDialAlpha) {
            mPaint.setAlpha((int) (255 * mDialMinAlpha + (mDialMaxAlpha - mDialMinAlpha) * mProgress * 255));
        }
        // The dial radius scales with progress, so at 0 nothing visible is drawn and at 1 it
        // reaches mDialRadius.
        canvas.drawCircle(0, 0, mDialRadius * mProgress, mPaint);
        if (mUseDialAlpha) {
            mPaint.setAlpha(initAlpha);// 恢复透明度
        }
    }

    /**
     * 绘制刻度
     */
    private void drawDialScale(Canvas canvas) {
        mPaint.setColor(mDialScaleColor);
        mPaint.setStrokeWidth(mDialScaleWidth);

        canvas.save();
        // Each line runs inward by the tick length from mDialRadius - padding, starting on the
        // positive y axis (6 o'clock). Four 90° clockwise turns place ticks at 6, 9, 12 and 3, and
        // restore undoes the rotation.
        for (int i = 0; i < 4; i++) {
            canvas.drawLine(0, mDialRadius - mDialScalePadding, 0, mDialRadius - mDialScaleLength - mDialScalePadding, mPaint);
            canvas.rotate(90);
        }
        canvas.restore();
    }

    /**
     * Captured once in the constructor at the label text size; the label placement in drawDialText
     * depends on it.
     */
    Paint.FontMetrics mFontMetrics;
    // 文字绘制，边线为绘制起点 Y轴偏差
    float mTextDistance;
    // 文字高度
    float mTextHeight;

    /**
     * Reused for glyph bounds and created on the first label draw.
     */
    Rect mTextRect;

    /**
     * 绘制刻度数字
     */
    private void drawDialText(Canvas canvas) {
        mPaint.setColor(mDialScaleTextColor);

        canvas.save();
        if (mTextRect == null) {
            mTextRect = new Rect();
        }

        // 刻度存在的话，文字刻度位置要考虑这个刻度
        float textDistance = mDialRadius;
        if (mHasDialScale) {
            textDistance = mDialRadius - mDialScaleLength - mDialScalePadding;
        }
        // This is the distance from the center to the outer edge of the labels. For example,
        // radius 40, tick length 3, padding 0 and margin 2 give 35.
        textDistance = textDistance - mDialScaleTextMargin;


        // The top of the 12 label sits at -textDistance: its middle is half a text height lower,
        // and its baseline mTextDistance below that. The 6 label's baseline is lifted by the
        // descent so its bottom sits at +textDistance.
        canvas.drawText("12", 0, -textDistance + mTextHeight / 2.0f + mTextDistance, mPaint);
        canvas.drawText("6", 0, textDistance - mFontMetrics.descent, mPaint);

        // With center alignment, 9 and 3 are centered one glyph width inside the left and right
        // edges. The mTextDistance baseline centers them vertically on the horizontal axis.
        mPaint.getTextBounds("9", 0, 1, mTextRect);
        canvas.drawText("9", -textDistance + mTextRect.width(), mTextDistance, mPaint);
        mPaint.getTextBounds("3", 0, 1, mTextRect);
        canvas.drawText("3", textDistance - mTextRect.width(), mTextDistance, mPaint);

        canvas.restore();
    }

    // 指针绘制
    private Path mDialPointerPath;

    /**
     * 绘制指针, 包括圆点
     */
    private void drawDialPointerAndDot(Canvas canvas) {
        mPaint.setColor(mDialPointerColor);
        mPaint.setStyle(Paint.Style.FILL);

        // 指针
        canvas.save();
        // Positive rotation turns clockwise, so progress 0.25 points the pointer at 3 o'clock.
        canvas.rotate(360 * mProgress); // 旋转画布
        // 画三角
        float strView = mDialRadius;
        float x1 = 0;
        float y1 = -(strView - mDialPointerEdgePadding);
        // After reset the path starts at the origin, so the filled outline runs center, tip, base
        // corners, tip.
        mDialPointerPath.reset();
        mDialPointerPath.lineTo(x1, y1);
        // The base lies mDialPointerOverCenterOffset below the center. Its half-width comes from
        // the full length (radius + offset) and half the tip angle; for example, 40 + 5 and 3°
        // give 45 × tan 1.5° ≈ 1.18.
        float y2 = mDialPointerOverCenterOffset;
        float x2 = (float) ((double) (strView + mDialPointerOverCenterOffset) * Math.tan(Math.toRadians(mDialPointerTriangleDegree / 2.0F)));
        mDialPointerPath.lineTo(-x2, y2);
        mDialPointerPath.lineTo(x2, y2);
        mDialPointerPath.lineTo(x1, y1);
        canvas.drawPath(mDialPointerPath, mPaint);
        canvas.restore();

        // The center dot's radius is twice the base half-width. It is drawn after restore, which
        // makes no difference for a circle.
        canvas.drawCircle(0, 0, x2 * 2, mPaint);
    }

    /**
     * 绘制镂空环
     */
    private void drawDialStroke(Canvas canvas) {
        mPaint.setColor(mDialStrokeColor);
        mPaint.setStrokeWidth(mDialStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        float strokeRadius = mDialRadius + mDialStrokePadding; // 区的半径（没有从中心线算，所以实际绘制 区的半径 还要大 一点点）

        // 不兼容 API 21 以下的话
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The arc starts at -90° (12 o'clock) and sweeps counterclockwise over the part still
            // ahead of the pointer. Progress 0 gives a full ring, 0.25 gives a 270° arc from 12
            // round to 3, and 1 gives nothing.
            canvas.drawArc(-strokeRadius, -strokeRadius, strokeRadius, strokeRadius, -90, -(1 - mProgress) * 360, false, mPaint);
        } else {
            // The four-float drawArc overload only exists from API 21, so older devices use the
            // RectF overload, reusing one RectF across draws.
            if (mDialStrokeRectF == null) {
                mDialStrokeRectF = new RectF(-strokeRadius, -strokeRadius, strokeRadius, strokeRadius);
            } else {
                mDialStrokeRectF.set(-strokeRadius, -strokeRadius, strokeRadius, strokeRadius);
            }
            // 从百分比 0-100 是逆时针，因为开始的 -90 是12点钟位置
            canvas.drawArc(mDialStrokeRectF, -90, -(1 - mProgress) * 360, false, mPaint);
        }
    }

    /**
     * Clamped to 0..1 wherever it is set. It scales the dial size, dial alpha, pointer angle and
     * ring sweep.
     */
    private float mProgress;

    /**
     * Skips the redraw when the raw value equals the stored one; otherwise it clamps the value and
     * invalidates so onDraw runs with it.
     */
    public void setProgress(float progress) {
        if (progress == mProgress) {
            return;
        }
        mProgress = progress;
        mProgress = fix0To1RangeIfOver(mProgress);//容错矫正
        invalidate();
    }

    /**
     * dp 转像素
     */
    private float dp2Px(float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    /**
     * sp 转像素
     */
    private float sp2Px(float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    /**
     * Clamps to 0..1, so 1.4 becomes 1 and -0.2 becomes 0. NaN passes through because both
     * comparisons are false.
     */
    private float fix0To1RangeIfOver(float pointChange) {
        if (pointChange > 1) {
            pointChange = 1;
        } else if (pointChange < 0) {
            pointChange = 0;
        }
        return pointChange;
    }
}
