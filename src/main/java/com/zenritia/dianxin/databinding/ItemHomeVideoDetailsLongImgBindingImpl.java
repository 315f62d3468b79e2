/*
 * Binds a FeedChildModel to the long-image video detail layout, where the only bound value is the
 * video title text. setItem and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. Later, executeBindings takes and clears those bits, reads
 * item.videoInfo.getVideoTitle() with null checks, and writes the result into tvVideoTitle. The
 * constructor maps the inflated view tree into a nine-slot array, hands the typed views to the
 * parent binding, and ends with invalidateAll so the first pass always runs.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

/**
 * 长图片详情图层
 */
public class ItemHomeVideoDetailsLongImgBindingImpl extends ItemHomeVideoDetailsLongImgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 (the root layout and
        // tvVideoTitle) are absent because mapBindings finds the views that carry bound values by
        // their binding tags instead.
        sViewsWithIds.put(R.id.dbv_video_cover, 2);
        sViewsWithIds.put(R.id.v_loading, 3);
        sViewsWithIds.put(R.id.fl_item_video_dan_mu_container, 4);
        sViewsWithIds.put(R.id.v_comment_bg, 5);
        sViewsWithIds.put(R.id.tv_user_video_comment_hint, 6);
        sViewsWithIds.put(R.id.iv_user_video_comment_more, 7);
        sViewsWithIds.put(R.id.iv_playing, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeVideoDetailsLongImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, one more than the highest index, 8, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeVideoDetailsLongImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenritia.dianxin.common.widget.DxBigImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.zenritia.dianxin.common.widget.NormalVideoLoadingView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvVideoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, yet a pending item change is still covered,
                // since bit 0x2 falls inside the 0x3 mask that executeBindings checks.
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
        // 16 is the only variable id this binding accepts, and it maps to item. Any other id is
        // ignored and reported by returning false.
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
            // Snapshotting and zeroing the flags in one lock means a setItem arriving during this
            // pass raises a bit for a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemVideoInfoVideoTitle = null;
        com.zenritia.dianxin.model.FeedChildModel item = mItem;
        com.zenritia.dianxin.model.VideoModel itemVideoInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.videoInfo
                    itemVideoInfo = item.videoInfo;
                }


                if (itemVideoInfo != null) {
                    // read item.videoInfo.videoTitle
                    itemVideoInfoVideoTitle = itemVideoInfo.getVideoTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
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
