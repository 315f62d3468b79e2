/*
 * Binds the gift-animation layout: it resolves the ConstraintLayout root and the
 * LottieAnimationView, and has no variables or bound expressions. The flags start all set and drop
 * to 0x1 when the constructor calls invalidateAll. The next executeBindings clears them, after
 * which hasPendingBindings returns false.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

public class ActivityGiftAnimationBindingImpl extends ActivityGiftAnimationBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
			null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// lottie_view fills slot 1 of the two-slot array; slot 0, the root, is found by its tag.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.lottie_view, 1);
	}

	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Cleared under the lock, so a concurrent hasPendingBindings sees either the old bits
			// or zero.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;

	public ActivityGiftAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private ActivityGiftAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.airbnb.lottie.LottieAnimationView) bindings[1]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Called last, once both view fields are assigned, so the requested pass never sees them
		// unset.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		default:
			return false;
		}
	}
}
