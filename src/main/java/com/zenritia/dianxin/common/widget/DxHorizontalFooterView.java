/*
 * Serves as a SmartRefreshLayout footer that supports horizontal drag and shows a
 * WXExpendPointView in a centered 80x70dp frame. While the user drags, the layout reports the pull
 * percent through onMoving, which forwards it to the point view. A short vibration marks each
 * crossing of the trigger threshold. Most lifecycle callbacks are left empty, so the footer shows
 * no separate refresh-finished state.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.util.BusinessUtil;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 水平的刷新view
 */
public class DxHorizontalFooterView extends FrameLayout implements RefreshFooter {
    private WXExpendPointView mExpendPointView;
    /**
     * Arms the vibration, which is set once the pull drops below half the threshold and cleared
     * after it fires.
     */
    private boolean mIsCanVibrate;

    public DxHorizontalFooterView(Context context) {
        this(context, null);
    }

    public DxHorizontalFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DxHorizontalFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mExpendPointView = new WXExpendPointView(context);
        LayoutParams layoutParams = new LayoutParams(ConvertUtils.dp2px(80), ConvertUtils.dp2px(70));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        this.addView(mExpendPointView, layoutParams);
        // The point view is turned a quarter turn about its center, and its maximum radius is 7dp.
        mExpendPointView.setRotation(90);
        mExpendPointView.setMaxRadius(ConvertUtils.dp2px(7));
        mExpendPointView.setMaxDist(30);
        mExpendPointView.setPointColor(ContextCompat.getColor(context, R.color.ht_black_22th));

        setMinimumHeight(ConvertUtils.dp2px(80));
        setMinimumWidth(ConvertUtils.dp2px(80));
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move along with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returning 0 asks the layout for no extra delay before it finishes.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offset, int extendWidth) {
        LogUtils.d("DxHorizontalFooterView onHorizontalDrag percentX=" + percentX);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only finger-driven movement updates the points or triggers vibration; rebound movement
        // after release is ignored.
        if (isDragging) {
            mExpendPointView.setPercent(percent);
            // For example, a drag through 0.3 arms the flag and a drag through 1.05 then vibrates
            // once for 25 ms; staying above 1 does not repeat it until the pull falls back under
            // 0.5.
            if (percent < 0.5f && !mIsCanVibrate) {
                mIsCanVibrate = true;
            }
            if (percent >= 1 && mIsCanVibrate) {
                // 手指拉过触发阈值时，震动提示
                BusinessUtil.vibrateShot(25);
                mIsCanVibrate = false;
            }
        }
        // This logs every movement event, whether or not the user is dragging.
        LogUtils.d("DxHorizontalFooterView onMoving isDragging=" + isDragging + ",percent=" + percent);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // 没有更多数据
        return false;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // 开启水平滑动
        return true;
    }
}
