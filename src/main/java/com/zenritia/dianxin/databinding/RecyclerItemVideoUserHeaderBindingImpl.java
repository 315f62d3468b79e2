/*
 * Concrete header binding that turns a UserModel and a constellation string into text, images, a
 * gender drawable and visibility on twelve views. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock, notifies property listeners and requests a rebind.
 * executeBindings later takes and clears those bits and recomputes only the groups they select.
 * Bit 0x1 stands for the user model, 0x4 for the constellation and 0x8 for a full refresh, so mask
 * 0x9 drives the user views and 0xc the constellation view. The constructor must finish mapping
 * views and clearing their tags before invalidateAll schedules the first pass.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.util.BusinessUtil;

public class RecyclerItemVideoUserHeaderBindingImpl extends RecyclerItemVideoUserHeaderBinding {

    /**
     * Both are null because the layout has no included layouts and no views found only by id.
     * Every view mapBindings returns is therefore found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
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

    /**
     * 12 sizes the bindings array that mapBindings fills. The private constructor reads slots 0
     * through 11.
     */
    public RecyclerItemVideoUserHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RecyclerItemVideoUserHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 10 and 9 become sdvPortraitBlur, tvActive and tvLocation in the superclass. The
        // 0 means no observable fields are tracked, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) removes the binding tag mapBindings used to find that view, once the
        // view has been picked up.
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        this.sdvPortraitBlur.setTag(null);
        this.tvActive.setTag(null);
        this.tvLocation.setTag(null);
        // Records this binding on the root so DataBindingUtil can later return it from the root
        // view.
        setRootTag(root);
        // Runs last so the first pass sees every view assigned. It also replaces the all-ones
        // initial value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 lies in both masks 0x9 and 0xc, so the next pass
                // refreshes every view whatever bits were pending.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the stored values. Only executeBindings sets
            // the field back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17, 39 and 11 are the ids this binding answers to for userModel, genderAge and
        // constellation; 17 and 11 are also the ids passed to notifyPropertyChanged. Any other id
        // changes nothing and returns false, which tells the caller this layout has no such
        // variable.
        if (17 == variableId) {
            // A value of the wrong type throws ClassCastException here.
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

    @Override
    public void setUserModel(@Nullable com.zenritia.dianxin.model.UserModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            // Marks only the user-model group. Nothing in the views changes until executeBindings
            // runs.
            mDirtyFlags |= 0x1L;
        }
        // Lets property listeners registered on this binding see the change under id 17.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setGenderAge(@Nullable java.lang.String genderAge) {
        this.mGenderAge = genderAge;
    }
    @Override
    public void setConstellation(@Nullable java.lang.String Constellation) {
        this.mConstellation = Constellation;
        synchronized(this) {
            // Marks only the constellation group, so the next pass leaves the user-driven views
            // untouched unless 0x1 or 0x8 is also set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is ever observed, so no field change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during this pass then
            // sets a fresh bit and another pass follows, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read once into locals. All derived values start as null, 0 or false, and
        // those are what the views receive when userModel is null.
        com.zenritia.dianxin.model.UserModel userModel = mUserModel;
        java.lang.String userModelCity = null;
        java.lang.String userModelSignature = null;
        int userModelGender = 0;
        java.lang.String userModelDistance = null;
        java.lang.String textViewTvBindingStringResMboundView11AndroidStringVideoUserHomeShow = null;
        android.graphics.drawable.Drawable textViewTvBindingDrawableMboundView4AndroidDrawableIconGenderMaleMboundView4AndroidDrawableIconGenderFemale = null;
        boolean userModelSignatureIsNull = false;
        boolean userModelGenderIsMale = false;
        boolean textUtilsIsEmptyUserModelJob = false;
        java.lang.String userModelSignatureCityUserModelSignatureDistance = null;
        java.lang.String userModelSignatureJob = null;
        java.lang.String userModelSignatureAvatar = null;
        java.lang.String userModelSignatureActive = null;
        java.lang.String userModelSignatureNickName = null;
        java.lang.String constellation = mConstellation;

        int locationViewVisibleGone = 0;
        java.lang.String userModelSignatureAge = null;
        int jobViewVisibleGone = 0;
        int constellationViewVisibleGone = 0;
        boolean textUtilsIsEmptyTvLocationTextIsEmptyTvLocationTex = false;
        boolean textUtilsIsEmptyConstellation = false;

        // Runs on a user change (0x1) or a full refresh (0x8). With userModel null, every string
        // stays null and gender stays 0, so the female text and icon are chosen and the job row is
        // hidden.
        if ((dirtyFlags & 0x9L) != 0) {



                // The getters are only called on a non-null model; on null the defaults above are
                // used.
                if (userModel != null) {
                    // read userModel.signature
                    userModelSignature = userModel.getSignature();
                    // read userModel.active
                    userModelSignatureActive = userModel.getActive();
                    // read userModel.distance
                    userModelDistance = userModel.getDistance();
                    // read userModel.gender
                    userModelGender = userModel.getGender();
                    // read userModel.city
                    userModelCity = userModel.getCity();
                    // read userModel.job
                    userModelSignatureJob = userModel.getJob();
                    // read userModel.avatar
                    userModelSignatureAvatar = userModel.getAvatar();
                    // read userModel.nickName
                    userModelSignatureNickName = userModel.getNickName();
                    // read userModel.age
                    userModelSignatureAge = userModel.getAge();
                }


                // read userModel.signature == null
                userModelSignatureIsNull = userModelSignature == null;
                // read userModel.gender == 1
                userModelGenderIsMale = userModelGender ==( 1);
                // read BusinessUtil.formatCityDistance(userModel.city, userModel.distance)
                userModelSignatureCityUserModelSignatureDistance = BusinessUtil.formatCityDistance(userModelCity, userModelDistance);
                // read TextUtils.isEmpty(userModel.job)
                textUtilsIsEmptyUserModelJob = android.text.TextUtils.isEmpty(userModelSignatureJob);
            // Records in the local copy which side of the signature test was taken, using the
            // branch bits listed in the flag mapping. mDirtyFlags itself is not touched here.
            if((dirtyFlags & 0x9L) != 0) {
                if(userModelSignatureIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // Only gender 1 takes the male branch. Any other value, including 0 from a missing
                // model, takes the female branch for both the string and the drawable.
                if(userModelGenderIsMale) {
                        dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // An empty or null job picks bit 0x200, and a non-empty job picks 0x100.
                if(textUtilsIsEmptyUserModelJob) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read userModel.gender == 1 ? @string/video_user_home_he_show : @string/video_user_home_she_show
                textViewTvBindingStringResMboundView11AndroidStringVideoUserHomeShow = ((userModelGenderIsMale) ? (mboundView11.getResources().getString(R.string.video_user_home_he_show)) : (mboundView11.getResources().getString(R.string.video_user_home_she_show)));
                // read userModel.gender == 1 ? @drawable/icon_gender_male : @drawable/icon_gender_female
                textViewTvBindingDrawableMboundView4AndroidDrawableIconGenderMaleMboundView4AndroidDrawableIconGenderFemale = ((userModelGenderIsMale) ? (getDrawableFromResource(mboundView4, R.drawable.icon_gender_male)) : (getDrawableFromResource(mboundView4, R.drawable.icon_gender_female)));
                // read TextUtils.isEmpty(BusinessUtil.formatCityDistance(userModel.city, userModel.distance))
                textUtilsIsEmptyTvLocationTextIsEmptyTvLocationTex = android.text.TextUtils.isEmpty(userModelSignatureCityUserModelSignatureDistance);
                // read TextUtils.isEmpty(userModel.job) ? View.GONE : View.VISIBLE
                jobViewVisibleGone = ((textUtilsIsEmptyUserModelJob) ? (8) : (0));
            // By now jobViewVisibleGone is 8 (View.GONE) for a null or empty job and 0
            // (View.VISIBLE) otherwise. The same empty test on the formatted city and distance
            // decides whether the location row is hidden.
            if((dirtyFlags & 0x9L) != 0) {
                if(textUtilsIsEmptyTvLocationTextIsEmptyTvLocationTex) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }



                // read TextUtils.isEmpty(BusinessUtil.formatCityDistance(userModel.city, userModel.distance)) ? View.GONE : View.VISIBLE
                locationViewVisibleGone = ((textUtilsIsEmptyTvLocationTextIsEmptyTvLocationTex) ? (8) : (0));




                // read userModel.signature == null ? @string/user_sig_default : userModel.signature
                userModelSignature = ((userModelSignatureIsNull) ? (mboundView8.getResources().getString(R.string.user_sig_default)) : (userModelSignature));
        }
        // Runs on a constellation change (0x4) or a full refresh (0x8). For example, null or ""
        // gives 8 and hides mboundView5, while "Leo" gives 0 and shows it with that text.
        if ((dirtyFlags & 0xcL) != 0) {

                // read TextUtils.isEmpty(constellation)
                textUtilsIsEmptyConstellation = android.text.TextUtils.isEmpty(constellation);
            if((dirtyFlags & 0xcL) != 0) {
                // An empty result picks bit 0x20, and non-empty picks 0x10, recorded in the local
                // copy only.
                if(textUtilsIsEmptyConstellation) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(constellation) ? View.GONE : View.VISIBLE
                constellationViewVisibleGone = ((textUtilsIsEmptyConstellation) ? (8) : (0));
        }
        // Pushes every user-derived value into its view. The avatar URL feeds both mboundView2 and
        // the blurred sdvPortraitBlur through the project's BindingAdapters. A null signature
        // shows the user_sig_default string, while a non-null one, even empty, is shown as is.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, textViewTvBindingStringResMboundView11AndroidStringVideoUserHomeShow);
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.mboundView2, userModelSignatureAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userModelSignatureNickName);
            // Sets the gender icon at the start of mboundView4 before the age text is written into
            // the same view.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView4, textViewTvBindingDrawableMboundView4AndroidDrawableIconGenderMaleMboundView4AndroidDrawableIconGenderFemale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userModelSignatureAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userModelSignatureJob);
            // Visibility follows the same job value the text came from, so an empty job leaves no
            // blank row.
            this.mboundView6.setVisibility(jobViewVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userModelSignatureCityUserModelSignatureDistance);
            this.mboundView7.setVisibility(locationViewVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userModelSignature);
            com.zenritia.dianxin.binding.BindingAdapters.loadImageWithBlur(this.sdvPortraitBlur, userModelSignatureAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActive, userModelSignatureActive);
            // tvLocation gets the same formatted text as mboundView7, but only mboundView7's
            // visibility depends on whether that text is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, userModelSignatureCityUserModelSignatureDistance);
        }
        // Skipped entirely on a user-only change, so a new UserModel never rewrites the
        // constellation view.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, constellation);
            this.mboundView5.setVisibility(constellationViewVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userModel
        flag 1 (0x2L): genderAge
        flag 2 (0x4L): constellation
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(constellation) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(constellation) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): userModel.gender == 1 ? @string/video_user_home_he_show : @string/video_user_home_she_show
        flag 7 (0x80L): userModel.gender == 1 ? @string/video_user_home_he_show : @string/video_user_home_she_show
        flag 8 (0x100L): TextUtils.isEmpty(userModel.job) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(userModel.job) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(BusinessUtil.formatCityDistance(userModel.city, userModel.distance)) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(BusinessUtil.formatCityDistance(userModel.city, userModel.distance)) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): userModel.gender == 1 ? @drawable/icon_gender_male : @drawable/icon_gender_female
        flag 13 (0x2000L): userModel.gender == 1 ? @drawable/icon_gender_male : @drawable/icon_gender_female
        flag 14 (0x4000L): userModel.signature == null ? @string/user_sig_default : userModel.signature
        flag 15 (0x8000L): userModel.signature == null ? @string/user_sig_default : userModel.signature
    flag mapping end*/
}
