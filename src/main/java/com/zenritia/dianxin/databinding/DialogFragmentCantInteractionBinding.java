/*
 * Declares the binding type for dialog_fragment_cant_interaction. It exposes seven id-mapped views
 * as final fields: two Guidelines, an image cover, a Space and three TextViews. It also holds two
 * bindable variables, a content string and a CantInteractionClickListener. The getters return the
 * stored fields directly. The setters are abstract, so the concrete subclass must store the value,
 * mark it dirty and schedule the rebind that pushes the text and click handlers into the views.
 * The inflate and bind overloads all end in the base class with this layout id.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.CantInteractionClickListener;

/**
 * Binding for R.layout.dialog_fragment_cant_interaction. It exposes 7 views with ids and declares
 * content, clickListener.
 */
public abstract class DialogFragmentCantInteractionBinding extends ViewDataBinding {
  /**
   * A layout Guideline, exposed because it has an id. It carries no data.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * The cover image view, which callers load directly because no variable feeds it.
   */
  @NonNull
  public final SimpleDraweeView sdvImageCover;

  /**
   * A Space from the layout, exposed only because it has an id.
   */
  @NonNull
  public final Space space;

  /**
   * The confirm text view.
   */
  @NonNull
  public final TextView tvConfirm;

  /**
   * The text view that displays the content string.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * A hint text view, filled by callers or by the layout.
   */
  @NonNull
  public final TextView tvUnknownHint;

  /**
   * Written by the subclass's setContent and read when bindings execute. It is null until set.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected CantInteractionClickListener mClickListener;

  /**
   * The seven views must arrive in the same order in which the subclass reads its slots. The three
   * TextViews share a type, so a swap would not fail and would wire the wrong view.
   */
  protected DialogFragmentCantInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline2, Guideline guideline3, SimpleDraweeView sdvImageCover, Space space, TextView tvConfirm, TextView tvContent, TextView tvUnknownHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.sdvImageCover = sdvImageCover;
    this.space = space;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvUnknownHint = tvUnknownHint;
  }

  /**
   * Returns the last content set, which the screen shows only after pending bindings run.
   */
  @Nullable
  public String getContent() {
    return mContent;
  }

  /**
   * Implementations must store the value and schedule a rebind. Storing the field alone would
   * leave the old text showing.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public CantInteractionClickListener getClickListener() {
    // Returns the last listener set, or null if none has been set.
    return mClickListener;
  }

  /**
   * Implementations must store the value and schedule a rebind, as for setContent.
   */
  public abstract void setClickListener(@Nullable CantInteractionClickListener clickListener);

  @NonNull
  public static DialogFragmentCantInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. The parent supplies layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCantInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here ties this type to dialog_fragment_cant_interaction.
    return ViewDataBinding.<DialogFragmentCantInteractionBinding>inflateInternal(inflater, R.layout.dialog_fragment_cant_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentCantInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCantInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<DialogFragmentCantInteractionBinding>inflateInternal(inflater, R.layout.dialog_fragment_cant_interaction, null, false, component);
  }

  public static DialogFragmentCantInteractionBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentCantInteractionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of a
    // dialog_fragment_cant_interaction layout.
    return (DialogFragmentCantInteractionBinding)bind(component, view, R.layout.dialog_fragment_cant_interaction);
  }
}
