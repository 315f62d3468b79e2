/*
 * Concrete binding for the reach-max dialog that wires two click targets, the share frame and the
 * confirm text view, to one bound ReachMaxClickListener. setClickListener stores the listener,
 * sets dirty bit 0x2, notifies observers of property 57 and requests a rebind. executeBindings
 * then snapshots and clears mDirtyFlags under the lock. When bit 0x2 or 0x4 is set, it points each
 * view at its own cached wrapper. OnClickListenerImpl forwards to onShareCircleClicked and
 * OnClickListenerImpl1 forwards to onConfirmClicked, and both views are updated in the same step.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.ReachMaxClickListener;

public class DialogFragmentLikeReachMaxBindingImpl extends DialogFragmentLikeReachMaxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The id-mapped views take slots 3 to 7. Slot 0, the root, and slots 1 and 2, the share frame
    // and the confirm view, come from binding tags rather than from this table.
    sViewsWithIds.put(R.id.space, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_tip, 5);
    sViewsWithIds.put(R.id.tv_content, 6);
    sViewsWithIds.put(R.id.tv_share_friends_circle, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView tvConfirm;
  /**
   * There are two wrapper caches, one per click target, so each rebind reuses the same objects
   * instead of allocating new listeners.
   */
  @Nullable
  private OnClickListenerImpl1 confirmClickListener;
  @Nullable
  private OnClickListenerImpl shareCircleClickListener;

  // Control Flags: 0x2 clickListener changed, 0x4 full rebind requested
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogFragmentLikeReachMaxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 slots hold the root, the share frame, the confirm view and the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogFragmentLikeReachMaxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (Space) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    // flShareFriendsCircle is the superclass field that super(...) has just assigned from
    // bindings[1]. Its tag is cleared just as the root's and the confirm view's are.
    this.flShareFriendsCircle.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvConfirm = (TextView) bindings[2];
    this.tvConfirm.setTag(null);
    setRootTag(root);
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

  /**
   * Id 42 goes to setContent and id 57 goes to setClickListener, each through an unchecked cast,
   * so a value of the wrong type throws ClassCastException. Any other id returns false, which
   * tells the caller the id was not handled.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (42 == variableId) {
      setContent((String) variable);
    }
    else if (57 == variableId) {
      setClickListener((ReachMaxClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setContent(@Nullable String Content) {
    this.mContent = Content;
  }
  public void setClickListener(@Nullable ReachMaxClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Lets callbacks added with addOnPropertyChangedCallback learn of the listener change. The 57
    // matches the id that setVariable routes to this setter.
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
    ReachMaxClickListener clickListener = mClickListener;
    OnClickListenerImpl clickListenerShareCircleClickedAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 clickListenerConfirmClickedAndroidViewViewOnClickListener = null;
    // The mask 0x7 covers bits 0x1, 0x2 and 0x4, but only the inner 0x6 test decides anything.
    // With the constructor's value of 0x4, both wrappers are built if a listener is already set.
    if ((dirtyFlags & 0x7L) != 0) {



            if ((dirtyFlags & 0x6L) != 0) {



                if (clickListener != null) {
                // wrap clickListener::onShareCircleClicked(android.view.View), reusing the cached wrapper
                OnClickListenerImpl clickListenerShareCircleClickedAndroidViewViewOnClickListener1 = shareCircleClickListener;
                boolean clickListenerShareCircleClickedAndroidViewViewOnClickListener1Tmp;
                clickListenerShareCircleClickedAndroidViewViewOnClickListener1Tmp = (clickListenerShareCircleClickedAndroidViewViewOnClickListener1 == null);
                // This is true only when no wrapper is cached, so the share wrapper is created
                // once and then reused.
                if ((clickListenerShareCircleClickedAndroidViewViewOnClickListener1Tmp) ? (clickListenerShareCircleClickedAndroidViewViewOnClickListener1 == null) : (clickListenerShareCircleClickedAndroidViewViewOnClickListener1Tmp)) {
                    clickListenerShareCircleClickedAndroidViewViewOnClickListener1 = new OnClickListenerImpl();
                    shareCircleClickListener = clickListenerShareCircleClickedAndroidViewViewOnClickListener1;
                }
                clickListenerShareCircleClickedAndroidViewViewOnClickListener = clickListenerShareCircleClickedAndroidViewViewOnClickListener1.setValue(clickListener);
                // wrap clickListener::onConfirmClicked(android.view.View), reusing the cached wrapper
                OnClickListenerImpl1 clickListenerConfirmClickedAndroidViewViewOnClickListener1 = confirmClickListener;
                boolean clickListenerConfirmClickedAndroidViewViewOnClickListener1Tmp;
                clickListenerConfirmClickedAndroidViewViewOnClickListener1Tmp = (clickListenerConfirmClickedAndroidViewViewOnClickListener1 == null);
                if ((clickListenerConfirmClickedAndroidViewViewOnClickListener1Tmp) ? (clickListenerConfirmClickedAndroidViewViewOnClickListener1 == null) : (clickListenerConfirmClickedAndroidViewViewOnClickListener1Tmp)) {
                    clickListenerConfirmClickedAndroidViewViewOnClickListener1 = new OnClickListenerImpl1();
                    confirmClickListener = clickListenerConfirmClickedAndroidViewViewOnClickListener1;
                }
                // Example: with a non-null listener, both locals end up as the cached wrappers.
                // With a null listener, both stay null and the two setOnClickListener calls clear
                // the handlers.
                clickListenerConfirmClickedAndroidViewViewOnClickListener = clickListenerConfirmClickedAndroidViewViewOnClickListener1.setValue(clickListener);
            }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.flShareFriendsCircle.setOnClickListener(clickListenerShareCircleClickedAndroidViewViewOnClickListener);
        this.tvConfirm.setOnClickListener(clickListenerConfirmClickedAndroidViewViewOnClickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * setValue returns null for a null listener, so onClick is only reachable after a non-null
   * listener has been stored.
   */
  public static class OnClickListenerImpl1 implements View.OnClickListener{
    private ReachMaxClickListener value;
    public OnClickListenerImpl1 setValue(ReachMaxClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      value.onConfirmClicked(arg0); 
    }
  }
  public static class OnClickListenerImpl implements View.OnClickListener{
    private ReachMaxClickListener value;
    public OnClickListenerImpl setValue(ReachMaxClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      value.onShareCircleClicked(arg0); 
    }
  }
}
