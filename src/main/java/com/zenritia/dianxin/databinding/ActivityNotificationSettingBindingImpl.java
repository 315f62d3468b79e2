/*
 * Wires the notification settings layout to a ServiceAgreementClickListener, whose onBackClicked
 * handles the toolbar's left button. mapBindings fills nine slots: the root LinearLayout at 0, the
 * toolbar at 1 (found by its tag), and the app bar, three switches and three titles at 2 to 8
 * (found by id). Setting the listener marks flag 0x1 and schedules a rebind; executeBindings then
 * wraps the listener in a cached OnClickListenerImpl and installs it. Flag 0x2 marks a full
 * invalidation and does the same work.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ActivityNotificationSettingBindingImpl extends ActivityNotificationSettingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.abl_bar, 2);
    sViewsWithIds.put(R.id.sc_match, 3);
    sViewsWithIds.put(R.id.sc_match_anim, 4);
    sViewsWithIds.put(R.id.sc_vibrate, 5);
    sViewsWithIds.put(R.id.tv_match_title, 6);
    sViewsWithIds.put(R.id.tv_notification_title, 7);
    sViewsWithIds.put(R.id.tv_vibrate_title, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private OnClickListenerImpl mClickListenerOnBackClickedAndroidViewViewOnClickListener;

  public ActivityNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the toolbar after the three switches even though it sits in slot 1, so the
    // argument order, not the slot numbers, decides which field each view lands in.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.appcompat.widget.SwitchCompat) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The toolbar is the only child cleared here because it is the only one mapBindings placed
    // through its tag.
    this.tbSetting.setTag(null);
    setRootTag(root);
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
    // Only id 57, the id setClickListener notifies, is accepted. Other ids return false, and a
    // value of another type throws ClassCastException at the cast.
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
        // OR keeps a pending 0x2 from a full invalidation; either bit passes the 0x3 test in
        // executeBindings.
        mDirtyFlags |= 0x1L;
    }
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.zenritia.dianxin.ui.listener.ServiceAgreementClickListener clickListener = mClickListener;
    android.view.View.OnClickListener clickListenerOnBackClickedAndroidViewViewOnClickListener = null;

    // Example: with flags 0x1 and a non-null listener, the adapter is created once, its target is
    // set, and the same object is returned on later passes. With a null listener the local stays
    // null and the toolbar's left handler is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (clickListener != null) {
            // read ClickListener::onBackClicked(android.view.View)
            clickListenerOnBackClickedAndroidViewViewOnClickListener = (((mClickListenerOnBackClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnBackClickedAndroidViewViewOnClickListener).setValue(clickListener));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        this.tbSetting.setLeftOnClickListener(clickListenerOnBackClickedAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.ServiceAgreementClickListener value;
    public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.ServiceAgreementClickListener value) {
      this.value = value;
      // Returning null for a null target keeps the toolbar from holding an adapter that has
      // nothing to forward to.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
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
