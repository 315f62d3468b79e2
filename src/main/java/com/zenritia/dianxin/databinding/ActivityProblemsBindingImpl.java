/*
 * Connects the problems layout to a ProblemsClickListener. mapBindings fills fourteen slots: the
 * root LinearLayout at 0, the toolbar and six phone rows at 1 to 7 (found through the tags the
 * constructor then clears), and the six method texts at 8 to 13 (found by id).
 * setProblemsClickListener or setVariable stores the listener, marks flag 0x1 and schedules a
 * rebind. executeBindings then wraps the listener in seven cached adapters, each forwarding View
 * clicks to one ProblemsClickListener method, and installs them on the toolbar's left button and
 * the six rows. Flag 0x2 stands for a full invalidation and triggers the same work.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ActivityProblemsBindingImpl extends ActivityProblemsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the method texts are listed; slots 1 to 7 are absent because mapBindings places those
    // views through their tags.
    sViewsWithIds.put(R.id.tv_phone_huawei_method, 8);
    sViewsWithIds.put(R.id.tv_phone_meizu_method, 9);
    sViewsWithIds.put(R.id.tv_phone_oppo_method, 10);
    sViewsWithIds.put(R.id.tv_phone_other_method, 11);
    sViewsWithIds.put(R.id.tv_phone_vivo_method, 12);
    sViewsWithIds.put(R.id.tv_phone_xiaomi_method, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private OnClickListenerImpl mProblemsClickListenerOnBackClickAndroidViewViewOnClickListener;
  /**
   * Each of these fields caches one adapter class per listener method. It is created on the first
   * pass with a non-null listener and reused on later passes, with only its target listener
   * replaced.
   */
  private OnClickListenerImpl1 mProblemsClickListenerOnHuaweiClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mProblemsClickListenerOnXiaomiClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl3 mProblemsClickListenerOnVivoClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl4 mProblemsClickListenerOnOppoClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl5 mProblemsClickListenerOnMeizuClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl6 mProblemsClickListenerOnOtherClickAndroidViewViewOnClickListener;

  public ActivityProblemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: index 0 for the root and 1 to 13 for the views; the count must stay above
    // the highest index used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityProblemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter order interleaves each row with its method text, so slots 2 and 8, 3
    // and 9, and so on through 7 and 13, are passed as pairs.
    super(bindingComponent, root, 0
        , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the views placed by tag have their tags cleared; the method texts at 8 to 13 were found
    // by id and keep whatever tag they have.
    this.tbProblems.setTag(null);
    this.tvPhoneHuawei.setTag(null);
    this.tvPhoneMeizu.setTag(null);
    this.tvPhoneOppo.setTag(null);
    this.tvPhoneOther.setTag(null);
    this.tvPhoneVivo.setTag(null);
    this.tvPhoneXiaomi.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 and schedules the first pass, which installs null click handlers if no
    // listener has been set by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR replaces any pending 0x1 bit, which loses nothing because 0x2
        // alone passes the same 0x3 test in executeBindings.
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
    // Accepts only id 10, the same id setProblemsClickListener passes to notifyPropertyChanged.
    // Any other id leaves state untouched and returns false, and a value of another type throws
    // ClassCastException at the cast.
    if (10 == variableId) {
        setProblemsClickListener((com.zenritia.dianxin.ui.listener.ProblemsClickListener) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setProblemsClickListener(@Nullable com.zenritia.dianxin.ui.listener.ProblemsClickListener ProblemsClickListener) {
    // The field is written before the flag, so a pass that sees the flag reads the new listener.
    // There is no equality check: setting the same listener again still marks the flag and
    // rebinds.
    this.mProblemsClickListener = ProblemsClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 10 before the rebind is scheduled; the views change only
    // when executeBindings runs.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so every change report is declined with false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter running at the same time either lands in this
    // pass or sets the flag again for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once into a local, so all seven adapters in this pass wrap the same listener even if
    // the field changes during the pass.
    com.zenritia.dianxin.ui.listener.ProblemsClickListener problemsClickListener = mProblemsClickListener;
    android.view.View.OnClickListener problemsClickListenerOnBackClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener problemsClickListenerOnHuaweiClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener problemsClickListenerOnXiaomiClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener problemsClickListenerOnVivoClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener problemsClickListenerOnOppoClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener problemsClickListenerOnMeizuClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener problemsClickListenerOnOtherClickAndroidViewViewOnClickListener = null;

    // 0x3 matches either a new listener (0x1) or a full invalidation (0x2). Example: after the
    // constructor and one setProblemsClickListener(l), flags are 0x2 | 0x1 = 0x3, the test passes,
    // and all seven adapters are pointed at l.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null listener this block is skipped, every local stays null, and the views below
        // receive null handlers; the cached adapters keep their previous target but are not
        // installed.
        if (problemsClickListener != null) {
            // read ProblemsClickListener::onBackClick(android.view.View)
            problemsClickListenerOnBackClickAndroidViewViewOnClickListener = (((mProblemsClickListenerOnBackClickAndroidViewViewOnClickListener == null) ? (mProblemsClickListenerOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mProblemsClickListenerOnBackClickAndroidViewViewOnClickListener).setValue(problemsClickListener));
            // read ProblemsClickListener::onHuaweiClick(android.view.View)
            problemsClickListenerOnHuaweiClickAndroidViewViewOnClickListener = (((mProblemsClickListenerOnHuaweiClickAndroidViewViewOnClickListener == null) ? (mProblemsClickListenerOnHuaweiClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mProblemsClickListenerOnHuaweiClickAndroidViewViewOnClickListener).setValue(problemsClickListener));
            // read ProblemsClickListener::onXiaomiClick(android.view.View)
            problemsClickListenerOnXiaomiClickAndroidViewViewOnClickListener = (((mProblemsClickListenerOnXiaomiClickAndroidViewViewOnClickListener == null) ? (mProblemsClickListenerOnXiaomiClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mProblemsClickListenerOnXiaomiClickAndroidViewViewOnClickListener).setValue(problemsClickListener));
            // read ProblemsClickListener::onVivoClick(android.view.View)
            problemsClickListenerOnVivoClickAndroidViewViewOnClickListener = (((mProblemsClickListenerOnVivoClickAndroidViewViewOnClickListener == null) ? (mProblemsClickListenerOnVivoClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mProblemsClickListenerOnVivoClickAndroidViewViewOnClickListener).setValue(problemsClickListener));
            // read ProblemsClickListener::onOppoClick(android.view.View)
            problemsClickListenerOnOppoClickAndroidViewViewOnClickListener = (((mProblemsClickListenerOnOppoClickAndroidViewViewOnClickListener == null) ? (mProblemsClickListenerOnOppoClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mProblemsClickListenerOnOppoClickAndroidViewViewOnClickListener).setValue(problemsClickListener));
            // read ProblemsClickListener::onMeizuClick(android.view.View)
            problemsClickListenerOnMeizuClickAndroidViewViewOnClickListener = (((mProblemsClickListenerOnMeizuClickAndroidViewViewOnClickListener == null) ? (mProblemsClickListenerOnMeizuClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mProblemsClickListenerOnMeizuClickAndroidViewViewOnClickListener).setValue(problemsClickListener));
            // read ProblemsClickListener::onOtherClick(android.view.View)
            problemsClickListenerOnOtherClickAndroidViewViewOnClickListener = (((mProblemsClickListenerOnOtherClickAndroidViewViewOnClickListener == null) ? (mProblemsClickListenerOnOtherClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mProblemsClickListenerOnOtherClickAndroidViewViewOnClickListener).setValue(problemsClickListener));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // Every install step tests the same mask, so the toolbar and all six rows always update
        // together; the toolbar uses its own left-button setter.
        this.tbProblems.setLeftOnClickListener(problemsClickListenerOnBackClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.tvPhoneHuawei.setOnClickListener(problemsClickListenerOnHuaweiClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.tvPhoneXiaomi.setOnClickListener(problemsClickListenerOnXiaomiClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.tvPhoneVivo.setOnClickListener(problemsClickListenerOnVivoClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.tvPhoneOppo.setOnClickListener(problemsClickListenerOnOppoClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.tvPhoneMeizu.setOnClickListener(problemsClickListenerOnMeizuClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.tvPhoneOther.setOnClickListener(problemsClickListenerOnOtherClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.ProblemsClickListener value;
    /**
     * Stores the target and returns this adapter, or null when the target is null, so the caller
     * installs null rather than an adapter with nothing to forward to.
     */
    public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.ProblemsClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is always non-null while this adapter is installed, since setValue returns null for
      // a null target and executeBindings installs only what setValue returns.
      this.value.onBackClick(arg0);
    }
  }
  /**
   * Same pattern as OnClickListenerImpl but forwarding to a row method instead of onBackClick; one
   * class per method lets each row keep its own cached instance.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.ProblemsClickListener value;
    public OnClickListenerImpl1 setValue(com.zenritia.dianxin.ui.listener.ProblemsClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onHuaweiClick(arg0);
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.ProblemsClickListener value;
    public OnClickListenerImpl2 setValue(com.zenritia.dianxin.ui.listener.ProblemsClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onXiaomiClick(arg0);
    }
  }
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.ProblemsClickListener value;
    public OnClickListenerImpl3 setValue(com.zenritia.dianxin.ui.listener.ProblemsClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onVivoClick(arg0);
    }
  }
  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.ProblemsClickListener value;
    public OnClickListenerImpl4 setValue(com.zenritia.dianxin.ui.listener.ProblemsClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onOppoClick(arg0);
    }
  }
  public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.ProblemsClickListener value;
    public OnClickListenerImpl5 setValue(com.zenritia.dianxin.ui.listener.ProblemsClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onMeizuClick(arg0);
    }
  }
  /**
   * The last adapter, forwarding clicks on tvPhoneOther to onOtherClick.
   */
  public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.ProblemsClickListener value;
    public OnClickListenerImpl6 setValue(com.zenritia.dianxin.ui.listener.ProblemsClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onOtherClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): problemsClickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
