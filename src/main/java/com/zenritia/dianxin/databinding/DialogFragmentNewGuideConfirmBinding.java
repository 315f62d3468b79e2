/*
 * Gives typed access to the new-guide confirm dialog: three id-bearing text views plus one
 * ConfirmDialogClickListener variable. Static inflate and bind methods route into ViewDataBinding
 * with this layout. The abstract setClickListener is implemented by the concrete binding, which
 * wires the listener's confirm and cancel callbacks onto views during a rebind. The view fields
 * are filled once, by the constructor, from mapped slots.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.ConfirmDialogClickListener;

/**
 * Binding for R.layout.dialog_fragment_new_guide_confirm. It exposes 3 views with ids and declares
 * clickListener.
 */
public abstract class DialogFragmentNewGuideConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUpOrDownConfirm;

  @NonNull
  public final TextView tvUpOrDownExplain;

  @NonNull
  public final TextView tvUpOrDownHint;

  /**
   * Written by the subclass setter along with a dirty flag and a rebind request. Assigning it
   * directly would leave the views' click handlers unchanged.
   */
  @Bindable
  protected ConfirmDialogClickListener mClickListener;

  /**
   * The concrete subclass passes slots 1, 3 and 4 in that order. Slot 2 is a view with no public
   * field.
   */
  protected DialogFragmentNewGuideConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUpOrDownConfirm, TextView tvUpOrDownExplain, TextView tvUpOrDownHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUpOrDownConfirm = tvUpOrDownConfirm;
    this.tvUpOrDownExplain = tvUpOrDownExplain;
    this.tvUpOrDownHint = tvUpOrDownHint;
  }

  @Nullable
  public ConfirmDialogClickListener getClickListener() {
    // Returns the last value given to setClickListener, possibly null.
    return mClickListener;
  }

  /**
   * Implementations flag the change and request a rebind, so the handlers update on the next pass.
   */
  public abstract void setClickListener(@Nullable ConfirmDialogClickListener clickListener);

  @NonNull
  public static DialogFragmentNewGuideConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentNewGuideConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentNewGuideConfirmBinding>inflateInternal(inflater, R.layout.dialog_fragment_new_guide_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentNewGuideConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentNewGuideConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentNewGuideConfirmBinding>inflateInternal(inflater, R.layout.dialog_fragment_new_guide_confirm, null, false, component);
  }

  public static DialogFragmentNewGuideConfirmBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentNewGuideConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogFragmentNewGuideConfirmBinding)bind(component, view, R.layout.dialog_fragment_new_guide_confirm);
  }
}
