/*
 * Exposes the views of the fragment_text_audio_video layout as typed final fields, together with a
 * bindable click-listener variable that the layout's expressions can read. The views include audio
 * record, delete and submit buttons, a recording animation, a record progress bar, a background
 * image, a toolbar, topic views and a duration label. An instance is created through the static
 * inflate or bind overloads, which pass this layout's resource id and, where none is given, the
 * default component to the data binding library. The listener is set through setClickListener
 * after the binding exists and read back through getClickListener.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.common.widget.TopicView;
import com.zenritia.dianxin.ui.listener.TextAudioVideoListener;
import com.zenritia.txvideo.videorecord.RecordProgressView;

public abstract class FragmentTextAudioVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudioDelete;

  @NonNull
  public final ImageView ivAudioRecord;

  @NonNull
  public final ImageView ivAudioSubmit;

  @NonNull
  public final LottieAnimationView lavAudioRecording;

  @NonNull
  public final RecordProgressView rpvRecordProgress;

  @NonNull
  public final SimpleDraweeView sdvAudioVideoBg;

  /**
   * Typed as plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TitleToolBar tbAudioVideo;

  @NonNull
  public final TopicView topicView;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvTopic;

  @Bindable
  protected TextAudioVideoListener mClickListener;

  /**
   * A subclass passes each view already found in the inflated tree, in this parameter order.
   */
  protected FragmentTextAudioVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAudioDelete, ImageView ivAudioRecord,
      ImageView ivAudioSubmit, LottieAnimationView lavAudioRecording,
      RecordProgressView rpvRecordProgress, SimpleDraweeView sdvAudioVideoBg, View statusView,
      TitleToolBar tbAudioVideo, TopicView topicView, TextView tvAudioDuration, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudioDelete = ivAudioDelete;
    this.ivAudioRecord = ivAudioRecord;
    this.ivAudioSubmit = ivAudioSubmit;
    this.lavAudioRecording = lavAudioRecording;
    this.rpvRecordProgress = rpvRecordProgress;
    this.sdvAudioVideoBg = sdvAudioVideoBg;
    this.statusView = statusView;
    this.tbAudioVideo = tbAudioVideo;
    this.topicView = topicView;
    this.tvAudioDuration = tvAudioDuration;
    this.tvTopic = tvTopic;
  }

  /**
   * Abstract here, so the subclass decides how a new listener reaches the views; getClickListener
   * reads mClickListener directly.
   */
  public abstract void setClickListener(@Nullable TextAudioVideoListener clickListener);

  @Nullable
  public TextAudioVideoListener getClickListener() {
    // Returns null when no listener has been stored.
    return mClickListener;
  }

  @NonNull
  public static FragmentTextAudioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root at once; false uses root only for layout
    // parameters and leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTextAudioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTextAudioVideoBinding>inflateInternal(inflater, R.layout.fragment_text_audio_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextAudioVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTextAudioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentTextAudioVideoBinding>inflateInternal(inflater, R.layout.fragment_text_audio_video, null, false, component);
  }

  public static FragmentTextAudioVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTextAudioVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a fragment_text_audio_video layout; the library picks the binding
    // class from the layout id, and the cast narrows the result to this type.
    return (FragmentTextAudioVideoBinding)bind(component, view, R.layout.fragment_text_audio_video);
  }
}
