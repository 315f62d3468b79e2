package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for ExoPlayer 2.10's AspectRatioFrameLayout (com.google.android.exoplayer2.ui): a
 * FrameLayout that sizes itself to a set aspect ratio in the chosen resize mode and tells its
 * listener the ratio it settled on.
 */
public class AspectRatioFrameLayout extends FrameLayout {
    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_FIXED_WIDTH = 1;
    public static final int RESIZE_MODE_FIXED_HEIGHT = 2;
    public static final int RESIZE_MODE_FILL = 3;
    public static final int RESIZE_MODE_ZOOM = 4;

    public interface AspectRatioListener {
        void onAspectRatioUpdated(float targetAspectRatio, float naturalAspectRatio, boolean aspectRatioMismatch);
    }

    private float mVideoAspectRatio;
    private int mResizeMode = RESIZE_MODE_FIT;
    private AspectRatioListener mListener;

    public AspectRatioFrameLayout(Context context) {
        this(context, null);
    }

    /**
     * Reads no resize_mode attribute from attrs, unlike the library, so the mode stays FIT until
     * setResizeMode is called.
     */
    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(float widthHeightRatio) {
        if (mVideoAspectRatio != widthHeightRatio) {
            mVideoAspectRatio = widthHeightRatio;
            requestLayout();
        }
    }

    public void setAspectRatioListener(AspectRatioListener listener) {
        mListener = listener;
    }

    public int getResizeMode() {
        return mResizeMode;
    }

    public void setResizeMode(int resizeMode) {
        if (mResizeMode != resizeMode) {
            mResizeMode = resizeMode;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mVideoAspectRatio <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The library has no zero-size guard here.
        if (width == 0 || height == 0) {
            return;
        }
        float viewRatio = (float) width / height;
        float difference = mVideoAspectRatio / viewRatio - 1;
        if (mListener != null) {
            // Called at once inside the measure pass; the library posts this update to run after
            // measuring.
            mListener.onAspectRatioUpdated(mVideoAspectRatio, viewRatio, Math.abs(difference) > 0.01f);
        }
        if (Math.abs(difference) <= 0.01f) {
            return;
        }
        switch (mResizeMode) {
            case RESIZE_MODE_FIXED_WIDTH:
                height = (int) (width / mVideoAspectRatio);
                break;
            case RESIZE_MODE_FIXED_HEIGHT:
                width = (int) (height * mVideoAspectRatio);
                break;
            case RESIZE_MODE_ZOOM:
                if (difference > 0) {
                    width = (int) (height * mVideoAspectRatio);
                } else {
                    height = (int) (width / mVideoAspectRatio);
                }
                break;
            case RESIZE_MODE_FIT:
                if (difference > 0) {
                    height = (int) (width / mVideoAspectRatio);
                } else {
                    width = (int) (height * mVideoAspectRatio);
                }
                break;
            case RESIZE_MODE_FILL:
            default:
                return;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
