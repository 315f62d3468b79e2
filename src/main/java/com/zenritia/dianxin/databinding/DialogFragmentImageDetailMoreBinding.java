/*
 * Gives typed access to the image-detail "more" dialog layout, which has no id-bearing views and
 * one listener variable. Every static inflate and bind method ends in ViewDataBinding with this
 * layout and returns the concrete binding for it. The abstract setClickListener is the only way
 * the listener reaches the layout's click handlers. The concrete class applies the listener on its
 * next rebind pass.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.ImageDetailMoreClickListener;

/**
 * Binding for R.layout.dialog_fragment_image_detail_more. It exposes no views with ids and declares
 * clickListener.
 */
public abstract class DialogFragmentImageDetailMoreBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this field together with a dirty flag and a rebind request.
   * Assigning it directly skips both, so the views' click handlers would stay as they were.
   */
  @Bindable
  protected ImageDetailMoreClickListener mClickListener;

  /**
   * The concrete class passes 0 here, since its onFieldChange handles no observable fields.
   */
  protected DialogFragmentImageDetailMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ImageDetailMoreClickListener getClickListener() {
    // Returns the last value given to setClickListener, possibly null. It is not read back from
    // the views.
    return mClickListener;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind instead of touching
   * views directly.
   */
  public abstract void setClickListener(@Nullable ImageDetailMoreClickListener clickListener);

  @NonNull
  public static DialogFragmentImageDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this matches the four-argument form. With attachToRoot true,
    // the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentImageDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentImageDetailMoreBinding>inflateInternal(inflater, R.layout.dialog_fragment_image_detail_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentImageDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached, the same as passing a null root and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentImageDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentImageDetailMoreBinding>inflateInternal(inflater, R.layout.dialog_fragment_image_detail_more, null, false, component);
  }

  public static DialogFragmentImageDetailMoreBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentImageDetailMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogFragmentImageDetailMoreBinding)bind(component, view, R.layout.dialog_fragment_image_detail_more);
  }
}
