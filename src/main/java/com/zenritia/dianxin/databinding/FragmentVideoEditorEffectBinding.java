/*
 * Holds the effect list, hint text and revert text views of the fragment_video_editor_effect
 * layout, and offers static ways to obtain it. The inflate overloads lead into
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads lead into the
 * inherited bind lookup. Any overload without a component argument passes DataBindingUtil's
 * default component. The three views are fixed once the constructor has run.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;

public abstract class FragmentVideoEditorEffectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEffect;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRevert;

  /**
   * Arguments are positional: a subclass must pass the RecyclerView, then the hint, then the
   * revert view. The count says how many observed fields that subclass tracks.
   */
  protected FragmentVideoEditorEffectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvEffect, TextView tvHint, TextView tvRevert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEffect = rvEffect;
    this.tvHint = tvHint;
    this.tvRevert = tvRevert;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only takes layout
   * parameters from it.
   */
  @NonNull
  public static FragmentVideoEditorEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoEditorEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoEditorEffectBinding>inflateInternal(inflater, R.layout.fragment_video_editor_effect, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent and attachToRoot false, so the view stays detached.
   */
  @NonNull
  public static FragmentVideoEditorEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoEditorEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoEditorEffectBinding>inflateInternal(inflater, R.layout.fragment_video_editor_effect, null, false, component);
  }

  /**
   * For a view already inflated from fragment_video_editor_effect; the default component is filled
   * in.
   */
  public static FragmentVideoEditorEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVideoEditorEffectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id and narrows the general result
    // to this type.
    return (FragmentVideoEditorEffectBinding)bind(component, view, R.layout.fragment_video_editor_effect);
  }
}
