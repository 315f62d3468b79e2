/*
 * Lays out a stack of at most three cards, each centred on the others, and keeps the RecyclerView
 * and ItemTouchHelper it was built with. Each layout pass clears every view and rebuilds the stack
 * from adapter position 0. Higher positions are added first, so position 0 is drawn on top. The
 * held touch listener, when set on a card, starts a swipe as soon as a finger goes down.
 */
package com.zenritia.dianxin.library.widget;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.library.log.Logger;

import java.util.Objects;

public class CardLayoutManager extends RecyclerView.LayoutManager {
  private RecyclerView mRecyclerView;
  private ItemTouchHelper mItemTouchHelper;
  /**
   * Calls startSwipe on ACTION_DOWN instead of waiting for ItemTouchHelper to detect a swipe, and
   * returns false so the view still gets the event. v must be a direct child of mRecyclerView for
   * getChildViewHolder.
   */
  private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
      if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
        Logger.i("onTouch: event action=" + event.getAction());
        mItemTouchHelper.startSwipe(holder);
      }
      return false;
    }
  };

  public CardLayoutManager(@NonNull RecyclerView recyclerView, @NonNull ItemTouchHelper helper) {
    mRecyclerView = checkIsNull(recyclerView);
    mItemTouchHelper = checkIsNull(helper);
  }

  @NonNull
  private <T> T checkIsNull(@Nullable T target) {
    Objects.requireNonNull(target);
    return target;
  }

  @Override public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
        RecyclerView.LayoutParams.WRAP_CONTENT);
  }

  @Override public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    detachAndScrapAttachedViews(recycler);
    //至多显示三个item，因为索引是从零开始的
    //层叠卡片的机制是，每次只布局可见的两个和即将拖到底部的一个，其他的都不布局
    int itemCount = getItemCount();
    // With 5 items the loop lays out positions 2, 1, 0; positions 3 and 4 get no view until
    // earlier items are removed.
    if (itemCount > 2) {
      for (int i = 2; i >= 0; i--) {
        final View view = recycler.getViewForPosition(i);
        addView(view);
        measureChildWithMargins(view, 0, 0);

        //将view布置在屏幕的中央的位置
        int widthSpaces = getWidth() - getDecoratedMeasuredWidth(view);
        int heightSpaces = getHeight() - getDecoratedMeasuredHeight(view);
        // Centring example: a width of 1080 and a card width of 900 leave 180 spare, so the card
        // starts at 90.
        int wPadding = widthSpaces / 2;
        int kPadding = heightSpaces / 2;
        layoutDecoratedWithMargins(view, wPadding, kPadding,
            wPadding + getDecoratedMeasuredWidth(view),
            kPadding + getDecoratedMeasuredHeight(view));
      }
    } else {
      // Same work as the other branch, starting at itemCount − 1: 2 items lay out 1 then 0, and 0
      // items leave the list empty.
      for (int i = itemCount - 1; i >= 0; i--) {
        final View view = recycler.getViewForPosition(i);
        addView(view);
        measureChildWithMargins(view, 0, 0);

        //将view布置在屏幕的中央的位置
        int widthSpaces = getWidth() - getDecoratedMeasuredWidth(view);
        int heightSpaces = getHeight() - getDecoratedMeasuredHeight(view);
        int wPadding = widthSpaces / 2;
        int kPadding = heightSpaces / 2;
        layoutDecoratedWithMargins(view, wPadding, kPadding,
            wPadding + getDecoratedMeasuredWidth(view),
            kPadding + getDecoratedMeasuredHeight(view));
      }
    }
  }
}
