/*
 * Lays out a row of left handle, outlined middle frame and right handle, and keeps the range as
 * start and end times in ms. Each HandleTouch turns a drag into moveStartTo or moveEndTo, which
 * clamp the time and call updateLayout; that converts both times to px through the controller and
 * sets the container's margin and width. init sets the controller and limits before the first
 * move, and the listener hears only notifyDurationChange, which runs when a handle is let go.
 */
package com.zenritia.txvideo.videoeditor.common.widget.videotimeline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The cut range over the timeline: a frame with a handle at each end. Dragging a handle moves
 * that end; the range stays within the video and its length between the least and the most the
 * cut may be. The new range is reported when a handle is let go.
 */
public class RangeSliderViewContainer extends LinearLayout {
    private final View mLeftHandle;
    private final View mMiddleFrame;
    private final View mRightHandle;
    /**
     * 40 dp in px, e.g. 80 at density 2.
     */
    private final int mHandleWidth;
    private VideoProgressController mController;
    private long mStartTimeMs;
    private long mEndTimeMs;
    private long mMaxDuration;
    private long mMaxRange;
    private long mMinRange;
    private OnDurationChangeListener mOnDurationChangeListener;

    public RangeSliderViewContainer(Context context) {
        this(context, null);
    }

    public RangeSliderViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mHandleWidth = (int) (40 * getResources().getDisplayMetrics().density);
        mLeftHandle = new View(context);
        mLeftHandle.setBackgroundColor(Color.WHITE);
        mRightHandle = new View(context);
        mRightHandle.setBackgroundColor(Color.WHITE);
        mMiddleFrame = new View(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.TRANSPARENT);
        frame.setStroke((int) (2 * getResources().getDisplayMetrics().density), Color.WHITE);
        mMiddleFrame.setBackground(frame);
        addView(mLeftHandle, new LayoutParams(mHandleWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mMiddleFrame, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        addView(mRightHandle, new LayoutParams(mHandleWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        mLeftHandle.setOnTouchListener(new HandleTouch(true));
        mRightHandle.setOnTouchListener(new HandleTouch(false));
    }

    /**
     * @param startTime   where the range starts, ms
     * @param duration    its length, ms
     * @param maxDuration the video's length, ms: the range ends within it
     * @param maxRange    the most the range may be, ms
     * @param minRange    the least the range may be, ms
     */
    public void init(VideoProgressController controller, long startTime, long duration, long maxDuration, long maxRange, long minRange) {
        mController = controller;
        mMaxDuration = maxDuration;
        mMaxRange = maxRange;
        mMinRange = minRange;
        mStartTimeMs = Math.max(0, startTime);
        mEndTimeMs = mStartTimeMs + duration;
        // The end is clamped against the given start first, then the start against that end. E.g.
        // start 5000, duration 20000, video 15000, maxRange 30000, minRange 2000: the end becomes
        // min(15000, 35000) = 15000, and the start may lie in 0..13000, so it stays 5000.
        moveEndTo(mEndTimeMs);
        moveStartTo(mStartTimeMs);
    }

    public void setDurationChangeListener(OnDurationChangeListener listener) {
        mOnDurationChangeListener = listener;
    }

    /** Moves the start, kept at or after 0, at least minRange and at most maxRange before the end. */
    void moveStartTo(long timeMs) {
        // E.g. end 10000, maxRange 8000, minRange 2000: the start lies in 2000..8000, so a drag to
        // 500 gives 2000. With the end under minRange, highest falls back to lowest.
        long lowest = Math.max(0, mEndTimeMs - mMaxRange);
        long highest = Math.max(lowest, mEndTimeMs - mMinRange);
        mStartTimeMs = Math.max(lowest, Math.min(highest, timeMs));
        updateLayout();
    }

    /** Moves the end, kept within the video, at least minRange and at most maxRange after the start. */
    void moveEndTo(long timeMs) {
        long highest = Math.min(mMaxDuration, mStartTimeMs + mMaxRange);
        // Near the video's end lowest is cut down to highest, so there the range can be shorter
        // than minRange.
        long lowest = Math.min(highest, mStartTimeMs + mMinRange);
        mEndTimeMs = Math.max(lowest, Math.min(highest, timeMs));
        updateLayout();
    }

    long getStartTimeMs() {
        return mStartTimeMs;
    }

    long getEndTimeMs() {
        return mEndTimeMs;
    }

    void notifyDurationChange() {
        if (mOnDurationChangeListener != null) {
            mOnDurationChangeListener.onDurationChange(mStartTimeMs, mEndTimeMs);
        }
    }

    /** Places the frame over its range of the strip, the handles just outside it. */
    void updateLayout() {
        // Does nothing until the controller is set and the container sits in a FrameLayout, as
        // addOverlay puts it.
        if (mController == null || !(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        float left = mController.msToPx(mStartTimeMs);
        float right = mController.msToPx(mEndTimeMs);
        // Both handles lie outside the frame, so its inner edges fall on the start and end: start
        // at 100 px, end at 400 px and handles of 80 px give margin 20 and width 460.
        lp.leftMargin = (int) left - mHandleWidth;
        lp.width = (int) (right - left) + 2 * mHandleWidth;
        setLayoutParams(lp);
    }

    private class HandleTouch implements OnTouchListener {
        private final boolean mLeft;
        private float mDownRawX;
        private long mDownTimeMs;

        HandleTouch(boolean left) {
            mLeft = left;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen x, because the handle itself moves as the layout updates during
                    // the drag.
                    mDownRawX = event.getRawX();
                    // Each move adds the whole offset from the press to this time, so truncation
                    // in pxToMs does not build up over moves.
                    mDownTimeMs = mLeft ? mStartTimeMs : mEndTimeMs;
                    // Keeps the parent scroll view from taking the drag as its own scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    long delta = mController == null ? 0 : mController.pxToMs(event.getRawX() - mDownRawX);
                    if (mLeft) {
                        moveStartTo(mDownTimeMs + delta);
                    } else {
                        moveEndTo(mDownTimeMs + delta);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // Reported once per drag, on release or cancel, even if the handle never
                    // moved.
                    notifyDurationChange();
                    return true;
                default:
                    return false;
            }
        }
    }

    public interface OnDurationChangeListener {
        void onDurationChange(long startTime, long endTime);
    }
}
