/*
 * Concrete binding for fragment_home_mine that copies a UserModel into five views: the avatar,
 * cover and widget images and the nickname's text and colour. Setters and invalidateAll only set
 * bits in mDirtyFlags and call requestRebind; executeBindings later takes and clears those bits
 * under the object's lock, reads the model once and pushes the values to the views. Bit 0x1 stands
 * for a new userModel and bit 0x2 for a full refresh, so any pass where either is set recomputes
 * and reapplies every expression.
 */
package com.zenritia.dianxin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.binding.BindingAdapters;

public class FragmentHomeMineBindingImpl extends FragmentHomeMineBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has only an ID to its slot in the bindings array; the root and the
        // views with expressions take slots 0 to 4 from tags in the layout, which is why this
        // numbering starts at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.space_widget, 6);
        sViewsWithIds.put(R.id.tv_change_widget, 7);
        sViewsWithIds.put(R.id.tv_edit, 8);
        sViewsWithIds.put(R.id.tv_home, 9);
        sViewsWithIds.put(R.id.tb_home_mine, 10);
        sViewsWithIds.put(R.id.tb_home_mine_sticky, 11);
        sViewsWithIds.put(R.id.v_like_bg, 12);
        sViewsWithIds.put(R.id.tv_like_count, 13);
        sViewsWithIds.put(R.id.rv_like_me, 14);
        sViewsWithIds.put(R.id.iv_like_me, 15);
        sViewsWithIds.put(R.id.tv_new_liker_count, 16);
        sViewsWithIds.put(R.id.v_space1, 17);
        sViewsWithIds.put(R.id.sil_svip, 18);
        sViewsWithIds.put(R.id.v_space2, 19);
        sViewsWithIds.put(R.id.sil_gift, 20);
        sViewsWithIds.put(R.id.sil_coin, 21);
        sViewsWithIds.put(R.id.v_space3, 22);
        sViewsWithIds.put(R.id.sil_setting, 23);
        sViewsWithIds.put(R.id.cl_share, 24);
        sViewsWithIds.put(R.id.tv_recommend_title, 25);
    }

    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll replaces it with the single refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, slots 0 to 25, matching the highest index 25 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because the model is not observed; changes inside a UserModel reach
        // the views only when setUserModel or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.zenritia.dianxin.common.widget.SettingItemLayout) bindings[21]
            , (com.zenritia.dianxin.common.widget.SettingItemLayout) bindings[20]
            , (com.zenritia.dianxin.common.widget.SettingItemLayout) bindings[23]
            , (com.zenritia.dianxin.common.widget.SettingItemLayout) bindings[18]
            , (android.widget.Space) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[10]
            , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            );
        // Clears the binding tags that mapBindings used to find these five views.
        this.sdvAvatar.setTag(null);
        this.sdvHomeCover.setTag(null);
        this.sdvWidget.setTag(null);
        this.srlMine.setTag(null);
        this.tvNickname.setTag(null);
        // Tags the root with this binding so DataBindingUtil can return the same binding for that
        // view later.
        setRootTag(root);
        // Schedules the first pass, so with no model yet the nickname shows the placeholder string
        // in the white colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 bit is dropped, which loses nothing
                // because 0x2 already forces every expression to be recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: userModel
        if (17 == variableId) {
            setUserModel((com.zenritia.dianxin.model.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserModel(@Nullable com.zenritia.dianxin.model.UserModel UserModel) {
        this.mUserModel = UserModel;
        // The lock pairs with executeBindings, which reads and zeroes the flags under the same
        // monitor, so a set made during a pass is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that userModel changed, then schedules the rebind; no
        // view is written here.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a setter called while views
        // are being updated leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userModelWidgetImgJavaLangObjectNullJavaLangStringUserModelWidgetImg = null;
        int tvNicknameAndroidColorHtWhite1stTvNicknameAndroidColorHtOrangeVip = 0;
        boolean textUtilsIsEmptyUserModelNickName = false;
        com.zenritia.dianxin.model.UserModel userModel = mUserModel;
        java.lang.String userModelBgImgJavaLangObjectNullJavaLangStringUserModelBgImg = null;
        boolean userModelIsVipUserModelIsVip = false;
        java.lang.String avatarJavaLangStringAvatar = null;
        java.lang.String userModelNickName = null;
        java.lang.String nickNameEmptyUserModelNicknameTvNicknameGetResourcesGetStringRUserInfoEditNicknameUserModelNickName = null;

        // Mask 0x3 is true for a new model (0x1) or a full refresh (0x2); after invalidateAll then
        // setUserModel the flags are 0x3 and everything is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and isVip stays false, which later
                // yields the placeholder nickname in ht_white_1st.
                if (userModel != null) {
                    // read userModel.widgetImg
                    userModelWidgetImgJavaLangObjectNullJavaLangStringUserModelWidgetImg = userModel.getWidgetImg();
                    // read userModel.isVip
                    userModelIsVipUserModelIsVip = userModel.isVip();
                    // read userModel.bgImg
                    userModelBgImgJavaLangObjectNullJavaLangStringUserModelBgImg = userModel.getBgImg();
                    // read userModel.avatar
                    avatarJavaLangStringAvatar = userModel.getAvatar();
                    // read userModel.nickName
                    userModelNickName = userModel.getNickName();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(userModelIsVipUserModelIsVip) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // read userModel.isVip ? @color/ht_orange_vip : @color/ht_white_1st
            tvNicknameAndroidColorHtWhite1stTvNicknameAndroidColorHtOrangeVip = userModelIsVipUserModelIsVip ? getColorFromResource(tvNickname, R.color.ht_orange_vip) : getColorFromResource(tvNickname, R.color.ht_white_1st);
        // read TextUtils.isEmpty(userModel.nickName)
        textUtilsIsEmptyUserModelNickName = TextUtils.isEmpty(userModelNickName);
        if((dirtyFlags & 0x3L) != 0) {
            if(textUtilsIsEmptyUserModelNickName) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        }
        // Worked case: nickName null or "" makes TextUtils.isEmpty true, so the text becomes the
        // user_info_edit_nickname string; a nickname such as "abc" is shown as is.
        if ((dirtyFlags & 0x3L) != 0) {
            // read TextUtils.isEmpty(userModel.nickName) ? @string/user_info_edit_nickname : userModel.nickName
            nickNameEmptyUserModelNicknameTvNicknameGetResourcesGetStringRUserInfoEditNicknameUserModelNickName = textUtilsIsEmptyUserModelNickName ? tvNickname.getResources().getString(R.string.user_info_edit_nickname) : userModelNickName;
        }


        // All five updates run together, so even a nickname change reloads the three images
        // through BindingAdapters; a null URL is handed to the adapters as is, and isVip true
        // picks ht_orange_vip for the nickname, false ht_white_1st.
        if ((dirtyFlags & 0x3L) != 0) {
            // app:loadImage="@{userModel.avatar}"
            BindingAdapters.loadImage(this.sdvAvatar, avatarJavaLangStringAvatar);
            // app:loadLargeImage="@{userModel.bgImg}"
            BindingAdapters.loadLargeImage(this.sdvHomeCover, userModelBgImgJavaLangObjectNullJavaLangStringUserModelBgImg);
            // app:loadImage="@{userModel.widgetImg}"
            BindingAdapters.loadImage(this.sdvWidget, userModelWidgetImgJavaLangObjectNullJavaLangStringUserModelWidgetImg);
            // android:text="@{TextUtils.isEmpty(userModel.nickName)? @string/user_info_edit_nickname : userModel.nickName}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, nickNameEmptyUserModelNicknameTvNicknameGetResourcesGetStringRUserInfoEditNicknameUserModelNickName);
            // android:textColor="@{userModel.vip? @color/ht_orange_vip : @color/ht_white_1st}"
            this.tvNickname.setTextColor(tvNicknameAndroidColorHtWhite1stTvNicknameAndroidColorHtOrangeVip);
        }
    }
}
