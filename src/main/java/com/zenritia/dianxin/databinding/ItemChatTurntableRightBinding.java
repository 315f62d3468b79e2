/*
 * Declares the view references and bindable values for the right-aligned turntable chat row. It
 * also provides the static entry points that inflate or bind its layout. The constructor only
 * stores the views it is handed; the concrete subclass picks them out of the inflated layout, and
 * its setters trigger rebinds. The inflate and bind overloads without a component use
 * DataBindingUtil's default component and defer to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_chat_turntable_right.
 */
package com.zenritia.dianxin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenritia.dianxin.R;

/**
 * Compared with the left row, it also holds a ProgressBar, a failure text and a game request text;
 * the implementation toggles the first two from the card's send state.
 */
public abstract class ItemChatTurntableRightBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flTimeContainer;
    @NonNull
    public final android.widget.ImageView ivAvatarWidget;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView msgBg;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView msgGift;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final android.widget.Space space;
    @NonNull
    public final android.widget.Space spaceChain;
    @NonNull
    public final android.widget.Space spaceLeft;
    @NonNull
    public final android.widget.TextView tvFail;
    @NonNull
    public final android.widget.TextView tvGameName;
    @NonNull
    public final android.widget.TextView tvGameRequest;
    @NonNull
    public final android.widget.TextView tvSendGiftTitle;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView userGuard;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView userPortrait;
    /**
     * These are the bindable inputs written by the subclass setters. The getters below return them
     * exactly as last set.
     */
    @Bindable
    protected com.zenritia.dianxin.model.MessageCard mMessageModel;
    @Bindable
    protected java.lang.String mContactPortrait;
    @Bindable
    protected java.lang.String mLastestTime;
    /**
     * _localFieldCount is the number of observable fields the binding watches. The views arrive
     * already cast, in the order the subclass passes them.
     */
    protected ItemChatTurntableRightBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout flTimeContainer
        , android.widget.ImageView ivAvatarWidget
        , com.facebook.drawee.view.SimpleDraweeView msgBg
        , com.facebook.drawee.view.SimpleDraweeView msgGift
        , android.widget.ProgressBar pbLoading
        , android.widget.Space space
        , android.widget.Space spaceChain
        , android.widget.Space spaceLeft
        , android.widget.TextView tvFail
        , android.widget.TextView tvGameName
        , android.widget.TextView tvGameRequest
        , android.widget.TextView tvSendGiftTitle
        , android.widget.TextView tvTime
        , com.facebook.drawee.view.SimpleDraweeView userGuard
        , com.facebook.drawee.view.SimpleDraweeView userPortrait
    ) {
        // The base class must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flTimeContainer = flTimeContainer;
        this.ivAvatarWidget = ivAvatarWidget;
        this.msgBg = msgBg;
        this.msgGift = msgGift;
        this.pbLoading = pbLoading;
        this.space = space;
        this.spaceChain = spaceChain;
        this.spaceLeft = spaceLeft;
        this.tvFail = tvFail;
        this.tvGameName = tvGameName;
        this.tvGameRequest = tvGameRequest;
        this.tvSendGiftTitle = tvSendGiftTitle;
        this.tvTime = tvTime;
        this.userGuard = userGuard;
        this.userPortrait = userPortrait;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind. A getter therefore
     * returns the new value immediately, before the views have been updated.
     */
    public abstract void setMessageModel(@Nullable com.zenritia.dianxin.model.MessageCard messageModel);
    public abstract void setContactPortrait(@Nullable java.lang.String contactPortrait);
    public abstract void setLastestTime(@Nullable java.lang.String lastestTime);
    @Nullable
    public com.zenritia.dianxin.model.MessageCard getMessageModel() {
        return mMessageModel;
    }
    @Nullable
    public java.lang.String getContactPortrait() {
        return mContactPortrait;
    }
    @Nullable
    public java.lang.String getLastestTime() {
        return mLastestTime;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned binding's
     * root view is not added to it.
     */
    @NonNull
    public static ItemChatTurntableRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatTurntableRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout through the data binding system and returns the
        // binding created for that layout id.
        return androidx.databinding.ViewDataBinding.<ItemChatTurntableRightBinding>inflateInternal(inflater, R.layout.item_chat_turntable_right, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatTurntableRightBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no layout parameters from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatTurntableRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ItemChatTurntableRightBinding>inflateInternal(inflater, R.layout.item_chat_turntable_right, null, false, component);
    }
    @NonNull
    public static ItemChatTurntableRightBinding bind(@NonNull android.view.View view) {
        // Meant for a view already inflated from item_chat_turntable_right; it returns the binding
        // for that view under the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatTurntableRightBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds only when the view's layout is item_chat_turntable_right, because the
        // layout id selects which binding class is created.
        return (ItemChatTurntableRightBinding)bind(component, view, R.layout.item_chat_turntable_right);
    }
}
