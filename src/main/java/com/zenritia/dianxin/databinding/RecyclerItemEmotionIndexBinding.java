/*
 * Declares the binding for the recycler_item_emotion_index layout. It holds one EmotionIndexModel
 * variable named pageModel and no view fields. The subclass implements setPageModel and turns the
 * model into view state. This class supplies the getter and the static inflate and bind methods.
 * Each of these resolves R.layout.recycler_item_emotion_index and uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.zenritia.dianxin.model.EmotionIndexModel;

public abstract class RecyclerItemEmotionIndexBinding extends ViewDataBinding {
  /**
   * Model most recently given to setPageModel, or null before the first call.
   */
  @Bindable
  protected EmotionIndexModel mPageModel;

  protected RecyclerItemEmotionIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setPageModel(@Nullable EmotionIndexModel pageModel);

  @Nullable
  public EmotionIndexModel getPageModel() {
    return mPageModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules; this form passes the default component.
   */
  @NonNull
  public static RecyclerItemEmotionIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_item_emotion_index, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerItemEmotionIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemEmotionIndexBinding>inflateInternal(inflater, R.layout.recycler_item_emotion_index, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static RecyclerItemEmotionIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_item_emotion_index, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerItemEmotionIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemEmotionIndexBinding>inflateInternal(inflater, R.layout.recycler_item_emotion_index, null, false, component);
  }

  /**
   * The component overload casts the result, so the view must come from
   * recycler_item_emotion_index.
   */
  public static RecyclerItemEmotionIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RecyclerItemEmotionIndexBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerItemEmotionIndexBinding)bind(component, view, R.layout.recycler_item_emotion_index);
  }
}
