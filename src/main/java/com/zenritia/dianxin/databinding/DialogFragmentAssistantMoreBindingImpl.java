/*
 * Wires four TextViews in the assistant "more" dialog to the four handler methods of one
 * ChatMoreClickListener. setClickListener stores the listener, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings then takes the flags, points one cached adapter per handler at the
 * current listener and installs those adapters on the views. Each adapter is a small
 * View.OnClickListener that forwards onClick to a single ChatMoreClickListener method.
 * invalidateAll uses its own bit, 0x2, and any of the two bits triggers rewiring of all four
 * views.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class DialogFragmentAssistantMoreBindingImpl extends DialogFragmentAssistantMoreBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * There is no id map, so mapBindings fills all five slots from the layout's binding tags rather
   * than from view ids.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  // listeners
  private OnClickListenerImpl mClickListenerOnGoUserHomeClickedAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mClickListenerOnChatClearClickedAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mClickListenerOnReportClickedAndroidViewViewOnClickListener;
  private OnClickListenerImpl3 mClickListenerOnCancelClickedAndroidViewViewOnClickListener;

  public DialogFragmentAssistantMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 covers the root LinearLayout at slot 0 and four TextViews at slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogFragmentAssistantMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // The index tags on the four TextViews are cleared once they have been mapped.
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding on the root so a later lookup from the root view finds it.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, so the first executeBindings still wires the
    // views, with null handlers if no listener has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation, kept apart from the 0x1 that setClickListener sets.
        // executeBindings masks with 0x3, so either bit is enough.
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
    // Starts as true and drops to false for any id this layout does not know. The caller can tell
    // from the result whether the variable belongs here.
    boolean variableSet = true;
    // 57 is the id setClickListener reports through notifyPropertyChanged. A variable of another
    // type causes a ClassCastException at the cast below.
    if (57 == variableId) {
        setClickListener((com.zenritia.dianxin.ui.listener.ChatMoreClickListener) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.ChatMoreClickListener ClickListener) {
    // The field is written before the flag, so the pass that sees 0x1 also sees this listener.
    this.mClickListener = ClickListener;
    synchronized(this) {
        // OR-ing keeps any pending 0x2. For example, 0x2 becomes 0x3, and both bits still pass the
        // 0x3 mask.
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of property 57 that the listener changed.
    notifyPropertyChanged(57);
    // Schedules executeBindings. Because the flags accumulate, one pass applies every change made
    // before it runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change is ever reported.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Taking and clearing the flags under the lock means a setter call during the pass sets
        // fresh bits for the next pass instead of being lost.
        mDirtyFlags = 0;
    }
    // The field is read once, so all four handlers are built from the same listener even if the
    // setter runs concurrently.
    com.zenritia.dianxin.ui.listener.ChatMoreClickListener clickListener = mClickListener;
    android.view.View.OnClickListener clickListenerOnGoUserHomeClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener clickListenerOnChatClearClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener clickListenerOnReportClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener clickListenerOnCancelClickedAndroidViewViewOnClickListener = null;

    // Example: after setClickListener the flags hold 0x1, and 0x1 & 0x3 is 1, so the handlers are
    // rebuilt. After the constructor they hold 0x2 and the test also passes.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null listener this block is skipped and all four locals stay null, so the views
        // below lose their click handlers. Otherwise each cached adapter is created if absent and
        // pointed at the listener.
        if (clickListener != null) {
            // read ClickListener::onGoUserHomeClicked(android.view.View)
            clickListenerOnGoUserHomeClickedAndroidViewViewOnClickListener = (((mClickListenerOnGoUserHomeClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnGoUserHomeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnGoUserHomeClickedAndroidViewViewOnClickListener).setValue(clickListener));
            // read ClickListener::onChatClearClicked(android.view.View)
            clickListenerOnChatClearClickedAndroidViewViewOnClickListener = (((mClickListenerOnChatClearClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnChatClearClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerOnChatClearClickedAndroidViewViewOnClickListener).setValue(clickListener));
            // read ClickListener::onReportClicked(android.view.View)
            clickListenerOnReportClickedAndroidViewViewOnClickListener = (((mClickListenerOnReportClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnReportClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickListenerOnReportClickedAndroidViewViewOnClickListener).setValue(clickListener));
            // read ClickListener::onCancelClicked(android.view.View)
            clickListenerOnCancelClickedAndroidViewViewOnClickListener = (((mClickListenerOnCancelClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnCancelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickListenerOnCancelClickedAndroidViewViewOnClickListener).setValue(clickListener));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // Slot 1 goes to onGoUserHomeClicked. A non-null listener also makes the TextView
        // clickable, while null only removes the handler.
        this.mboundView1.setOnClickListener(clickListenerOnGoUserHomeClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Slot 2 goes to onChatClearClicked.
        this.mboundView2.setOnClickListener(clickListenerOnChatClearClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Slot 3 goes to onReportClicked.
        this.mboundView3.setOnClickListener(clickListenerOnReportClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Slot 4 goes to onCancelClicked.
        this.mboundView4.setOnClickListener(clickListenerOnCancelClickedAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    /**
     * The listener that clicks are forwarded to. It is replaced on each pass that runs with a
     * non-null listener.
     */
    private com.zenritia.dianxin.ui.listener.ChatMoreClickListener value;
    public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.ChatMoreClickListener value) {
      this.value = value;
      // Returning null for a null value means the view gets no handler at all, rather than an
      // adapter with no listener to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view straight through to the listener.
      this.value.onGoUserHomeClicked(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.ChatMoreClickListener value;
    public OnClickListenerImpl1 setValue(com.zenritia.dianxin.ui.listener.ChatMoreClickListener value) {
      // Same null rule: a null value yields no handler.
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click to the chat-clear handler.
      this.value.onChatClearClicked(arg0);
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.ChatMoreClickListener value;
    public OnClickListenerImpl2 setValue(com.zenritia.dianxin.ui.listener.ChatMoreClickListener value) {
      this.value = value;
      // A null value yields no adapter, so the view is left without a handler.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click to the report handler.
      this.value.onReportClicked(arg0);
    }
  }
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.ChatMoreClickListener value;
    public OnClickListenerImpl3 setValue(com.zenritia.dianxin.ui.listener.ChatMoreClickListener value) {
      this.value = value;
      // A null value yields no adapter.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click to the cancel handler.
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
