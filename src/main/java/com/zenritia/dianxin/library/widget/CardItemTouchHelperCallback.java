/*
 * Drives vertical card swiping for a RecyclerView through ItemTouchHelper. The allowed swipe
 * directions come from setMovementFlags. While a swipe is drawn, a clamped progress ratio goes to
 * the OnSwipeListener. When a swipe finishes, the listener gets the direction, and the adapter
 * count then decides whether to request preloading or signal that no cards remain. An optional
 * data list can be trimmed through remove.
 */
package com.zenritia.dianxin.library.widget;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.library.log.Logger;
import com.zenritia.dianxin.library.utils.CollectionUtils;

import java.util.List;
import java.util.Objects;

public class CardItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {

  private final RecyclerView.Adapter adapter;
  private List<T> dataList;
  private OnSwipeListener<T> mListener;
  /**
   * Swipe direction bits; they stay 0 until setMovementFlags is called, and 0 lets no direction
   * swipe.
   */
  private int mMoveFlag;

  public CardItemTouchHelperCallback(RecyclerView.Adapter adapter) {
    this.adapter = checkIsNull(adapter);
  }

  public CardItemTouchHelperCallback(RecyclerView.Adapter adapter, List<T> dataList) {
    this.adapter = checkIsNull(adapter);
    this.dataList = checkIsNull(dataList);
  }

  public CardItemTouchHelperCallback(RecyclerView.Adapter adapter, List<T> dataList,
      OnSwipeListener<T> mListener) {
    this.adapter = checkIsNull(adapter);
    this.dataList = checkIsNull(dataList);
    this.mListener = mListener;
  }

  @NonNull
  private <T> T checkIsNull(@Nullable T target) {
    Objects.requireNonNull(target);
    return target;
  }

  public void setData(List<T> dataList) {
    this.dataList = checkIsNull(dataList);
  }

  public void setOnSwipedListener(OnSwipeListener<T> listener) {
    this.mListener = listener;
  }

  public void setMovementFlags(int flag) {
    this.mMoveFlag = flag;
  }

  @Override
  public boolean isItemViewSwipeEnabled() {
    return true;
  }

  @Override public int getMovementFlags(RecyclerView recyclerView,
                                        RecyclerView.ViewHolder viewHolder) {
    boolean isCardLayout = recyclerView.getLayoutManager() instanceof CardLayoutManager;
    return makeMovementFlags(0, mMoveFlag);
  }

  @Override public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                  RecyclerView.ViewHolder target) {
    return false;
  }

  @Override public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    if (mListener != null) {
      // UP maps to SWIPED_UP and any other direction maps to SWIPED_DOWN.
      mListener.onSwiped(viewHolder, direction == ItemTouchHelper.UP ? CardConfig.SWIPED_UP :
          CardConfig.SWIPED_DOWN);
    }

    // Both count checks run after onSwiped. If the listener has already removed the card, two
    // cards left triggers preloading and none left triggers onSwipedClear.
    if (adapter.getItemCount() == 2 && mListener != null) {
      mListener.onNeedPreLoad();
    }

    if (adapter.getItemCount() == 0 && mListener != null) {
      mListener.onSwipedClear();
    }
  }

  /**
   * Returns null for an empty list or for a position at or past the end; a negative position
   * reaches List.remove, which throws IndexOutOfBoundsException.
   */
  public T remove(int position) {
    if (CollectionUtils.isEmpty(dataList)) {
      return null;
    }
    if (position >= dataList.size()) {
      return null;
    }
    return dataList.remove(position);
  }

  @Override public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
    // ItemTouchHelper counts a swipe as done once the card has moved this fraction, 10%, of its
    // size.
    return CardConfig.DEFAULT_SCALE;
  }

  @Override public void onChildDraw(Canvas canvas, RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                    int actionState, boolean isCurrentlyActive) {
    super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    View itemView = viewHolder.itemView;
    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
      // Progress is dY divided by half the RecyclerView height (0.1 × 5). With a height of 1000
      // the threshold is 500, so dY −250 gives −0.5, and dY 800 gives 1.6, which is clamped to 1.
      float ratio = dY / getThreshold(recyclerView, viewHolder);
      Logger.i("dy=" + dY + " threshold=" + getThreshold(recyclerView, viewHolder));
      //ratio is between -1 and 1
      if (ratio > 1) {
        ratio = 1;
      } else if (ratio < -1) {
        ratio = -1;
      }
      if (mListener != null) {
        // Upward movement gives a negative ratio and SWIPING_UP, downward movement gives
        // SWIPING_DOWN, and a ratio of exactly zero gives SWIPING_NONE.
        if (ratio != 0) {
          mListener.onSwiping(viewHolder, ratio, dY,
              ratio < 0 ? CardConfig.SWIPING_UP : CardConfig.SWIPING_DOWN);
        } else {
          mListener.onSwiping(viewHolder, ratio, dY, CardConfig.SWIPING_NONE);
        }
      }
    }
  }

  @Override public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);
    // Resets rotation when the interaction ends, so a reused item view is not left tilted.
    viewHolder.itemView.setRotation(0f);
  }

  private float getThreshold(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    return recyclerView.getHeight() * getSwipeThreshold(viewHolder) * 5f;
  }
}
