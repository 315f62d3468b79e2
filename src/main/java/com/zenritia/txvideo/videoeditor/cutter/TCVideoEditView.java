/*
 * Holds the kept range as mSegmentFrom and mSegmentTo in ms and maps them to px by the view's
 * width. setMediaFileInfo and setMaxCutDuration each reset the range; a press picks a handle,
 * moves drive moveFromTo or moveToTo, and a release reports through the cut change listener.
 * dispatchDraw paints the thumbnails first, then shades outside the range and draws a handle bar
 * just inside each end.
 */
package com.zenritia.txvideo.videoeditor.cutter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.ugc.TXVideoEditConstants;
import com.zenritia.txvideo.videoeditor.utils.Edit;

/**
 * The cutter: the whole video as a row of thumbnails, with the part to keep between two handles.
 * The kept part starts as the video's first max-cut-duration and stays within the video, no
 * longer than the max cut duration and no shorter than {@link #MIN_CUT_DURATION}. Dragging a handle
 * reports the press and, when let go, the new range; a tap inside the range is reported too.
 */
public class TCVideoEditView extends RelativeLayout {
    /** The least a cut may be, ms. */
    static final long MIN_CUT_DURATION = 3000;
    /**
     * Touch type passed to onCutChangeKeyUp; 0 means no handle was pressed.
     */
    static final int TYPE_LEFT = 1;
    static final int TYPE_RIGHT = 2;

    private final LinearLayout mThumbnailList;
    private final Paint mShadePaint = new Paint();
    private final Paint mHandlePaint = new Paint();
    private final float mHandleWidth;
    private int mCount;
    private long mVideoDuration;
    private long mMaxCutDuration = Long.MAX_VALUE;
    private long mSegmentFrom;
    private long mSegmentTo;
    private Edit.OnCutChangeListener mCutChangeListener;
    private int mTouchType;
    private float mDownX;
    private long mDownTimeMs;
    private boolean mMoved;

    public TCVideoEditView(Context context) {
        this(context, null);
    }

