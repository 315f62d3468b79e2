/*
 * Declares the binding for the activity_image_detail layout. It exposes the ProgressBar and
 * PhotoDraweeView, holds two bindable variables, an image path and an ImageDetailClickListener,
 * and offers static inflate and bind helpers. Subclasses implement the two setters. The getters
 * return the protected fields directly, so they show a value only after a setter has stored it.
 * The helpers without a component use DataBindingUtil's default one and pass
 * R.layout.activity_image_detail to ViewDataBinding.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.ImageDetailClickListener;

import me.relex.photodraweeview.PhotoDraweeView;

public abstract class ActivityImageDetailBinding extends ViewDataBinding {

	@NonNull
	public final ProgressBar pbLoading;
	@NonNull
	public final PhotoDraweeView pdvDetail;
	/**
	 * Read by the subclass when it binds; null is allowed and is passed on unchanged.
	 */
	@Bindable
	protected String mImagePath;
	/**
	 * A null listener leaves the views with no click handling once bindings run.
	 */
	@Bindable
	protected ImageDetailClickListener mClickListener;

	protected ActivityImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ProgressBar pbLoading
		, PhotoDraweeView pdvDetail
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.pbLoading = pbLoading;
		this.pdvDetail = pdvDetail;
	}

	/**
	 * Implementations store the value, mark it dirty and request a rebind, so views change on a
	 * later pass, not inside the call.
	 */
	public abstract void setImagePath(@Nullable String ImagePath);

	@Nullable
	public String getImagePath() {
		return mImagePath;
	}

	public abstract void setClickListener(@Nullable ImageDetailClickListener ClickListener);

	@Nullable
	public ImageDetailClickListener getClickListener() {
		return mClickListener;
	}

	@NonNull
	public static ActivityImageDetailBinding inflate (@NonNull android.view.LayoutInflater inflater) {
		// No parent: the component overload inflates with a null root and attachToRoot false.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityImageDetailBinding inflate (@NonNull android.view.LayoutInflater inflater,
			@androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityImageDetailBinding inflate (@NonNull android.view.LayoutInflater inflater,
			@androidx.annotation.Nullable android.view.ViewGroup root,
			boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
		return (ActivityImageDetailBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.activity_image_detail, root, attachToRoot, component);
	}
	@Deprecated
	@NonNull
	public static ActivityImageDetailBinding inflate (@NonNull android.view.LayoutInflater inflater,
			@androidx.annotation.Nullable java.lang.Object component) {
		return (ActivityImageDetailBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.activity_image_detail, null, false, component);
	}
	@NonNull
	public static ActivityImageDetailBinding bind (@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityImageDetailBinding bind (@NonNull View view,
			@androidx.annotation.Nullable java.lang.Object component) {
		return (ActivityImageDetailBinding)bind(component, view, R.layout.activity_image_detail);
	}
}
