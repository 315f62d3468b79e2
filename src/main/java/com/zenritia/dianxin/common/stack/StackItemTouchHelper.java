/*
 * Drives card swipes with an ItemTouchHelper whose callback lets only the top card move, and only
 * vertically. While the card is dragged, onChildDraw turns dY into a direction and a 0..1 ratio
 * for the listener. When ItemTouchHelper accepts the swipe, onSwiped removes the item from the
 * BaseQuickAdapter's data, pushes it onto mRecoverItems and reports it. recoverLast and recover
 * take items off that list and insert them back at data position 0. bindToRecyclerView must be
 * called for any touch handling to be attached.
 */
package com.zenritia.dianxin.common.stack;

import android.graphics.Canvas;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenritia.dianxin.common.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipe support of the card stack: the top card is swiped up (direction 1, like) or down
 * (direction 2, unlike). A swiped card leaves the adapter and is kept, so it can be recovered
 * (put back on top) until it is removed from the recover set.
 */
public class StackItemTouchHelper<T, ADAPTER extends BaseQuickAdapter<T, ?>> {

    public static final int DIRECTION_UP = ItemTouchHelper.UP;
    public static final int DIRECTION_DOWN = ItemTouchHelper.DOWN;

    private final ADAPTER mAdapter;
    private final OnItemSwipedListener<T> mListener;
    /**
     * Swiped items, the latest last.
     */
    private final List<T> mRecoverItems = new ArrayList<>();
    /**
     * The fraction of the dragged view's size that ItemTouchHelper needs before a release counts
     * as a swipe; onChildDraw also uses it to compute the ratio.
     */
    private float mSwipeThreshold = 0.5F;
    private long mAntiShakeDuration = 0L;
    /**
     * Time of the last accepted swipe; it is 0 until then, so the anti-shake check passes at
     * first.
     */
    private long mLastSwipedTime = 0L;
    private RecyclerView mRecyclerView;

    final ItemTouchHelper.Callback mCallback = new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Only the top card moves, and not again within the anti-shake time after a swipe.
            if (viewHolder.getAdapterPosition() != 0
                    || SystemClock.elapsedRealtime() - mLastSwipedTime < mAntiShakeDuration) {
                // For example, with mAntiShakeDuration 500 and a swipe at 10000 ms, a touch at
                // 10300 ms gets no flags; from 10500 ms the new top card can move.
                return 0;
            }
            // Drag flags are 0, so cards are never reordered by dragging; only up and down swipes
            // are allowed.
            return makeMovementFlags(0, DIRECTION_UP | DIRECTION_DOWN);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
            return mSwipeThreshold;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Every state change reaches the listener, including the return to idle with a null
            // holder; onSwipeStart fires only when a swipe begins.
            mListener.onSwipeStateChanged(viewHolder, actionState);
            if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                mListener.onSwipeStart(viewHolder, viewHolder.getAdapterPosition());
            }
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
            // super applies the default translation by dX and dY before the listener is told.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
                return;
            }
            // Up (negative dY) is a like, down an unlike; the ratio reaches 1 at the threshold.
            int direction = dY < 0 ? DIRECTION_UP : DIRECTION_DOWN;
            float thresholdDistance = recyclerView.getHeight() * mSwipeThreshold;
            // For example, a RecyclerView 1000 px high with threshold 0.5 gives 500 px, so dY -250
            // reports UP with ratio 0.5, and dY 0 counts as DOWN. A zero-height RecyclerView
            // reports 1 instead of dividing by zero.
            float ratio = thresholdDistance <= 0 ? 1F : Math.min(1F, Math.abs(dY) / thresholdDistance);
            mListener.onSwiping(viewHolder, direction, dX, dY, ratio, viewHolder.getAdapterPosition());
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Rotation is zeroed here and again by StackLayoutManager, so a card reused after a
            // swipe does not come back tilted.
            viewHolder.itemView.setRotation(0F);
            mListener.onSwipeRelease(viewHolder, viewHolder.getAdapterPosition());
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            int position = viewHolder.getAdapterPosition();
            // A holder that no longer has an adapter position falls back to position 0, the only
            // position that can be swiped.
            if (position == RecyclerView.NO_POSITION) {
                position = 0;
            }
            // Adapter positions count header views but the data list does not, so headers are
            // subtracted before indexing. An out-of-range position returns without removing,
            // storing or timing anything.
            int dataPosition = position - mAdapter.getHeaderLayoutCount();
            if (dataPosition < 0 || dataPosition >= mAdapter.getData().size()) {
                return;
            }
            // The anti-shake clock restarts only for a swipe that actually removed an item.
            mLastSwipedTime = SystemClock.elapsedRealtime();
            T item = mAdapter.getData().get(dataPosition);
            mAdapter.remove(dataPosition);
            // The item is read before remove and stored before the listener runs, so
            // getLatestSwipedItem already returns it inside onSwiped.
            mRecoverItems.add(item);
            mListener.onSwiped(viewHolder, direction, item, dataPosition);
        }
    };

    /**
     * Must stay below mCallback, because field initializers run in textual order; moved above it,
     * the helper would be built with a null callback.
     */
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mCallback);

    public StackItemTouchHelper(ADAPTER adapter, OnItemSwipedListener<T> listener) {
        mAdapter = adapter;
        mListener = listener;
    }

    /**
     * The part of the RecyclerView height a card must be dragged to count as swiped.
     */
    public void setSwipeThreshold(float swipeThreshold) {
        mSwipeThreshold = swipeThreshold;
    }

    public float getSwipeThreshold() {
        return mSwipeThreshold;
    }

    /**
     * Milliseconds after a swipe during which the next card cannot be swiped.
     */
    public void setAntiShakeDuration(long antiShakeDuration) {
        mAntiShakeDuration = antiShakeDuration;
    }

    public long getAntiShakeDuration() {
        return mAntiShakeDuration;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // Until this runs, no touch handling is attached to any RecyclerView.
        mItemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * The item swiped last that is still recoverable, or null.
     */
    public T getLatestSwipedItem() {
        return mRecoverItems.isEmpty() ? null : mRecoverItems.get(mRecoverItems.size() - 1);
    }

    /**
     * Puts the last swiped item back on top of the stack.
     */
    public void recoverLast() {
        if (mRecoverItems.isEmpty()) {
            return;
        }
        // The item is taken off the recover list before it is reinserted, so it cannot be
        // recovered twice unless it is swiped again.
        recoverItem(mRecoverItems.remove(mRecoverItems.size() - 1));
    }

    /**
     * Puts the latest swiped item that matches back on top of the stack.
     */
    public void recover(Predicate<T> predicate) {
        // Searches from the newest end, so with several matches the latest swiped one comes back
        // and the older ones stay recoverable.
        for (int i = mRecoverItems.size() - 1; i >= 0; i--) {
            if (predicate.test(mRecoverItems.get(i))) {
                recoverItem(mRecoverItems.remove(i));
                return;
            }
        }
    }

    /**
     * Drops the matching swiped items, so they can no longer be recovered.
     */
    public void removeFromRecover(Predicate<T> predicate) {
        // Walks backwards so that removing an index does not shift entries still to be checked;
        // every match is dropped, not just the newest.
        for (int i = mRecoverItems.size() - 1; i >= 0; i--) {
            if (predicate.test(mRecoverItems.get(i))) {
                mRecoverItems.remove(i);
            }
        }
    }

    private void recoverItem(T item) {
        // Inserted at data position 0, which makes it the top card and the only swipeable one
        // again.
        mAdapter.addData(0, item);
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
        mListener.onRecover();
    }
}
