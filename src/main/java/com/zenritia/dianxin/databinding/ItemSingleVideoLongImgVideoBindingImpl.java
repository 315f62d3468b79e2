/*
 * Fills the long-image video item from a FeedModel. It shows item.videoInfo's title in
 * tvVideoTitle and hides that view when the title is empty. The cover, loading and playing views
 * are only looked up here and never written. setItem sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the bits under the lock and redraws the title when either
 * is present.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.FeedModel;

public class ItemSingleVideoLongImgVideoBindingImpl extends ItemSingleVideoLongImgVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are views found by id. Slot 0 is the root and slot 1 is the title view, the
        // only view that gets a bound value.
        sViewsWithIds.put(R.id.dbv_video_cover, 2);
        sViewsWithIds.put(R.id.v_loading, 3);
        sViewsWithIds.put(R.id.iv_playing, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSingleVideoLongImgVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSingleVideoLongImgVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenritia.dianxin.common.widget.DxBigImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.zenritia.dianxin.common.widget.NormalVideoLoadingView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and title view are cleared once mapBindings has placed them; setRootTag
        // then ties the root to this binding.
        this.rootLayout.setTag(null);
        this.tvVideoTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to run even before setItem; with no item the title is null and the
        // view is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this layout's invalidate-all bit, distinct from the item bit 0x1.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id is reported back as not set.
        if (16 == variableId) {
            setItem((com.zenritia.dianxin.model.FeedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FeedModel Item) {
        this.mItem = Item;
        // Set under the lock because executeBindings reads and clears the flags under the same
        // lock.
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
        // Snapshot and reset happen under the lock, so a setItem that runs during the refresh sets
        // its bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.model.FeedModel item = mItem;
        java.lang.String itemVideoInfoVideoTitle = null;
        com.zenritia.dianxin.model.VideoModel itemVideoInfo = null;
        int tvVideoTitleVisibleInt01VGONEInt10ViewVISIBLE = 0;

        // 0x3 is 0x1 | 0x2, so both a new item and invalidateAll lead into this block.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.videoInfo
                    itemVideoInfo = item.videoInfo;
                }


                if (itemVideoInfo != null) {
                    // read item.videoInfo.videoTitle
                    itemVideoInfoVideoTitle = itemVideoInfo.getVideoTitle();
                }
            // read TextUtils.isEmpty(item.videoInfo.videoTitle)
            boolean tvVideoTitleVisibleItemVideoInfoVideoTitleVTEMPUnboundboolean1VisibleItemVideoInfoVideoTitleVTEMPUnboundboolean1View00i = android.text.TextUtils.isEmpty(itemVideoInfoVideoTitle);
        if((dirtyFlags & 0x3L) != 0) {
            if(tvVideoTitleVisibleItemVideoInfoVideoTitleVTEMPUnboundboolean1VisibleItemVideoInfoVideoTitleVTEMPUnboundboolean1View00i) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // read TextUtils.isEmpty(item.videoInfo.videoTitle) ? View.GONE : View.VISIBLE
        tvVideoTitleVisibleInt01VGONEInt10ViewVISIBLE = (((tvVideoTitleVisibleItemVideoInfoVideoTitleVTEMPUnboundboolean1VisibleItemVideoInfoVideoTitleVTEMPUnboundboolean1View00i) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and visibility are both written on every pass, so an empty title clears the old
            // text as well as hiding the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, itemVideoInfoVideoTitle);
            this.tvVideoTitle.setVisibility(tvVideoTitleVisibleInt01VGONEInt10ViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
