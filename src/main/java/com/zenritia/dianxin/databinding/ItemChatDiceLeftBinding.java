/*
 * Declares the typed view fields and bindable inputs for the left-side dice chat row, plus static
 * entry points that inflate or bind the item_chat_dice_left layout. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * hand off to ViewDataBinding. The concrete subclass supplies the setters and fills the view
 * fields through the protected constructor. The getters return the last stored inputs, which may
 * be null.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public abstract class ItemChatDiceLeftBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flTimeContainer;
    @NonNull
    public final android.widget.ImageView ivAvatarWidget;
    @NonNull
    public final android.widget.ImageView msgContent;
    @NonNull
    public final android.widget.Space space;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView userGuard;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView userPortrait;
    /**
     * The subclass reads these inputs when it rebinds. Each stays null until a setter stores a
     * value.
     */
    @Bindable
    protected com.zenritia.dianxin.model.MessageCard mMessageModel;
    @Bindable
    protected String mContactPortrait;
    @Bindable
    protected String mLastestTime;
    /**
     * Only a subclass can call this. It passes the views it found in the inflated layout, which
     * the field annotations declare non-null; _localFieldCount is the number of observable fields
     * the subclass tracks.
     */
    protected ItemChatDiceLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flTimeContainer
        , android.widget.ImageView ivAvatarWidget
        , android.widget.ImageView msgContent
        , android.widget.Space space
        , android.widget.TextView tvTime
        , com.facebook.drawee.view.SimpleDraweeView userGuard
        , com.facebook.drawee.view.SimpleDraweeView userPortrait
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTimeContainer = flTimeContainer;
        this.ivAvatarWidget = ivAvatarWidget;
        this.msgContent = msgContent;
        this.space = space;
        this.tvTime = tvTime;
        this.userGuard = userGuard;
        this.userPortrait = userPortrait;
    }
    public abstract void setMessageModel(@Nullable com.zenritia.dianxin.model.MessageCard MessageModel);
    @Nullable
    public com.zenritia.dianxin.model.MessageCard getMessageModel() {
        return mMessageModel;
    }
    public abstract void setContactPortrait(@Nullable String ContactPortrait);
    @Nullable
    public String getContactPortrait() {
        return mContactPortrait;
    }
    public abstract void setLastestTime(@Nullable String LastestTime);
    @Nullable
    public String getLastestTime() {
        return mLastestTime;
    }
    @NonNull
    public static ItemChatDiceLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the row is added to
        // root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatDiceLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemChatDiceLeftBinding>inflateInternal(inflater, R.layout.item_chat_dice_left, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatDiceLeftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Has no parent, so the inflated row gets no layout parameters until it is added to a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatDiceLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the row is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<ItemChatDiceLeftBinding>inflateInternal(inflater, R.layout.item_chat_dice_left, null, false, component);
    }
    @NonNull
    public static ItemChatDiceLeftBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatDiceLeftBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on view being the root of an item_chat_dice_left layout, since bind
        // looks up the binding class by that layout id.
        return (ItemChatDiceLeftBinding)bind(component, view, R.layout.item_chat_dice_left);
    }
}
