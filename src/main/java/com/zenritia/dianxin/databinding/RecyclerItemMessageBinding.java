/*
 * Declares the message-list row binding: nine final view references plus three bindable values (a
 * MatchGroupCard model, a latest-time string and a click listener) that a subclass turns into view
 * state. Each inflate and bind factory ends in a ViewDataBinding call for the
 * recycler_item_message layout, and those that take no component pass DataBindingUtil's default
 * component. Getters return whatever the subclass setter last stored.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.BadgeTextView;
import com.zenritia.dianxin.common.widget.ProgressClockView;
import com.zenritia.dianxin.model.MatchGroupCard;
import com.zenritia.dianxin.ui.listener.MessageListClickListener;

public abstract class RecyclerItemMessageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMessageContent;
    @NonNull
    public final ImageView ivVideoNew;
    @NonNull
    public final ProgressClockView lav24hour;
    @NonNull
    public final Space space;
    @NonNull
    public final BadgeTextView tvDot;
    @NonNull
    public final TextView tvLastMessage;
    @NonNull
    public final TextView tvMessageTimestamp;
    @NonNull
    public final TextView userName;
    @NonNull
    public final SimpleDraweeView userPortrait;
    /**
     * Protected so the subclass setter can store it and its binding pass can read it back.
     */
    @Bindable
    protected MatchGroupCard mMessageModel;
    @Bindable
    protected String mLatestTime;
    @Bindable
    protected MessageListClickListener mClickListener;

    /**
     * Views arrive already located, in this parameter order. _localFieldCount goes straight to
     * ViewDataBinding, which uses it to track observed fields.
     */
    protected RecyclerItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMessageContent, ImageView ivVideoNew, ProgressClockView lav24hour, Space space, BadgeTextView tvDot, TextView tvLastMessage, TextView tvMessageTimestamp, TextView userName, SimpleDraweeView userPortrait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMessageContent = clMessageContent;
        this.ivVideoNew = ivVideoNew;
        this.lav24hour = lav24hour;
        this.space = space;
        this.tvDot = tvDot;
        this.tvLastMessage = tvLastMessage;
        this.tvMessageTimestamp = tvMessageTimestamp;
        this.userName = userName;
        this.userPortrait = userPortrait;
    }

    /**
     * Abstract because setting a value must also mark it dirty and schedule a rebind, which only
     * the subclass knows how to do.
     */
    public abstract void setMessageModel(@Nullable MatchGroupCard messageModel);

    @Nullable
    public MatchGroupCard getMessageModel() {
        return mMessageModel;
    }

    public abstract void setLatestTime(@Nullable String latestTime);

    @Nullable
    public String getLatestTime() {
        return mLatestTime;
    }

    public abstract void setClickListener(@Nullable MessageListClickListener clickListener);

    @Nullable
    public MessageListClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static RecyclerItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates recycler_item_message and builds the binding for it through the
        // given component.
        return ViewDataBinding.<RecyclerItemMessageBinding>inflateInternal(inflater, R.layout.recycler_item_message, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RecyclerItemMessageBinding>inflateInternal(inflater, R.layout.recycler_item_message, null, false, component);
    }

    /**
     * For a view already inflated from recycler_item_message, for example a recycled row.
     */
    public static RecyclerItemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerItemMessageBinding)bind(component, view, R.layout.recycler_item_message);
    }
}
