/*
 * Ties the new-guide confirm dialog to a ConfirmDialogClickListener. Clicks on tvUpOrDownConfirm
 * go to onConfirmClicked, and clicks on the text view in slot 2 go to onCancelClicked. Setting the
 * listener sets bit 0x1 and schedules a rebind. executeBindings takes and clears the flags under
 * the lock. When bit 0x1 or the full-refresh bit 0x2 is set, it installs cached adapter objects
 * that forward the clicks, or clears the handlers when the listener is null. invalidateAll at the
 * end of construction guarantees that first pass.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class DialogFragmentNewGuideConfirmBindingImpl extends DialogFragmentNewGuideConfirmBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the explain and hint views are looked up by id. The confirm view and the slot-2 view
    // get click handlers set in executeBindings and are located by tag instead, which is why slots
    // 1 and 2 are not listed here.
    sViewsWithIds.put(R.id.tv_up_or_down_explain, 3);
    sViewsWithIds.put(R.id.tv_up_or_down_hint, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  // listeners
  private OnClickListenerImpl mClickListenerOnConfirmClickedAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mClickListenerOnCancelClickedAndroidViewViewOnClickListener;

  public DialogFragmentNewGuideConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root 0, confirm view 1, cancel view 2, explain 3, hint 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogFragmentNewGuideConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Like the root and slot 2, the confirm view was found by tag, so its tag is cleared. The
    // explain and hint views were found by id and keep their tags.
    this.tvUpOrDownConfirm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit. A pending 0x1 is still covered, because executeBindings
        // tests mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any setter or invalidateAll until executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 57 is accepted, cast to ConfirmDialogClickListener. Other ids return false and
    // change nothing.
    if (57 == variableId) {
        setClickListener((com.zenritia.dianxin.ui.listener.ConfirmDialogClickListener) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.ConfirmDialogClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        // The OR keeps any pending 0x2, so the flags become 0x1 or 0x3.
        mDirtyFlags |= 0x1L;
    }
    // Observers of id 57 are told before the rebind is scheduled.
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing under the lock means bits set by a setter during this pass survive for the next
        // one.
        mDirtyFlags = 0;
    }
    com.zenritia.dianxin.ui.listener.ConfirmDialogClickListener clickListener = mClickListener;
    android.view.View.OnClickListener clickListenerOnConfirmClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener clickListenerOnCancelClickedAndroidViewViewOnClickListener = null;

    // Right after construction the flags are 0x2, and after setClickListener they are 0x1 or 0x3.
    // Each is nonzero under mask 0x3, so the handlers are rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null listener leaves both locals null, which clears the handlers below.
        if (clickListener != null) {
            // read ClickListener::onConfirmClicked(android.view.View)
            clickListenerOnConfirmClickedAndroidViewViewOnClickListener = (((mClickListenerOnConfirmClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnConfirmClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnConfirmClickedAndroidViewViewOnClickListener).setValue(clickListener));
            // read ClickListener::onCancelClicked(android.view.View)
            clickListenerOnCancelClickedAndroidViewViewOnClickListener = (((mClickListenerOnCancelClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnCancelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerOnCancelClickedAndroidViewViewOnClickListener).setValue(clickListener));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // The confirm view's clicks reach onConfirmClicked.
        this.tvUpOrDownConfirm.setOnClickListener(clickListenerOnConfirmClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The slot-2 view, which has no public field, reaches onCancelClicked.
        this.mboundView2.setOnClickListener(clickListenerOnCancelClickedAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.ConfirmDialogClickListener value;
    public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.ConfirmDialogClickListener value) {
      this.value = value;
      // Returns null for a null target so no handler is installed. Otherwise it returns this
      // reused instance.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view unchanged to onConfirmClicked.
      this.value.onConfirmClicked(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.ConfirmDialogClickListener value;
    public OnClickListenerImpl1 setValue(com.zenritia.dianxin.ui.listener.ConfirmDialogClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view unchanged to onCancelClicked.
      this.value.onCancelClicked(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
