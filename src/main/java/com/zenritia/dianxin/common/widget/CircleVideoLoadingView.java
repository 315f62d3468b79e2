/*
 * Draws a stroked 330-degree arc, inset by half its stroke width, and spins it by animating the
 * arc's start angle through the "degree" property. startLoadingAnim builds one looping
 * ObjectAnimator the first time it runs, and the view becomes visible only when that animator
 * actually starts after its delay. stopLoadingAnim cancels and drops the animator and hides the
 * view, and detaching from the window calls it too. The color and stroke width come from styled
 * attributes read once at construction.
 */
package com.zenritia.dianxin.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.zenritia.dianxin.R;

/**
 * 圆形视频 加载动画
 */
public class CircleVideoLoadingView extends View {
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDegree;// 进度
    private RectF mRectF;
    private ObjectAnimator mLoadingAnimator;
    private int mStrokeWidth;// 线宽

    public CircleVideoLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public CircleVideoLoadingView(Context context) {
        this(context, null);
    }

    public CircleVideoLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleVideoLoadingView);
        int color = a.getColor(0, Color.WHITE);
        // The stroke width defaults to 1dp when the attribute is absent and is kept as a field so
        // onDraw can inset the arc by half of it.
        mStrokeWidth = a.getDimensionPixelOffset(1, ConvertUtils.dp2px(1));
        a.recycle();
        mPaint.setColor(color);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // resolveSize uses the 10dp default when the spec is UNSPECIFIED, the smaller of the two
        // under AT_MOST, and the spec size under EXACTLY.
        int default_size = ConvertUtils.dp2px(10);
        int width = resolveSize(default_size, widthMeasureSpec);
        int height = resolveSize(default_size, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // The inset keeps the stroke, which is centered on the arc path, inside the bounds; for a
        // 2px stroke on a 20px view the oval runs from 1 to 19.
        float half = mStrokeWidth / 2.0f;

        if (mRectF == null) {
            mRectF = new RectF(half, half, width - half, height - half);
        } else {
            mRectF.set(half, half, width - half, height - half);
        }

        // The arc starts at mDegree, measured clockwise from the 3 o'clock position, and sweeps
        // 330 degrees, leaving a 30-degree gap that visibly rotates.
        canvas.drawArc(mRectF, mDegree, 330, false, mPaint);
    }

    /**
     * 设置进度，0~360
     */
    public void setDegree(float degree) {
        // Values outside 0..360 are clamped, so -10 draws as 0 and 400 draws as 360.
        if (degree < 0) {
            degree = 0;
        } else if (degree > 360) {
            degree = 360;
        }
        mDegree = degree;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * 启动 动画
     */
    public void startLoadingAnim() {
        if (mLoadingAnimator == null) {
            // The animator finds setDegree by the property name "degree", so renaming that setter
            // silently stops the rotation.
            mLoadingAnimator = ObjectAnimator.ofFloat(this, "degree", 0, 360);
            mLoadingAnimator.setDuration(2000);
            mLoadingAnimator.setRepeatMode(ValueAnimator.RESTART);
            mLoadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
            // Because the view is shown only in onAnimationStart, a load stopped within 500 ms
            // never makes the spinner appear.
            mLoadingAnimator.setStartDelay(500);
            mLoadingAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    CircleVideoLoadingView.this.setVisibility(VISIBLE);
                }
            });
        }
        // Cancelling first makes a repeated call restart the sweep from 0 and wait through the
        // start delay again.
        if (mLoadingAnimator.isRunning()) {
            mLoadingAnimator.cancel();
        }
        mLoadingAnimator.start();
    }

    /**
     * 结束 动画
     */
    public void stopLoadingAnim() {
        if (mLoadingAnimator != null) {
            // Listeners are removed before cancel so that no callback can fire during the cancel,
            // and the view stays hidden.
            mLoadingAnimator.removeAllListeners();
            mLoadingAnimator.cancel();
            // Dropping the instance makes the next startLoadingAnim build a fresh animator that
            // has its visibility listener again.
            mLoadingAnimator = null;
            setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoadingAnim();
    }
}
