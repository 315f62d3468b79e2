/*
 * Declares the binding for the fragment_video_cut layout, with five view references and two
 * bindable values, a click listener and a cut duration. The static inflate and bind factories all
 * resolve through ViewDataBinding using that layout id, so the object they return is the concrete
 * subclass that implements the setters. The getters only return the last value those setters
 * stored.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.VideoCutClickListener;
import com.zenritia.txvideo.videoeditor.cutter.TCVideoEditView;

public abstract class FragmentVideoCutBinding extends ViewDataBinding {

                /**
                 * Each view field is assigned exactly once, in the constructor, and stays fixed
                 * for the life of the binding.
                 */
                public final FrameLayout flNext;
                public final FrameLayout flPlayerContainer;
                public final ImageView ivBack;
                public final TextView tvNext;
                public final TCVideoEditView vdvCut;

    /**
     * Written by the subclass setter, which also marks it dirty and schedules a rebind; the getter
     * returns it unchanged.
     */
    @Bindable
    protected VideoCutClickListener mClickListener;
    /**
     * Holds the duration shown in the duration label; it defaults to 0 until a value is set.
     */
    @Bindable
    protected long mCutDuration;

    
    /**
     * The views must be passed in this exact order, because the subclass maps them by position out
     * of its bindings array.
     */
    protected FragmentVideoCutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flNext
        , FrameLayout flPlayerContainer
        , ImageView ivBack
        , TextView tvNext
        , TCVideoEditView vdvCut
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.flNext = flNext;
                this.flPlayerContainer = flPlayerContainer;
                this.ivBack = ivBack;
                this.tvNext = tvNext;
                this.vdvCut = vdvCut;
    }
        /**
         * Subclasses must set the field and then request a rebind, so the click handlers follow
         * the new listener.
         */
        public abstract void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.VideoCutClickListener ClickListener);
        @Nullable
        public com.zenritia.dianxin.ui.listener.VideoCutClickListener getClickListener() {
            return mClickListener;
        }
        public abstract void setCutDuration(long CutDuration);
        public long getCutDuration() {
            return mCutDuration;
        }

    @NonNull
    public static FragmentVideoCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so most callers need only this overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class is built, and attachToRoot controls whether
        // the inflated tree is added to root.
        return ViewDataBinding.<FragmentVideoCutBinding>inflateInternal(inflater, R.layout.fragment_video_cut, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVideoCutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller is responsible for adding
        // the root view.
        return ViewDataBinding.<FragmentVideoCutBinding>inflateInternal(inflater, R.layout.fragment_video_cut, null, false, component);
    }
    @NonNull
    public static FragmentVideoCutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoCutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_video_cut, or the cast to this type fails.
        return (FragmentVideoCutBinding)bind(component, view, R.layout.fragment_video_cut);
    }


}
