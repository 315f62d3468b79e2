/*
 * Switches the music dialog between two lists. setShowSearch stores the value, raises a dirty bit
 * and requests a rebind, and executeBindings then shows one RecyclerView and hides the other. The
 * shared state is mDirtyFlags, guarded by this object's lock: bit 0x1 means showSearch changed,
 * and bit 0x2 means a full invalidate. The constructor's invalidateAll seeds 0x2, so the first
 * pass always applies visibility. setVariable is the generic entry point and forwards id 52 to
 * setShowSearch.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class DialogFragmentPickMusicBindingImpl extends DialogFragmentPickMusicBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the EditText and TextView are looked up by id. Slots 1 and 2, the two RecyclerViews,
    // are absent from this table and are filled by mapBindings from the views themselves, which is
    // why their tags are cleared below.
    sViewsWithIds.put(R.id.et_input, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogFragmentPickMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogFragmentPickMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvMusics.setTag(null);
    this.rvMusicsSearch.setTag(null);
    setRootTag(root);
    // Runs last, after every view field is set, because the pass it schedules writes to rvMusics
    // and rvMusicsSearch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other id returns false, so a caller can tell the variable does not belong to this
    // layout. A null value for id 52 throws NullPointerException at the unboxing, and a
    // non-Boolean value throws ClassCastException.
    if (52 == variableId) {
        setShowSearch(((java.lang.Boolean) variable).booleanValue());
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setShowSearch(boolean ShowSearch) {
    this.mShowSearch = ShowSearch;
    synchronized(this) {
        // The field is written before the bit is raised, so the pass that later clears the bit
        // reads the new value.
        mDirtyFlags |= 0x1L;
    }
    // Observers of property 52 are told first, and then a rebind is requested; several calls
    // before one pass collapse into a single pass that uses the last value.
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean showSearch = mShowSearch;
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        this.rvMusicsSearch.setVisibility(showSearch ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.rvMusics.setVisibility(showSearch ? android.view.View.GONE : android.view.View.VISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showSearch
      flag 1 (0x2L): null
    flag mapping end*/
}
