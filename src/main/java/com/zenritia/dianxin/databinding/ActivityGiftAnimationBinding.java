/*
 * Declares the binding for the activity_gift_animation layout, which exposes one
 * LottieAnimationView, plus static helpers to inflate or bind that layout. Every helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_gift_animation. DataBindingUtil's
 * default component is used unless a component is given.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenritia.dianxin.R;

public abstract class ActivityGiftAnimationBinding extends ViewDataBinding {

	/**
	 * Assigned once in the constructor from the view the subclass resolves, so it is not null
	 * after construction.
	 */
	@NonNull
	public final LottieAnimationView lottieView;

	protected ActivityGiftAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
		, LottieAnimationView lottieView
	) {
		// The field count is passed on unchanged; the subclass gives zero, as nothing observable
		// is bound.
		super(_bindingComponent, _root, _localFieldCount);
		this.lottieView = lottieView;
	}

	@NonNull
	public static ActivityGiftAnimationBinding inflate (@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityGiftAnimationBinding inflate (@NonNull android.view.LayoutInflater inflater,
			@androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityGiftAnimationBinding inflate (@NonNull android.view.LayoutInflater inflater,
			@androidx.annotation.Nullable android.view.ViewGroup root,
			boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
		// attachToRoot has effect only together with a non-null root.
		return (ActivityGiftAnimationBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.activity_gift_animation, root, attachToRoot, component);
	}
	@Deprecated
	@NonNull
	public static ActivityGiftAnimationBinding inflate (@NonNull android.view.LayoutInflater inflater,
			@androidx.annotation.Nullable java.lang.Object component) {
		return (ActivityGiftAnimationBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.activity_gift_animation, null, false, component);
	}
	@NonNull
	public static ActivityGiftAnimationBinding bind (@NonNull View view) {
		// The view must already come from activity_gift_animation; nothing is inflated here.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityGiftAnimationBinding bind (@NonNull View view,
			@androidx.annotation.Nullable java.lang.Object component) {
		return (ActivityGiftAnimationBinding)bind(component, view, R.layout.activity_gift_animation);
	}
}
