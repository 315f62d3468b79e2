/*
 * Builds the activity_user_profile_select binding and keeps its views in step with three
 * variables. mapBindings returns four slots: 0 is the LinearLayout root, 1 the TitleToolBar, 2 the
 * create TextView, and 3 the TagFlowLayout, the only one found by id. Each setter stores its
 * value, sets one dirty bit, notifies observers and requests a rebind. executeBindings then reads
 * and clears the bits under the lock and updates only the views whose own bit, or the full-rebind
 * bit 0x8, is set. The two listener fields hold reusable adapters that forward View clicks to the
 * current UserProfileSelectListener.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ActivityUserProfileSelectBindingImpl extends ActivityUserProfileSelectBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // 3 is the slot index that the private constructor casts to TagFlowLayout.
    sViewsWithIds.put(R.id.tfl_label, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  // listeners
  private OnClickListenerImpl mClickListenerOnBackClickedAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mClickListenerOnCreateClickedAndroidViewViewOnClickListener;

  public ActivityUserProfileSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: root, toolbar, create text and flow layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityUserProfileSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[1]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Slots 0, 1 and 2 have no sViewsWithIds entry, so they were located through their layout
    // tags, and those tags are cleared once mapped.
    this.tbSelect.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit. With it set, every mask in executeBindings (0x9, 0xc, 0xa)
        // matches, so all views are refreshed.
        mDirtyFlags = 0x8L;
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
    // Returns true for the three ids this binding handles and false for any other, so the caller
    // can tell the value was ignored. For example, id 38 goes to setCreateTitle after a cast to
    // String, and a non-String value there throws ClassCastException.
    boolean variableSet = true;
    if (57 == variableId) {
        setClickListener((com.zenritia.dianxin.ui.listener.UserProfileSelectListener) variable);
    }
    else if (38 == variableId) {
        setCreateTitle((java.lang.String) variable);
    }
    else if (40 == variableId) {
        setTitle((java.lang.String) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.UserProfileSelectListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        // 0x1 feeds only the 0x9 checks, so a new listener rewires the two click listeners without
        // touching either text. The notify call below uses the same id 57 that setVariable checks.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }
  public void setCreateTitle(@Nullable java.lang.String CreateTitle) {
    this.mCreateTitle = CreateTitle;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
        // For example, setTitle("A") alone leaves flags at 0x4. Since 0x4 & 0xc is nonzero, the
        // toolbar title updates, while 0x4 & 0x9 and 0x4 & 0xa are zero, so the listeners and the
        // create text stay as they were.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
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
        // The flags are copied and zeroed under the lock, so a setter that runs during the view
        // updates sets fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Each field is read once into a local, so every view in this pass sees the same value.
    com.zenritia.dianxin.ui.listener.UserProfileSelectListener clickListener = mClickListener;
    java.lang.String createTitle = mCreateTitle;
    java.lang.String title = mTitle;
    android.view.View.OnClickListener clickListenerOnBackClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener clickListenerOnCreateClickedAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x9L) != 0) {
        // With a null clickListener both locals stay null, and the later calls pass null, which
        // clears the toolbar's left-button listener and the text view's click listener.
        if (clickListener != null) {
            // read ClickListener::onBackClicked(android.view.View)
            clickListenerOnBackClickedAndroidViewViewOnClickListener = (((mClickListenerOnBackClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnBackClickedAndroidViewViewOnClickListener).setValue(clickListener));
            // read ClickListener::onCreateClicked(android.view.View)
            clickListenerOnCreateClickedAndroidViewViewOnClickListener = (((mClickListenerOnCreateClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnCreateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerOnCreateClickedAndroidViewViewOnClickListener).setValue(clickListener));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {
        // Uses the same 0x9 mask as the block above, so a listener is applied only on a pass that
        // also recomputed it.
        this.tbSelect.setLeftOnClickListener(clickListenerOnBackClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // For example, the masks 0x4 (title) and 0x8 (full rebind) both fall inside 0xc.
        com.zenritia.dianxin.binding.TitleToolbarBindingAdapter.setTitleText(this.tbSelect, title);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        this.mboundView2.setOnClickListener(clickListenerOnCreateClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // For example, setCreateTitle("New") alone gives flags 0x2, which matches only 0xa, so
        // just this text changes.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, createTitle);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.UserProfileSelectListener value;
    public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.UserProfileSelectListener value) {
      this.value = value;
      // Returns null for a null listener so that no adapter is installed for nothing; in this
      // class setValue is reached only with a non-null listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls whichever listener was last stored by setValue, so reusing the adapter on a rebind
      // redirects clicks to the new listener.
      this.value.onBackClicked(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.UserProfileSelectListener value;
    public OnClickListenerImpl1 setValue(com.zenritia.dianxin.ui.listener.UserProfileSelectListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Like the back adapter, this forwards to the listener last stored by setValue.
      this.value.onCreateClicked(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): createTitle
      flag 2 (0x4L): title
      flag 3 (0x8L): null
    flag mapping end*/
}
