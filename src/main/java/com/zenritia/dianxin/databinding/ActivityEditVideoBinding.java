/*
 * Declares the binding for the activity_edit_video layout, holding its one RelativeLayout, with
 * static inflate and bind helpers. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated ones. Those pass R.layout.activity_edit_video
 * to ViewDataBinding.inflateInternal or bind and cast the result.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public abstract class ActivityEditVideoBinding extends ViewDataBinding {

	@NonNull
	public final RelativeLayout fragmentContainer;

	protected ActivityEditVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RelativeLayout fragmentContainer
	) {
		super(_bindingComponent, _root, _localFieldCount);
		// Final and non-null, so the subclass must hand in the resolved view when it calls this
		// constructor.
		this.fragmentContainer = fragmentContainer;
	}

	@NonNull
	public static ActivityEditVideoBinding inflate (@NonNull android.view.LayoutInflater inflater) {
		// Inflates without a parent: the component overload passes a null root and attachToRoot
		// false.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityEditVideoBinding inflate (@NonNull android.view.LayoutInflater inflater,
			@androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityEditVideoBinding inflate (@NonNull android.view.LayoutInflater inflater,
			@androidx.annotation.Nullable android.view.ViewGroup root,
			boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
		// With attachToRoot true and a non-null root, the inflated layout is also added to root.
		return (ActivityEditVideoBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.activity_edit_video, root, attachToRoot, component);
	}
	@Deprecated
	@NonNull
	public static ActivityEditVideoBinding inflate (@NonNull android.view.LayoutInflater inflater,
			@androidx.annotation.Nullable java.lang.Object component) {
		return (ActivityEditVideoBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.activity_edit_video, null, false, component);
	}
	@NonNull
	public static ActivityEditVideoBinding bind (@NonNull View view) {
		// Binds a view already inflated from this layout instead of inflating a new one.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityEditVideoBinding bind (@NonNull View view,
			@androidx.annotation.Nullable java.lang.Object component) {
		return (ActivityEditVideoBinding)bind(component, view, R.layout.activity_edit_video);
	}
}
