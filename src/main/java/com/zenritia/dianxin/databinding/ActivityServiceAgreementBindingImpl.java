/*
 * Binds the service agreement layout: a root LinearLayout, a TitleToolBar and a WebView, with one
 * variable, clickListener. Setting the variable raises bit 0x1 and requests a rebind.
 * executeBindings then wraps the listener in a reused OnClickListenerImpl and gives that wrapper
 * to the toolbar as its left click handler. invalidateAll raises 0x2 instead. Because
 * executeBindings tests the mask 0x3, either bit leads to the toolbar being rewired. All flag
 * access is synchronized on the instance.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ActivityServiceAgreementBindingImpl extends ActivityServiceAgreementBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the WebView is looked up by id. The toolbar at index 1 has no entry, so mapBindings finds
   * it through its binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.wv_content, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private OnClickListenerImpl mClickListenerOnBackClickedAndroidViewViewOnClickListener;

  public ActivityServiceAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: root at 0, toolbar at 1, WebView at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityServiceAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The toolbar carried a binding tag because it has a binding expression; it is cleared once
    // the view is captured.
    this.tbWeb.setTag(null);
    setRootTag(root);
    // Raises the invalidate-all bit 0x2, so the first pass installs whatever listener is set, even
    // a null one.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here 0x2 marks a full rebind, while 0x1 is reserved for clickListener changes.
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
    // 57 is the id this binding accepts for clickListener. Any other id returns false. A value
    // that is not a ServiceAgreementClickListener fails at the cast.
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
        // Raises only the clickListener bit. For example, if flags were 0, they become 0x1, and
        // 0x1 & 0x3 is non-zero on the next pass.
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that property 57 changed, before the rebind is requested.
    notifyPropertyChanged(57);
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
        // Flags are read and cleared in one locked step, so a setClickListener arriving mid-pass
        // raises 0x1 again and causes another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The field is copied once so the whole pass works on a single listener value.
    com.zenritia.dianxin.ui.listener.ServiceAgreementClickListener clickListener = mClickListener;
    android.view.View.OnClickListener clickListenerOnBackClickedAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // For a null listener, the local stays null and the toolbar receives null, which removes
        // the previous wiring.
        if (clickListener != null) {
            // read ClickListener::onBackClicked(android.view.View)
            clickListenerOnBackClickedAndroidViewViewOnClickListener = (((mClickListenerOnBackClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnBackClickedAndroidViewViewOnClickListener).setValue(clickListener));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs after all values have been computed, and only when a relevant bit was set.
        this.tbWeb.setLeftOnClickListener(clickListenerOnBackClickedAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    /**
     * The listener that clicks are forwarded to. It is replaced on each pass that has a non-null
     * listener.
     */
    private com.zenritia.dianxin.ui.listener.ServiceAgreementClickListener value;
    public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.ServiceAgreementClickListener value) {
      this.value = value;
      // Returns null for a null value, so callers never install a wrapper that has nothing to
      // forward to.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to onBackClicked. This wrapper is installed only while it holds
      // a non-null value.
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