    public TCVideoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mHandleWidth = 12 * getResources().getDisplayMetrics().density;
        mShadePaint.setColor(0x99000000);
        mHandlePaint.setColor(Color.WHITE);
        mThumbnailList = new LinearLayout(context);
        mThumbnailList.setOrientation(LinearLayout.HORIZONTAL);
        addView(mThumbnailList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMediaFileInfo(TXVideoEditConstants.TXVideoInfo info) {
        mVideoDuration = info == null ? 0 : info.duration;
        resetRange();
    }

    public void setMaxCutDuration(long maxCutDuration) {
        mMaxCutDuration = maxCutDuration;
        resetRange();
    }

    private void resetRange() {
        mSegmentFrom = 0;
        // A range set by dragging is lost whenever either setter is called. E.g. video 25000 ms
        // and max cut 10000: the range becomes 0..10000.
        mSegmentTo = Math.min(mVideoDuration, mMaxCutDuration);
        invalidate();
    }

    /** How many thumbnails the row holds, each an equal part of the width. */
    public void setCount(int count) {
        mCount = count;
    }

    /** Puts the thumbnail at its place in the row. */
    public void addBitmap(int index, Bitmap bitmap) {
        // Indexes below 0 are dropped, and so are those at or past the count once a count above 0
        // was set.
        if (index < 0 || (mCount > 0 && index >= mCount)) {
            return;
        }
        // Pads with empty images up to the index, so thumbnails may arrive out of order: index 3
        // arriving first gives four images, the first three empty, each an equal weighted share of
        // the width.
        while (mThumbnailList.getChildCount() <= index) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mThumbnailList.addView(image, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        ((ImageView) mThumbnailList.getChildAt(index)).setImageBitmap(bitmap);
    }

    public void setCutChangeListener(Edit.OnCutChangeListener listener) {
        mCutChangeListener = listener;
    }

    /** The start of the kept part, ms. */
    public int getSegmentFrom() {
        return (int) mSegmentFrom;
    }

    /** The end of the kept part, ms. */
    public int getSegmentTo() {
        return (int) mSegmentTo;
    }

    /** Moves the start, kept at or after 0 and within the least and the most cut before the end. */
    void moveFromTo(long timeMs) {
        // E.g. video 20000, max cut 10000, end 15000: the start lies in 5000..12000, so a drag to
        // 2000 gives 5000. A video shorter than MIN_CUT_DURATION lowers the least cut to its
        // length.
        long lowest = Math.max(0, mSegmentTo - mMaxCutDuration);
        long highest = Math.max(lowest, mSegmentTo - Math.min(MIN_CUT_DURATION, mVideoDuration));
        mSegmentFrom = Math.max(lowest, Math.min(highest, timeMs));
        invalidate();
    }

    /** Moves the end, kept within the video and within the least and the most cut after the start. */
    void moveToTo(long timeMs) {
        // The video's rest is taken with min before adding, so the default Long.MAX_VALUE max cut
        // does not overflow the sum. E.g. video 20000, start 5000, max cut 10000: the end lies in
        // 8000..15000.
        long highest = mSegmentFrom + Math.min(mVideoDuration - mSegmentFrom, mMaxCutDuration);
        long lowest = Math.min(highest, mSegmentFrom + Math.min(MIN_CUT_DURATION, mVideoDuration));
        mSegmentTo = Math.max(lowest, Math.min(highest, timeMs));
        invalidate();
    }

    private float msToPx(long timeMs) {
        // Uses the view's width, so before layout every time maps to 0 px.
        return mVideoDuration <= 0 ? 0 : (float) timeMs * getWidth() / mVideoDuration;
    }

    private long pxToMs(float px) {
        return getWidth() <= 0 ? 0 : (long) (px * mVideoDuration / getWidth());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mVideoDuration <= 0) {
            return;
        }
        float left = msToPx(mSegmentFrom);
        float right = msToPx(mSegmentTo);
        canvas.drawRect(0, 0, left, getHeight(), mShadePaint);
        canvas.drawRect(right, 0, getWidth(), getHeight(), mShadePaint);
        // Each handle bar lies inside its end of the range, cut off at the view's edges.
        canvas.drawRect(left, 0, Math.min(getWidth(), left + mHandleWidth), getHeight(), mHandlePaint);
        canvas.drawRect(Math.max(0, right - mHandleWidth), 0, right, getHeight(), mHandlePaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch goes to onTouchEvent, never to the thumbnails.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float left = msToPx(mSegmentFrom);
                float right = msToPx(mSegmentTo);
                // A press within two handle widths of an end picks that handle, the nearer one
                // when both are in reach and the left on a tie. E.g. handles of 24 px, left at
                // 100, right at 130, press at 118: 18 from the left is more than 12 from the
                // right, so the right is picked.
                if (Math.abs(x - left) <= mHandleWidth * 2 && Math.abs(x - left) <= Math.abs(x - right)) {
                    mTouchType = TYPE_LEFT;
                    mDownTimeMs = mSegmentFrom;
                } else if (Math.abs(x - right) <= mHandleWidth * 2) {
                    mTouchType = TYPE_RIGHT;
                    mDownTimeMs = mSegmentTo;
                } else {
                    mTouchType = 0;
                }
                mDownX = x;
                // Any move event, however small, later sets this and keeps the release from
                // counting as a tap.
                mMoved = false;
                if (mTouchType != 0 && mCutChangeListener != null) {
                    mCutChangeListener.onCutChangeKeyDown();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mMoved = true;
                if (mTouchType == TYPE_LEFT) {
                    // The offset from the press is added to the time at press, so truncation in
                    // pxToMs does not build up.
                    moveFromTo(mDownTimeMs + pxToMs(x - mDownX));
                } else if (mTouchType == TYPE_RIGHT) {
                    moveToTo(mDownTimeMs + pxToMs(x - mDownX));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCutChangeListener != null) {
                    if (mTouchType != 0) {
                        // A handle release reports the clamped range and which handle; a press
                        // away from both handles that never moved and ends inside the range is a
                        // tap.
                        mCutChangeListener.onCutChangeKeyUp(mSegmentFrom, mSegmentTo, mTouchType);
                    } else if (!mMoved && x >= msToPx(mSegmentFrom) && x <= msToPx(mSegmentTo)) {
                        mCutChangeListener.onCutClick();
                    }
                }
                mTouchType = 0;
                return true;
            default:
                return false;
        }
    }
}
