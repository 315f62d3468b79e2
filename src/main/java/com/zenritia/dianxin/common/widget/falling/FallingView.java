/*
 * Animates a set of falling items, drawn from one bitmap, across this view's area. The constructor
 * reads styled attributes into limits for count, alpha, angle, size, speed, fading and looping.
 * createFallingItems packs those limits and the current width and height into one
 * FallingItem.Params and builds every item from it. startFalling clears the finished flag and
 * builds or resets the items. Each onDraw then keeps the items still falling, draws them, advances
 * them and schedules the next frame. Once none remain falling, it sets the finished flag and calls
 * the listener a single time per run.
 */
package com.zenritia.dianxin.common.widget.falling;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zenritia.dianxin.R;

import java.util.HashSet;
import java.util.Set;

/**
 * 下落动画效果
 */
public class FallingView extends View {

    /**
     *  下落物品
     */
    @Nullable
    private Set<FallingItem> mFallingItems;
    /**
     * 在画布上画的下落物品
     */
    @NonNull
    private Set<FallingItem> mDrawFallingItems = new HashSet<>(1);
    /**
     * 下落完成回调监听
     */
    private OnFallingCompleteListener mOnFallingCompleteListener;
    /**
     * 下落是否完成
     */
    private boolean mIsFallingFinished = true;

    /* 属性标签 */
    private int mFallingItemNum;
    private int mFallingAlphaMin;
    private int mFallingAlphaMax;
    private int mFallingAngleMax;
    private Drawable mFallingDrawable;
    private int mFallingSizeMinInPx;
    private int mFallingSizeMaxInPx;
    private int mSpeedMin;
    private int mSpeedMax;
    private boolean mFallingFadingEnabled;
    private boolean mIsLoopFalling;
    private int mLoopFallingCount;
    private boolean mIsAlreadyFalling;

    public FallingView(Context context) {
        this(context, null);
    }

