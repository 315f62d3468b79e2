/*
 * Declares the binding type for the fragment_video_editor layout, which holds final references to
 * its views: containers, ConstraintLayout groups, a guideline, buttons, image and text views, and
 * a video progress view. The constructor stores every reference once, and subclasses pass them in.
 * The static inflate and bind methods are the entry points; the ones without a component use
 * DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_video_editor.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.txvideo.videoeditor.common.layer.TCLayerViewGroup;
import com.zenritia.txvideo.videoeditor.common.widget.videotimeline.VideoProgressView;

/**
 * Abstract: callers get an instance from inflate or bind, which return the concrete binding that
 * the data binding library pairs with this layout.
 */
public abstract class FragmentVideoEditorBinding extends ViewDataBinding {

    /**
     * Each view field is final and set in the constructor, so it keeps the same view for the
     * lifetime of the binding.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final FrameLayout flEffectsContainer;

    @NonNull
    public final FrameLayout flPlayerContainer;

    /**
     * ConstraintLayout Group views set the visibility of all the views they reference together, so
     * changing one Group shows or hides a whole set of controls.
     */
    @NonNull
    public final Group groupEffect;

    @NonNull
    public final Group groupOptions;

    @NonNull
    public final Group groupPublish;

    /**
     * A Guideline is an invisible anchor for constraints and draws nothing.
     */
    @NonNull
    public final Guideline guidelineBg;

    @NonNull
    public final ImageButton ibPlayState;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivThumbDivider;

    @NonNull
    public final LinearLayout llMusic;

    @NonNull
    public final View loading;

    @NonNull
    public final TCLayerViewGroup pasterContainer;

    @NonNull
    public final SimpleDraweeView sdvBackground;

    @NonNull
    public final SimpleDraweeView sdvBackgroundBottom;

    @NonNull
    public final SimpleDraweeView sdvMusic;

    @NonNull
    public final View statusView;

    @NonNull
    public final TitleToolBar tbEffect;

    @NonNull
    public final TitleToolBar tbNormal;

    @NonNull
    public final TextView tvChangePadding;

    @NonNull
    public final TextView tvCutNext;

    @NonNull
    public final TextView tvEffect;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvMusic;

    @NonNull
    public final TextView tvPaster;

    @NonNull
    public final TextView tvTrans;

    @NonNull
    public final TextView tvWrite;

    @NonNull
    public final VideoProgressView vpvVideoThumb;

    /**
     * Only stores the references. _localFieldCount tells ViewDataBinding how many observable
     * fields a subclass tracks.
     */
    protected FragmentVideoEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRoot, EditText etTitle, FrameLayout flEffectsContainer,
        FrameLayout flPlayerContainer, Group groupEffect, Group groupOptions, Group groupPublish,
        Guideline guidelineBg, ImageButton ibPlayState, ImageView ivNext, ImageView ivThumbDivider,
        LinearLayout llMusic, View loading, TCLayerViewGroup pasterContainer,
        SimpleDraweeView sdvBackground, SimpleDraweeView sdvBackgroundBottom,
        SimpleDraweeView sdvMusic, View statusView, TitleToolBar tbEffect, TitleToolBar tbNormal,
        TextView tvChangePadding, TextView tvCutNext, TextView tvEffect, TextView tvFilter,
        TextView tvMusic, TextView tvPaster, TextView tvTrans, TextView tvWrite,
        VideoProgressView vpvVideoThumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.etTitle = etTitle;
        this.flEffectsContainer = flEffectsContainer;
        this.flPlayerContainer = flPlayerContainer;
        this.groupEffect = groupEffect;
        this.groupOptions = groupOptions;
        this.groupPublish = groupPublish;
        this.guidelineBg = guidelineBg;
        this.ibPlayState = ibPlayState;
        this.ivNext = ivNext;
        this.ivThumbDivider = ivThumbDivider;
        this.llMusic = llMusic;
        this.loading = loading;
        this.pasterContainer = pasterContainer;
        this.sdvBackground = sdvBackground;
        this.sdvBackgroundBottom = sdvBackgroundBottom;
        this.sdvMusic = sdvMusic;
        this.statusView = statusView;
        this.tbEffect = tbEffect;
        this.tbNormal = tbNormal;
        this.tvChangePadding = tvChangePadding;
        this.tvCutNext = tvCutNext;
        this.tvEffect = tvEffect;
        this.tvFilter = tvFilter;
        this.tvMusic = tvMusic;
        this.tvPaster = tvPaster;
        this.tvTrans = tvTrans;
        this.tvWrite = tvWrite;
        this.vpvVideoThumb = vpvVideoThumb;
    }

    @NonNull
    public static FragmentVideoEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The component is passed through as an Object; R.layout.fragment_video_editor fixes which
        // layout is inflated.
        return ViewDataBinding.<FragmentVideoEditorBinding>inflateInternal(inflater, R.layout.fragment_video_editor, null, false, component);
    }

    @NonNull
    public static FragmentVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoEditorBinding>inflateInternal(inflater, R.layout.fragment_video_editor, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoEditorBinding bind(@NonNull View view) {
        // Binds a view that is already inflated and must be the root of fragment_video_editor; no
        // new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentVideoEditorBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the library returning the binding class for this layout ID.
        return (FragmentVideoEditorBinding)bind(component, view, R.layout.fragment_video_editor);
    }
}
