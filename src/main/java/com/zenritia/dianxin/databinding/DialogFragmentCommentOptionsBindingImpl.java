/*
 * Wraps an inflated comment-options layout whose root is a LinearLayout, holding three separator
 * views and five TextViews found by id. The public constructor has mapBindings fill a nine-slot
 * array, and the private one casts slots 1 to 8 into the superclass fields and keeps slot 0 as the
 * root. mDirtyFlags is the only mutable state: invalidateAll, hasPendingBindings and
 * executeBindings all read or write it under the instance lock. With no variables or observed
 * fields, a rebind pass only clears that flag.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class DialogFragmentCommentOptionsBindingImpl extends DialogFragmentCommentOptionsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to the array slot its view lands in, and the slot numbers must match the cast
    // order in the private constructor; for example, tv_cancel in slot 4 becomes the first
    // TextView argument.
    sViewsWithIds.put(R.id.top_most_separator, 1);
    sViewsWithIds.put(R.id.top_most_separator1, 2);
    sViewsWithIds.put(R.id.top_second_separator, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.tv_copy, 5);
    sViewsWithIds.put(R.id.tv_delete, 6);
    sViewsWithIds.put(R.id.tv_reply, 7);
    sViewsWithIds.put(R.id.tv_report, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogFragmentCommentOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine is one root slot plus the eight ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogFragmentCommentOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    boolean variableSet = false;
      return variableSet;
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
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
