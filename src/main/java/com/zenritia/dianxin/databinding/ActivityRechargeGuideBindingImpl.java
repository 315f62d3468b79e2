/*
 * Fills the recharge guide views from a UserModel: nickname text and color, avatar and cover
 * images, and a VIP badge drawable. setUser and invalidateAll only set bits in mDirtyFlags and
 * schedule a rebind. executeBindings later snapshots and clears those bits under the object lock,
 * reads the user once and pushes the values into the views. Views with binding expressions are
 * found by tag at slots 0 to 4 of the bindings array, and the rest by id through sViewsWithIds at
 * slots 5 to 9.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.UserModel;

public class ActivityRechargeGuideBindingImpl extends ActivityRechargeGuideBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views without expressions are looked up by id. Each value is the bindings-array slot the
    // constructor casts from, so these must match the indices used there.
    sViewsWithIds.put(R.id.tb_recharge_guide, 5);
    sViewsWithIds.put(R.id.space_icon, 6);
    sViewsWithIds.put(R.id.tv_vip_time, 7);
    sViewsWithIds.put(R.id.stl_vip_tabs, 8);
    sViewsWithIds.put(R.id.vp_guide, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView3;

  public ActivityRechargeGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 sizes the bindings array: five tagged slots plus the five id entries above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityRechargeGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.Space) bindings[6]
        , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[8]
        , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag used to find this view during mapping. The same is done below for each view
    // that receives a bound value.
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.sdvAvatar.setTag(null);
    this.sdvCover.setTag(null);
    this.tvNickname.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills all views even if setUser is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 0x2 alone is enough, because executeBindings updates the
        // views when either 0x1 or 0x2 is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones start value, means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 70: "user" variable id
    if (70 == variableId) {
      setUser((com.zenritia.dianxin.model.UserModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUser(@Nullable UserModel User) {
    this.mUser = User;
    synchronized(this) {
      // Bit 0x1 records that the user changed. It is OR-ed in so a pending full refresh is not
      // erased.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the user property (id 70) changed, before the views are
    // refreshed.
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so every change notification
    // is ignored.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under the lock. A setter racing with this pass sets its bit
      // afterward and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mUser is read once into a local, so every view in this pass comes from the same user object.
    UserModel user = mUser;
    java.lang.String userNickName = null;
    java.lang.String userAvatar = null;
    android.graphics.drawable.Drawable innerTvNicknameIsVipMboundView3IsVipDrawableIcPaySvipLightInnerDrawableIcPaySvipUnlight = null;
    boolean userIsVip = false;
    java.lang.String userBgImg = null;
    int tvNicknameIsVipColorHtWhite1stColorHtOrangeVip = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null user every read is skipped. Texts and URLs stay null and userIsVip stays
        // false, so the badge gets the unlit drawable and the nickname the white color.
        if (user != null) {
          // read user.nickName
          userNickName = user.getNickName();
          // read user.bgImg
          userBgImg = user.getBgImg();
          // read user.avatar
          userAvatar = user.getAvatar();
          // read user.isVip
          userIsVip = user.isVip();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(userIsVip) {
            dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
        }
      }


        // read user.isVip ? @drawable/icon_pay_svip_light : @drawable/icon_pay_svip_unlight
        innerTvNicknameIsVipMboundView3IsVipDrawableIcPaySvipLightInnerDrawableIcPaySvipUnlight = ((userIsVip) ? (getDrawableFromResource(mboundView3, R.drawable.icon_pay_svip_light)) : (getDrawableFromResource(mboundView3, R.drawable.icon_pay_svip_unlight)));
        // read user.isVip ? @color/ht_orange_vip : @color/ht_white_1st
        tvNicknameIsVipColorHtWhite1stColorHtOrangeVip = ((userIsVip) ? (getColorFromResource(tvNickname, R.color.ht_orange_vip)) : (getColorFromResource(tvNickname, R.color.ht_white_1st)));
    }
    // Runs after a user change or a full refresh. For example, isVip() true yields
    // icon_pay_svip_light and ht_orange_vip, while false yields the unlit icon and ht_white_1st.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, innerTvNicknameIsVipMboundView3IsVipDrawableIcPaySvipLightInnerDrawableIcPaySvipUnlight);
      // Image URLs go through the app's BindingAdapters. The cover uses loadLargeImage while the
      // avatar uses loadImage.
      com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvAvatar, userAvatar);
      com.zenritia.dianxin.binding.BindingAdapters.loadLargeImage(this.sdvCover, userBgImg);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userNickName);
      this.tvNickname.setTextColor(tvNicknameIsVipColorHtWhite1stColorHtOrangeVip);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): null
      flag 2 (0x4L): user.isVip ? @drawable/icon_pay_svip_light : @drawable/icon_pay_svip_unlight
      flag 3 (0x8L): user.isVip ? @drawable/icon_pay_svip_light : @drawable/icon_pay_svip_unlight
      flag 4 (0x10L): user.isVip ? @color/ht_orange_vip : @color/ht_white_1st
      flag 5 (0x20L): user.isVip ? @color/ht_orange_vip : @color/ht_white_1st
    flag mapping end*/
}
