/*
 * Reports changes of the item a SnapHelper currently snaps to in a RecyclerView, passing the old
 * and new adapter positions to an OnSnapPositionChangedListener. Both scroll callbacks lead into
 * computeSnapPositionChanged. It asks the SnapHelper for its snap view, converts that view to a
 * position and compares it with the last reported one held in mSnapPosition. The notify mode
 * chosen at construction decides whether this check runs on every scroll step or only once the
 * list comes to rest.
 */
package com.zenritia.dianxin.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class SnapOnScrollListener extends RecyclerView.OnScrollListener {
    private OnSnapPositionChangedListener mOnSnapPositionChangedListener;
    /**
     * Last position handed to the listener. It starts as NO_POSITION, so a first snap to item 0 is
     * reported as (NO_POSITION, 0).
     */
    private int mSnapPosition = RecyclerView.NO_POSITION;
    private final SnapHelper mSnapHelper;
    /**
     * Compared by equality with NOTIFY_ON_SCROLLED in onScrolled and with
     * NOTIFY_ON_SCROLL_STATE_IDLE in onScrollStateChanged.
     */
    private int mNotifyType;

    public static final int NOTIFY_ON_SCROLLED = 0b01;
    public static final int NOTIFY_ON_SCROLL_STATE_IDLE = 0b10;

    public SnapOnScrollListener(@NonNull SnapHelper snapHelper,
                                int notifyType,
                                @Nullable OnSnapPositionChangedListener onSnapPositionChangedListener) {
        mSnapHelper = snapHelper;
        mOnSnapPositionChangedListener = onSnapPositionChangedListener;
        mNotifyType = notifyType;
    }

    /**
     * Defaults to checking on every scroll step.
     */
    public SnapOnScrollListener(@NonNull SnapHelper snapHelper,
                                @Nullable OnSnapPositionChangedListener onSnapPositionChangedListener) {
        this(snapHelper, NOTIFY_ON_SCROLLED, onSnapPositionChangedListener);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (mNotifyType == NOTIFY_ON_SCROLLED) {
            computeSnapPositionChanged(recyclerView);
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Checks once per settle instead of on every frame, so items passed during a fling are not
        // reported.
        if (mNotifyType == NOTIFY_ON_SCROLL_STATE_IDLE
                && newState == RecyclerView.SCROLL_STATE_IDLE) {
            computeSnapPositionChanged(recyclerView);
        }
    }

    private void computeSnapPositionChanged(@NonNull RecyclerView recyclerView) {
        int snapPosition = getSnapPosition(recyclerView);
        boolean snapPositionChanged = mSnapPosition != snapPosition;

        if (snapPositionChanged && mOnSnapPositionChangedListener != null) {
            // The old value is passed before it is overwritten, so the listener sees the previous
            // and the new position together.
            mOnSnapPositionChangedListener.onSnapPositionChanged(mSnapPosition, snapPosition);
            mSnapPosition = snapPosition;
        }
    }

    private int getSnapPosition(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A list with no layout manager, or one where the SnapHelper finds no view, yields
        // NO_POSITION. That counts as a change if a real position was reported before.
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }

        View snapView = mSnapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }
        return layoutManager.getPosition(snapView);
    }
}
