/*
 * Declares the typed view holder for the activity_text_audio_video_edit layout: a ViewDataBinding
 * subclass whose final fields hold twelve views, plus two bindable variables, a MusicModel and a
 * TextAudioVideoEditListener. The variables are stored here, but they are set through abstract
 * setters that a subclass implements. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with that layout resource. The overloads without a
 * component argument pass DataBindingUtil's default component. Callers inflate or bind first and
 * then set the variables, after which the concrete subclass pushes their values into the views.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.common.widget.visualizer.DoubleBarVisualizer;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.ui.listener.TextAudioVideoEditListener;

public abstract class ActivityTextAudioVideoEditBinding extends ViewDataBinding {
  @NonNull
  public final DoubleBarVisualizer bvMusic;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivNextStep;

  @NonNull
  public final LinearLayout llChangeMusic;

  @NonNull
  public final View loading;

  @NonNull
  public final SimpleDraweeView sdvTextAudioVideoBg;

  @NonNull
  public final SimpleDraweeView sdvTextAudioVideoEditAlbum;

  @NonNull
  public final Space space;

  @NonNull
  public final TitleToolBar tbTextAudioVideo;

  @NonNull
  public final TextView tvTextAudioVideoEditChangeBg;

  @NonNull
  public final TextView tvTextAudioVideoEditVol;

  @NonNull
  public final TextView tvWrite;

  /**
   * Holds the last value passed to setMusicModel. getMusicModel returns it as is, so it is null
   * until a model is set or after null is set.
   */
  @Bindable
  protected MusicModel mMusicModel;

  /**
   * Holds the last value passed to setClickListener. It may be null, in which case the subclass
   * detaches the click handlers on its next rebind.
   */
  @Bindable
  protected TextAudioVideoEditListener mClickListener;

  /**
   * Takes views that the caller has already located, in a fixed parameter order. A subclass must
   * pass each view in its matching slot, because three of the parameters share the TextView type
   * and a swap among them would still compile.
   */
  protected ActivityTextAudioVideoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DoubleBarVisualizer bvMusic, EditText etTitle, ImageView ivNextStep,
      LinearLayout llChangeMusic, View loading, SimpleDraweeView sdvTextAudioVideoBg,
      SimpleDraweeView sdvTextAudioVideoEditAlbum, Space space, TitleToolBar tbTextAudioVideo,
      TextView tvTextAudioVideoEditChangeBg, TextView tvTextAudioVideoEditVol, TextView tvWrite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvMusic = bvMusic;
    this.etTitle = etTitle;
    this.ivNextStep = ivNextStep;
    this.llChangeMusic = llChangeMusic;
    this.loading = loading;
    this.sdvTextAudioVideoBg = sdvTextAudioVideoBg;
    this.sdvTextAudioVideoEditAlbum = sdvTextAudioVideoEditAlbum;
    this.space = space;
    this.tbTextAudioVideo = tbTextAudioVideo;
    this.tvTextAudioVideoEditChangeBg = tvTextAudioVideoEditChangeBg;
    this.tvTextAudioVideoEditVol = tvTextAudioVideoEditVol;
    this.tvWrite = tvWrite;
  }

  /**
   * Declared abstract so that the implementing class can mark which input changed before it
   * schedules a rebind. getMusicModel only reads the stored field.
   */
  public abstract void setMusicModel(@Nullable MusicModel musicModel);

  @Nullable
  public MusicModel getMusicModel() {
    return mMusicModel;
  }

  public abstract void setClickListener(@Nullable TextAudioVideoEditListener clickListener);

  @Nullable
  public TextAudioVideoEditListener getClickListener() {
    return mClickListener;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so most
   * callers never supply a component.
   */
  @NonNull
  public static ActivityTextAudioVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_text_audio_video_edit through inflateInternal, which also builds
   * the binding over the new views. The component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityTextAudioVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextAudioVideoEditBinding>inflateInternal(inflater, R.layout.activity_text_audio_video_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and no attachment, through the two-argument overload below.
   */
  @NonNull
  public static ActivityTextAudioVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextAudioVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextAudioVideoEditBinding>inflateInternal(inflater, R.layout.activity_text_audio_video_edit, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  public static ActivityTextAudioVideoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from activity_text_audio_video_edit.
   */
  @Deprecated
  public static ActivityTextAudioVideoEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTextAudioVideoEditBinding)bind(component, view, R.layout.activity_text_audio_video_edit);
  }
}
