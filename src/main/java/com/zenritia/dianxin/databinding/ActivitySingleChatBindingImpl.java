/*
 * Completes the single chat binding by resolving the 28 slots of the layout into the base class's
 * view fields and keeping a small dirty mask for its one bindable input, message count.
 * setMessageCount stores the value, sets bit 0x1 under the instance lock, notifies observers of
 * variable 1 and requests a rebind. executeBindings then takes and clears the mask, which is the
 * state hasPendingBindings reports.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ActivitySingleChatBindingImpl extends ActivitySingleChatBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every id-bearing view is located by id. The ids map to slots 1 to 27 in the order the
   * constructor passes them to the base class, and slot 0 holds the root ConstraintLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.emoticon_panel, 1);
    sViewsWithIds.put(R.id.et_chat_input, 2);
    sViewsWithIds.put(R.id.game_panel, 3);
    sViewsWithIds.put(R.id.iv_answer_me, 4);
    sViewsWithIds.put(R.id.iv_chat_guard, 5);
    sViewsWithIds.put(R.id.iv_emoticon, 6);
    sViewsWithIds.put(R.id.iv_pick_img, 7);
    sViewsWithIds.put(R.id.iv_video, 8);
    sViewsWithIds.put(R.id.iv_voice, 9);
    sViewsWithIds.put(R.id.iv_voice_cancel, 10);
    sViewsWithIds.put(R.id.iv_voice_record, 11);
    sViewsWithIds.put(R.id.keyboard_panel, 12);
    sViewsWithIds.put(R.id.lav_spark_pop, 13);
    sViewsWithIds.put(R.id.lav_spark_top, 14);
    sViewsWithIds.put(R.id.lav_voice_record, 15);
    sViewsWithIds.put(R.id.rv_chat_message, 16);
    sViewsWithIds.put(R.id.rv_emoticon_fast, 17);
    sViewsWithIds.put(R.id.sil_chat_alert, 18);
    sViewsWithIds.put(R.id.tb_chat, 19);
    sViewsWithIds.put(R.id.tv_game_answer_me, 20);
    sViewsWithIds.put(R.id.tv_game_dice, 21);
    sViewsWithIds.put(R.id.tv_game_pic_exchange, 22);
    sViewsWithIds.put(R.id.tv_game_turntable, 23);
    sViewsWithIds.put(R.id.tv_send, 24);
    sViewsWithIds.put(R.id.tv_voice_state, 25);
    sViewsWithIds.put(R.id.v_voice_bg, 26);
    sViewsWithIds.put(R.id.voice_panel, 27);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivitySingleChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 28-slot array: one slot per mapped view plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ActivitySingleChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0 because no observable fields are watched. The casts must list slots 1
    // to 27 in the base constructor's parameter order.
    super(bindingComponent, root, 0
        , (com.zenritia.dianxin.common.widget.emoji.dx.EmoticonPanel) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (com.zenritia.dianxin.common.widget.kpswitch.widget.KPSwitchFSPanelLinearLayout) bindings[12]
        , (com.airbnb.lottie.LottieAnimationView) bindings[13]
        , (com.airbnb.lottie.LottieAnimationView) bindings[14]
        , (com.airbnb.lottie.LottieAnimationView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (com.zenritia.dianxin.common.widget.SettingItemLayout) bindings[18]
        , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.view.View) bindings[26]
        , (android.widget.FrameLayout) bindings[27]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the marker tag that mapBindings used on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so hasPendingBindings returns true until the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns bit 0x2, the full-invalidation bit, replacing the all-ones initial value of
        // mDirtyFlags.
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
    // Only id 1 is recognised, and it requires a non-null Integer: null fails at unboxing and
    // other types fail the cast. Any other id returns false.
    if (1 == variableId) {
        setMessageCount(((java.lang.Integer) variable).intValue());
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setMessageCount(int MessageCount) {
    this.mMessageCount = MessageCount;
    synchronized(this) {
        // OR keeps bit 0x2 if a full invalidation is still pending.
        mDirtyFlags |= 0x1L;
    }
    // Notifies property observers of variable 1 before the rebind runs.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the mask under the lock ends the pending state that hasPendingBindings
    // reports. A setter racing with this pass sets its bit again for a later pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int messageCount = mMessageCount;
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): messageCount
      flag 1 (0x2L): null
    flag mapping end*/
}
