/*
 * Exposes the four views of the fragment_login_home layout (a guideline, a logo image, an image
 * list and a start text) as public final fields, with no bindable variables. The static inflate
 * methods hand the layout id to ViewDataBinding to build a new tree and a subclass instance. The
 * bind methods wrap a tree that already exists. The fields are set once in the constructor.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;

public abstract class FragmentLoginHomeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvStartup;

  /**
   * stores the views the subclass located, in parameter order; the local field count is passed on
   * unchanged.
   */
  protected FragmentLoginHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView ivLogo, RecyclerView rvImg, TextView tvStartup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivLogo = ivLogo;
    this.rvImg = rvImg;
    this.tvStartup = tvStartup;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only takes layout
   * parameters from it.
   */
  @NonNull
  public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginHomeBinding>inflateInternal(inflater, R.layout.fragment_login_home, root, attachToRoot, component);
  }

  /**
   * inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginHomeBinding>inflateInternal(inflater, R.layout.fragment_login_home, null, false, component);
  }

  /**
   * takes the root of a tree already inflated from fragment_login_home and returns its binding.
   */
  public static FragmentLoginHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginHomeBinding)bind(component, view, R.layout.fragment_login_home);
  }
}
