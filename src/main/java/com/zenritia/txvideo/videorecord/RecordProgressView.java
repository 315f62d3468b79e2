/*
 * Draws recording progress as bars across the view's width, with every length scaled by
 * mMaxDuration. It draws a faint full-width track, a filled bar up to mProgress, a white gap
 * ending at each stored clip end, and a tick at the minimum length until the progress passes it.
 * The recorder calls setProgress while recording, clipComplete when a part ends, and deleteLast or
 * deleteAll to undo. Each of these invalidates the view, so onDraw runs again with the new state.
 */
package com.zenritia.txvideo.videorecord;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The recording's progress bar: the recorded clips one after another (a gap marks where each
 * ended), the clip being recorded, and a tick at the least length a recording must have. A clip
 * is closed when a part is recorded; the last clip or all of them can be deleted.
 */
public class RecordProgressView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Ends of closed clips in ms, always rising, because clipComplete only appends a value greater
     * than the last one.
     */
    private final List<Integer> mClipEnds = new ArrayList<>();
    /**
     * At least 1 from the start and in setMaxDuration, so the scaling in onDraw never divides by
     * zero.
     */
    private int mMaxDuration = 1;
    private int mMinDuration;
    private int mProgress;
    private final float mGapWidth;

    public RecordProgressView(Context context) {
        this(context, null);
    }

    public RecordProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGapWidth = 2 * getResources().getDisplayMetrics().density;
    }

    public void setMaxDuration(int maxDuration) {
        mMaxDuration = Math.max(1, maxDuration);
        invalidate();
    }

    public void setMinDuration(int minDuration) {
        mMinDuration = minDuration;
        invalidate();
    }

    /** The total recorded, ms: all clips and the one being recorded. */
    public void setProgress(int progress) {
        // Clamped to 0..mMaxDuration, so a late value past the maximum draws a full bar instead of
        // one overflowing the view.
        mProgress = Math.max(0, Math.min(mMaxDuration, progress));
        invalidate();
    }

    /** Closes the clip being recorded where the progress is. */
    public void clipComplete() {
        int lastEnd = lastClipEnd();
        // Skips a zero-length clip, such as a second call with no new progress, so no duplicate
        // gap is drawn.
        if (mProgress > lastEnd) {
            mClipEnds.add(mProgress);
        }
        invalidate();
    }

    /** Deletes the last clip: the progress goes back to where it began. */
    public void deleteLast() {
        if (!mClipEnds.isEmpty()) {
            mClipEnds.remove(mClipEnds.size() - 1);
        }
        // Example: with ends 3000 and 7000, removing 7000 sets the progress back to 3000; with no
        // clips left it becomes 0.
        mProgress = lastClipEnd();
        invalidate();
    }

    public void deleteAll() {
        mClipEnds.clear();
        mProgress = 0;
        invalidate();
    }

    public void release() {
        mClipEnds.clear();
    }

    private int lastClipEnd() {
        return mClipEnds.isEmpty() ? 0 : mClipEnds.get(mClipEnds.size() - 1);
    }

    /** The ends of the closed clips, in order, ms. */
    List<Integer> getClipEnds() {
        return mClipEnds;
    }

    int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        mPaint.setColor(0x33FFFFFF);
        canvas.drawRect(0, 0, w, h, mPaint);
        mPaint.setColor(Color.parseColor("#FF4081"));
        // Example: 720 px wide, max 60000 ms, progress 15000 ms: the bar fills 180 px.
        canvas.drawRect(0, 0, w * mProgress / mMaxDuration, h, mPaint);
        mPaint.setColor(Color.WHITE);
        for (int end : mClipEnds) {
            float x = w * end / mMaxDuration;
            // Each gap lies just left of its clip end, so it cuts into the filled bar rather than
            // into the empty track.
            canvas.drawRect(x - mGapWidth, 0, x, h, mPaint);
        }
        if (mMinDuration > 0 && mProgress < mMinDuration) {
            float x = w * mMinDuration / mMaxDuration;
            canvas.drawRect(x, 0, x + mGapWidth, h, mPaint);
        }
    }
}
