/*
 * Blocks swiping by answering false to both touch callbacks while the flag is off, so the pager
 * neither takes touches from its pages nor scrolls on drags.
 */
package com.zenritia.dianxin.library.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off with setPagingEnabled(false); pages can still be
 * changed with setCurrentItem. Paging is on at first.
 */
public class NonSwipeableViewPager extends ViewPager {

  private boolean mPagingEnabled = true;

  public NonSwipeableViewPager(Context context) {
    super(context);
  }

  public NonSwipeableViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setPagingEnabled(boolean enabled) {
    mPagingEnabled = enabled;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // With paging off, the super call is skipped entirely, so the pager never starts tracking a
    // drag and its children get the whole gesture.
    return mPagingEnabled && super.onInterceptTouchEvent(ev);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return mPagingEnabled && super.onTouchEvent(ev);
  }
}
