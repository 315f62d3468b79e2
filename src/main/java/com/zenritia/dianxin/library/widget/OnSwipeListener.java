/*
 * Callbacks from the card swipe helper: progress while dragging, the direction once swiped, and
 * count-based preload and cleared notices.
 */
package com.zenritia.dianxin.library.widget;

import androidx.recyclerview.widget.RecyclerView;

public interface OnSwipeListener<T> {
  void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, float dy, int dir);

  void onSwiped(RecyclerView.ViewHolder viewHolder, int dir);

	/**
	 * 滑动清除时对于上下的一些处理
	 */
  void onSwipedClear();

  void onNeedPreLoad();
}
