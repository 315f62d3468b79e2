/*
 * Turns a long press on a RecyclerView item into a preview that follows the finger. A
 * GestureDetector sees every intercepted event, and its long-press callback starts the preview.
 * From then on, interception returns true, so the RecyclerView sends the rest of the gesture to
 * onTouchEvent. Both paths feed handle, which previews again on each move and ends the session on
 * up or cancel. mIsPreviewing and mPreviewPosition are the shared state, and they are reset
 * together at the end of the gesture.
 */
package com.zenritia.dianxin.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Long press on an item starts a preview of it; while the finger stays down the preview follows
 * the item under it, and lifting or cancelling the touch ends the preview.
 */
public class DxSimpleMovePreviewListener implements RecyclerView.OnItemTouchListener {

    private final RecyclerView mRecyclerView;
    private final DxOnMovePreviewListener mOnMovePreviewListener;
    private final GestureDetector mGestureDetector;
    /**
     * True from the long press until the finger lifts or the touch is cancelled. It decides
     * interception and whether onCancelPreview fires.
     */
    private boolean mIsPreviewing = false;
    /**
     * The last position sent to onPreview, used to skip repeats. NO_POSITION means nothing has
     * been sent yet in this session.
     */
    private int mPreviewPosition = RecyclerView.NO_POSITION;

    public DxSimpleMovePreviewListener(RecyclerView recyclerView, DxOnMovePreviewListener onMovePreviewListener) {
        mRecyclerView = recyclerView;
        mOnMovePreviewListener = onMovePreviewListener;
        mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                mIsPreviewing = true;
                preview(e);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // The detector must see every event, down included, or it can never recognise the long
        // press.
        mGestureDetector.onTouchEvent(e);
        if (mIsPreviewing) {
            handle(e);
        }
        // Returning true once previewing makes the RecyclerView stop its own handling and pass the
        // later events of this gesture to onTouchEvent.
        return mIsPreviewing;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Reached only after interception has returned true, that is, during a preview.
        handle(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void handle(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                preview(e);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Guarded by the flag, so onCancelPreview fires at most once per session. The
                // reset below runs either way.
                if (mIsPreviewing && mOnMovePreviewListener != null) {
                    mOnMovePreviewListener.onCancelPreview();
                }
                mIsPreviewing = false;
                mPreviewPosition = RecyclerView.NO_POSITION;
                break;
            default:
                break;
        }
    }

    /**
     * Reports the item under the finger once each time it changes; outside any item nothing is
     * reported.
     */
    private void preview(MotionEvent e) {
        View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child == null) {
            return;
        }
        int position = mRecyclerView.getChildAdapterPosition(child);
        // For example, after item 4 was sent, moving within item 4 gives 4 == mPreviewPosition and
        // returns, so onPreview fires only on entering a new item. A gap between items (child
        // null) keeps the old position, so coming back into the same item sends nothing.
        if (position == RecyclerView.NO_POSITION || position == mPreviewPosition) {
            return;
        }
        mPreviewPosition = position;
        if (mOnMovePreviewListener != null) {
            mOnMovePreviewListener.onPreview(mRecyclerView, child, position);
        }
    }
}
