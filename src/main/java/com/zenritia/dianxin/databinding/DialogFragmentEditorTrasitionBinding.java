/*
 * Binds the editor-trasition layout, exposing rvTransition, a RecyclerView, and tbTransition, a
 * TitleToolBar, as final fields. The inflate overloads create a new tree from
 * dialog_fragment_editor_trasition, and bind wraps an existing one. Each overload without a
 * component obtains DataBindingUtil's default component before delegating to its deprecated
 * counterpart.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;

/**
 * Binding for R.layout.dialog_fragment_editor_trasition. It exposes 2 views with ids and declares
 * no bindable variables.
 */
public abstract class DialogFragmentEditorTrasitionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTransition;

  /**
   * Typed as the TitleToolBar class from the common widget package, so the layout's view with this
   * id must be that class or the subclass's cast fails.
   */
  @NonNull
  public final TitleToolBar tbTransition;

  /**
   * The two views are assigned in constructor order, so the subclass must pass rvTransition before
   * tbTransition.
   */
  protected DialogFragmentEditorTrasitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTransition, TitleToolBar tbTransition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTransition = rvTransition;
    this.tbTransition = tbTransition;
  }

  @NonNull
  public static DialogFragmentEditorTrasitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEditorTrasitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the sibling overload, differing only in the parent and the
    // attach flag.
    return ViewDataBinding.<DialogFragmentEditorTrasitionBinding>inflateInternal(inflater, R.layout.dialog_fragment_editor_trasition, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentEditorTrasitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEditorTrasitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentEditorTrasitionBinding>inflateInternal(inflater, R.layout.dialog_fragment_editor_trasition, null, false, component);
  }

  public static DialogFragmentEditorTrasitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentEditorTrasitionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentEditorTrasitionBinding)bind(component, view, R.layout.dialog_fragment_editor_trasition);
  }
}
