/*
 * Concrete binding for the gift dialog layout. It locates the round-rect root and seven child
 * views once at construction, then has nothing to bind, since it handles no variables or
 * expressions. The dirty-flag methods keep the usual rebind cycle working, and executeBindings
 * only clears the flags.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.MaxHeightRecyclerView;

public class DialogFragmentChatGiftBindingImpl extends DialogFragmentChatGiftBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each child view id its slot from 1 to 7; slot 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_gift_title, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.rv_gift, 3);
    sViewsWithIds.put(R.id.tv_send_gift, 4);
    sViewsWithIds.put(R.id.space_bottom, 5);
    sViewsWithIds.put(R.id.tv_coin_count, 6);
    sViewsWithIds.put(R.id.tv_recharge_coin, 7);
  }

  @NonNull
  private final RoundRectView mboundView0;

  private long mDirtyFlags;

  public DialogFragmentChatGiftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogFragmentChatGiftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (MaxHeightRecyclerView) bindings[3]
        , (Space) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        );
    // All bits stay set until invalidateAll narrows the word to 0x1.
    this.mDirtyFlags = -1;
    this.mboundView0 = (RoundRectView) bindings[0];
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
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock is the whole pass; afterwards hasPendingBindings
      // reports false until the next invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so a field change never triggers a rebind.
    return false;
  }
}
