/*
 * Connects the about screen's click listener to its toolbar. Setting the listener marks a dirty
 * bit and schedules a rebind; executeBindings later wraps the listener in a reusable
 * OnClickListenerImpl and installs it as the toolbar's left click handler. Pending work is tracked
 * in the mDirtyFlags bit set, which is read and cleared under the instance lock, so a flag set
 * while a rebind runs is kept for the next pass. The constructor resolves the six views once, then
 * calls invalidateAll so the first rebind applies the listener state even if none was ever set.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ActivityAboutDxBindingImpl extends ActivityAboutDxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps layout ids to slots 2 to 5 of the bindings array; slots 0 and 1, the root layout and
    // the toolbar, are not listed and are located another way by mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.abl_bar, 2);
    sViewsWithIds.put(R.id.tv_about, 3);
    sViewsWithIds.put(R.id.tv_version, 4);
    sViewsWithIds.put(R.id.tv_copyright, 5);
  }

  // variables
  @Nullable
  private OnClickListenerImpl mClickListenerOnBackClickedAndroidViewViewOnClickListener;

  public ActivityAboutDxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root layout, 1 the toolbar, and 2 to 5 the id-mapped views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAboutDxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.clRoot.setTag(null);
    this.tbAbout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x2, the invalidate-all flag, replacing the initial all-ones value;
      // executeBindings tests the mask 0x3, so this bit alone forces the listener to be rebound.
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
    // 57 is the same id this class passes to notifyPropertyChanged for clickListener; any other id
    // is reported as not handled, and a non-listener object under id 57 fails the cast with
    // ClassCastException.
    if (57 == variableId) {
      setClickListener((com.zenritia.dianxin.ui.listener.ServiceAgreementClickListener) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.ServiceAgreementClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x1 marks the listener as changed, and the OR keeps any pending 0x2 from
      // invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter that runs after this point sets its bit
      // again for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenritia.dianxin.ui.listener.ServiceAgreementClickListener clickListener = mClickListener;
    OnClickListenerImpl clickListenerOnBackClickedAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (clickListener != null) {
        // One wrapper is created lazily and reused across passes; setValue swaps in the current
        // listener.
        if (mClickListenerOnBackClickedAndroidViewViewOnClickListener == null) {
          mClickListenerOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        clickListenerOnBackClickedAndroidViewViewOnClickListener = mClickListenerOnBackClickedAndroidViewViewOnClickListener.setValue(clickListener);
      }
    }
    // With a null listener the local wrapper stays null and the toolbar's left handler is cleared.
    // For example, setClickListener(null) leaves flags at 0x1, 0x1 & 0x3 is nonzero, and null is
    // passed here.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tbAbout.setLeftOnClickListener(clickListenerOnBackClickedAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.zenritia.dianxin.ui.listener.ServiceAgreementClickListener value;
    public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.ServiceAgreementClickListener value) {
      this.value = value;
      // Returning null for a null value lets the caller install no handler at all instead of a
      // wrapper with nothing to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards each click, with the clicked view, to the listener's onBackClicked.
      this.value.onBackClicked(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
