/*
 * Maps the views of the normal video row into fields, then copies avatar, names, cover and title
 * from the two models into those views on each rebind. setItem and setUserModel store their model,
 * OR a bit into mDirtyFlags under the object lock, and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the view groups whose bits are set. Bit 0x1
 * covers the item views and 0x2 the user views; 0x4, set by invalidateAll, is in both group masks,
 * so it refreshes everything. Construction maps the views, clears their tags and calls
 * invalidateAll, so the first pass fills every bound view.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

public class ItemHomeVideoTypeNormalBindingImpl extends ItemHomeVideoTypeNormalBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 5 to 15 are views reached only by
        // id; slots 0 to 4 hold the root and the four views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_item_video_exo_player_container, 5);
        sViewsWithIds.put(R.id.ll_user_name, 6);
        sViewsWithIds.put(R.id.tv_distance, 7);
        sViewsWithIds.put(R.id.user_tags, 8);
        sViewsWithIds.put(R.id.space_bottom, 9);
        sViewsWithIds.put(R.id.v_loading, 10);
        sViewsWithIds.put(R.id.iv_comment, 11);
        sViewsWithIds.put(R.id.v_avatar_danmu_bg, 12);
        sViewsWithIds.put(R.id.v_avatar_danmu_divider, 13);
        sViewsWithIds.put(R.id.fl_item_video_dan_mu_container, 14);
        sViewsWithIds.put(R.id.iv_playing, 15);
    }
    /**
     * Root layout at slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks mapBindings for a 16-entry array, one slot for each index 0 to 15 used by the id table
     * and the private constructor.
     */
    public ItemHomeVideoTypeNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must hold the view type cast here; if the layout and the table disagree, the
     * cast throws ClassCastException. The 0 local field count matches onFieldChange, which tracks
     * no observable fields.
     */
    private ItemHomeVideoTypeNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zenritia.dianxin.common.widget.UserTagsLayout) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (com.zenritia.dianxin.common.widget.NormalVideoLoadingView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the views that executeBindings writes to, now that mapping has
        // located them.
        this.mboundView0.setTag(null);
        this.sdvAvatar.setTag(null);
        this.sdvVideoCover.setTag(null);
        this.tvUsername.setTag(null);
        this.tvVideoTitle.setTag(null);
        // Stores this binding on the root view, so a later bind lookup on the same view can find
        // this instance.
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills avatar, names, cover and title before
        // any setter is called. With both models null, the texts become null and both text views
        // are set to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them in: 0x4 alone is enough, because both
                // group masks, 0x5 and 0x6, contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one a setter set after the last pass, means the views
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
        // Ids 16 and 17 are the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable does not belong to this layout. A value
        // of the wrong type throws ClassCastException.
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
     * Stores the item, sets bit 0x1 and notifies listeners before requesting a rebind. Because 0x1
     * & 0x6 is 0, only the cover and title are refreshed for this bit.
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
     * Same pattern as setItem, with bit 0x2. Because 0x2 & 0x5 is 0, only the avatar and name view
     * are refreshed.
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
        // Reads and zeroes the flags under the lock. A setter that runs during the pass therefore
        // sets fresh bits for the next rebind instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.model.VideoModel ItemVideoInfo = null;
        java.lang.String UserModelHomeNickname = null;
        boolean UserModelNickNameEmpty = false;
        java.lang.String UserModelAvatar = null;
        java.lang.String ItemVideoInfoVideoCover = null;
        // The models are read once into locals, and the rest of the pass uses only these locals.
        com.zenritia.dianxin.model.FeedChildModel Item = mItem;
        com.zenritia.dianxin.model.UserModel UserModel = mUserModel;
        java.lang.String ItemVideoInfoVideoTitle = null;
        int tvVideoTitleVisibility = 0;
        java.lang.String UserModelNickName = null;
        int tvUsernameVisibility = 0;
        boolean ItemVideoInfoVideoTitleEmpty = false;

        // Item group, entered for bit 0x1 or 0x4. For example, after only setItem, dirtyFlags is
        // 0x1: 0x1 & 0x5 = 0x1 enters here, while 0x1 & 0x6 = 0 skips the user group.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item or a null videoInfo leaves cover and title null.
                if (Item != null) {
                    // read item.videoInfo
                    ItemVideoInfo = Item.videoInfo;
                }


                // TextUtils.isEmpty is true for null or a zero-length string. So a missing
                // videoInfo or a title of "" gives GONE for the title, and any other title gives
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
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read android.text.TextUtils.isEmpty(item.videoInfo.videoTitle) ? View.GONE : View.VISIBLE
                tvVideoTitleVisibility = ItemVideoInfoVideoTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // User group, entered for bit 0x2 or 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // The name view's visibility depends on nickName, while its text comes from
                // homeNickname. With a null UserModel all three values stay null, and the name
                // view is hidden.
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

        // View writes come only after all values are computed. The user views change only when
        // their bit was set, so an item-only pass does not reload the avatar.
        if ((dirtyFlags & 0x6L) != 0) {

            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvAvatar, UserModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, UserModelHomeNickname);
            this.tvUsername.setVisibility(tvUsernameVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The cover goes through loadWithController. The title text is set even when empty, so
            // a hidden title view does not keep an older title.
            com.zenritia.dianxin.binding.BindingAdapters.loadWithController(this.sdvVideoCover, ItemVideoInfoVideoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, ItemVideoInfoVideoTitle);
            this.tvVideoTitle.setVisibility(tvVideoTitleVisibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll at once narrows it to 0x4;
     * the table below names each bit.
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
    flag mapping end*/
}
