/*
 * Declares the binding surface for the item_chat_game_answer_right layout. It holds the same three
 * bindable values, a portrait string, a latest-time string and a MessageCard. Its public view
 * references include a content container, a progress bar and a failure text. The setters are
 * abstract and the getters return the stored field unchanged. The implementing class turns a new
 * value into a dirty bit and a scheduled rebind. All inflate and bind factories reach
 * ViewDataBinding with this layout, falling back to DataBindingUtil's default component.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.MessageCard;

public abstract class ItemChatGameAnswerRightBinding extends ViewDataBinding {

    /**
     * Set only through the implementing setter; the getter returns it as stored.
     */
    @Bindable
    protected String mContactPortrait;

    @Bindable
    protected String mLastestTime;

    @Bindable
    protected MessageCard mMessageModel;

    /**
     * Held for callers only; the binding pass itself never writes to this container.
     */
    public final LinearLayout contentContainer;

    public final FrameLayout flTimeContainer;

    public final ImageView ivAvatarWidget;

    public final TextView msgContent;

    /**
     * Its visibility is recomputed from the message's send state on each pass that touches the
     * model.
     */
    public final ProgressBar pbLoading;

    public final Space space;

    /**
     * Shown or hidden by the same send-state check as pbLoading, but for a different state value.
     */
    public final TextView tvFail;

    public final TextView tvTime;

    public final com.facebook.drawee.view.SimpleDraweeView userGuard;

    public final com.facebook.drawee.view.SimpleDraweeView userPortrait;

    /**
     * Views arrive in the order the implementing class reads them from its slot array and are
     * stored once.
     */
    protected ItemChatGameAnswerRightBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout contentContainer, FrameLayout flTimeContainer,
        ImageView ivAvatarWidget, TextView msgContent, ProgressBar pbLoading, Space space,
        TextView tvFail, TextView tvTime, com.facebook.drawee.view.SimpleDraweeView userGuard,
        com.facebook.drawee.view.SimpleDraweeView userPortrait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.flTimeContainer = flTimeContainer;
        this.ivAvatarWidget = ivAvatarWidget;
        this.msgContent = msgContent;
        this.pbLoading = pbLoading;
        this.space = space;
        this.tvFail = tvFail;
        this.tvTime = tvTime;
        this.userGuard = userGuard;
        this.userPortrait = userPortrait;
    }

    /**
     * Setting the model also drives pbLoading and tvFail, not just the message text.
     */
    public abstract void setMessageModel(@Nullable MessageCard messageModel);

    @Nullable
    public MessageCard getMessageModel() {
        return mMessageModel;
    }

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

    /**
     * Delegates with the default component; attachToRoot true adds the row to root.
     */
    @NonNull
    public static ItemChatGameAnswerRightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatGameAnswerRightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemChatGameAnswerRightBinding>inflateInternal(inflater, R.layout.item_chat_game_answer_right, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatGameAnswerRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatGameAnswerRightBinding inflate(@NonNull LayoutInflater inflater,
        Object bindingComponent) {
        // Inflates with no parent, so the row is not attached and gets no parent layout params.
        return ViewDataBinding.<ItemChatGameAnswerRightBinding>inflateInternal(inflater, R.layout.item_chat_game_answer_right, null, false, bindingComponent);
    }

    @NonNull
    public static ItemChatGameAnswerRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatGameAnswerRightBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast holds only for a view inflated from item_chat_game_answer_right.
        return (ItemChatGameAnswerRightBinding)bind(bindingComponent, view, R.layout.item_chat_game_answer_right);
    }
}
