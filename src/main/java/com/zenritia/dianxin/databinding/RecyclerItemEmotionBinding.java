/*
 * Declares the binding for the recycler_item_emotion layout. It has no view fields and holds two
 * variables, an EmotionModel and an EmotionClickListener. A subclass implements both setters and
 * decides when each value reaches the views. Instances come from the static inflate and bind
 * methods. These resolve R.layout.recycler_item_emotion and use
 * DataBindingUtil.getDefaultComponent() unless a component is passed.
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
import com.zenritia.dianxin.model.EmotionModel;
import com.zenritia.dianxin.ui.listener.EmotionClickListener;

public abstract class RecyclerItemEmotionBinding extends ViewDataBinding {
  /**
   * Model last passed to setEmotionModel; null until the first call.
   */
  @Bindable
  protected EmotionModel mEmotionModel;

  /**
   * Listener last passed to setClickListener; the getter returns it as stored, and it is null
   * until set.
   */
  @Bindable
  protected EmotionClickListener mClickListener;

  /**
   * Takes only the component, root and local field count, because this binding stores no view
   * references.
   */
  protected RecyclerItemEmotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setEmotionModel(@Nullable EmotionModel emotionModel);

  @Nullable
  public EmotionModel getEmotionModel() {
    return mEmotionModel;
  }

  public abstract void setClickListener(@Nullable EmotionClickListener clickListener);

  @Nullable
  public EmotionClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent(), so the
   * layout is resolved in one place.
   */
  @NonNull
  public static RecyclerItemEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_item_emotion, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerItemEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemEmotionBinding>inflateInternal(inflater, R.layout.recycler_item_emotion, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_item_emotion, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerItemEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemEmotionBinding>inflateInternal(inflater, R.layout.recycler_item_emotion, null, false, component);
  }

  /**
   * The component overload casts its result, so the view must come from recycler_item_emotion.
   */
  public static RecyclerItemEmotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RecyclerItemEmotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerItemEmotionBinding)bind(component, view, R.layout.recycler_item_emotion);
  }
}
