/*
 * An abstract binding base for the fragment_text_video_edit layout. It exposes eight views as
 * final fields and holds three bindable variables whose setters are left to a subclass, with
 * static factories that inflate or bind the layout. The overloads without a component pass
 * DataBindingUtil's default component to the component-taking versions. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id. Getters return the stored field
 * directly, so mMusicModel and mClickListener are null, and mIsNextStep is false, until a setter
 * stores a value.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.LoopTextView;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.ui.listener.TextVideoEditListener;

public abstract class FragmentTextVideoEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChangeMusic;

  @NonNull
  public final SimpleDraweeView sdvTextVideoBg;

  @NonNull
  public final SimpleDraweeView sdvTextVideoEditAlbum;

  @NonNull
  public final TitleToolBar tbTextVideo;

  @NonNull
  public final LoopTextView tvTextVideoEdit;

  @NonNull
  public final TextView tvTextVideoEditChangeBg;

  @NonNull
  public final TextView tvTextVideoEditNextStep;

  @NonNull
  public final TextView tvTextVideoEditPublish;

  /**
   * The fields are protected so a subclass setter can store into them and its binding code can
   * read them.
   */
  @Bindable
  protected MusicModel mMusicModel;

  @Bindable
  protected TextVideoEditListener mClickListener;

  @Bindable
  protected boolean mIsNextStep;

  /**
   * A subclass resolves the views from the inflated tree and hands them in. _localFieldCount is
   * the number of observable fields it will track.
   */
  protected FragmentTextVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChangeMusic, SimpleDraweeView sdvTextVideoBg,
      SimpleDraweeView sdvTextVideoEditAlbum, TitleToolBar tbTextVideo,
      LoopTextView tvTextVideoEdit, TextView tvTextVideoEditChangeBg,
      TextView tvTextVideoEditNextStep, TextView tvTextVideoEditPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChangeMusic = llChangeMusic;
    this.sdvTextVideoBg = sdvTextVideoBg;
    this.sdvTextVideoEditAlbum = sdvTextVideoEditAlbum;
    this.tbTextVideo = tbTextVideo;
    this.tvTextVideoEdit = tvTextVideoEdit;
    this.tvTextVideoEditChangeBg = tvTextVideoEditChangeBg;
    this.tvTextVideoEditNextStep = tvTextVideoEditNextStep;
    this.tvTextVideoEditPublish = tvTextVideoEditPublish;
  }

  public abstract void setMusicModel(@Nullable MusicModel musicModel);

  @Nullable
  public MusicModel getMusicModel() {
    return mMusicModel;
  }

  public abstract void setClickListener(@Nullable TextVideoEditListener clickListener);

  @Nullable
  public TextVideoEditListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsNextStep(boolean isNextStep);

  public boolean getIsNextStep() {
    return mIsNextStep;
  }

  @NonNull
  public static FragmentTextVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater semantics: root supplies layout params, and the view is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTextVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTextVideoEditBinding>inflateInternal(inflater, R.layout.fragment_text_video_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTextVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view with no parent layout params. The
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentTextVideoEditBinding>inflateInternal(inflater, R.layout.fragment_text_video_edit, null, false, component);
  }

  public static FragmentTextVideoEditBinding bind(@NonNull View view) {
    // view must be the root of a view inflated from fragment_text_video_edit, since the lookup is
    // done by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTextVideoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because bind returns the general binding type for the given
    // layout id.
    return (FragmentTextVideoEditBinding)bind(component, view, R.layout.fragment_text_video_edit);
  }
}
