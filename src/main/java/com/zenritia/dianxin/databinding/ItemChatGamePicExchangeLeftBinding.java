/*
 * Declares the binding surface for the item_chat_game_pic_exchange_left layout. It holds the same
 * three bindable values, a portrait string, a latest-time string and a MessageCard. Its view
 * references include a SimpleDraweeView in the message-content slot rather than a text view. The
 * setters are abstract, for an implementing class to provide, and the getters only return the
 * protected field. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout, using DataBindingUtil's default component unless one is passed.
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

public abstract class ItemChatGamePicExchangeLeftBinding extends ViewDataBinding {

    /**
     * Protected so an implementing setter can store it; read back unchanged by getContactPortrait.
     */
    @Bindable
    protected String mContactPortrait;

    @Bindable
    protected String mLastestTime;

    @Bindable
    protected MessageCard mMessageModel;

    /**
     * All view references are final and assigned once, in the constructor.
     */
    public final FrameLayout flTimeContainer;

    public final ImageView ivAvatarWidget;

    /**
     * An image view here, so code shared with the text-based rows cannot treat msgContent as a
     * TextView.
     */
    public final com.facebook.drawee.view.SimpleDraweeView msgContent;

    public final Space space;

    public final TextView tvTime;

    public final com.facebook.drawee.view.SimpleDraweeView userGuard;

    public final com.facebook.drawee.view.SimpleDraweeView userPortrait;

    /**
     * Stores exactly the views it is given; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemChatGamePicExchangeLeftBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout flTimeContainer, ImageView ivAvatarWidget,
        com.facebook.drawee.view.SimpleDraweeView msgContent, Space space, TextView tvTime,
        com.facebook.drawee.view.SimpleDraweeView userGuard,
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
     * Abstract: storing the card and refreshing the views is left to the implementing class.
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
     * With attachToRoot true the row is added to root, as with LayoutInflater.
     */
    @NonNull
    public static ItemChatGamePicExchangeLeftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatGamePicExchangeLeftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Both deprecated overloads take the component as Object and pass it to inflateInternal
        // unchanged.
        return ViewDataBinding.<ItemChatGamePicExchangeLeftBinding>inflateInternal(inflater, R.layout.item_chat_game_pic_exchange_left, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatGamePicExchangeLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatGamePicExchangeLeftBinding inflate(@NonNull LayoutInflater inflater,
        Object bindingComponent) {
        // No parent, so the row is not attached and gets no parent layout params.
        return ViewDataBinding.<ItemChatGamePicExchangeLeftBinding>inflateInternal(inflater, R.layout.item_chat_game_pic_exchange_left, null, false, bindingComponent);
    }

    @NonNull
    public static ItemChatGamePicExchangeLeftBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatGamePicExchangeLeftBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast holds only for a view inflated from item_chat_game_pic_exchange_left.
        return (ItemChatGamePicExchangeLeftBinding)bind(bindingComponent, view, R.layout.item_chat_game_pic_exchange_left);
    }
}
