/*
 * Declares the typed binding for the recycler_item_property_opt layout. It exposes the selection
 * icon, the row container and the drawee icon, and holds an Effect model and a
 * VideoPropertyClickListener as bindable variables. The setters are abstract so the concrete
 * subclass controls rebinding, and the getters return the stored fields. The inflate and bind
 * overloads without a component use DataBindingUtil's default, and every overload ends in
 * inflateInternal or bind with this layout id.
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
import com.faceunity.entity.Effect;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.VideoPropertyClickListener;

public abstract class RecyclerItemPropertyOptBinding extends ViewDataBinding {
  /**
   * This icon is shown or hidden according to the effect's selected flag.
   */
  @NonNull
  public final ImageView ivSelectIcon;

  /**
   * This is the row container that receives the click listener.
   */
  @NonNull
  public final RelativeLayout rlEffectOpt;

  /**
   * This drawee view displays the effect's icon resource.
   */
  @NonNull
  public final SimpleDraweeView sdvFilterIcon;

  /**
   * Holds the effect this row displays; the click path reads this field at tap time.
   */
  @Bindable
  protected Effect mEffectOptModel;

  /**
   * Holds the listener told of row taps; it may be null.
   */
  @Bindable
  protected VideoPropertyClickListener mClickListener;

  /**
   * The view parameters arrive in icon, container, drawee order, which is the order the subclass
   * casts them from its array.
   */
  protected RecyclerItemPropertyOptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelectIcon, RelativeLayout rlEffectOpt,
      SimpleDraweeView sdvFilterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectIcon = ivSelectIcon;
    this.rlEffectOpt = rlEffectOpt;
    this.sdvFilterIcon = sdvFilterIcon;
  }

  public abstract void setEffectOptModel(@Nullable Effect effectOptModel);

  @Nullable
  public Effect getEffectOptModel() {
    return mEffectOptModel;
  }

  public abstract void setClickListener(@Nullable VideoPropertyClickListener clickListener);

  @Nullable
  public VideoPropertyClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot false, root only contributes layout parameters.
   */
  @NonNull
  public static RecyclerItemPropertyOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemPropertyOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemPropertyOptBinding>inflateInternal(inflater, R.layout.recycler_item_property_opt, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemPropertyOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the root view returned is detached.
   */
  @Deprecated
  @NonNull
  public static RecyclerItemPropertyOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemPropertyOptBinding>inflateInternal(inflater, R.layout.recycler_item_property_opt, null, false, component);
  }

  public static RecyclerItemPropertyOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a recycler_item_property_opt layout for the cast to hold.
   */
  @Deprecated
  public static RecyclerItemPropertyOptBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerItemPropertyOptBinding)bind(component, view, R.layout.recycler_item_property_opt);
  }
}
