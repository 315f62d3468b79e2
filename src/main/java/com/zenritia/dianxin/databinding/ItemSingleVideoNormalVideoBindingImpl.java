/*
 * Copies a FeedModel into the normal video item. The cover URL from item.videoInfo goes to
 * sdvVideoCover through BindingAdapters.loadWithController. The title goes to tvVideoTitle, which
 * is hidden when the title is empty. setItem sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings reads and clears the bits under the lock and recomputes every bound value when
 * either is set, treating a null item or videoInfo like an empty title.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.FeedModel;

public class ItemSingleVideoNormalVideoBindingImpl extends ItemSingleVideoNormalVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are views found by id. Slots 0 to 2 are the root, the cover and the title,
        // and the cover and title get bound values.
        sViewsWithIds.put(R.id.fl_item_video_exo_player_container, 3);
        sViewsWithIds.put(R.id.v_loading, 4);
        sViewsWithIds.put(R.id.iv_playing, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSingleVideoNormalVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSingleVideoNormalVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zenritia.dianxin.common.widget.NormalVideoLoadingView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sdvVideoCover.setTag(null);
        this.tvVideoTitle.setTag(null);
        setRootTag(root);
        // The first pass runs even with no item, so the views start with a null cover URL and a
        // hidden title.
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
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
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
            // Snapshot and reset happen under the lock, so a setItem during the refresh sets its
            // bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVideoInfoVideoCover = null;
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
                    // read item.videoInfo.videoCover
                    itemVideoInfoVideoCover = itemVideoInfo.getVideoCover();
                    // read item.videoInfo.videoTitle
                    itemVideoInfoVideoTitle = itemVideoInfo.getVideoTitle();
                }
            // read TextUtils.isEmpty(item.videoInfo.videoTitle)
            boolean itemVideoInfoVideoTitleEmpty = android.text.TextUtils.isEmpty(itemVideoInfoVideoTitle);
        if((dirtyFlags & 0x3L) != 0) {
            if(itemVideoInfoVideoTitleEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // read TextUtils.isEmpty(item.videoInfo.videoTitle) ? View.GONE : View.VISIBLE
        tvVideoTitleVisibleInt01VGONEInt10ViewVISIBLE = ((itemVideoInfoVideoTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover URL is null when item or videoInfo is null; what the image shows then is
            // up to BindingAdapters.loadWithController.
            com.zenritia.dianxin.binding.BindingAdapters.loadWithController(this.sdvVideoCover, itemVideoInfoVideoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, itemVideoInfoVideoTitle);
            this.tvVideoTitle.setVisibility(tvVideoTitleVisibleInt01VGONEInt10ViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
