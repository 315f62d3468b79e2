/*
 * Declares the binding for the fragment_video_edit layout: twenty-one view references plus six
 * bindable values, a click listener, an int and four booleans. The constructor takes the views in
 * a fixed order and stores each in a final field. Each value has an abstract setter, which the
 * concrete subclass implements, and a getter that returns the stored field. The static factories
 * inflate or bind that layout through ViewDataBinding, with or without an explicit component.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cpiz.android.bubbleview.BubbleTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.ui.listener.VideoEditClickListener;
import com.zenritia.txvideo.videoeditor.common.layer.TCLayerViewGroup;

public abstract class FragmentVideoEditBinding extends ViewDataBinding {

                /**
                 * These references are assigned once in the constructor and never change, so
                 * callers can hold them for the life of the binding.
                 */
                public final ConstraintLayout clRoot;
                public final EditText etTitle;
                public final FrameLayout flPlayerContainer;
                public final Guideline guidelineBg;
                public final ImageView ivNext;
                public final LinearLayout llMusic;
                /**
                 * The loading and statusView fields are typed as plain View, so only View methods
                 * are available on them without a cast.
                 */
                public final View loading;
                public final TCLayerViewGroup pasterContainer;
                public final SimpleDraweeView sdvBackground;
                public final SimpleDraweeView sdvBackgroundBottom;
                public final SimpleDraweeView sdvMusic;
                public final View statusView;
                public final TitleToolBar tbNormal;
                public final TextView tvChangePadding;
                public final TextView tvEffect;
                public final TextView tvFilter;
                public final TextView tvMusic;
                public final TextView tvPaster;
                public final BubbleTextView tvPasterTip;
                public final TextView tvTrans;
                public final TextView tvWrite;

    /**
     * Holds the listener most recently given to setClickListener; it is null until one is set.
     */
    @Bindable
    protected VideoEditClickListener mClickListener;
    /**
     * The int and the four booleans below default to 0 and false until their setters run.
     */
    @Bindable
    protected int mVideoFrom;
    @Bindable
    protected boolean mHideTop;
    @Bindable
    protected boolean mShowEffectCancel;
    @Bindable
    protected boolean mShowSave;
    @Bindable
    protected boolean mHideOpts;

    
    /**
     * The arguments must arrive in this declared order, because the subclass passes them
     * positionally from its bindings array.
     */
    protected FragmentVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , EditText etTitle
        , FrameLayout flPlayerContainer
        , Guideline guidelineBg
        , ImageView ivNext
        , LinearLayout llMusic
        , View loading
        , TCLayerViewGroup pasterContainer
        , SimpleDraweeView sdvBackground
        , SimpleDraweeView sdvBackgroundBottom
        , SimpleDraweeView sdvMusic
        , View statusView
        , TitleToolBar tbNormal
        , TextView tvChangePadding
        , TextView tvEffect
        , TextView tvFilter
        , TextView tvMusic
        , TextView tvPaster
        , BubbleTextView tvPasterTip
        , TextView tvTrans
        , TextView tvWrite
        ) {
        // The superclass is initialised first, and only then are the final view fields filled in.
        super(_bindingComponent, _root, _localFieldCount);
                this.clRoot = clRoot;
                this.etTitle = etTitle;
                this.flPlayerContainer = flPlayerContainer;
                this.guidelineBg = guidelineBg;
                this.ivNext = ivNext;
                this.llMusic = llMusic;
                this.loading = loading;
                this.pasterContainer = pasterContainer;
                this.sdvBackground = sdvBackground;
                this.sdvBackgroundBottom = sdvBackgroundBottom;
                this.sdvMusic = sdvMusic;
                this.statusView = statusView;
                this.tbNormal = tbNormal;
                this.tvChangePadding = tvChangePadding;
                this.tvEffect = tvEffect;
                this.tvFilter = tvFilter;
                this.tvMusic = tvMusic;
                this.tvPaster = tvPaster;
                this.tvPasterTip = tvPasterTip;
                this.tvTrans = tvTrans;
                this.tvWrite = tvWrite;
    }
        /**
         * The implementation must store the value and schedule a rebind, because the getter below
         * only reads the field.
         */
        public abstract void setClickListener(@Nullable VideoEditClickListener ClickListener);
        @Nullable
        public VideoEditClickListener getClickListener() {
            return mClickListener;
        }
        /**
         * The getter returns exactly what was last passed in, with no checking of range.
         */
        public abstract void setVideoFrom(int videoFrom);
        public int getVideoFrom() {
            return mVideoFrom;
        }
        /**
         * Every boolean setter in this group follows the same rule: store the value, then let the
         * next binding pass apply it.
         */
        public abstract void setHideTop(boolean hideTop);
        public boolean getHideTop() {
            return mHideTop;
        }
        public abstract void setShowEffectCancel(boolean showEffectCancel);
        public boolean getShowEffectCancel() {
            return mShowEffectCancel;
        }
        public abstract void setShowSave(boolean showSave);
        public boolean getShowSave() {
            return mShowSave;
        }
        public abstract void setHideOpts(boolean hideOpts);
        public boolean getHideOpts() {
            return mHideOpts;
        }

    @NonNull
    public static FragmentVideoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks this binding type, and attachToRoot decides whether the new tree is
        // added to root.
        return ViewDataBinding.<FragmentVideoEditBinding>inflateInternal(inflater, R.layout.fragment_video_edit, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so layout params from a container are
        // not applied here.
        return ViewDataBinding.<FragmentVideoEditBinding>inflateInternal(inflater, R.layout.fragment_video_edit, null, false, component);
    }
    @NonNull
    public static FragmentVideoEditBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_video_edit, or the cast to this type fails.
        return (FragmentVideoEditBinding)bind(component, view, R.layout.fragment_video_edit);
    }


}
