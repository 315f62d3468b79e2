/*
 * Declares the binding type for dialog_fragment_assistant_more, which has no id-mapped views and
 * one bindable variable, a ChatMoreClickListener. The getter returns the stored field directly.
 * The setter is abstract so that the concrete subclass can record the change, notify observers and
 * schedule the rebind that wires the dialog's click handlers. The inflate and bind overloads all
 * end in the base class with this layout id.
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
import com.zenritia.dianxin.ui.listener.ChatMoreClickListener;

/**
 * Binding for R.layout.dialog_fragment_assistant_more. It exposes no views with ids and declares
 * clickListener.
 */
public abstract class DialogFragmentAssistantMoreBinding extends ViewDataBinding {
  @Bindable
  protected ChatMoreClickListener mClickListener;

  /**
   * No views are passed in, because the layout has no ids. Its four clickable views stay private
   * to the subclass.
   */
  protected DialogFragmentAssistantMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ChatMoreClickListener getClickListener() {
    // Returns the last value set, or null if none has been set. Views are only rewired to a new
    // value when pending bindings run, so this can lead the screen by one pass.
    return mClickListener;
  }

  /**
   * Implementations must store the value and schedule a rebind. Storing the field alone would
   * leave the old click handlers in place.
   */
  public abstract void setClickListener(@Nullable ChatMoreClickListener clickListener);

  @NonNull
  public static DialogFragmentAssistantMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The parent supplies layout params even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAssistantMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAssistantMoreBinding>inflateInternal(inflater, R.layout.dialog_fragment_assistant_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAssistantMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAssistantMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place the returned root.
    return ViewDataBinding.<DialogFragmentAssistantMoreBinding>inflateInternal(inflater, R.layout.dialog_fragment_assistant_more, null, false, component);
  }

  public static DialogFragmentAssistantMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAssistantMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of a
    // dialog_fragment_assistant_more layout.
    return (DialogFragmentAssistantMoreBinding)bind(component, view, R.layout.dialog_fragment_assistant_more);
  }
}
