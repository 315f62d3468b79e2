/*
 * Defines the abstract binding type for the fragment_text_video layout. It holds final references
 * to eight of the layout's views and two bindable variables, a text-empty flag and a
 * TextVideoListener. Their setters are abstract, so a generated subclass decides how a change
 * reaches the views, while the getters only read the stored fields. Each static inflate and bind
 * overload passes the default binding component, or the one supplied, to the ViewDataBinding
 * helpers together with the layout id.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.ui.listener.TextVideoListener;

public abstract class FragmentTextVideoBinding extends androidx.databinding.ViewDataBinding {
  /**
   * These protected fields back the two bindable variables. A subclass setter writes them and the
   * public getters return them as they are.
   */
  @Bindable
  protected boolean mIsTextEmpty;

  @Bindable
  protected TextVideoListener mClickListener;

  @NonNull
  public final EditText etTextVideo;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final View loading;

  @NonNull
  public final SimpleDraweeView sdvTextVideoBg;

  @NonNull
  public final View statusView;

  @NonNull
  public final TitleToolBar tbTextVideo;

  @NonNull
  public final TextView tvChangeBg;

  @NonNull
  public final TextView tvPickDemo;

  /**
   * Assigns each view reference once. The views are final and marked non-null, so callers can use
   * them without a null check for the life of the binding.
   */
  protected FragmentTextVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTextVideo, ImageView ivPublish, View loading, SimpleDraweeView sdvTextVideoBg,
      View statusView, TitleToolBar tbTextVideo, TextView tvChangeBg, TextView tvPickDemo) {
    // _localFieldCount tells the base class how many observable fields the subclass will track for
    // change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.etTextVideo = etTextVideo;
    this.ivPublish = ivPublish;
    this.loading = loading;
    this.sdvTextVideoBg = sdvTextVideoBg;
    this.statusView = statusView;
    this.tbTextVideo = tbTextVideo;
    this.tvChangeBg = tvChangeBg;
    this.tvPickDemo = tvPickDemo;
  }

  /**
   * Abstract, so whether setting this flag refreshes the views depends entirely on the concrete
   * subclass.
   */
  public abstract void setIsTextEmpty(boolean isTextEmpty);

  public boolean getIsTextEmpty() {
    return mIsTextEmpty;
  }

  public abstract void setClickListener(TextVideoListener clickListener);

  public TextVideoListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentTextVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The resulting view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_text_video, root, attachToRoot). 
   */
  @NonNull
  @Deprecated
  public static FragmentTextVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTextVideoBinding>inflateInternal(inflater, R.layout.fragment_text_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, matching the five-argument form with a null
    // root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_text_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTextVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTextVideoBinding>inflateInternal(inflater, R.layout.fragment_text_video, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_text_video, rather than inflating a new
   * one, using the default component.
   */
  public static FragmentTextVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTextVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTextVideoBinding)bind(component, view, R.layout.fragment_text_video);
  }
}
