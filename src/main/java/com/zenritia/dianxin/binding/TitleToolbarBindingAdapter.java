/*
 * Data-binding adapters that pass a title string and View visibility values straight to a
 * TitleToolBar and to its left and title text views; nothing is stored here.
 */
package com.zenritia.dianxin.binding;

import androidx.databinding.BindingAdapter;

import com.zenritia.dianxin.common.widget.TitleToolBar;

/**
 * Binding adapters of TitleToolBar: its title text and the visibility of its left and title items.
 */
public final class TitleToolbarBindingAdapter {

  private TitleToolbarBindingAdapter() {
  }

  @BindingAdapter("titleText")
  public static void setTitleText(TitleToolBar toolBar, String title) {
    toolBar.setTitleText(title);
  }

  /** visibility is View.VISIBLE, INVISIBLE or GONE. */
  @BindingAdapter("leftVisibility")
  public static void setLeftVisibility(TitleToolBar toolBar, int visibility) {
    // Changes only the left text view, not the whole toolbar.
    toolBar.getLeftTextView().setVisibility(visibility);
  }

  @BindingAdapter("titleVisibility")
  public static void setTitleVisibility(TitleToolBar toolBar, int visibility) {
    toolBar.getTitleTextView().setVisibility(visibility);
  }
}
