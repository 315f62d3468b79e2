/*
 * Holds typed references to the four views of the item_user_video_text layout and a bindable
 * FeedModel, and gives static ways to build a binding by inflating that layout or by attaching to
 * a view that is already inflated. Every inflate and bind overload ends in the ViewDataBinding
 * base with this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ItemUserVideoTextBindingImpl fills the view fields
 * through the protected constructor and implements setItem, which drives the cover and text
 * updates.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

/**
 * Text video of the user video list: the cover and the looping text of item.videoInfo.
 */
public abstract class ItemUserVideoTextBinding extends ViewDataBinding {
    /**
     * No bound expression in ItemUserVideoTextBindingImpl sets this view or vLoading; both are
     * found by id only, so their state is left to the code that holds the binding.
     */
    @NonNull
    public final android.widget.ImageView ivPlaying;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvVideoCover;

    @NonNull
    public final com.zenritia.dianxin.common.widget.LoopTextView tvChars;

    @NonNull
    public final com.zenritia.dianxin.common.widget.NormalVideoLoadingView vLoading;

    /**
     * Null until setItem runs. ItemUserVideoTextBindingImpl.setItem writes it and executeBindings
     * reads it, so assigning it directly would skip the dirty bit and no rebind would follow.
     */
    @Bindable
    protected com.zenritia.dianxin.model.FeedModel mItem;

    protected ItemUserVideoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPlaying
        , com.facebook.drawee.view.SimpleDraweeView sdvVideoCover
        , com.zenritia.dianxin.common.widget.LoopTextView tvChars
        , com.zenritia.dianxin.common.widget.NormalVideoLoadingView vLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlaying = ivPlaying;
        this.sdvVideoCover = sdvVideoCover;
        this.tvChars = tvChars;
        this.vLoading = vLoading;
    }

    /**
     * The implementation stores the item, sets a dirty bit and requests a rebind. Passing null
     * makes the next pass push a null cover and null text, because both values read as null.
     */
    public abstract void setItem(@Nullable com.zenritia.dianxin.model.FeedModel item);

    @Nullable
    public com.zenritia.dianxin.model.FeedModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemUserVideoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever component DataBindingUtil currently holds as its default, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_user_video_text, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemUserVideoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated root is
        // not added to it. The layout id tells the base which binding class to create.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_video_text, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUserVideoTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_user_video_text, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemUserVideoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent, so the inflated root gets no layout parameters until the caller adds
        // it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_video_text, null, false, component);
    }
    public static ItemUserVideoTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemUserVideoTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, and the cast assumes the view was inflated from
        // item_user_video_text.
        return (ItemUserVideoTextBinding)bind(component, view, R.layout.item_user_video_text);
    }
}
