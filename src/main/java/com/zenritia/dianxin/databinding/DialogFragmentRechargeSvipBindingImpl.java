/*
 * Builds the SVIP recharge binding: mapBindings walks the root once, using sViewsWithIds to place
 * six views into slots 1 to 6, and the constructor casts and forwards them to the parent's fields.
 * The root ConstraintLayout stays private in slot 0. With no variables or observed fields,
 * invalidateAll and executeBindings only set and clear the single dirty bit.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class DialogFragmentRechargeSvipBindingImpl extends DialogFragmentRechargeSvipBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table. Slots start at 1 because slot 0 is the root, which gives the array size 7
   * used below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ci_svip, 1);
    sViewsWithIds.put(R.id.iv_svip_close, 2);
    sViewsWithIds.put(R.id.rv_svip_amount, 3);
    sViewsWithIds.put(R.id.v_ali_pay, 4);
    sViewsWithIds.put(R.id.v_wx_pay, 5);
    sViewsWithIds.put(R.id.vp_svip_banner, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogFragmentRechargeSvipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match the real view class in the layout; the two View slots accept any view
   * type.
   */
  private DialogFragmentRechargeSvipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (me.relex.circleindicator.CircleIndicator3) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it for later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets dirty bit 0x1 and requests a rebind; this comes after field initializers, so the
    // all-ones start value never reaches executeBindings.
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
    // Nonzero means invalidateAll ran and no executeBindings pass has consumed it yet.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist here, so every id is rejected with false.
    boolean variableSet = false;
      return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are registered, so there is no case to dispatch.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the lock marks the pass as done, so hasPendingBindings turns false.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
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
