/*
 * Declares the typed holder for the item_chat_photo_txt layout. It has seven public final view
 * references, assigned once by the constructor, and one bindable MessageCard whose setter a
 * concrete subclass must provide. The static inflate and bind overloads create an instance either
 * by inflating the layout or by wrapping a view that already exists. The non-deprecated overloads
 * fill in DataBindingUtil's default component and delegate to the deprecated ones, which take the
 * component explicitly.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.MessageCard;

public abstract class ItemChatPhotoTxtBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhotoContent;

  @NonNull
  public final SimpleDraweeView sdvPhotoTxtCover;

  @NonNull
  public final SimpleDraweeView sdvPhotoTxtPortrait;

  @NonNull
  public final TextView tvPhotoTxtContent;

  @NonNull
  public final TextView tvPhotoTxtName;

  @NonNull
  public final TextView tvPhotoTxtTimestamp;

  @NonNull
  public final TextView tvPhotoTxtTitle;

  /**
   * Written only by the subclass's setMessageModel and returned unchanged by getMessageModel.
   */
  @Bindable
  protected MessageCard mMessageModel;

  /**
   * The views arrive already located and cast by the subclass. _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected ItemChatPhotoTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhotoContent, SimpleDraweeView sdvPhotoTxtCover,
      SimpleDraweeView sdvPhotoTxtPortrait, TextView tvPhotoTxtContent, TextView tvPhotoTxtName,
      TextView tvPhotoTxtTimestamp, TextView tvPhotoTxtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhotoContent = clPhotoContent;
    this.sdvPhotoTxtCover = sdvPhotoTxtCover;
    this.sdvPhotoTxtPortrait = sdvPhotoTxtPortrait;
    this.tvPhotoTxtContent = tvPhotoTxtContent;
    this.tvPhotoTxtName = tvPhotoTxtName;
    this.tvPhotoTxtTimestamp = tvPhotoTxtTimestamp;
    this.tvPhotoTxtTitle = tvPhotoTxtTitle;
  }

  public abstract void setMessageModel(@Nullable MessageCard MessageModel);

  @Nullable
  public MessageCard getMessageModel() {
    return mMessageModel;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root. Root is still passed either
   * way, so its layout parameters can apply.
   */
  @NonNull
  public static ItemChatPhotoTxtBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatPhotoTxtBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatPhotoTxtBinding>inflateInternal(inflater, R.layout.item_chat_photo_txt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemChatPhotoTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatPhotoTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatPhotoTxtBinding>inflateInternal(inflater, R.layout.item_chat_photo_txt, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_chat_photo_txt instead of inflating a new
   * one.
   */
  @NonNull
  public static ItemChatPhotoTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatPhotoTxtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatPhotoTxtBinding)bind(component, view, R.layout.item_chat_photo_txt);
  }
}
