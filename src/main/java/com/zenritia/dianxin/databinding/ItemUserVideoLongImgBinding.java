/*
 * Abstract binding for the long-image item layout. It holds the view references and the bindable
 * FeedModel, and its static factories inflate or attach that layout. Each factory resolves through
 * the data binding library's inflateInternal or bind, using layout item_user_video_long_img, and
 * casts the result to this type. A concrete subclass supplies setItem and the actual view updates.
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

public abstract class ItemUserVideoLongImgBinding extends ViewDataBinding {
    @NonNull
    public final com.zenritia.dianxin.common.widget.DxBigImageView dbvVideoCover;
    @NonNull
    public final android.widget.FrameLayout flItemVideoDanMuContainer;
    @NonNull
    public final android.widget.ImageView ivPlaying;
    @NonNull
    public final android.widget.ImageView ivUserVideoCommentMore;
    @NonNull
    public final android.widget.TextView tvUserVideoCommentHint;
    @NonNull
    public final android.widget.TextView tvVideoTitle;
    @NonNull
    public final android.view.View vCommentBg;
    @NonNull
    public final com.zenritia.dianxin.common.widget.NormalVideoLoadingView vLoading;
    /**
     * Written only by the subclass's setItem and read back by getItem. It may be null when no item
     * has been set.
     */
    @Bindable
    protected com.zenritia.dianxin.model.FeedModel mItem;

    /**
     * Receives views already located and cast by the subclass constructor and keeps them as final
     * public fields, so callers reach views directly without lookups.
     */
    protected ItemUserVideoLongImgBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.zenritia.dianxin.common.widget.DxBigImageView dbvVideoCover
            , android.widget.FrameLayout flItemVideoDanMuContainer
            , android.widget.ImageView ivPlaying
            , android.widget.ImageView ivUserVideoCommentMore
            , android.widget.TextView tvUserVideoCommentHint
            , android.widget.TextView tvVideoTitle
            , android.view.View vCommentBg
            , com.zenritia.dianxin.common.widget.NormalVideoLoadingView vLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dbvVideoCover = dbvVideoCover;
        this.flItemVideoDanMuContainer = flItemVideoDanMuContainer;
        this.ivPlaying = ivPlaying;
        this.ivUserVideoCommentMore = ivUserVideoCommentMore;
        this.tvUserVideoCommentHint = tvUserVideoCommentHint;
        this.tvVideoTitle = tvVideoTitle;
        this.vCommentBg = vCommentBg;
        this.vLoading = vLoading;
    }

    public abstract void setItem(@Nullable com.zenritia.dianxin.model.FeedModel Item);

    @Nullable
    public com.zenritia.dianxin.model.FeedModel getItem() {
        // Returns the last value given to setItem, or null before any call.
        return mItem;
    }

    @NonNull
    public static ItemUserVideoLongImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component, which may be null when none is configured.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserVideoLongImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id resolves to a subclass of this type. When
        // attachToRoot is true the inflated view is added to root.
        return (ItemUserVideoLongImgBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_user_video_long_img, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserVideoLongImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new view is not attached and gets no parent layout
        // params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserVideoLongImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the resulting root view stays detached until the
        // caller adds it.
        return (ItemUserVideoLongImgBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_user_video_long_img, null, false, component);
    }

    public static ItemUserVideoLongImgBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserVideoLongImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_user_video_long_img, since the result is cast to this
        // binding type.
        return (ItemUserVideoLongImgBinding) bind(component, view, R.layout.item_user_video_long_img);
    }
}
