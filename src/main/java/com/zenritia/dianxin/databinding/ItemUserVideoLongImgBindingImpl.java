/*
 * Implements the long-image item binding, in which only the video title text is driven by the
 * FeedModel. setItem or invalidateAll sets a dirty bit and requests a rebind, and executeBindings
 * takes and clears the bits under the lock and then writes the title. The constructor maps 9
 * slots: slot 0 is the root, slot 1 is the bound title, and slots 2–8 are id-only views, including
 * the cover image, which this binding never writes.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ItemUserVideoLongImgBindingImpl extends ItemUserVideoLongImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the casts in the private constructor. The cover image
        // sits in an id-only slot, so no binding expression touches it.
        sViewsWithIds.put(R.id.dbv_video_cover, 2);
        sViewsWithIds.put(R.id.v_loading, 3);
        sViewsWithIds.put(R.id.fl_item_video_dan_mu_container, 4);
        sViewsWithIds.put(R.id.v_comment_bg, 5);
        sViewsWithIds.put(R.id.tv_user_video_comment_hint, 6);
        sViewsWithIds.put(R.id.iv_user_video_comment_more, 7);
        sViewsWithIds.put(R.id.iv_playing, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit starts set, but the constructor immediately narrows this to 0x2 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemUserVideoLongImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // 9 is the array length, enough for slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemUserVideoLongImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                            View root,
                                            Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched, matching onFieldChange
        // returning false.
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
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the title are cleared, because they are the only views taken from
        // binding-tagged slots.
        this.tvVideoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is included in the 0x3 mask used by executeBindings, so an invalidation
            // alone rebinds the title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted, and any other id reports false without changing state.
        if (16 == variableId) {
            setItem((com.zenritia.dianxin.model.FeedModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.zenritia.dianxin.model.FeedModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed. Setting the same item again still triggers a
            // rebind.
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
        synchronized (this) {
            // Copying and zeroing the flags together means changes made during this pass are
            // picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.model.FeedModel item = mItem;
        java.lang.String itemVideoInfoVideoTitle = null;
        com.zenritia.dianxin.model.VideoModel itemVideoInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the item or its video info is null, the title stays null and the text view is
                // set to null.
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

            // This is the only view update in the pass, and it runs whenever bit 0x1 or 0x2 was
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, itemVideoInfoVideoTitle);
        }
    }
}
