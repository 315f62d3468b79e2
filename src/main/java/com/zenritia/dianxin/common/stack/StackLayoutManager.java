/*
 * Lays out at most the first three adapter items at the same centered spot. It adds them bottom
 * card first so position 0 ends up on top, and shrinks each lower card by 0.05 per step. Every
 * layout pass starts from scrap and resets scale, translation and rotation, so a card left moved
 * by a swipe comes back at rest. Scrolling is off in both directions, so the stack changes only
 * through adapter updates and relayout.
 */
package com.zenritia.dianxin.common.stack;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the cards on top of each other: position 0 is the top card and fills the RecyclerView,
 * the next few lie under it, each a little smaller, so the stack shows behind the top card.
 */
public class StackLayoutManager extends RecyclerView.LayoutManager {

    /**
     * How many cards are laid out at once (the top card and the ones just under it).
     */
    private static final int MAX_SHOW_COUNT = 3;
    private static final float SCALE_GAP = 0.05F;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All views go to scrap first; those not taken again below are recycled after layout.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount == 0) {
            return;
        }
        int count = Math.min(itemCount, MAX_SHOW_COUNT);
        // Added bottom card first, so the top card (position 0) is drawn last, above the others.
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            // Position 0 keeps scale 1, position 1 gets 0.95 and position 2 gets 0.9.
            float scale = 1F - SCALE_GAP * position;
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(0F);
            view.setTranslationY(0F);
            view.setRotation(0F);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
