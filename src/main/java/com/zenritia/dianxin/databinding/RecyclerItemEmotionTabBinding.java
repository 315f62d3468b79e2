/*
 * Declares the binding for the recycler_item_emotion_tab layout. It has two variables, an
 * EmotionList named emotionTabModel and a ChatClickListener, and no view fields. Both setters are
 * abstract, so a concrete subclass defines how values reach the views and when rebinding happens.
 * The getters here only return the stored references. The static inflate and bind methods resolve
 * R.layout.recycler_item_emotion_tab and use DataBindingUtil.getDefaultComponent() unless a
 * component is passed.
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
import com.zenritia.dianxin.model.EmotionList;
import com.zenritia.dianxin.ui.listener.ChatClickListener;

public abstract class RecyclerItemEmotionTabBinding extends ViewDataBinding {
  /**
   * Tab model last passed to setEmotionTabModel; null until set.
   */
  @Bindable
  protected EmotionList mEmotionTabModel;

  /**
   * Listener last passed to setChatClickListener; null until set.
   */
  @Bindable
  protected ChatClickListener mChatClickListener;

  /**
   * Forwards the root and local field count to ViewDataBinding; there are no view references to
   * store.
   */
  protected RecyclerItemEmotionTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the list in mEmotionTabModel and decides how it is rebound.
   */
  public abstract void setEmotionTabModel(@Nullable EmotionList emotionTabModel);

  @Nullable
  public EmotionList getEmotionTabModel() {
    return mEmotionTabModel;
  }

  public abstract void setChatClickListener(@Nullable ChatClickListener chatClickListener);

  @Nullable
  public ChatClickListener getChatClickListener() {
    return mChatClickListener;
  }

  /**
   * Delegates to the overload that takes a component, passing the default one.
   */
  @NonNull
  public static RecyclerItemEmotionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_item_emotion_tab, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerItemEmotionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemEmotionTabBinding>inflateInternal(inflater, R.layout.recycler_item_emotion_tab, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the root view comes back detached.
   */
  @NonNull
  public static RecyclerItemEmotionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_item_emotion_tab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerItemEmotionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemEmotionTabBinding>inflateInternal(inflater, R.layout.recycler_item_emotion_tab, null, false, component);
  }

  /**
   * Ties the binding to a view already inflated from recycler_item_emotion_tab; the overload casts
   * the result to this type.
   */
  public static RecyclerItemEmotionTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RecyclerItemEmotionTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerItemEmotionTabBinding)bind(component, view, R.layout.recycler_item_emotion_tab);
  }
}
