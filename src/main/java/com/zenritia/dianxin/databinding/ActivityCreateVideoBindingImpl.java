/*
 * Resolves the create-video layout's root frame, pager and tab strip, and stores the selected-tab
 * value passed in through setVariable or setTabSelected. setTabSelected only writes mTabSelected:
 * it sets no dirty bit and requests no rebind. executeBindings merely clears mDirtyFlags, so the
 * stored value is kept for getTabSelected and does not itself change any view.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ActivityCreateVideoBindingImpl extends ActivityCreateVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.create_view_pager, 1);
    sViewsWithIds.put(R.id.create_tabs, 2);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityCreateVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root FrameLayout, 1 the pager and 2 the tab strip.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityCreateVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[2]
        , (com.zenritia.dianxin.library.widget.NonSwipeableViewPager) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings return true until executeBindings clears it.
      mDirtyFlags = 0x2L;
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
    // Id 51 goes to setTabSelected. The value is cast to Integer and unboxed to int, so null
    // throws NullPointerException and a non-Integer throws ClassCastException.
    if (51 == variableId) {
      setTabSelected((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setTabSelected(int TabSelected) {
    this.mTabSelected = TabSelected;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock leaves nothing pending, and no view updates follow.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
