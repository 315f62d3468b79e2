/*
 * Declares the view references and three bindable values for the left-aligned video comment chat
 * row. It also provides static inflate and bind entry points for
 * R.layout.item_chat_video_comment_left. It takes the same inputs as the turntable rows: a
 * MessageCard, a contact portrait and a latest-time string, and its getters return them as stored.
 * The constructor just keeps the views passed in by the subclass that maps the layout. The
 * factories without a component use DataBindingUtil's default component.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/**
 * Besides the shared time and avatar views, it holds a comment text, a video cover image, reply
 * and hint texts, and a DashLineView divider with its spacer.
 */
public abstract class ItemChatVideoCommentLeftBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout flTimeContainer;
    @NonNull
    public final ImageView ivAvatarWidget;
    @NonNull
    public final TextView msgContent;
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
    public final TextView tvTime;
    @NonNull
    public final SimpleDraweeView userGuard;
    @NonNull
    public final SimpleDraweeView userPortrait;
    @NonNull
    public final DashLineView vDivider;
    /**
     * These are the bindable inputs written by the subclass setters. The getters below return them
     * exactly as last set.
     */
    @Bindable
    protected MessageCard mMessageModel;
    @Bindable
    protected String mContactPortrait;
    @Bindable
    protected String mLastestTime;
    /**
     * _localFieldCount is the number of observable fields watched. The twelve views arrive already
     * cast from the subclass's mapped layout.
     */
    protected ItemChatVideoCommentLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flTimeContainer
        , ImageView ivAvatarWidget
        , TextView msgContent
        , SimpleDraweeView sdvVideoCover
        , Space space
        , Space spaceDivider
        , TextView tvCommentHint
        , TextView tvCommentReply
        , TextView tvTime
        , SimpleDraweeView userGuard
        , SimpleDraweeView userPortrait
        , DashLineView vDivider
    ) {
        // The base class must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flTimeContainer = flTimeContainer;
        this.ivAvatarWidget = ivAvatarWidget;
        this.msgContent = msgContent;
        this.sdvVideoCover = sdvVideoCover;
        this.space = space;
        this.spaceDivider = spaceDivider;
        this.tvCommentHint = tvCommentHint;
        this.tvCommentReply = tvCommentReply;
        this.tvTime = tvTime;
        this.userGuard = userGuard;
        this.userPortrait = userPortrait;
        this.vDivider = vDivider;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind, so the views update
     * only on the next bind pass.
     */
    public abstract void setMessageModel(@Nullable MessageCard messageModel);
    public abstract void setContactPortrait(@Nullable String contactPortrait);
    public abstract void setLastestTime(@Nullable String lastestTime);
    @Nullable
    public MessageCard getMessageModel() {
        return mMessageModel;
    }
    @Nullable
    public String getContactPortrait() {
        return mContactPortrait;
    }
    @Nullable
    public String getLastestTime() {
        return mLastestTime;
    }
    @NonNull
    public static ItemChatVideoCommentLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new row is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatVideoCommentLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for its layout id.
        return ViewDataBinding.<ItemChatVideoCommentLeftBinding>inflateInternal(inflater, R.layout.item_chat_video_comment_left, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatVideoCommentLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatVideoCommentLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row gets no container layout parameters.
        return ViewDataBinding.<ItemChatVideoCommentLeftBinding>inflateInternal(inflater, R.layout.item_chat_video_comment_left, null, false, component);
    }
    @NonNull
    public static ItemChatVideoCommentLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatVideoCommentLeftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_chat_video_comment_left,
        // because the layout id selects the binding class.
        return (ItemChatVideoCommentLeftBinding)bind(component, view, R.layout.item_chat_video_comment_left);
    }
}
