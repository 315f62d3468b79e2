/*
 * Declares the binding for the recycler_item_effect_opt layout. It holds the three views that
 * layout exposes and an EffectOptModel variable. A subclass supplies setEffectOptModel and the
 * code that pushes model values into those views. Callers get an instance from one of the static
 * inflate or bind methods, each of which ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.recycler_item_effect_opt, and then call setEffectOptModel.
 * The getter returns whatever model was last set, or null before the first call.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.EffectOptModel;

public abstract class RecyclerItemEffectOptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final RelativeLayout rlEffectOpt;

  @NonNull
  public final SimpleDraweeView sdvFilterIcon;

  @Bindable
  protected EffectOptModel mEffectOptModel;

  /**
   * The subclass finds these three views in the inflated layout and passes them in here, so the
   * public final fields are filled once during construction and never reassigned.
   */
  protected RecyclerItemEffectOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectIcon, RelativeLayout rlEffectOpt, SimpleDraweeView sdvFilterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectIcon = ivSelectIcon;
    this.rlEffectOpt = rlEffectOpt;
    this.sdvFilterIcon = sdvFilterIcon;
  }

  /**
   * The subclass implements this method: it stores the model in mEffectOptModel, marks the
   * bindings dirty and requests a rebind.
   */
  public abstract void setEffectOptModel(@Nullable EffectOptModel effectOptModel);

  @Nullable
  public EffectOptModel getEffectOptModel() {
    return mEffectOptModel;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() on to the four-argument form. As with
   * LayoutInflater, root with attachToRoot false only supplies layout parameters.
   */
  @NonNull
  public static RecyclerItemEffectOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_item_effect_opt, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerItemEffectOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemEffectOptBinding>inflateInternal(inflater, R.layout.recycler_item_effect_opt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view is detached until the
   * caller adds it to a container.
   */
  @NonNull
  public static RecyclerItemEffectOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_item_effect_opt, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerItemEffectOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemEffectOptBinding>inflateInternal(inflater, R.layout.recycler_item_effect_opt, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the component overload only succeeds for a
   * view built from recycler_item_effect_opt.
   */
  public static RecyclerItemEffectOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RecyclerItemEffectOptBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerItemEffectOptBinding)bind(component, view, R.layout.recycler_item_effect_opt);
  }
}
