/*
 * Declares the views and two variables of the fragment_video_record layout: sixteen final view
 * references, a VideoRecordViewModel and a VideoRecordClickListener. The views arrive once,
 * through the constructor. The variables live in protected @Bindable fields that subclasses fill
 * through the abstract setters; the public getters only return them. The static inflate and bind
 * overloads all route to ViewDataBinding with R.layout.fragment_video_record, substituting
 * DataBindingUtil's default component when none is given.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.common.widget.TopicView;
import com.zenritia.dianxin.ui.listener.VideoRecordClickListener;
import com.zenritia.dianxin.viewmodel.VideoRecordViewModel;
import com.zenritia.txvideo.videorecord.RecordProgressView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class FragmentVideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOperations;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSaveRecord;

  @NonNull
  public final LottieAnimationView lavRecording;

  @NonNull
  public final RecordProgressView rpvRecordProgress;

  @NonNull
  public final View statusView;

  @NonNull
  public final TitleToolBar tbVideoRecord;

  @NonNull
  public final TopicView topicView;

  @NonNull
  public final TextView tvBeauty;

  @NonNull
  public final TextView tvDaoju;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUploadPic;

  @NonNull
  public final TextView tvUploadVideo;

  @NonNull
  public final TXCloudVideoView videoView;

  @Bindable
  protected VideoRecordViewModel mRecordViewModel;

  @Bindable
  protected VideoRecordClickListener mClickListener;

  /**
   * All sixteen views are matched by position and type, so callers must pass them in exactly this
   * order. A swap between two views of the same type, such as two TextViews, would compile but
   * wire the wrong view.
   */
  protected FragmentVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOperations, ImageView ivDelete, ImageView ivRecord,
      ImageView ivSaveRecord, LottieAnimationView lavRecording,
      RecordProgressView rpvRecordProgress, View statusView, TitleToolBar tbVideoRecord,
      TopicView topicView, TextView tvBeauty, TextView tvDaoju, TextView tvRotate, TextView tvTopic,
      TextView tvUploadPic, TextView tvUploadVideo, TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOperations = clOperations;
    this.ivDelete = ivDelete;
    this.ivRecord = ivRecord;
    this.ivSaveRecord = ivSaveRecord;
    this.lavRecording = lavRecording;
    this.rpvRecordProgress = rpvRecordProgress;
    this.statusView = statusView;
    this.tbVideoRecord = tbVideoRecord;
    this.topicView = topicView;
    this.tvBeauty = tvBeauty;
    this.tvDaoju = tvDaoju;
    this.tvRotate = tvRotate;
    this.tvTopic = tvTopic;
    this.tvUploadPic = tvUploadPic;
    this.tvUploadVideo = tvUploadVideo;
    this.videoView = videoView;
  }

  /**
   * The concrete binding defines how the model is stored and applied. Null is accepted, as the
   * annotation allows.
   */
  public abstract void setRecordViewModel(@Nullable VideoRecordViewModel recordViewModel);

  /**
   * Returns the field as it stands, so it is null before any model is set.
   */
  @Nullable
  public VideoRecordViewModel getRecordViewModel() {
    return mRecordViewModel;
  }

  /**
   * Accepts null, for example to detach the listener.
   */
  public abstract void setClickListener(@Nullable VideoRecordClickListener clickListener);

  @Nullable
  public VideoRecordClickListener getClickListener() {
    // Returns whatever listener was last stored, or null.
    return mClickListener;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoRecordBinding>inflateInternal(inflater, R.layout.fragment_video_record, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, using the default component.
   */
  @NonNull
  public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoRecordBinding>inflateInternal(inflater, R.layout.fragment_video_record, null, false, component);
  }

  /**
   * Binds an already inflated fragment_video_record view, using the default component.
   */
  public static FragmentVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup runs under this layout id and returns a general binding, which is cast to this
    // type.
    return (FragmentVideoRecordBinding)bind(component, view, R.layout.fragment_video_record);
  }
}
