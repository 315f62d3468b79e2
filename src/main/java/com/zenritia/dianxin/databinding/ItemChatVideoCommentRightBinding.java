/*
 * Declares the typed view handles and the three bindable values for the right-side video comment
 * chat item, plus the static entry points that build a binding from its layout. inflate and bind
 * resolve through ViewDataBinding to the concrete subclass for
 * R.layout.item_chat_video_comment_right. That subclass implements the abstract setters and fills
 * these fields from its mapped view array. Callers reach views through the public final fields and
 * data through the getters; writes go through the setters so the subclass can mark each value
 * dirty.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.DashLineView;
import com.zenritia.dianxin.model.MessageCard;

public abstract class ItemChatVideoCommentRightBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTimeContainer;

  @NonNull
  public final ImageView ivAvatarWidget;

  @NonNull
  public final TextView msgContent;

  /**
   * pbLoading and tvFail have their visibility driven by the subclass from the message's send
   * state, not set from text.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SimpleDraweeView sdvVideoCover;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceDivider;

  @NonNull
  public final TextView tvCommentHint;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SimpleDraweeView userGuard;

  @NonNull
  public final SimpleDraweeView userPortrait;

  @NonNull
  public final DashLineView vDivider;

  @Bindable
  protected String mContactPortrait;

  @Bindable
  protected String mLastestTime;

  @Bindable
  protected MessageCard mMessageModel;

  /**
   * Stores every view parameter without a null check. The subclass passes the views in this
   * alphabetical parameter order, not in layout slot order, so a new view must go in at the
   * matching position on both sides.
   */
  protected ItemChatVideoCommentRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTimeContainer, ImageView ivAvatarWidget, TextView msgContent,
      ProgressBar pbLoading, SimpleDraweeView sdvVideoCover, Space space, Space spaceDivider,
      TextView tvCommentHint, TextView tvCommentReply, TextView tvFail, TextView tvTime,
      SimpleDraweeView userGuard, SimpleDraweeView userPortrait, DashLineView vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTimeContainer = flTimeContainer;
    this.ivAvatarWidget = ivAvatarWidget;
    this.msgContent = msgContent;
    this.pbLoading = pbLoading;
    this.sdvVideoCover = sdvVideoCover;
    this.space = space;
    this.spaceDivider = spaceDivider;
    this.tvCommentHint = tvCommentHint;
    this.tvCommentReply = tvCommentReply;
    this.tvFail = tvFail;
    this.tvTime = tvTime;
    this.userGuard = userGuard;
    this.userPortrait = userPortrait;
    this.vDivider = vDivider;
  }

  /**
   * Implemented in the subclass, which also sets the dirty bit and schedules a rebind; assigning
   * mContactPortrait directly would skip both, and the views would keep their old content.
   */
  public abstract void setContactPortrait(@Nullable String contactPortrait);

  @Nullable
  public String getContactPortrait() {
    return mContactPortrait;
  }

  public abstract void setLastestTime(@Nullable String lastestTime);

  @Nullable
  public String getLastestTime() {
    return mLastestTime;
  }

  public abstract void setMessageModel(@Nullable MessageCard messageModel);

  @Nullable
  public MessageCard getMessageModel() {
    return mMessageModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ItemChatVideoCommentRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemChatVideoCommentRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the cast to this
    // type follows from the fixed layout id.
    return ViewDataBinding.<ItemChatVideoCommentRightBinding>inflateInternal(inflater, R.layout.item_chat_video_comment_right, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemChatVideoCommentRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemChatVideoCommentRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatVideoCommentRightBinding>inflateInternal(inflater, R.layout.item_chat_video_comment_right, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_chat_video_comment_right, using the default component.
   */
  @NonNull
  public static ItemChatVideoCommentRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemChatVideoCommentRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id, then casts the result to this type.
    return (ItemChatVideoCommentRightBinding)bind(component, view, R.layout.item_chat_video_comment_right);
  }
}
