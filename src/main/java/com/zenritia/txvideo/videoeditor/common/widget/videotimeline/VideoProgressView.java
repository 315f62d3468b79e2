package com.zenritia.txvideo.videoeditor.common.widget.videotimeline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The video's timeline: a strip of thumbnails that scrolls under a fixed cursor in the middle of
 * the view. Half a view width of space before and after the strip lets its start and end reach the
 * cursor. Marks and the range slider lie over the strip and scroll with it.
 */
public class VideoProgressView extends FrameLayout {
    private final HorizontalScrollView mScrollView;
    private final FrameLayout mContent;
    private final LinearLayout mThumbnailList;
    private final Paint mCursorPaint = new Paint();
    private int mViewWidth;
    private int mThumbnailHeight;
    private boolean mUserScrolling;
    private OnScrollListener mOnScrollListener;

    interface OnScrollListener {
        void onScroll(int scrollX, boolean byUser);

        void onScrollEnd(int scrollX);
    }

    public VideoProgressView(Context context) {
        this(context, null);
    }

    public VideoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mThumbnailHeight = dp(40);
        mCursorPaint.setColor(Color.WHITE);
        mCursorPaint.setStrokeWidth(dp(2));
        mScrollView = new HorizontalScrollView(context) {
            // a fling goes on after the finger is lifted: the user's scroll ends where the strip
            // stops, once it has not moved for the scroll idle delay
            private boolean mFlinging;
            private final Runnable mScrollEnd = () -> {
                mFlinging = false;
                mUserScrolling = false;
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrollEnd(getScrollX());
                }
            };

            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScroll(l, mUserScrolling);
                }
                if (mFlinging) {
                    removeCallbacks(mScrollEnd);
                    postDelayed(mScrollEnd, ViewConfiguration.getScrollDefaultDelay());
                }
            }

            @Override
            public void fling(int velocityX) {
                super.fling(velocityX);
                mFlinging = true;
                postDelayed(mScrollEnd, ViewConfiguration.getScrollDefaultDelay());
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                int action = ev.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    mUserScrolling = true;
                    // the touch stops a fling; the end reported is this touch's
                    mFlinging = false;
                    removeCallbacks(mScrollEnd);
                }
                boolean handled = super.onTouchEvent(ev);
                if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !mFlinging) {
                    mScrollEnd.run();
                }
                return handled;
            }
        };
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mContent = new FrameLayout(context);
        // the range slider's left handle lies in the space before the strip
        mContent.setClipToPadding(false);
        mThumbnailList = new LinearLayout(context);
        mThumbnailList.setOrientation(LinearLayout.HORIZONTAL);
        mContent.addView(mThumbnailList, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mScrollView.addView(mContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The view's width: half of it is left before and after the strip. */
    public void setViewWidth(int width) {
        mViewWidth = width;
        mContent.setPadding(width / 2, 0, width / 2, 0);
    }

    /** The thumbnails' height (they are square), in px. */
    public void setThumbnailData(int thumbnailHeight) {
        mThumbnailHeight = thumbnailHeight;
    }

    /** Thumbnails of the default height. */
    public void setThumbnailData() {
        setThumbnailData(dp(40));
    }

    public void addThumbnail(Bitmap bitmap) {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageBitmap(bitmap);
        mThumbnailList.addView(image, new LinearLayout.LayoutParams(mThumbnailHeight, mThumbnailHeight));
    }

    public void addAllThumbnail(List<Bitmap> bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bitmap : bitmaps) {
            addThumbnail(bitmap);
        }
    }

    public int getThumbnailCount() {
        return mThumbnailList.getChildCount();
    }

    int getSingleThumbnailWidth() {
        return mThumbnailHeight;
    }

    int getViewWidth() {
        return mViewWidth;
    }

    void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    /** Lays a view over the strip, leftPx from the strip's start. */
    void addOverlay(View view, int leftPx, int width, int height) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.leftMargin = leftPx;
        mContent.addView(view, lp);
    }

    /** Scrolls so that px of the strip is under the cursor; a scroll made here is not the user's. */
    void scrollToPx(int px) {
        mUserScrolling = false;
        mScrollView.scrollTo(px, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float x = getWidth() / 2f;
        canvas.drawLine(x, 0, x, getHeight(), mCursorPaint);
    }
}