    public FallingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FallingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FallingView);

        mFallingItemNum = a.getInt(R.styleable.FallingView_Item_Num, 50);

        mFallingAlphaMin = a.getInt(R.styleable.FallingView_Alpha_Min, 155);
        // An alpha outside 0..255 is replaced by its default rather than clamped, so a minimum of
        // 300 becomes 155. Minimum and maximum are never compared with each other.
        if (mFallingAlphaMin < 0 || mFallingAlphaMin > 255) {
            mFallingAlphaMin = 155;
        }

        mFallingAlphaMax = a.getInt(R.styleable.FallingView_Alpha_Max, 255);
        if (mFallingAlphaMax < 0 || mFallingAlphaMax > 255) {
            mFallingAlphaMax = 255;
        }

        mFallingAngleMax = a.getInt(R.styleable.FallingView_Angle_Max, 10);
        mFallingDrawable = a.getDrawable(R.styleable.FallingView_Falling_Drawable);
        mFallingSizeMinInPx = a.getDimensionPixelSize(R.styleable.FallingView_Falling_Size_Min, ConvertUtils.dp2px(16));
        mFallingSizeMaxInPx = a.getDimensionPixelSize(R.styleable.FallingView_Falling_Size_Max, ConvertUtils.dp2px(32));
        mSpeedMin = a.getInt(R.styleable.FallingView_Speed_Min, 4);
        mSpeedMax = a.getInt(R.styleable.FallingView_Speed_Max, 16);
        mFallingFadingEnabled = a.getBoolean(R.styleable.FallingView_Fading_Enabled, false);
        mIsLoopFalling = a.getBoolean(R.styleable.FallingView_Loop_Falling_Enabled, false);
        mLoopFallingCount = a.getInt(R.styleable.FallingView_Loop_Falling_Count, 1);
        mIsAlreadyFalling = a.getBoolean(R.styleable.FallingView_Loop_Falling_Already, false);


        a.recycle();
    }

    /**
     * 创建下落物品集合
     */
    @NonNull
    private Set<FallingItem> createFallingItems() {
        // Only a BitmapDrawable yields a bitmap; any other drawable, or none at all, passes null
        // into the params.
        Bitmap bitmap = (mFallingDrawable instanceof BitmapDrawable)
                ? ((BitmapDrawable) mFallingDrawable).getBitmap() : null;

        // Width and height are read now, so items built before layout see 0 by 0. onSizeChanged
        // rebuilds the items once real sizes are known.
        FallingItem.Params params = new FallingItem.Params(
                getWidth(),
                getHeight(),
                bitmap,
                mFallingAlphaMin,
                mFallingAlphaMax,
                mFallingAngleMax,
                mFallingSizeMinInPx,
                mFallingSizeMaxInPx,
                mSpeedMin,
                mSpeedMax,
                mFallingFadingEnabled,
                mIsLoopFalling,
                mLoopFallingCount,
                mIsAlreadyFalling
                );

        // Every item gets the same Params instance, so all items share the same limits and view
        // size.
        Set<FallingItem> fallingItems = new HashSet<>(mFallingItemNum);
        for (int i = 0; i < mFallingItemNum; ++i) {
            fallingItems.add(new FallingItem(params));
        }
        return fallingItems;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mFallingItems != null) {
            // Only an existing set is touched. A finished run drops its set, so the next
            // startFalling builds items for the new size. A running animation gets fresh items for
            // the new dimensions.
            mFallingItems = mIsFallingFinished ? null : createFallingItems();
        }
    }

    /**
     * 在画布上画下目前正在下落的物品
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // In the layout editor nothing is animated.
        if (isInEditMode()) {
            return;
        }

        // This early return stops frames once the run is finished, which is what ends the
        // postInvalidateOnAnimation loop below.
        if (mFallingItems == null || mFallingItems.isEmpty() || mIsFallingFinished) {
            return;
        }

        // 清除全部可绘制的下落物品
        mDrawFallingItems.clear();

        // 筛选目前仍在下落的物品
        for (FallingItem fallingItem : mFallingItems) {
            if (fallingItem.isStillFalling()) {
                mDrawFallingItems.add(fallingItem);
            }
        }

        // The flag is set before the listener runs, so the listener sees isFallingFinished as
        // true.
        if (mDrawFallingItems.isEmpty()) {
            // 完成下落动画
            mIsFallingFinished = true;
            if (mOnFallingCompleteListener != null) {
                mOnFallingCompleteListener.onCompleted();
            }
            LogUtils.d("FallingView onComplete.");
        } else { // 继续下落动画
            // create draw
            for (FallingItem fallingItem : mDrawFallingItems) {
                // Items are drawn before they are updated, so each frame shows the state computed
                // in the previous frame.
                fallingItem.draw(canvas);
            }

            // update state
            for (FallingItem fallingItem : mFallingItems) {
                if (fallingItem.isStillFalling()) {
                    fallingItem.update();
                }
            }

            // Requests the next frame; this repeats until no item is still falling.
            postInvalidateOnAnimation();
        }
    }

    /**
     * 开始下落动画
     */
    public void startFalling() {
        LogUtils.d("FallingView startFalling.");
        mIsFallingFinished = false;
        // The first start builds the items. Later starts reuse and reset the same items, keeping
        // the bitmap and size they were built with.
        if (mFallingItems == null) {
            mFallingItems = createFallingItems();
        } else {
            for (FallingItem fallingItem : mFallingItems) {
                fallingItem.reset();
            }
        }
        postInvalidateOnAnimation();
    }

    /**
     * 停止下落动画
     */
    public void stopFalling() {
        LogUtils.d("FallingView stopFalling.");
        // After every item is finished, one more frame is requested. onDraw then re-checks the
        // items and, if none is still falling, marks completion and notifies the listener.
        if (mFallingItems != null) {
            for (FallingItem fallingItem : mFallingItems) {
                fallingItem.finish();
                LogUtils.d("FallingView finish.");
            }
            postInvalidateOnAnimation();
        }
    }

    /**
     * 设置下落物品的图标
     */
    public void setFallingDrawable(Drawable fallingDrawable) {
        // The drawable is read only when items are created, so existing items keep their old
        // bitmap until the set is rebuilt.
        mFallingDrawable = fallingDrawable;
    }

    public void setFallingDrawableRes(@DrawableRes int res) {
        // Dropping the set makes the next startFalling build items from the new drawable.
        mFallingItems = null;
        mFallingDrawable = ContextCompat.getDrawable(getContext(), res);
    }

    /**
     * 获取下落动画是否完成
     */
    public boolean isFallingFinished() {
        return mIsFallingFinished;
    }

    /**
     * 设置下落动画完成回调监听
     */
    public void setOnFallingCompleteListener(final OnFallingCompleteListener onFallingCompleteListener) {
        mOnFallingCompleteListener = onFallingCompleteListener;
    }

}
