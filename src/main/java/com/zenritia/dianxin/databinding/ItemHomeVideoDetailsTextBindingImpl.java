/*
 * Binds a FeedChildModel to the text-style video detail layout. It loads the video cover into
 * sdvVideoCover with BindingAdapters.loadWithControllerNoAutoPlay and uses whether the video title
 * is empty to switch the visibility of two views. setItem and invalidateAll mark mDirtyFlags and
 * request a rebind. executeBindings then swaps the flags out, reads from item to videoInfo with
 * null checks, and applies the cover and both visibilities in one step. The title itself is never
 * written to a view here.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

/**
 * @描述 视频详情图层
 */
public class ItemHomeVideoDetailsTextBindingImpl extends ItemHomeVideoDetailsTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1, 2 and 3 (sdvVideoCover, vCharsMask and mboundView3) are missing because views
        // bound to values are located by tag.
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.tv_chars, 5);
        sViewsWithIds.put(R.id.v_loading, 6);
        sViewsWithIds.put(R.id.fl_item_video_dan_mu_container, 7);
        sViewsWithIds.put(R.id.v_comment_bg, 8);
        sViewsWithIds.put(R.id.tv_user_video_comment_hint, 9);
        sViewsWithIds.put(R.id.iv_user_video_comment_more, 10);
        sViewsWithIds.put(R.id.iv_playing, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This view has no public field and is reached only here; executeBindings shows it while the
     * title is non-empty.
     */
    @NonNull
    private final android.view.View mboundView3;

    public ItemHomeVideoDetailsTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeVideoDetailsTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.zenritia.dianxin.common.widget.LoopTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (com.zenritia.dianxin.common.widget.NormalVideoLoadingView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.sdvVideoCover.setTag(null);
        this.vCharsMask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 check, so the constructor's call guarantees a first
                // full pass with a null item.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((com.zenritia.dianxin.model.FeedChildModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zenritia.dianxin.model.FeedChildModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Rebinds on every call, including when the same item is passed again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one lock keeps a setItem made during this pass for a
        // later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVideoInfoVideoCover = null;
        java.lang.String itemVideoInfoVideoTitle = null;
        boolean itemVideoInfoVideoTitleIsEmpty = false;
        int vCharsMaskVisible = 0;
        int vCharsMaskVisibility = 0;
        com.zenritia.dianxin.model.FeedChildModel item = mItem;
        com.zenritia.dianxin.model.VideoModel itemVideoInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {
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
                // a missing title counts as empty
                itemVideoInfoVideoTitleIsEmpty = android.text.TextUtils.isEmpty(itemVideoInfoVideoTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemVideoInfoVideoTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                if((dirtyFlags & 0x3L) != 0) {
                        // For example, a title "Hi" is non-empty, so mboundView3 becomes VISIBLE
                        // and vCharsMask GONE. A null or empty title, including when item or
                        // videoInfo is null, flips them to GONE and VISIBLE.
                        vCharsMaskVisibility = (itemVideoInfoVideoTitleIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
                        vCharsMaskVisible = (itemVideoInfoVideoTitleIsEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The two visibilities are always opposite, so exactly one of mboundView3 and
            // vCharsMask is shown after each pass.
            this.mboundView3.setVisibility(vCharsMaskVisibility);
            // The cover is passed even when null, so an item without videoInfo still sends null to
            // the adapter.
            com.zenritia.dianxin.binding.BindingAdapters.loadWithControllerNoAutoPlay(this.sdvVideoCover, itemVideoInfoVideoCover);
            this.vCharsMask.setVisibility(vCharsMaskVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
