/*
 * Drives the long-image feed item views. The item's video title sets the text and visibility of
 * tvVideoTitle, and the user model sets the avatar and the user name. Each setter stores its
 * value, sets a bit in mDirtyFlags under the object lock, and asks the base class to schedule a
 * rebind. executeBindings then takes and clears those bits and refreshes only the matching group.
 * Bit 0x1 marks the item, 0x2 the user model and 0x4 a full refresh, so masks 0x5 and 0x6 pick out
 * each group.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ItemHomeVideoTypeLongImgBindingImpl extends ItemHomeVideoTypeLongImgBinding {

    /**
     * No included sub-layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view, including sdvVideoCover, to slots 4 to 15. Slots 0 to 3 hold the
     * root and the three views with binding expressions, which mapBindings locates by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sdv_video_cover, 4);
        sViewsWithIds.put(R.id.ll_user_name, 5);
        sViewsWithIds.put(R.id.tv_distance, 6);
        sViewsWithIds.put(R.id.user_tags, 7);
        sViewsWithIds.put(R.id.space_bottom, 8);
        sViewsWithIds.put(R.id.v_loading, 9);
        sViewsWithIds.put(R.id.iv_comment, 10);
        sViewsWithIds.put(R.id.v_avatar_danmu_bg, 11);
        sViewsWithIds.put(R.id.v_avatar_danmu_divider, 12);
        sViewsWithIds.put(R.id.fl_item_video_dan_mu_container, 13);
        sViewsWithIds.put(R.id.iv_playing, 14);
        sViewsWithIds.put(R.id.tv_preview_long_img, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeVideoTypeLongImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 16 slots because the highest index in use is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemHomeVideoTypeLongImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type. For example, slot 1 is tvUsername, slot 2 is
        // tvVideoTitle and slot 3 is sdvAvatar.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.zenritia.dianxin.common.widget.DxBigImageView) bindings[4]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zenritia.dianxin.common.widget.UserTagsLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (com.zenritia.dianxin.common.widget.NormalVideoLoadingView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find the bound views, now that fields hold the references.
        this.mboundView0.setTag(null);
        this.sdvAvatar.setTag(null);
        this.tvUsername.setTag(null);
        this.tvVideoTitle.setTag(null);
        // Links the root view to this binding so that a later bind on it returns this object.
        setRootTag(root);
        // Schedules a first full pass so the bound views reflect the initial null variables.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value of mDirtyFlags with 0x4. Bit 0x4 matches both 0x5 and
     * 0x6, so the next pass refreshes the two groups.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set. The bits are cleared only at the start of
     * executeBindings.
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
     * Variable id 16 routes to setItem and 17 to setUserModel. Any other id returns false and
     * leaves state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((com.zenritia.dianxin.model.FeedChildModel) variable);
        }
        else if (17 == variableId) {
            setUserModel((com.zenritia.dianxin.model.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item without comparing it to the old one, so setting the same object still marks
     * the item dirty and schedules a pass.
     */
    public void setItem(@Nullable com.zenritia.dianxin.model.FeedChildModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting 0x1 with OR keeps any pending user bit. setUserModel then setItem gives 0x3,
            // and both groups refresh in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Same pattern as setItem, using bit 0x2 and property 17.
     */
    public void setUserModel(@Nullable com.zenritia.dianxin.model.UserModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, matching the 0 local field count.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the same lock the setters use, so a change made
        // during this pass lands in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVideoInfoVideoTitle = null;
        com.zenritia.dianxin.model.VideoModel itemVideoInfo = null;
        java.lang.String userModelHomeNickname = null;
        java.lang.String userModelAvatar = null;
        java.lang.String userModelNickName = null;
        // Reads each variable once, so the whole pass uses one consistent item and user model.
        com.zenritia.dianxin.model.FeedChildModel item = mItem;
        com.zenritia.dianxin.model.UserModel userModel = mUserModel;
        boolean itemVideoInfoVideoTitleEmpty = false;
        boolean userModelNickNameEmpty = false;
        int tvVideoTitleVISIBLEGONE = 0;
        int userModelNickNameEmptyVISIBLEGONE = 0;

        // Matches bit 0x1 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item or a null videoInfo leaves the title null. TextUtils.isEmpty then
                // treats it as empty and the title view becomes GONE.
                if (item != null) {
                    // read item.videoInfo
                    itemVideoInfo = item.videoInfo;
                }


                if (itemVideoInfo != null) {
                    // read item.videoInfo.videoTitle
                    itemVideoInfoVideoTitle = itemVideoInfo.getVideoTitle();
                }


                // read TextUtils.isEmpty(item.videoInfo.videoTitle)
                itemVideoInfoVideoTitleEmpty = android.text.TextUtils.isEmpty(itemVideoInfoVideoTitle);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemVideoInfoVideoTitleEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(item.videoInfo.videoTitle) ? View.GONE : View.VISIBLE
                tvVideoTitleVISIBLEGONE = ((itemVideoInfoVideoTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Matches bit 0x2 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null user model, the avatar, homeNickname and nickName all stay null.
                if (userModel != null) {
                    // read userModel.homeNickname
                    userModelHomeNickname = userModel.getHomeNickname();
                    // read userModel.avatar
                    userModelAvatar = userModel.getAvatar();
                    // read userModel.nickName
                    userModelNickName = userModel.getNickName();
                }


                // read TextUtils.isEmpty(userModel.nickName)
                userModelNickNameEmpty = android.text.TextUtils.isEmpty(userModelNickName);
            if((dirtyFlags & 0x6L) != 0) {
                if(userModelNickNameEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(userModel.nickName) ? View.GONE : View.VISIBLE
                userModelNickNameEmptyVISIBLEGONE = ((userModelNickNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies the user group. The displayed text comes from homeNickname while the visibility
        // follows nickName, so a non-empty homeNickname with a null nickName is hidden.
        if ((dirtyFlags & 0x6L) != 0) {

            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvAvatar, userModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, userModelHomeNickname);
            this.tvUsername.setVisibility(userModelNickNameEmptyVISIBLEGONE);
        }
        // Applies the item group. A title of "Trip" is shown as VISIBLE, while null or "" sets an
        // empty text and makes the view GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, itemVideoInfoVideoTitle);
            this.tvVideoTitle.setVisibility(tvVideoTitleVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
