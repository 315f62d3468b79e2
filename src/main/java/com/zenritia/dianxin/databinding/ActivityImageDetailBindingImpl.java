/*
 * Binds the image-detail screen. Clicks on the root RelativeLayout and on a TranslateDraweeView go
 * to the ImageDetailClickListener variable, and the image path variable goes to
 * BindingAdapters.loadLocalFile for that same TranslateDraweeView. pdvDetail and pbLoading are
 * resolved and exposed but receive no bindings here. Setters mark bit 0x1 or 0x2 and request a
 * rebind. executeBindings copies and clears the bits and updates only what they select, with 0x4
 * meaning a full pass.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

public class ActivityImageDetailBindingImpl extends ActivityImageDetailBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
			null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// Slots 2 and 3 of the four-slot array come from ids; slots 0 and 1, the root and
		// detailImage, are found by tag.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.pdv_detail, 2);
		sViewsWithIds.put(R.id.pb_loading, 3);
	}

	// views
	@NonNull
	private final android.widget.RelativeLayout rootLayout;
	/**
	 * Distinct from pdvDetail; it fills slot 1 and takes both the clicks and the local file.
	 */
	@NonNull
	private final com.zenritia.dianxin.library.widget.TranslateDraweeView detailImage;
	// listeners
	private com.zenritia.dianxin.databinding.ActivityImageDetailBindingImpl.OnClickListenerImpl clickListenerImpl;
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String imagePath = mImagePath;
		com.zenritia.dianxin.ui.listener.ImageDetailClickListener clickListener = mClickListener;
		OnClickListenerImpl clickListenerOnClick = null;

		// 0x6 is the listener bit plus the full-rebind bit. After setClickListener alone the flags
		// are 0x2, so listeners are reset here and the load below is skipped because 0x2 & 0x5 is
		// zero.
		if ((dirtyFlags & 0x6L) != 0) {
			if (clickListener != null) {
				// One adapter object is created lazily and reused on later passes, with only its
				// target replaced.
				clickListenerOnClick = ((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).
						setValue(clickListener);
			}
			// a null listener clears the click handling on both views
			this.rootLayout.setOnClickListener(clickListenerOnClick);
			this.detailImage.setOnClickListener(clickListenerOnClick);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			com.zenritia.dianxin.binding.BindingAdapters.loadLocalFile(this.detailImage, imagePath);
		}
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		private com.zenritia.dianxin.ui.listener.ImageDetailClickListener value;
		/**
		 * Returning null for a null value gives the caller no listener to install, rather than one
		 * whose onClick would hit null.
		 */
		public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.ImageDetailClickListener value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// value is non-null here because setValue hands out this object only after storing a
			// non-null listener.
			this.value.onImageDetailClicked(arg0); 
		}
	}
	// dirty flag: 0x1 image path, 0x2 click listener, 0x4 full rebind
	private  long mDirtyFlags = 0xffffffffffffffffL;

	public ActivityImageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ActivityImageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ProgressBar) bindings[3]
			, (me.relex.photodraweeview.PhotoDraweeView) bindings[2]
			);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.detailImage = (com.zenritia.dianxin.library.widget.TranslateDraweeView) bindings[1];
		this.detailImage.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x4 alone satisfies both the 0x6 and 0x5 checks, so a full pass rebinds the
				// listeners and reloads the image.
				mDirtyFlags = 0x4L;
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
		// Ids 4 and 57 match the ones each setter notifies; other ids return false.
		if (4 == variableId) {
			setImagePath((java.lang.String) variable);
		}
		else if (57 == variableId) {
			setClickListener((com.zenritia.dianxin.ui.listener.ImageDetailClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setImagePath(@Nullable java.lang.String ImagePath) {
		this.mImagePath = ImagePath;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}
	@Override
	public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.ImageDetailClickListener ClickListener) {
		this.mClickListener = ClickListener;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(57);
		super.requestRebind();
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		default:
			return false;
		}
	}
}
