/*
 * Declares the typed holder for the item_chat_photo_txt_topic layout. It has eight public final
 * view references, set once in the constructor, and four bindable inputs: a MessageCard, a
 * latest-time string, a contact avatar URL and a user name. Each input has a getter here and an
 * abstract setter that a concrete subclass implements to store the value and schedule view
 * updates. The static inflate and bind overloads build an instance from the layout resource or
 * from an existing view. The non-deprecated overloads fill in DataBindingUtil's default component
 * and delegate to the ones that take a component.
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

public abstract class ItemChatPhotoTxtTopicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopicContent;

  @NonNull
  public final SimpleDraweeView sdvPhotoTxtPortrait;

  @NonNull
  public final SimpleDraweeView sdvTopicCover;

  @NonNull
  public final TextView tvGoRecord;

  @NonNull
  public final TextView tvPhotoTxtName;

  @NonNull
  public final TextView tvPhotoTxtTimestamp;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Each bindable field is written only through its subclass setter and returned unchanged by its
   * getter, null included.
   */
  @Bindable
  protected MessageCard mMessageModel;

  @Bindable
  protected String mLatestTime;

  @Bindable
  protected String mContactAvatar;

  @Bindable
  protected String mUserName;

  /**
   * The views are already located and cast by the subclass; the base constructor only needs the
   * component, the root and the observable field count.
   */
  protected ItemChatPhotoTxtTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopicContent, SimpleDraweeView sdvPhotoTxtPortrait,
      SimpleDraweeView sdvTopicCover, TextView tvGoRecord, TextView tvPhotoTxtName,
      TextView tvPhotoTxtTimestamp, TextView tvTopicContent, TextView tvTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopicContent = clTopicContent;
    this.sdvPhotoTxtPortrait = sdvPhotoTxtPortrait;
    this.sdvTopicCover = sdvTopicCover;
    this.tvGoRecord = tvGoRecord;
    this.tvPhotoTxtName = tvPhotoTxtName;
    this.tvPhotoTxtTimestamp = tvPhotoTxtTimestamp;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicTitle = tvTopicTitle;
  }

  public abstract void setMessageModel(@Nullable MessageCard MessageModel);

  @Nullable
  public MessageCard getMessageModel() {
    return mMessageModel;
  }

  /**
   * Implementations must store the value and mark it dirty, so that the next binding pass redraws
   * what depends on it.
   */
  public abstract void setLatestTime(@Nullable String LatestTime);

  @Nullable
  public String getLatestTime() {
    return mLatestTime;
  }

  public abstract void setContactAvatar(@Nullable String ContactAvatar);

  @Nullable
  public String getContactAvatar() {
    return mContactAvatar;
  }

  public abstract void setUserName(@Nullable String UserName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; root also supplies the
   * layout parameters.
   */
  @NonNull
  public static ItemChatPhotoTxtTopicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatPhotoTxtTopicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatPhotoTxtTopicBinding>inflateInternal(inflater, R.layout.item_chat_photo_txt_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatPhotoTxtTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated view stays detached.
   */
  @NonNull
  @Deprecated
  public static ItemChatPhotoTxtTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatPhotoTxtTopicBinding>inflateInternal(inflater, R.layout.item_chat_photo_txt_topic, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_chat_photo_txt_topic instead of inflating a
   * new one.
   */
  @NonNull
  public static ItemChatPhotoTxtTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatPhotoTxtTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChatPhotoTxtTopicBinding)bind(component, view, R.layout.item_chat_photo_txt_topic);
  }
}
