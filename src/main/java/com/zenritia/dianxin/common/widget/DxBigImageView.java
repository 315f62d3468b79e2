/*
 * Extends BigImageView so the stored zoom and pan flags are pushed to the inner image view
 * whenever an image load succeeds. Touch input can also be cut off entirely. The setters only
 * record flags, so zoom and pan changes take effect on the next successful load.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.piasy.biv.view.BigImageView;

import java.io.File;

/**
 * 自定义的大图控件
 */
public class DxBigImageView extends BigImageView {
    private boolean mIsZoomEnabled = false;// 是否支持 缩放
    private boolean mIsPanEnabled = true;// 是否支持 拖动
    private boolean mIsScrollable = true;// 是否支持 滚动

    public DxBigImageView(Context context) {
        super(context);
        // A ViewGroup skips onDraw by default, and this call turns drawing back on.
        setWillNotDraw(false);
    }

    public DxBigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public DxBigImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    @Override
    public void onSuccess(File image) {
        super.onSuccess(image);
        // getSSIV can return null, so the flags are applied only when the inner view exists.
        if (getSSIV() != null) {
            getSSIV().setZoomEnabled(mIsZoomEnabled);
            getSSIV().setPanEnabled(mIsPanEnabled);
        }
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        mIsZoomEnabled = zoomEnabled;
    }

    public void setPanEnabled(boolean panEnabled) {
        mIsPanEnabled = panEnabled;
    }

    public void setScrollable(boolean scrollable) {
        mIsScrollable = scrollable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When scrolling is disabled, super is never called and false is returned, so no child
        // sees the touch and the gesture stays with the parent.
        return mIsScrollable && super.dispatchTouchEvent(event);
    }
}
