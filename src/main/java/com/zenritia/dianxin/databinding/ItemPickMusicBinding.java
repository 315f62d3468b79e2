/*
 * Gives typed handles to the views of the item_pick_music layout and holds the MusicModel shown in
 * it, together with static factories that produce an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_pick_music. Every bind overload ends in
 * ViewDataBinding.bind with the same layout id, so each entry point is tied to this one layout.
 * Callers read the view fields directly and push data through setMusicModel, whose body lives in
 * the subclass. getMusicModel only returns what was last set, or null if nothing was.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.MusicModel;

public abstract class ItemPickMusicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectMusic;

  /**
   * In the shown subclass only setMusicModel writes this field; it is null until a model is set,
   * and setting null is allowed.
   */
  @Bindable
  protected MusicModel mMusicModel;

  /**
   * Receives views that the subclass has already located and stores them as given;
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  protected ItemPickMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ImageView ivPlay, SimpleDraweeView sdvCover,
      TextView tvAuthor, TextView tvName, TextView tvSelectMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivPlay = ivPlay;
    this.sdvCover = sdvCover;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.tvSelectMusic = tvSelectMusic;
  }

  public abstract void setMusicModel(@Nullable MusicModel musicModel);

  @Nullable
  public MusicModel getMusicModel() {
    return mMusicModel;
  }

  @NonNull
  public static ItemPickMusicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passes the library's default binding component, which is null unless one has been installed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPickMusicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent, but parent is also used
    // to build the root's layout params, so passing it with false still sizes the row for its
    // container.
    return ViewDataBinding.<ItemPickMusicBinding>inflateInternal(inflater, R.layout.item_pick_music, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPickMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPickMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and gets no layout params derived from
    // a container.
    return ViewDataBinding.<ItemPickMusicBinding>inflateInternal(inflater, R.layout.item_pick_music, null, false, component);
  }

  public static ItemPickMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPickMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_pick_music layout; the library's result is cast to this
    // type.
    return (ItemPickMusicBinding)bind(component, view, R.layout.item_pick_music);
  }
}
