/*
 * Completes the settings screen binding by resolving the layout's views into fields, tracking
 * changed inputs in a bit mask, and pushing those inputs into the views on each rebind.
 * setClickListener and setFeedGender store their value, set a dirty bit under the instance lock
 * and request a rebind. executeBindings later snapshots and clears the mask, then updates only the
 * views whose bits are set. Twelve small OnClickListener adapters, created once and reused,
 * forward each view's click to the matching SettingClickListener method. Feed gender drives the
 * selected state of three option views: codes 1, 2 and 3 each select exactly one of them, and any
 * other value selects none.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.sil_clear_cache, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * These private views fill bindings slots 2 to 12. They have no public field but receive click
   * listeners or selected state in executeBindings.
   */
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final com.zenritia.dianxin.common.widget.SettingItemLayout mboundView5;
  @NonNull
  private final com.zenritia.dianxin.common.widget.SettingItemLayout mboundView6;
  @NonNull
  private final com.zenritia.dianxin.common.widget.SettingItemLayout mboundView7;
  @NonNull
  private final com.zenritia.dianxin.common.widget.SettingItemLayout mboundView8;
  @NonNull
  private final com.zenritia.dianxin.common.widget.SettingItemLayout mboundView9;
  @NonNull
  private final com.zenritia.dianxin.common.widget.SettingItemLayout mboundView10;
  @NonNull
  private final com.zenritia.dianxin.common.widget.SettingItemLayout mboundView11;
  @NonNull
  private final android.widget.TextView mboundView12;
  // listeners
  private OnClickListenerImpl mClickListenerOnBackClickedAndroidViewViewOnClickListener;
  /**
   * The adapter fields, one per click target, are kept across rebinds. A new SettingClickListener
   * therefore only swaps each adapter's delegate and does not allocate new adapters.
   */
  private OnClickListenerImpl1 mClickListenerOnAllSelectedAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mClickListenerOnMaleSelectedAndroidViewViewOnClickListener;
  private OnClickListenerImpl3 mClickListenerOnFemaleSelectedAndroidViewViewOnClickListener;
  private OnClickListenerImpl4 mClickListenerOnNotifClickedAndroidViewViewOnClickListener;
  private OnClickListenerImpl5 mClickListenerOnRecommendClickedAndroidViewViewOnClickListener;
  private OnClickListenerImpl6 mClickListenerOnRechargeClickedAndroidViewViewOnClickListener;
  private OnClickListenerImpl7 mClickListenerOnProblemsClickedAndroidViewViewOnClickListener;
  private OnClickListenerImpl8 mClickListenerOnFeedbackClickedAndroidViewViewOnClickListener;
  private OnClickListenerImpl9 mClickListenerOnGuideClickedAndroidViewViewOnClickListener;
  private OnClickListenerImpl10 mClickListenerOnAboutClickedAndroidViewViewOnClickListener;
  private OnClickListenerImpl11 mClickListenerOnLogoutClickedAndroidViewViewOnClickListener;

  /**
   * Public entry point. mapBindings walks root and returns a 14-slot array, with slot 0 holding
   * the LinearLayout and 13 as the highest slot used, which the private constructor unpacks.
   */
  public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0 because no observable fields are watched. Slot 13 becomes silClearCache
    // and slot 1 becomes tbSetting in the base class.
    super(bindingComponent, root, 0
        , (com.zenritia.dianxin.common.widget.SettingItemLayout) bindings[13]
        , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each setTag(null) clears the marker tag that mapBindings used to locate the view, leaving
    // the tag free for other use.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.zenritia.dianxin.common.widget.SettingItemLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.zenritia.dianxin.common.widget.SettingItemLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (com.zenritia.dianxin.common.widget.SettingItemLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (com.zenritia.dianxin.common.widget.SettingItemLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (com.zenritia.dianxin.common.widget.SettingItemLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (com.zenritia.dianxin.common.widget.SettingItemLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (com.zenritia.dianxin.common.widget.SettingItemLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.tbSetting.setTag(null);
    // Stores this binding on the root view so later bind or lookup calls on the same view can find
    // it.
    setRootTag(root);
    // Starts with every input marked dirty, so the first executeBindings applies listeners and
    // selection even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs bit 0x4. Both masks used in executeBindings, 0x5 and 0x6,
        // include this bit, so every guarded block runs on the next pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Returns true while any bit remains set, that is, between a setter or invalidateAll and the
   * next executeBindings.
   */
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
   * Untyped setter keyed by variable id. Ids 57 and 8 route to the typed setters; any other id
   * leaves state untouched and returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (57 == variableId) {
        setClickListener((com.zenritia.dianxin.ui.listener.SettingClickListener) variable);
    }
    else if (8 == variableId) {
        // The value must be an Integer. Null fails at unboxing with a NullPointerException, and
        // another type fails the cast.
        setFeedGender(((java.lang.Integer) variable).intValue());
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  /**
   * Null is accepted. The next pass then leaves the adapters unused and passes null to every
   * view's listener setter, removing the click handlers.
   */
  public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.SettingClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        // Bit 0x1 marks the listener. OR keeps any other pending bits, such as 0x2 from a recent
        // setFeedGender.
        mDirtyFlags |= 0x1L;
    }
    // Tells registered property observers that variable 57 changed. This runs before the rebind,
    // so observers see the new field value but the views are not yet updated.
    notifyPropertyChanged(57);
    // Schedules an executeBindings pass instead of updating views here.
    super.requestRebind();
  }
  /**
   * Follows the same pattern with bit 0x2 and variable id 8. For example, setFeedGender(2) makes
   * the next pass select mboundView4 and deselect mboundView2 and mboundView3, without touching
   * any click listener.
   */
  public void setFeedGender(int FeedGender) {
    this.mFeedGender = FeedGender;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  /**
   * No observable fields are registered (localFieldCount is 0), so this always returns false and
   * never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the mask under the lock. A setter called while views are being updated
    // then sets its bit afresh and gets its own later pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Reads the fields once into locals so the whole pass uses one consistent listener and gender
    // value.
    com.zenritia.dianxin.ui.listener.SettingClickListener clickListener = mClickListener;
    int feedGender = mFeedGender;
    android.view.View.OnClickListener clickListenerOnBackClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener clickListenerOnAllSelectedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener clickListenerOnMaleSelectedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener clickListenerOnFemaleSelectedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener clickListenerOnNotifClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener clickListenerOnRecommendClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener clickListenerOnRechargeClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener clickListenerOnProblemsClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener clickListenerOnFeedbackClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener clickListenerOnGuideClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener clickListenerOnAboutClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener clickListenerOnLogoutClickedAndroidViewViewOnClickListener = null;

    // Mask 0x5 combines the listener bit 0x1 and the full-invalidation bit 0x4. A feed gender
    // change alone (0x2) skips this block.
    if ((dirtyFlags & 0x5L) != 0) {
        // Each adapter is created on the first non-null listener and reused afterwards. setValue
        // installs the new delegate and returns the adapter itself. With a null listener every
        // local stays null.
        if (clickListener != null) {
            // read ClickListener::onBackClicked(android.view.View)
            clickListenerOnBackClickedAndroidViewViewOnClickListener = (((mClickListenerOnBackClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnBackClickedAndroidViewViewOnClickListener).setValue(clickListener));
            // read ClickListener::onAllSelected(android.view.View)
            clickListenerOnAllSelectedAndroidViewViewOnClickListener = (((mClickListenerOnAllSelectedAndroidViewViewOnClickListener == null) ? (mClickListenerOnAllSelectedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerOnAllSelectedAndroidViewViewOnClickListener).setValue(clickListener));
            // read ClickListener::onMaleSelected(android.view.View)
            clickListenerOnMaleSelectedAndroidViewViewOnClickListener = (((mClickListenerOnMaleSelectedAndroidViewViewOnClickListener == null) ? (mClickListenerOnMaleSelectedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickListenerOnMaleSelectedAndroidViewViewOnClickListener).setValue(clickListener));
            // read ClickListener::onFemaleSelected(android.view.View)
            clickListenerOnFemaleSelectedAndroidViewViewOnClickListener = (((mClickListenerOnFemaleSelectedAndroidViewViewOnClickListener == null) ? (mClickListenerOnFemaleSelectedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickListenerOnFemaleSelectedAndroidViewViewOnClickListener).setValue(clickListener));
            // read ClickListener::onNotifClicked(android.view.View)
            clickListenerOnNotifClickedAndroidViewViewOnClickListener = (((mClickListenerOnNotifClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnNotifClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickListenerOnNotifClickedAndroidViewViewOnClickListener).setValue(clickListener));
            // read ClickListener::onRecommendClicked(android.view.View)
            clickListenerOnRecommendClickedAndroidViewViewOnClickListener = (((mClickListenerOnRecommendClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnRecommendClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickListenerOnRecommendClickedAndroidViewViewOnClickListener).setValue(clickListener));
            // read ClickListener::onRechargeClicked(android.view.View)
            clickListenerOnRechargeClickedAndroidViewViewOnClickListener = (((mClickListenerOnRechargeClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnRechargeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickListenerOnRechargeClickedAndroidViewViewOnClickListener).setValue(clickListener));
            // read ClickListener::onProblemsClicked(android.view.View)
            clickListenerOnProblemsClickedAndroidViewViewOnClickListener = (((mClickListenerOnProblemsClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnProblemsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mClickListenerOnProblemsClickedAndroidViewViewOnClickListener).setValue(clickListener));
            // read ClickListener::onFeedbackClicked(android.view.View)
            clickListenerOnFeedbackClickedAndroidViewViewOnClickListener = (((mClickListenerOnFeedbackClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnFeedbackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mClickListenerOnFeedbackClickedAndroidViewViewOnClickListener).setValue(clickListener));
            // read ClickListener::onGuideClicked(android.view.View)
            clickListenerOnGuideClickedAndroidViewViewOnClickListener = (((mClickListenerOnGuideClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnGuideClickedAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mClickListenerOnGuideClickedAndroidViewViewOnClickListener).setValue(clickListener));
            // read ClickListener::onAboutClicked(android.view.View)
            clickListenerOnAboutClickedAndroidViewViewOnClickListener = (((mClickListenerOnAboutClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnAboutClickedAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mClickListenerOnAboutClickedAndroidViewViewOnClickListener).setValue(clickListener));
            // read ClickListener::onLogoutClicked(android.view.View)
            clickListenerOnLogoutClickedAndroidViewViewOnClickListener = (((mClickListenerOnLogoutClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnLogoutClickedAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mClickListenerOnLogoutClickedAndroidViewViewOnClickListener).setValue(clickListener));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        // The back action is set through TitleToolBar's own left-click setter rather than the
        // standard View listener.
        this.tbSetting.setLeftOnClickListener(clickListenerOnBackClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // mboundView2, 3 and 4 are the three option views. They forward clicks to onAllSelected,
        // onMaleSelected and onFemaleSelected respectively.
        this.mboundView2.setOnClickListener(clickListenerOnAllSelectedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView3.setOnClickListener(clickListenerOnMaleSelectedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView4.setOnClickListener(clickListenerOnFemaleSelectedAndroidViewViewOnClickListener);
    }
    // Mask 0x6 is the gender bit 0x2 plus the full-invalidation bit 0x4, so a listener change
    // alone does not recompute selection.
    if ((dirtyFlags & 0x6L) != 0) {
        // Code 3 selects the view wired to onAllSelected, 1 the one wired to onMaleSelected, and 2
        // the one wired to onFemaleSelected. Any other value, including the default 0, leaves all
        // three unselected.
        this.mboundView2.setSelected(feedGender == 3);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView3.setSelected(feedGender == 1);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView4.setSelected(feedGender == 2);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // mboundView5 to mboundView11 are SettingItemLayout rows, each routed to one
        // SettingClickListener callback. mboundView12 is a TextView routed to onLogoutClicked.
        this.mboundView5.setOnClickListener(clickListenerOnNotifClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView6.setOnClickListener(clickListenerOnRecommendClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView7.setOnClickListener(clickListenerOnRechargeClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView8.setOnClickListener(clickListenerOnProblemsClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView9.setOnClickListener(clickListenerOnFeedbackClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView10.setOnClickListener(clickListenerOnGuideClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView11.setOnClickListener(clickListenerOnAboutClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView12.setOnClickListener(clickListenerOnLogoutClickedAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    /**
     * Holds the delegate that setValue swaps in. Because setValue is only called here with a
     * non-null listener, it points at the most recently bound non-null listener.
     */
    private com.zenritia.dianxin.ui.listener.SettingClickListener value;
    /**
     * Returns the adapter so the caller can cache it and assign it to a local in one expression.
     */
    public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.SettingClickListener value) {
      this.value = value;
      // A null delegate yields null, which a caller would pass on as no listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view unchanged to the bound listener.
      this.value.onBackClicked(arg0);
    }
  }
  /**
   * OnClickListenerImpl1 through OnClickListenerImpl11 repeat this pattern, each forwarding to a
   * different SettingClickListener callback.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.SettingClickListener value;
    public OnClickListenerImpl1 setValue(com.zenritia.dianxin.ui.listener.SettingClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onAllSelected(arg0);
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.SettingClickListener value;
    public OnClickListenerImpl2 setValue(com.zenritia.dianxin.ui.listener.SettingClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onMaleSelected(arg0);
    }
  }
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.SettingClickListener value;
    public OnClickListenerImpl3 setValue(com.zenritia.dianxin.ui.listener.SettingClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onFemaleSelected(arg0);
    }
  }
  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.SettingClickListener value;
    public OnClickListenerImpl4 setValue(com.zenritia.dianxin.ui.listener.SettingClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onNotifClicked(arg0);
    }
  }
  public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.SettingClickListener value;
    public OnClickListenerImpl5 setValue(com.zenritia.dianxin.ui.listener.SettingClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onRecommendClicked(arg0);
    }
  }
  public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.SettingClickListener value;
    public OnClickListenerImpl6 setValue(com.zenritia.dianxin.ui.listener.SettingClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onRechargeClicked(arg0);
    }
  }
  public static class OnClickListenerImpl7 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.SettingClickListener value;
    public OnClickListenerImpl7 setValue(com.zenritia.dianxin.ui.listener.SettingClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onProblemsClicked(arg0);
    }
  }
  public static class OnClickListenerImpl8 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.SettingClickListener value;
    public OnClickListenerImpl8 setValue(com.zenritia.dianxin.ui.listener.SettingClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onFeedbackClicked(arg0);
    }
  }
  public static class OnClickListenerImpl9 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.SettingClickListener value;
    public OnClickListenerImpl9 setValue(com.zenritia.dianxin.ui.listener.SettingClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onGuideClicked(arg0);
    }
  }
  public static class OnClickListenerImpl10 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.SettingClickListener value;
    public OnClickListenerImpl10 setValue(com.zenritia.dianxin.ui.listener.SettingClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onAboutClicked(arg0);
    }
  }
  public static class OnClickListenerImpl11 implements android.view.View.OnClickListener {
    private com.zenritia.dianxin.ui.listener.SettingClickListener value;
    public OnClickListenerImpl11 setValue(com.zenritia.dianxin.ui.listener.SettingClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onLogoutClicked(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): feedGender
      flag 2 (0x4L): null
    flag mapping end*/
}
