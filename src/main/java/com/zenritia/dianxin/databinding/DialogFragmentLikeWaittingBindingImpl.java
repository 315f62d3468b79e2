/*
 * Concrete binding for the waiting dialog that only locates views. mapBindings fills a five-slot
 * array with the root RoundRectView at slot 0 and the four id-mapped views at slots 1 to 4, and
 * the constructor hands those four to the superclass. No variable is bound, so executeBindings
 * just clears mDirtyFlags under the lock. invalidateAll sets bit 0x1, so hasPendingBindings
 * reports work until that pass runs.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.CircleCountDownView;

public class DialogFragmentLikeWaittingBindingImpl extends DialogFragmentLikeWaittingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_progress, 1);
    sViewsWithIds.put(R.id.sdv_avatar, 2);
    sViewsWithIds.put(R.id.tv_nickname, 3);
    sViewsWithIds.put(R.id.tv_wait_state, 4);
  }
  // views
  @NonNull
  private final RoundRectView rootLayout;

  // Control Flags
  private long mDirtyFlags = 0xffffffffffffffffL;
  public DialogFragmentLikeWaittingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogFragmentLikeWaittingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SimpleDraweeView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (CircleCountDownView) bindings[1]
        );
    this.rootLayout = (RoundRectView) bindings[0];
    // Clears the root's binding tag once the root has been mapped.
    this.rootLayout.setTag(null);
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
    // No variable is stored, and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // The snapshot and reset run under the lock so that hasPendingBindings sees a consistent
    // value. The snapshot itself goes unused because there is nothing to bind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
