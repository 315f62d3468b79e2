/*
 * Binds R.layout.dialog_fragment_comment with no variables and no expressions. The constructor
 * finds eleven views, passes ten of them to the base class and keeps the rounded root view itself.
 * Each binding pass only clears the dirty flag, so hasPendingBindings returns true from
 * construction until the first pass runs.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class DialogFragmentCommentBindingImpl extends DialogFragmentCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Every child view is found by id and placed in slots 1 to 10. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ib_mua, 1);
    sViewsWithIds.put(R.id.ib_heart, 2);
    sViewsWithIds.put(R.id.ib_star, 3);
    sViewsWithIds.put(R.id.ib_rose, 4);
    sViewsWithIds.put(R.id.ib_love, 5);
    sViewsWithIds.put(R.id.tv_super_content_times, 6);
    sViewsWithIds.put(R.id.v_divider, 7);
    sViewsWithIds.put(R.id.et_comment, 8);
    sViewsWithIds.put(R.id.btn_send, 9);
    sViewsWithIds.put(R.id.pb_send, 10);
  }

  // views
  @NonNull
  private final com.github.florent37.shapeofview.shapes.RoundRectView mboundView0;

  public DialogFragmentCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root in slot 0 plus the ten ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogFragmentCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base parameter order, so the slots come out of order. For example, slot
    // 9 (btn_send) is first and slot 7 (v_divider) is last.
    super(bindingComponent, root, 0, (android.widget.Button) bindings[9], (android.widget.EditText) bindings[8], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.ProgressBar) bindings[10], (android.widget.TextView) bindings[6], (android.view.View) bindings[7]);
    this.mboundView0 = (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[0];
    // Clears the root's marker tag now that the lookup is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single flag 0x1. With nothing to bind, it only marks that a pass is pending.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }



  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing the flags is the entire pass. Afterwards hasPendingBindings returns false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
