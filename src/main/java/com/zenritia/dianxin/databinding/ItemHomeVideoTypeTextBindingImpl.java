/*
 * Maps the text-row views into fields, then writes avatar, names, cover, title and two visibility
 * toggles from the two models on each rebind. setItem and setUserModel store their model, OR a bit
 * into mDirtyFlags under the object lock, and request a rebind. executeBindings takes and clears
 * those bits and refreshes only the matching view groups. Bit 0x1 drives the item views and 0x2
 * the user views; 0x4, set by invalidateAll, is in both masks and refreshes all. Unlike the normal
 * row, an empty title also shows the mask view and hides the view at slot 2, and the cover uses
 * loadWithControllerNoAutoPlay.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

public class ItemHomeVideoTypeTextBindingImpl extends ItemHomeVideoTypeTextBinding  {

    /**
     * There are no included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 19. Slots 0 to 6 hold the root, the unnamed view at slot 2,
        // and the five views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.tv_chars, 8);
        sViewsWithIds.put(R.id.fl_item_video_wave_container, 9);
        sViewsWithIds.put(R.id.ll_user_name, 10);
        sViewsWithIds.put(R.id.tv_distance, 11);
        sViewsWithIds.put(R.id.user_tags, 12);
        sViewsWithIds.put(R.id.space_bottom, 13);
        sViewsWithIds.put(R.id.v_loading, 14);
        sViewsWithIds.put(R.id.iv_comment, 15);
        sViewsWithIds.put(R.id.v_avatar_danmu_bg, 16);
        sViewsWithIds.put(R.id.v_avatar_danmu_divider, 17);
        sViewsWithIds.put(R.id.fl_item_video_dan_mu_container, 18);
        sViewsWithIds.put(R.id.iv_playing, 19);
    }
    /**
     * Root layout at slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * View at slot 2, which has no id field; executeBindings gives it the same visibility as the
     * title.
     */
    @NonNull
    private final android.view.View mboundView2;

    /**
     * Asks mapBindings for a 20-entry array, one slot for each index 0 to 19 used by the id table
     * and the private constructor.
     */
    public ItemHomeVideoTypeTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot must hold the type cast here, or the cast throws ClassCastException. Slot 3 is
     * vCharsMask, and slots 4 and 5 are the username and title views. The 0 local field count
     * matches onFieldChange, which tracks no observable fields.
     */
    private ItemHomeVideoTypeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.Space) bindings[13]
            , (com.zenritia.dianxin.common.widget.LoopTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.zenritia.dianxin.common.widget.UserTagsLayout) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[3]
            , (com.zenritia.dianxin.common.widget.NormalVideoLoadingView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        // Clears the tags of every view executeBindings writes to, including the two that depend
        // on the title and are not id-mapped.
        this.mboundView2.setTag(null);
        this.sdvAvatar.setTag(null);
        this.sdvVideoCover.setTag(null);
        this.tvUsername.setTag(null);
        this.tvVideoTitle.setTag(null);
        this.vCharsMask.setTag(null);
        // Stores this binding on the root view, so a later bind lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs before any setter. With null models, the
        // title and slot 2 become GONE, the mask becomes VISIBLE and the name view is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which both group masks, 0x5 and 0x6, contain.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including one a setter set after the last pass, means the views
            // are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 17 match the ones the setters notify with. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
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
     * Stores the item, sets bit 0x1, notifies listeners and requests a rebind. Only the five
     * item-driven writes follow, because 0x1 & 0x6 is 0.
     */
    public void setItem(@Nullable com.zenritia.dianxin.model.FeedChildModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Stores the user model and sets bit 0x2; a rebind then touches only the avatar and name view,
     * because 0x2 & 0x5 is 0.
     */
    public void setUserModel(@Nullable com.zenritia.dianxin.model.UserModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so bits a setter sets during the pass survive
        // for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.model.VideoModel ItemVideoInfo = null;
        boolean ItemVideoInfoVideoTitleEmpty = false;
        int tvVideoTitleVisibility = 0;
        int vCharsMaskVisibility = 0;
        java.lang.String UserModelHomeNickname = null;
        // The models are read once into locals, and the rest of the pass uses only these locals.
        com.zenritia.dianxin.model.FeedChildModel Item = mItem;
        boolean UserModelNickNameEmpty = false;
        com.zenritia.dianxin.model.UserModel UserModel = mUserModel;
        java.lang.String ItemVideoInfoVideoTitle = null;
        int tvUsernameVisibility = 0;
        java.lang.String UserModelAvatar = null;
        java.lang.String ItemVideoInfoVideoCover = null;
        java.lang.String UserModelNickName = null;

        // Item group, entered for bit 0x1 or 0x4. For example, after invalidateAll, dirtyFlags is
        // 0x4, and 0x4 & 0x5 = 0x4 enters here.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item or a null videoInfo leaves cover and title null, which counts as an
                // empty title.
                if (Item != null) {
                    // read item.videoInfo
                    ItemVideoInfo = Item.videoInfo;
                }


                // TextUtils.isEmpty is true for null or "". For the title "abc", the title is
                // VISIBLE and the mask GONE; for "" or null, the title is GONE and the mask
                // VISIBLE.
                if (ItemVideoInfo != null) {
                    // read item.videoInfo.videoCover
                    ItemVideoInfoVideoCover = ItemVideoInfo.getVideoCover();
                    // read item.videoInfo.videoTitle
                    ItemVideoInfoVideoTitle = ItemVideoInfo.getVideoTitle();
                }


                // read android.text.TextUtils.isEmpty(item.videoInfo.videoTitle)
                ItemVideoInfoVideoTitleEmpty = android.text.TextUtils.isEmpty(ItemVideoInfoVideoTitle);
            if((dirtyFlags & 0x5L) != 0) {
                if(ItemVideoInfoVideoTitleEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read android.text.TextUtils.isEmpty(item.videoInfo.videoTitle) ? View.GONE : View.VISIBLE
                tvVideoTitleVisibility = ItemVideoInfoVideoTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read android.text.TextUtils.isEmpty(item.videoInfo.videoTitle) ? View.VISIBLE : View.GONE
                vCharsMaskVisibility = ItemVideoInfoVideoTitleEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // User group, entered for bit 0x2 or 0x4; it skips an item-only pass.
        if ((dirtyFlags & 0x6L) != 0) {



                // The name view's visibility depends on nickName, while its text comes from
                // homeNickname. A null UserModel leaves all three values null and hides the view.
                if (UserModel != null) {
                    // read userModel.homeNickname
                    UserModelHomeNickname = UserModel.getHomeNickname();
                    // read userModel.avatar
                    UserModelAvatar = UserModel.getAvatar();
                    // read userModel.nickName
                    UserModelNickName = UserModel.getNickName();
                }


                // read android.text.TextUtils.isEmpty(userModel.nickName)
                UserModelNickNameEmpty = android.text.TextUtils.isEmpty(UserModelNickName);
            if((dirtyFlags & 0x6L) != 0) {
                if(UserModelNickNameEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read android.text.TextUtils.isEmpty(userModel.nickName) ? View.GONE : View.VISIBLE
                tvUsernameVisibility = UserModelNickNameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Slot 2 and the title share one visibility value, while the mask gets the opposite one,
        // so exactly one of title and mask is visible after this block. The title text is written
        // even when empty, so the hidden view does not keep an older title.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(tvVideoTitleVisibility);
            com.zenritia.dianxin.binding.BindingAdapters.loadWithControllerNoAutoPlay(this.sdvVideoCover, ItemVideoInfoVideoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, ItemVideoInfoVideoTitle);
            this.tvVideoTitle.setVisibility(tvVideoTitleVisibility);
            this.vCharsMask.setVisibility(vCharsMaskVisibility);
        }
        // Runs only when bit 0x2 or 0x4 was set, so an item-only pass does not reload the avatar.
        if ((dirtyFlags & 0x6L) != 0) {

            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvAvatar, UserModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, UserModelHomeNickname);
            this.tvUsername.setVisibility(tvUsernameVisibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4; the table
     * below names each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): userModel
        flag 2 (0x4L): null
        flag 3 (0x8L): android.text.TextUtils.isEmpty(userModel.nickName) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): android.text.TextUtils.isEmpty(userModel.nickName) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): android.text.TextUtils.isEmpty(item.videoInfo.videoTitle) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): android.text.TextUtils.isEmpty(item.videoInfo.videoTitle) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): android.text.TextUtils.isEmpty(item.videoInfo.videoTitle) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): android.text.TextUtils.isEmpty(item.videoInfo.videoTitle) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
