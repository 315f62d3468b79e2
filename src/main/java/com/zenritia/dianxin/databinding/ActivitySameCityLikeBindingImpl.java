/*
 * Binds the title and two avatar URLs onto the same-city like layout, updating only the views
 * whose input changed. Each setter sets its own bit in mDirtyFlags (0x1 title, 0x2 matched avatar,
 * 0x4 own avatar) and schedules a rebind. invalidateAll sets 0x8, which every branch of
 * executeBindings accepts. Views with expressions sit at bindings slots 1 to 4 and are found by
 * tag; the others come from sViewsWithIds at slots 5 to 17.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ActivitySameCityLikeBindingImpl extends ActivitySameCityLikeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Values are the bindings-array slots cast in the constructor, so they must stay in step with
    // the indices used there.
    sViewsWithIds.put(R.id.space_top, 5);
    sViewsWithIds.put(R.id.iv_congratulations_bg, 6);
    sViewsWithIds.put(R.id.space_divider, 7);
    sViewsWithIds.put(R.id.space_divider_right, 8);
    sViewsWithIds.put(R.id.space_divider_left, 9);
    sViewsWithIds.put(R.id.space_avatar, 10);
    sViewsWithIds.put(R.id.iv_congratulations, 11);
    sViewsWithIds.put(R.id.space_rv, 12);
    sViewsWithIds.put(R.id.rv_match_meta, 13);
    sViewsWithIds.put(R.id.space_space, 14);
    sViewsWithIds.put(R.id.tv_send, 15);
    sViewsWithIds.put(R.id.tv_continue, 16);
    sViewsWithIds.put(R.id.space_bottom, 17);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivitySameCityLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 sizes the bindings array: the root, four tagged views and thirteen id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivitySameCityLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
        , (android.widget.Space) bindings[10]
        , (android.widget.Space) bindings[17]
        , (android.widget.Space) bindings[7]
        , (android.widget.Space) bindings[9]
        , (android.widget.Space) bindings[8]
        , (android.widget.Space) bindings[12]
        , (android.widget.Space) bindings[14]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags that located the bound views during mapping are cleared once the views are held in
    // fields.
    this.sdvBackground.setTag(null);
    this.sdvMatched.setTag(null);
    this.sdvUser.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Queues the first full pass so all four bound views are set even if no setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // 15: matchTitle, 23: matchUserAvatar, 37: userAvatar variable ids
    if (15 == variableId) {
      setMatchTitle((java.lang.String) variable);
    }
    else if (23 == variableId) {
      setMatchUserAvatar((java.lang.String) variable);
    }
    else if (37 == variableId) {
      setUserAvatar((java.lang.String) variable);
    }
    else {
      // Unknown ids are left unhandled, and returning false reports that this binding has no such
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setMatchTitle(@Nullable String MatchTitle) {
    this.mMatchTitle = MatchTitle;
    synchronized(this) {
      // OR keeps bits from the other setters, so several changes before one pass are all applied.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  public void setMatchUserAvatar(@Nullable String MatchUserAvatar) {
    this.mMatchUserAvatar = MatchUserAvatar;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  public void setUserAvatar(@Nullable String UserAvatar) {
    this.mUserAvatar = UserAvatar;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field callbacks never mark anything dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear happen under the lock. A setter arriving mid-pass sets its bit again
      // and causes another pass.
      mDirtyFlags = 0;
    }
    java.lang.String matchTitle = mMatchTitle;
    java.lang.String matchUserAvatar = mMatchUserAvatar;
    java.lang.String userAvatar = mUserAvatar;

    // 0xA means the matched avatar changed (0x2) or a full refresh (0x8). For example, after only
    // setUserAvatar the flags are 0x4, so this branch and the title branch are skipped and only
    // sdvUser reloads.
    if ((dirtyFlags & 0xAL) != 0) {

      // The same URL feeds both the blurred background and the matched avatar, so the two always
      // change together.
      com.zenritia.dianxin.binding.BindingAdapters.loadImageWithBlur(this.sdvBackground, matchUserAvatar);
      com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvMatched, matchUserAvatar);
    }
    // 0xC means the own avatar changed (0x4) or a full refresh (0x8).
    if ((dirtyFlags & 0xCL) != 0) {

      com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvUser, userAvatar);
    }
    // 0x9 means the title changed (0x1) or a full refresh (0x8). A null title is passed through to
    // setText as it is.
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, matchTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): matchTitle
      flag 1 (0x2L): matchUserAvatar
      flag 2 (0x4L): userAvatar
      flag 3 (0x8L): null
    flag mapping end*/
}
