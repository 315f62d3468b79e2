/*
 * Fills the user-header row from a UserModel plus a separate constellation string: nickname,
 * avatar and a blurred copy of it, like count, age with a gender icon, job, city and distance, and
 * signature. The setters for the user model and the constellation store the value, set a dirty bit
 * under the lock and request a rebind. executeBindings takes and clears the bits and rewrites only
 * the affected views. The job, city/distance and constellation lines are set to View.GONE when
 * empty instead of being left blank.
 */
package com.zenritia.dianxin.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.binding.BindingAdapters;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.util.BusinessUtil;

public class RecyclerItemUserHeaderBindingImpl extends RecyclerItemUserHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ll_user_info has an id but no bound value and takes slot 10. Slots 1 to 9 are bound
        // views and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_info, 10);
    }
    /**
     * Slots 0 and 4 to 8 have no public field in the base class, so they are kept here for
     * executeBindings to write.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public RecyclerItemUserHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RecyclerItemUserHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: 9 likeCount, 10 llUserInfo, 2 avatar, 1 blurred
        // portrait, 3 nickname.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Every bound view's tag is cleared once mapped; llUserInfo, which only has an id, is left
        // alone.
        this.likeCount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sdvAvatar.setTag(null);
        this.sdvPortraitBlur.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks used below (0x9 and 0xc), so every view is rewritten.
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
        boolean variableSet = true;
        if (17 == variableId) {
            setUserModel((com.zenritia.dianxin.model.UserModel) variable);
        }
        else if (39 == variableId) {
            setGenderAge((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setConstellation((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 covers every view fed by the user model. The constellation has its own bit.
     */
    public void setUserModel(@Nullable com.zenritia.dianxin.model.UserModel userModel) {
        this.mUserModel = userModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setGenderAge(@Nullable java.lang.String genderAge) {
        this.mGenderAge = genderAge;
    }
    /**
     * Bit 0x4 affects only the constellation text and its visibility.
     */
    public void setConstellation(@Nullable java.lang.String constellation) {
        this.mConstellation = constellation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass adds bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserModel userModel = mUserModel;
        String constellation = mConstellation;
        boolean userModelSignatureNull = false;
        String cityDistance = null;
        Drawable genderDrawable = null;
        int cityDistanceIsEmptyViewGONEViewVISIBLE = 0;
        String userModelJob = null;
        int userModelJobIsEmptyViewGONEViewVISIBLE = 0;
        String userModelAvatar = null;
        String userModelSignature = null;
        String userModelLikerCountJavaLangStringValueOfUserModelLikerCount = null;
        String userModelNickName = null;
        String userModelAge = null;

        // 0x9 means userModel or full rebind. With a null model the defaults apply: gender 0
        // (female icon), liker count shown as "0", and null job and signature.
        if ((dirtyFlags & 0x9L) != 0) {
                int userModelLikerCount = 0;
                String userModelDistance = null;
                String userModelCity = null;
                int userModelGender = 0;
                if (userModel != null) {
                    userModelSignature = userModel.getSignature();
                    userModelDistance = userModel.getDistance();
                    userModelGender = userModel.getGender();
                    userModelCity = userModel.getCity();
                    userModelLikerCount = userModel.getLikerCount();
                    userModelJob = userModel.getJob();
                    userModelAvatar = userModel.getAvatar();
                    userModelNickName = userModel.getNickName();
                    userModelAge = userModel.getAge();
                }

                // The signature is tested for null only. An empty string is shown as is, while
                // null falls back to user_sig_default further down.
                userModelSignatureNull = userModelSignature == null;
                // Only gender 1 picks the male icon; for example, 0 and 2 both give
                // icon_gender_female.
                boolean genderIs1 = userModelGender == 1;
                // BusinessUtil combines city and distance. The line is hidden when the result is
                // empty or null.
                cityDistance = BusinessUtil.formatCityDistance(userModelCity, userModelDistance);
                userModelLikerCountJavaLangStringValueOfUserModelLikerCount = String.valueOf(userModelLikerCount);
                boolean userModelJobIsEmpty = TextUtils.isEmpty(userModelJob);
            // Marker bits record each branch taken: 0x2000/0x1000 signature null or not,
            // 0x800/0x400 male or not, 0x80/0x40 job empty or not, 0x200/0x100 city text empty or
            // not.
            if((dirtyFlags & 0x9L) != 0) {
                if(userModelSignatureNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(genderIs1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(userModelJobIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The drawable is resolved through mboundView4, the age text it is drawn beside.
                genderDrawable = getDrawableFromResource(this.mboundView4,
                    genderIs1 ? R.drawable.icon_gender_male : R.drawable.icon_gender_female);
                boolean cityDistanceIsEmpty = TextUtils.isEmpty(cityDistance);
                userModelJobIsEmptyViewGONEViewVISIBLE = userModelJobIsEmpty ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x9L) != 0) {
                if(cityDistanceIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                cityDistanceIsEmptyViewGONEViewVISIBLE = cityDistanceIsEmpty ? View.GONE : View.VISIBLE;
        }
        int constellationIsEmptyViewGONEViewVISIBLE = 0;
        // 0xc means constellation or full rebind; for example, "" or null hides mboundView5.
        if ((dirtyFlags & 0xcL) != 0) {
                boolean constellationIsEmpty = TextUtils.isEmpty(constellation);
            if((dirtyFlags & 0xcL) != 0) {
                if(constellationIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                constellationIsEmptyViewGONEViewVISIBLE = constellationIsEmpty ? View.GONE : View.VISIBLE;
        }

        String userModelSignatureText = null;
        if ((dirtyFlags & 0x9L) != 0) {
            if (userModelSignatureNull) {
                    userModelSignatureText = this.mboundView8.getResources().getString(R.string.user_sig_default);
            }
            else {
                    userModelSignatureText = userModelSignature;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // The like count goes through String.valueOf, so 0 is shown as "0".
                TextViewBindingAdapter.setText(this.likeCount, userModelLikerCountJavaLangStringValueOfUserModelLikerCount);
                TextViewBindingAdapter.setDrawableStart(this.mboundView4, genderDrawable);
                TextViewBindingAdapter.setText(this.mboundView4, userModelAge);
                TextViewBindingAdapter.setText(this.mboundView6, userModelJob);
                this.mboundView6.setVisibility(userModelJobIsEmptyViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.mboundView7, cityDistance);
                this.mboundView7.setVisibility(cityDistanceIsEmptyViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.mboundView8, userModelSignatureText);
                // The same avatar URL feeds both the sharp avatar and the blurred background.
                BindingAdapters.loadImage(this.sdvAvatar, userModelAvatar);
                BindingAdapters.loadImageWithBlur(this.sdvPortraitBlur, userModelAvatar);
                TextViewBindingAdapter.setText(this.tvNickname, userModelNickName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, constellation);
                this.mboundView5.setVisibility(constellationIsEmptyViewGONEViewVISIBLE);
        }
    }

    /**
     * No fields are observed, so there is never anything to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 0x1 userModel, 0x4 constellation, 0x8 full rebind
    private  long mDirtyFlags = -1L;
}
