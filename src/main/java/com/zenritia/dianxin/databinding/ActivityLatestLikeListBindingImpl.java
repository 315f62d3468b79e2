/*
 * A static table gives each view with an id a slot in the bindings array, and mapBindings fills
 * that array from the inflated hierarchy. The private constructor casts each slot into the base
 * class fields, with slot 0 as the root. The layout has no variables and no observed fields, so
 * the rebind machinery tracks a single dirty flag. The constructor sets that flag through
 * invalidateAll, and executeBindings clears it without touching any view.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ActivityLatestLikeListBindingImpl extends ActivityLatestLikeListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots start at 1 because slot 0 is the root view, which has no entry here.
    sViewsWithIds.put(R.id.cl_invite_code, 1);
    sViewsWithIds.put(R.id.rrv_invite_info, 2);
    sViewsWithIds.put(R.id.rrv_invite_info_new, 3);
    sViewsWithIds.put(R.id.rv_latest, 4);
    sViewsWithIds.put(R.id.sdv_invited1, 5);
    sViewsWithIds.put(R.id.sdv_invited2, 6);
    sViewsWithIds.put(R.id.srl_latest, 7);
    sViewsWithIds.put(R.id.tb_latest, 8);
    sViewsWithIds.put(R.id.tv_invite_code, 9);
    sViewsWithIds.put(R.id.tv_invited_title, 10);
    sViewsWithIds.put(R.id.tv_no_liker, 11);
    sViewsWithIds.put(R.id.tv_paste_to_qq, 12);
    sViewsWithIds.put(R.id.tv_paste_to_wechat, 13);
    sViewsWithIds.put(R.id.tv_share_to_circle, 14);
    sViewsWithIds.put(R.id.tv_share_to_weixin, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityLatestLikeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots hold the root plus the fifteen views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityLatestLikeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
        , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then ties this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This marks a binding as pending, so the first rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0 exists, so this sets every dirty flag there is.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This is true from construction until executeBindings has cleared the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so every id is rejected with false.
    boolean variableSet = false;
      return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no id matches and no change is reported.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are read and cleared under the lock; with nothing to bind, the value read is
        // not used.
        mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
