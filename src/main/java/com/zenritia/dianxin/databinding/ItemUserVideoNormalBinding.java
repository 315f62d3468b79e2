/*
 * Abstract binding for the normal video item layout. It holds final references to the layout's
 * views, including the cover image, the player container and the title, along with the bindable
 * FeedModel. Its static inflate and bind factories resolve layout item_user_video_normal through
 * the data binding library and cast the result to this type. A subclass implements setItem and
 * writes the views.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public abstract class ItemUserVideoNormalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flItemVideoDanMuContainer;
    @NonNull
    public final android.widget.FrameLayout flItemVideoExoPlayerContainer;
    @NonNull
    public final android.widget.ImageView ivPlaying;
    @NonNull
    public final android.widget.ImageView ivUserVideoCommentMore;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvVideoCover;
    @NonNull
    public final android.widget.TextView tvUserVideoCommentHint;
    @NonNull
    public final android.widget.TextView tvVideoTitle;
    @NonNull
    public final android.view.View vCommentBg;
    @NonNull
    public final com.zenritia.dianxin.common.widget.NormalVideoLoadingView vLoading;
    /**
     * Set only by the subclass's setItem, and null until the first call.
     */
    @Bindable
    protected com.zenritia.dianxin.model.FeedModel mItem;

    /**
     * The subclass locates and casts every view before this constructor runs, so each final field
     * receives its view reference here.
     */
    protected ItemUserVideoNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout flItemVideoDanMuContainer
            , android.widget.FrameLayout flItemVideoExoPlayerContainer
            , android.widget.ImageView ivPlaying
            , android.widget.ImageView ivUserVideoCommentMore
            , com.facebook.drawee.view.SimpleDraweeView sdvVideoCover
            , android.widget.TextView tvUserVideoCommentHint
            , android.widget.TextView tvVideoTitle
            , android.view.View vCommentBg
            , com.zenritia.dianxin.common.widget.NormalVideoLoadingView vLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flItemVideoDanMuContainer = flItemVideoDanMuContainer;
        this.flItemVideoExoPlayerContainer = flItemVideoExoPlayerContainer;
        this.ivPlaying = ivPlaying;
        this.ivUserVideoCommentMore = ivUserVideoCommentMore;
        this.sdvVideoCover = sdvVideoCover;
        this.tvUserVideoCommentHint = tvUserVideoCommentHint;
        this.tvVideoTitle = tvVideoTitle;
        this.vCommentBg = vCommentBg;
        this.vLoading = vLoading;
    }

    /**
     * The subclass stores the model here and schedules a rebind that updates the cover and the
     * title.
     */
    public abstract void setItem(@Nullable com.zenritia.dianxin.model.FeedModel Item);

    @Nullable
    public com.zenritia.dianxin.model.FeedModel getItem() {
        // Returns the model most recently passed to setItem, which may be null.
        return mItem;
    }

    @NonNull
    public static ItemUserVideoNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserVideoNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id mapping to a subclass of this binding. attachToRoot
        // decides whether the new view is added to root.
        return (ItemUserVideoNormalBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_user_video_normal, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserVideoNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent view, so the inflated root is created detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserVideoNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must attach the returned root itself.
        return (ItemUserVideoNormalBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_user_video_normal, null, false, component);
    }

    public static ItemUserVideoNormalBinding bind(@NonNull View view) {
        // Binds an already inflated view from this layout using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserVideoNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails in the cast if the view was inflated from a layout that does not map to this
        // binding type.
        return (ItemUserVideoNormalBinding) bind(component, view, R.layout.item_user_video_normal);
    }
}
