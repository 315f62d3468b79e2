/*
 * Receives the stages of one card swipe from StackItemTouchHelper: state change, start, each drawn
 * frame while dragging, release, and then the removal or a later recovery.
 */
package com.zenritia.dianxin.common.stack;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callbacks of the swipeable card stack. Direction 1 is a swipe up (like), 2 a swipe down (unlike).
 */
public interface OnItemSwipedListener<T> {

    /**
     * state is an ItemTouchHelper action state; viewHolder is null when the state goes back to
     * idle.
     */
    void onSwipeStateChanged(RecyclerView.ViewHolder viewHolder, int state);

    void onSwipeStart(RecyclerView.ViewHolder viewHolder, int position);

    /**
     * ratio is the dragged distance over the swipe threshold distance, from 0 up to 1.
     */
    void onSwiping(RecyclerView.ViewHolder viewHolder, int direction, float dX, float dY, float ratio, int position);

    void onSwipeRelease(RecyclerView.ViewHolder viewHolder, int position);

    /**
     * Called after the swiped item has left the adapter.
     */
    void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, T item, int position);

    /**
     * Called after a swiped item was put back on top of the stack.
     */
    void onRecover();
}
