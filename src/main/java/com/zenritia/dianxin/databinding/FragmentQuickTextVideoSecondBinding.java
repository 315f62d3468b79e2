/*
 * Holds direct references to nine views of the second quick-text-video layout: an edit field, a
 * music row, a loading view, two SimpleDraweeViews and text views. It also holds two bindable
 * values, a MusicModel and a QuickTextVideoEditListener. The setters are abstract, so the concrete
 * subclass decides how each value reaches the views; the getters return the protected fields that
 * the subclass writes. The static factories inflate or bind
 * R.layout.fragment_quick_text_video_second. The overloads without a component fill in
 * DataBindingUtil's default one and delegate to the deprecated overloads that take it explicitly.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.ui.listener.QuickTextVideoEditListener;

public abstract class FragmentQuickTextVideoSecondBinding extends ViewDataBinding {
  @NonNull
  public final EditText etQuickTextVideo;

  @NonNull
  public final LinearLayout llChangeMusic;

  @NonNull
  public final View loading;

  @NonNull
  public final SimpleDraweeView sdvBackground;

  @NonNull
  public final SimpleDraweeView sdvTextVideoEditAlbum;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvBeginDx;

  @NonNull
  public final TextView tvChangeBg;

  @NonNull
  public final TextView tvWrite;

  /**
   * Written by the subclass's setMusicModel and read back by getMusicModel.
   */
  @Bindable
  protected MusicModel mMusicModel;

  /**
   * Written by the subclass's setClickListener and read back by getClickListener.
   */
  @Bindable
  protected QuickTextVideoEditListener mClickListener;

  /**
   * Each view argument is stored in a final field; the two bindable fields start as null until
   * their setters run.
   */
  protected FragmentQuickTextVideoSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etQuickTextVideo, LinearLayout llChangeMusic, View loading,
      SimpleDraweeView sdvBackground, SimpleDraweeView sdvTextVideoEditAlbum, View statusView,
      TextView tvBeginDx, TextView tvChangeBg, TextView tvWrite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuickTextVideo = etQuickTextVideo;
    this.llChangeMusic = llChangeMusic;
    this.loading = loading;
    this.sdvBackground = sdvBackground;
    this.sdvTextVideoEditAlbum = sdvTextVideoEditAlbum;
    this.statusView = statusView;
    this.tvBeginDx = tvBeginDx;
    this.tvChangeBg = tvChangeBg;
    this.tvWrite = tvWrite;
  }

  /**
   * Implemented by the subclass, which stores the value in mMusicModel.
   */
  public abstract void setMusicModel(MusicModel musicModel);

  public MusicModel getMusicModel() {
    return mMusicModel;
  }

  /**
   * Implemented by the subclass, which stores the value in mClickListener.
   */
  public abstract void setClickListener(QuickTextVideoEditListener clickListener);

  public QuickTextVideoEditListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentQuickTextVideoSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickTextVideoSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentQuickTextVideoSecondBinding>inflateInternal(inflater, R.layout.fragment_quick_text_video_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickTextVideoSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickTextVideoSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached view without parent layout parameters.
    return ViewDataBinding.<FragmentQuickTextVideoSecondBinding>inflateInternal(inflater, R.layout.fragment_quick_text_video_second, null, false, component);
  }

  public static FragmentQuickTextVideoSecondBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickTextVideoSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this view and layout id, and the cast narrows
    // it to this type.
    return (FragmentQuickTextVideoSecondBinding)bind(component, view, R.layout.fragment_quick_text_video_second);
  }
}
