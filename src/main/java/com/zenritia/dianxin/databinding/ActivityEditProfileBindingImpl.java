/*
 * Binds the edit-profile layout's views and pushes two string variables, an avatar URL and a cover
 * URL, into the sdvAvatar and sdvCoverBg views. Each setter stores its value, sets its dirty bit
 * under the object's lock and requests a rebind. executeBindings later takes and clears the bits
 * and calls BindingAdapters.loadWithController only for the views whose bits are set. The
 * constructor resolves the views, clears the tags it read and ends by invalidating everything, so
 * the first pass handles both URLs.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
			null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// Id lookups fill slots 3 to 10 of the 11-slot bindings array. Slots 0 to 2, the root and
		// the two drawee views, are not listed here; they are found through their tags, which the
		// constructor clears afterwards.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.tb_edit_profile, 3);
		sViewsWithIds.put(R.id.sil_nickname, 4);
		sViewsWithIds.put(R.id.sil_gender, 5);
		sViewsWithIds.put(R.id.sil_birthday, 6);
		sViewsWithIds.put(R.id.v_profile_divider, 7);
		sViewsWithIds.put(R.id.sil_job, 8);
		sViewsWithIds.put(R.id.sil_home, 9);
		sViewsWithIds.put(R.id.sil_sign, 10);
	}

	// views
	@NonNull
	private final android.widget.LinearLayout rootLayout;
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing under the same lock the setters use means a bit set while this pass
		// runs stays set for the next pass instead of being wiped.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String avatarUrl = mAvatarUrl;
		java.lang.String coverUrl = mCoverUrl;

		// 0x5 is the avatar bit plus the full-rebind bit. After invalidateAll (0x4) both checks
		// pass; after setAvatarUrl alone (0x1) the cover check 0x1 & 0x6 is zero, so only the
		// avatar is handed on.
		if ((dirtyFlags & 0x5L) != 0) {
			com.zenritia.dianxin.binding.BindingAdapters.loadWithController(this.sdvAvatar, avatarUrl);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			com.zenritia.dianxin.binding.BindingAdapters.loadWithController(this.sdvCoverBg, coverUrl);
		}
	}
	// dirty flag: 0x1 avatar url, 0x2 cover url, 0x4 full rebind
	private  long mDirtyFlags = 0xffffffffffffffffL;

	public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
			, (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
			, (com.zenritia.dianxin.common.widget.SettingItemLayout) bindings[6]
			, (com.zenritia.dianxin.common.widget.SettingItemLayout) bindings[5]
			, (com.zenritia.dianxin.common.widget.SettingItemLayout) bindings[9]
			, (com.zenritia.dianxin.common.widget.SettingItemLayout) bindings[8]
			, (com.zenritia.dianxin.common.widget.SettingItemEditLayout) bindings[4]
			, (com.zenritia.dianxin.common.widget.SettingItemLayout) bindings[10]
			, (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[3]
			, (android.view.View) bindings[7]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.sdvAvatar.setTag(null);
		this.sdvCoverBg.setTag(null);
		setRootTag(root);
		// Replaces the all-ones initial value with 0x4, which still satisfies both checks in
		// executeBindings.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// Ids 18 and 26 are the ones the setters notify with. Any other id leaves state untouched
		// and returns false.
		if (18 == variableId) {
			setAvatarUrl((java.lang.String) variable);
		}
		else if (26 == variableId) {
			setCoverUrl((java.lang.String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
		this.mAvatarUrl = AvatarUrl;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}
	@Override
	public void setCoverUrl(@Nullable java.lang.String CoverUrl) {
		this.mCoverUrl = CoverUrl;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(26);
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
