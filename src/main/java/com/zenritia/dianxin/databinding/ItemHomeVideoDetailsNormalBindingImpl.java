/*
 * Binds a FeedChildModel to the normal video detail layout, sending the video cover to
 * sdvVideoCover through BindingAdapters.loadWithController and the title to tvVideoTitle. A change
 * to the item, or a full invalidation, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later swaps those bits out, walks from item to videoInfo with null checks, and
 * applies both values together. When item or videoInfo is missing, cover and title stay null and
 * are still passed to the views.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

/**
 * 视频详情图层
 */
public class ItemHomeVideoDetailsNormalBindingImpl extends ItemHomeVideoDetailsNormalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 (sdvVideoCover and tvVideoTitle) are absent here because they carry bound
        // values and are found by tag. The exo player container takes slot 3.
        sViewsWithIds.put(R.id.fl_item_video_exo_player_container, 3);
        sViewsWithIds.put(R.id.v_loading, 4);
        sViewsWithIds.put(R.id.fl_item_video_dan_mu_container, 5);
        sViewsWithIds.put(R.id.v_comment_bg, 6);
        sViewsWithIds.put(R.id.tv_user_video_comment_hint, 7);
        sViewsWithIds.put(R.id.iv_user_video_comment_more, 8);
        sViewsWithIds.put(R.id.iv_playing, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeVideoDetailsNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeVideoDetailsNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (com.zenritia.dianxin.common.widget.NormalVideoLoadingView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sdvVideoCover.setTag(null);
        this.tvVideoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call overwrites the initial all-ones value, leaving 0x2 as the
                // state that forces the first executeBindings pass.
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

    /**
     * Item may be null; executeBindings then passes a null title and a null cover to the views.
     */
    public void setItem(@Nullable com.zenritia.dianxin.model.FeedChildModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Each call schedules a rebind even when the same item is passed again, so the views are
        // reapplied on every set.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags inside one lock means a concurrent setItem either
            // lands in this snapshot or raises a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemVideoInfoVideoCover = null;
        com.zenritia.dianxin.model.FeedChildModel item = mItem;
        java.lang.String itemVideoInfoVideoTitle = null;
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
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after construction dirtyFlags is 0x2 and mItem is null. Since 0x2 & 0x3
            // is nonzero, both adapters receive null.
            com.zenritia.dianxin.binding.BindingAdapters.loadWithController(this.sdvVideoCover, itemVideoInfoVideoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, itemVideoInfoVideoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
