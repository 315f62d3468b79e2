/*
 * Turns a ChatMoreClickListener variable into the click handlers of two text views in the
 * video-user-more dialog. setClickListener stores the listener and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. Either bit makes executeBindings wrap the listener in the two cached
 * OnClickListenerImpl adapters and install them. The adapters forward each click to
 * onReportClicked or onCancelClicked on the stored listener. A null listener leaves both adapters
 * unset, so both views get a null click listener, which clears any earlier one.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class DialogFragmentVideoUserMoreBindingImpl extends DialogFragmentVideoUserMoreBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view here is located by id; tvReport and mboundView2 are found through their
   * tags during mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * The cancel text sits in slot 2. It is kept private because only the binding sets its click
   * listener.
   */
  @NonNull
  private final android.widget.TextView mboundView2;
  // listeners
  private OnClickListenerImpl mClickListenerOnReportClickedAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mClickListenerOnCancelClickedAndroidViewViewOnClickListener;

  public DialogFragmentVideoUserMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root LinearLayout at 0, tvReport at 1, cancel text at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogFragmentVideoUserMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    // Tags on these views were used only to find them during mapBindings, so they are cleared once
    // each view is held in a field.
    this.mboundView2.setTag(null);
    this.tvReport.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 after the all-ones initializer has run. The first pass then sees mClickListener
    // null and installs null listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the "refresh everything" flag; it also sits inside the 0x3 mask that
        // executeBindings tests.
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
    // Only id 57 is accepted, and it is routed to setClickListener. The cast throws
    // ClassCastException if the object is not a ChatMoreClickListener.
    boolean variableSet = true;
    if (57 == variableId) {
        setClickListener((com.zenritia.dianxin.ui.listener.ChatMoreClickListener) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  /**
   * The field is written before the flag, so the pass scheduled by requestRebind reads the new
   * value. For example, mDirtyFlags 0 becomes 0x1, 0x1 & 0x3 is nonzero, and both views are
   * rewired on that pass.
   */
  public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.ChatMoreClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 57 before the rebind is requested.
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are registered, so no observable change can reach this switch.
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
    // Read once after the flags are taken, so one pass uses a single listener value for both
    // views.
    com.zenritia.dianxin.ui.listener.ChatMoreClickListener clickListener = mClickListener;
    android.view.View.OnClickListener clickListenerOnReportClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener clickListenerOnCancelClickedAndroidViewViewOnClickListener = null;

    // 0x3 covers both defined bits, so a new listener and a full invalidation take the same path.
    if ((dirtyFlags & 0x3L) != 0) {
        // When the listener is null both locals stay null, and the views below get their click
        // listeners removed.
        if (clickListener != null) {
            // read ClickListener::onReportClicked(android.view.View)
            clickListenerOnReportClickedAndroidViewViewOnClickListener = (((mClickListenerOnReportClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnReportClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnReportClickedAndroidViewViewOnClickListener).setValue(clickListener));
            // read ClickListener::onCancelClicked(android.view.View)
            clickListenerOnCancelClickedAndroidViewViewOnClickListener = (((mClickListenerOnCancelClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnCancelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerOnCancelClickedAndroidViewViewOnClickListener).setValue(clickListener));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // The same mask guards both installs, so the two views are always updated together.
        this.tvReport.setOnClickListener(clickListenerOnReportClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView2.setOnClickListener(clickListenerOnCancelClickedAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.ChatMoreClickListener value;
    /**
     * Returns null for a null value, so the caller receives no adapter in that case. A non-null
     * value returns this same reused instance.
     */
    public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.ChatMoreClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null whenever this adapter is attached, because setValue returns null for a
      // null value and only returned adapters are installed.
      this.value.onReportClicked(arg0);
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, but forwards clicks to onCancelClicked.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.ChatMoreClickListener value;
    public OnClickListenerImpl1 setValue(com.zenritia.dianxin.ui.listener.ChatMoreClickListener value) {
      this.value = value;
      // A null value yields null, so the cancel view is left without a listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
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
