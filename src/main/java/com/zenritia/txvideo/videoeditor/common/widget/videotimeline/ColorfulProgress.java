/*
 * Keeps an ordered list of marks, at most one of them open. The controller feeds the cursor in
 * through setCurrentPosition, which stretches the open mark, while startMark, endMark and the
 * delete methods change the list. Every change calls invalidate, and onDraw paints each mark as a
 * full-height rectangle from its left to its right px.
 */
package com.zenritia.txvideo.videoeditor.common.widget.videotimeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Coloured marks over the timeline, one for each span an effect was held: a mark starts at the
 * cursor, grows with it while the effect is held and ends when it is let go. Marks are undone last
 * first.
 */
public class ColorfulProgress extends View {
    /**
     * Marks in the order they were started; the last one is the one deleteLastMark removes.
     */
    private final List<MarkInfo> mMarkInfoList = new ArrayList<>();
    private final Paint mPaint = new Paint();
    /**
     * The open mark, also held in the list; null when none is open.
     */
    private MarkInfo mCurrentMark;
    private float mCurrentPx;
    private long mCurrentTimeMs;
    private int mHeight;

    public ColorfulProgress(Context context) {
        this(context, null);
    }

    public ColorfulProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWidthHeight(float width, float height) {
        mHeight = (int) height;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.width = (int) width;
            lp.height = (int) height;
            setLayoutParams(lp);
        } else {
            setLayoutParams(new ViewGroup.LayoutParams((int) width, (int) height));
        }
    }

    int getDisplayHeight() {
        // Falls back to MATCH_PARENT while no height above 0 was set, so the overlay fills the
        // strip's height.
        return mHeight > 0 ? mHeight : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /** Where the cursor is: an open mark reaches up to it. */
    void setCurrentPosition(float px, long timeMs) {
        mCurrentPx = px;
        mCurrentTimeMs = timeMs;
        if (mCurrentMark != null) {
            // Kept at or after left, so moving the cursor back before the mark's start leaves a
            // mark of width 0 rather than one whose right is less than its left: left 120 and px
            // 90 give right 120.
            mCurrentMark.right = Math.max(mCurrentMark.left, px);
            invalidate();
        }
    }

    /** Opens a mark of that colour at the cursor (an open one is ended first). */
    public void startMark(int color) {
        // Ending first keeps at most one mark open; the new mark starts with width 0 and only
        // grows on later setCurrentPosition calls.
        endMark();
        MarkInfo mark = new MarkInfo();
        mark.color = color;
        mark.left = mCurrentPx;
        mark.right = mCurrentPx;
        mark.startTimeMs = mCurrentTimeMs;
        mMarkInfoList.add(mark);
        mCurrentMark = mark;
        invalidate();
    }

    /** Ends the open mark at the cursor. */
    public void endMark() {
        if (mCurrentMark == null) {
            return;
        }
        mCurrentMark.right = Math.max(mCurrentMark.left, mCurrentPx);
        mCurrentMark = null;
        invalidate();
    }

    /** Removes the last mark and returns it; null when there is none. */
    public MarkInfo deleteLastMark() {
        if (mMarkInfoList.isEmpty()) {
            return null;
        }
        MarkInfo mark = mMarkInfoList.remove(mMarkInfoList.size() - 1);
        // Drops the open reference too, otherwise later cursor moves would still stretch the
        // removed mark.
        if (mark == mCurrentMark) {
            mCurrentMark = null;
        }
        invalidate();
        return mark;
    }

    public void deleteAllMark() {
        mMarkInfoList.clear();
        mCurrentMark = null;
        invalidate();
    }

    public List<MarkInfo> getMarkInfoList() {
        // The list itself, so changes made by the caller show on the next draw.
        return mMarkInfoList;
    }

    public int getMarkListSize() {
        return mMarkInfoList.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In list order, so a later mark is painted over an earlier one where they overlap.
        for (MarkInfo mark : mMarkInfoList) {
            mPaint.setColor(mark.color);
            canvas.drawRect(mark.left, 0, mark.right, getHeight(), mPaint);
        }
    }

    public static class MarkInfo {
        public int color;
        /** The mark's start and end on the strip, px. */
        public float left;
        public float right;
        /** The video time the mark starts at, ms. */
        public long startTimeMs;
    }
}
