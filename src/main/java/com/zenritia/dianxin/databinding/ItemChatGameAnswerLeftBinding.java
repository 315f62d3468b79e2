/*
 * Declares the binding surface for the item_chat_game_answer_left layout. It holds three bindable
 * values: a contact portrait string, a latest-time string and a MessageCard. It also holds public
 * references to the layout's views. The setters are abstract; the implementing class stores the
 * value, marks it dirty and schedules a rebind, while the getters here only return the stored
 * field. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that
 * layout, and uses DataBindingUtil's default component when none is passed.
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

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.MessageCard;

public abstract class ItemChatGameAnswerLeftBinding extends ViewDataBinding {

    /**
     * Written only by the implementing setter and returned unchanged by getContactPortrait.
     */
    @Bindable
    protected String mContactPortrait;

    @Bindable
    protected String mLastestTime;

    @Bindable
    protected MessageCard mMessageModel;

    /**
     * Each view reference is final and set once by the constructor from the views the implementing
     * class located in the inflated layout.
     */
    public final FrameLayout flTimeContainer;

    public final ImageView ivAvatarWidget;

    public final TextView msgContent;

    public final Space space;

    public final TextView tvTime;

    public final com.facebook.drawee.view.SimpleDraweeView userGuard;

    public final com.facebook.drawee.view.SimpleDraweeView userPortrait;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementing class passes 0.
     */
    protected ItemChatGameAnswerLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flTimeContainer, ImageView ivAvatarWidget, TextView msgContent, Space space,
        TextView tvTime, com.facebook.drawee.view.SimpleDraweeView userGuard,
        com.facebook.drawee.view.SimpleDraweeView userPortrait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTimeContainer = flTimeContainer;
        this.ivAvatarWidget = ivAvatarWidget;
        this.msgContent = msgContent;
        this.space = space;
        this.tvTime = tvTime;
        this.userGuard = userGuard;
        this.userPortrait = userPortrait;
    }

    /**
     * The view is not updated by the call itself, only by the binding pass it schedules.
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
     * With attachToRoot true the inflated row is added to root, as with LayoutInflater.
     */
    @NonNull
    public static ItemChatGameAnswerLeftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatGameAnswerLeftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Passing an Object component keeps the overload callable without a DataBindingComponent
        // type.
        return ViewDataBinding.<ItemChatGameAnswerLeftBinding>inflateInternal(inflater, R.layout.item_chat_game_answer_left, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatGameAnswerLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatGameAnswerLeftBinding inflate(@NonNull LayoutInflater inflater,
        Object bindingComponent) {
        // No parent is given, so the row is neither attached nor given layout params from a
        // parent.
        return ViewDataBinding.<ItemChatGameAnswerLeftBinding>inflateInternal(inflater, R.layout.item_chat_game_answer_left, null, false, bindingComponent);
    }

    @NonNull
    public static ItemChatGameAnswerLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatGameAnswerLeftBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast holds only if the view was inflated from item_chat_game_answer_left.
        return (ItemChatGameAnswerLeftBinding)bind(bindingComponent, view, R.layout.item_chat_game_answer_left);
    }
}
