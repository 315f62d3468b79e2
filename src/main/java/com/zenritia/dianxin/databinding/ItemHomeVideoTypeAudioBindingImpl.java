/*
 * Drives the audio feed item views from two inputs. The item's video info sets the cover image,
 * the title text, and whether the title or the two mask views show; the user model sets the avatar
 * and the user name. Each setter stores its value, sets a bit in mDirtyFlags under the object
 * lock, and asks the base class to schedule a rebind. executeBindings later takes and clears those
 * bits and recomputes only the groups whose bits are set. Several setter calls before one pass
 * therefore collapse into a single update.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ItemHomeVideoTypeAudioBindingImpl extends ItemHomeVideoTypeAudioBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the bindings array, using slots 7 to 20. Slots 0 to 6
     * hold the root and the views that carry binding expressions; mapBindings finds those by their
     * tags rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.tv_chars, 8);
        sViewsWithIds.put(R.id.guideline_bar, 9);
        sViewsWithIds.put(R.id.fl_item_video_double_bar_container, 10);
        sViewsWithIds.put(R.id.ll_user_name, 11);
        sViewsWithIds.put(R.id.tv_distance, 12);
        sViewsWithIds.put(R.id.user_tags, 13);
        sViewsWithIds.put(R.id.space_bottom, 14);
        sViewsWithIds.put(R.id.v_loading, 15);
        sViewsWithIds.put(R.id.iv_comment, 16);
        sViewsWithIds.put(R.id.v_avatar_danmu_bg, 17);
        sViewsWithIds.put(R.id.v_avatar_danmu_divider, 18);
        sViewsWithIds.put(R.id.fl_item_video_dan_mu_container, 19);
        sViewsWithIds.put(R.id.iv_playing, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view in slot 3 has no id, so it is kept privately. It receives the same visibility as
     * vMask.
     */
    @NonNull
    private final android.view.View mboundView3;

    public ItemHomeVideoTypeAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 21 slots because the highest index in use is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemHomeVideoTypeAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields and casts each slot to its view type. For example, slot 1 becomes
        // sdvVideoCover and slot 2 becomes vMask.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.zenritia.dianxin.common.widget.LoopTextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.zenritia.dianxin.common.widget.UserTagsLayout) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (com.zenritia.dianxin.common.widget.NormalVideoLoadingView) bindings[15]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate the bound views, now that the references are
        // held in fields.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.sdvAvatar.setTag(null);
        this.sdvVideoCover.setTag(null);
        this.tvAudioTitle.setTag(null);
        this.tvUsername.setTag(null);
        this.vMask.setTag(null);
        // Links the root view back to this binding so that a later bind on the same view can
        // return this object.
        setRootTag(root);
        // Forces a first full pass, so the views reflect the initial null variables even if no
        // setter is ever called.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set, and the constructor narrows it to 0x4 through this
     * method. Bit 0x4 falls inside both 0x5 and 0x6, so the next executeBindings refreshes the
     * item views and the user views.
     */
    @Override
    public void invalidateAll() {
        // Synchronizing on this guards mDirtyFlags against setters on other threads while
        // executeBindings reads and clears it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment any setter or invalidateAll marks a bit until executeBindings
     * clears mDirtyFlags.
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
     * Generic entry point for setting a variable by its id: 16 routes to setItem and 17 to
     * setUserModel. Any other id returns false and changes nothing. A value of the wrong type for
     * a known id fails at the cast.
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
     * Stores the item without checking equality, so passing the same object again still triggers a
     * rebind.
     */
    public void setItem(@Nullable com.zenritia.dianxin.model.FeedChildModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks only the item group. For example, setItem followed by setUserModel
            // before a pass leaves 0x3, which makes both 0x5 and 0x6 match.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for property 16 that the item changed.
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
     * Returns false because the binding watches no observable fields, matching the 0 passed to the
     * constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the pass that requestRebind schedules. Values are computed into locals first and
     * applied to views afterwards, and each group is gated by its own mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them in one locked step, so a setter that runs
        // during this pass marks a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVideoInfoVideoCover = null;
        java.lang.String itemVideoInfoVideoTitle = null;
        com.zenritia.dianxin.model.VideoModel itemVideoInfo = null;
        java.lang.String userModelHomeNickname = null;
        java.lang.String userModelAvatar = null;
        java.lang.String userModelNickName = null;
        // Reads the variables once, so a setter that runs mid-pass cannot mix an old item with a
        // new one within this pass.
        com.zenritia.dianxin.model.FeedChildModel item = mItem;
        com.zenritia.dianxin.model.UserModel userModel = mUserModel;
        boolean itemVideoInfoVideoTitleEmpty = false;
        boolean userModelNickNameEmpty = false;
        int tvAudioTitleVISIBLEGONE = 0;
        int userModelNickNameEmptyVISIBLEGONE = 0;
        int vMaskVISIBLEGONE = 0;

        // Matches bit 0x1 (item changed) or bit 0x4 (full refresh).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item or a null videoInfo leaves the cover and the title null.
                // TextUtils.isEmpty then treats the title as empty, so the title is GONE and the
                // mask is VISIBLE.
                if (item != null) {
                    // read item.videoInfo
                    itemVideoInfo = item.videoInfo;
                }


                if (itemVideoInfo != null) {
                    // read item.videoInfo.videoCover
                    itemVideoInfoVideoCover = itemVideoInfo.getVideoCover();
                    // read item.videoInfo.videoTitle
                    itemVideoInfoVideoTitle = itemVideoInfo.getVideoTitle();
                }


                // read TextUtils.isEmpty(item.videoInfo.videoTitle)
                itemVideoInfoVideoTitleEmpty = android.text.TextUtils.isEmpty(itemVideoInfoVideoTitle);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemVideoInfoVideoTitleEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(item.videoInfo.videoTitle) ? View.GONE : View.VISIBLE
                tvAudioTitleVISIBLEGONE = ((itemVideoInfoVideoTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.videoInfo.videoTitle) ? View.VISIBLE : View.GONE
                vMaskVISIBLEGONE = ((itemVideoInfoVideoTitleEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Matches bit 0x2 (user changed) or bit 0x4 (full refresh).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null user model, all three strings stay null, the name view is hidden,
                // and the avatar loader receives null.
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
        // Applies the item group only after all values are computed. The two mask views always
        // share one visibility, which is the opposite of the title's: with title "Song" the title
        // is VISIBLE and both masks are GONE, while with "" the reverse holds.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setVisibility(vMaskVISIBLEGONE);
            // The cover URL goes to an app binding adapter that loads the image into
            // sdvVideoCover.
            com.zenritia.dianxin.binding.BindingAdapters.loadWithControllerNoAutoPlay(this.sdvVideoCover, itemVideoInfoVideoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioTitle, itemVideoInfoVideoTitle);
            this.tvAudioTitle.setVisibility(tvAudioTitleVISIBLEGONE);
            this.vMask.setVisibility(vMaskVISIBLEGONE);
        }
        // Applies the user group.
        if ((dirtyFlags & 0x6L) != 0) {

            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvAvatar, userModelAvatar);
            // The text comes from homeNickname, but the visibility depends on nickName. For
            // example, homeNickname "Lin" with nickName "" still hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, userModelHomeNickname);
            this.tvUsername.setVisibility(userModelNickNameEmptyVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
