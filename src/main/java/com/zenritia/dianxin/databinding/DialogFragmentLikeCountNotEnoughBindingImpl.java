/*
 * Concrete binding for the like-count dialog that finds the layout's views once, then keeps the
 * confirm view's click handler in step with the bound listener. setClickListener stores the
 * listener, sets dirty bit 0x2, notifies observers and requests a rebind. executeBindings later
 * copies and clears the dirty bits under the lock, and when bit 0x2 or 0x4 is set it gives
 * tvConfirm a reusable OnClickListenerImpl that forwards to onConfirmClicked. mDirtyFlags is the
 * state shared between the setters and executeBindings, and each access to it is synchronized on
 * this.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.LikeCountNotEnoughClickListener;

public class DialogFragmentLikeCountNotEnoughBindingImpl extends DialogFragmentLikeCountNotEnoughBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The id-mapped views land at fixed slots 2 to 4 of the bindings array. Slot 0, the root, and
    // slot 1, the confirm view, are not listed here, so mapBindings fills them from the layout's
    // binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_tip, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final TextView tvConfirm;
  @Nullable
  private OnClickListenerImpl confirmClickListener;

  // Control Flags: 0x2 clickListener changed, 0x4 full rebind requested
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogFragmentLikeCountNotEnoughBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 sizes the bindings array: the root, the confirm view and the three id-mapped
    // text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogFragmentLikeCountNotEnoughBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvConfirm = (TextView) bindings[1];
    this.tvConfirm.setTag(null);
    setRootTag(root);
    // This runs last, after every view field is assigned, so the first executeBindings sees
    // non-null views and the full-rebind bit 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (42 == variableId) {
      setContent((String) variable);
    }
    else if (57 == variableId) {
      setClickListener((LikeCountNotEnoughClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the string that getContent reads back. No dirty bit is set and no rebind is
   * requested.
   */
  public void setContent(@Nullable String Content) {
    this.mContent = Content;
  }
  public void setClickListener(@Nullable LikeCountNotEnoughClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is read once into a local so the null check and setValue both see the same
    // listener.
    LikeCountNotEnoughClickListener clickListener = mClickListener;
    OnClickListenerImpl clickListenerConfirmClickedAndroidViewViewOnClickListener = null;
    if ((dirtyFlags & 0x7L) != 0) {



            if ((dirtyFlags & 0x6L) != 0) {



                // Example: after setClickListener(null), dirtyFlags is 0x2 and this branch is
                // skipped. The wrapper local stays null, so the confirm view's click listener is
                // cleared below.
                if (clickListener != null) {
                // wrap clickListener::onConfirmClicked(android.view.View), reusing the cached wrapper
                OnClickListenerImpl clickListenerConfirmClickedAndroidViewViewOnClickListener1 = confirmClickListener;
                boolean clickListenerConfirmClickedAndroidViewViewOnClickListener1Tmp;
                clickListenerConfirmClickedAndroidViewViewOnClickListener1Tmp = (clickListenerConfirmClickedAndroidViewViewOnClickListener1 == null);
                // The ternary reduces to its first test: a wrapper is created only when none is
                // cached, so one OnClickListenerImpl is reused across rebinds.
                if ((clickListenerConfirmClickedAndroidViewViewOnClickListener1Tmp) ? (clickListenerConfirmClickedAndroidViewViewOnClickListener1 == null) : (clickListenerConfirmClickedAndroidViewViewOnClickListener1Tmp)) {
                    clickListenerConfirmClickedAndroidViewViewOnClickListener1 = new OnClickListenerImpl();
                    confirmClickListener = clickListenerConfirmClickedAndroidViewViewOnClickListener1;
                }
                clickListenerConfirmClickedAndroidViewViewOnClickListener = clickListenerConfirmClickedAndroidViewViewOnClickListener1.setValue(clickListener);
            }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.tvConfirm.setOnClickListener(clickListenerConfirmClickedAndroidViewViewOnClickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * setValue returns null for a null listener, so the view then gets no handler, and onClick is
   * only reachable while value is non-null.
   */
  public static class OnClickListenerImpl implements View.OnClickListener{
    private LikeCountNotEnoughClickListener value;
    public OnClickListenerImpl setValue(LikeCountNotEnoughClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      value.onConfirmClicked(arg0); 
    }
  }
}
