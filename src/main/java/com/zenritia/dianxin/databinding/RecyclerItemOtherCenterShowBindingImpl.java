/*
 * Shows a FeedModel's video cover and title in a feed row. setItem stores the item and ORs bit
 * 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings reads item.videoInfo,
 * chooses the cover and title, then loads the cover into the drawee view and sets the title text.
 * The timeline view is located by id but receives no values here.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class RecyclerItemOtherCenterShowBindingImpl extends RecyclerItemOtherCenterShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The timeline has no binding expression, so it is found by id at array slot 3.
        sViewsWithIds.put(R.id.timeline, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1;

    public RecyclerItemOtherCenterShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: root at slot 0, title at 1, cover at 2 and timeline at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerItemOtherCenterShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (com.zenritia.dianxin.common.widget.TimelineView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sdvVideoCover.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called last so the first bind fills the cover and title even if setItem was never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 16 is the item variable id. Any other id returns false.
        if (16 == variableId) {
            setItem((com.zenritia.dianxin.model.FeedModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zenritia.dianxin.model.FeedModel Item) {
        this.mItem = Item;
        synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step keeps bits set by a concurrent setItem for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.model.FeedModel item = mItem;
        java.lang.String itemCover = null;
        boolean itemVideoInfoVideoTitIsEmpty = false;
        boolean itemVideoInfoLiveCoverNotEmpty = false;
        com.zenritia.dianxin.model.VideoModel itemVideoInfo = null;
        java.lang.String itemVideoInfoVideoTit1 = null;
        java.lang.String itemVideoInfoVideoDes1 = null;
        java.lang.String itemVideoInfoVideoCov1 = null;
        java.lang.String itemVideoInfoLiveCover = null;
        java.lang.String itemTitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item or null videoInfo leaves every string null. The title counts as empty
            // and falls back to a null description, and the cover falls back to a null video
            // cover.
            if (item != null) {
                // read item.videoInfo
                itemVideoInfo = item.videoInfo;
            }


            if (itemVideoInfo != null) {
                // read item.videoInfo.videoTitle
                itemVideoInfoVideoTit1 = itemVideoInfo.getVideoTitle();
                // read item.videoInfo.liveCover
                itemVideoInfoLiveCover = itemVideoInfo.getLiveCover();
            }


            // read TextUtils.isEmpty(item.videoInfo.videoTitle)
            itemVideoInfoVideoTitIsEmpty = android.text.TextUtils.isEmpty(itemVideoInfoVideoTit1);
            // read !TextUtils.isEmpty(item.videoInfo.liveCover)
            itemVideoInfoLiveCoverNotEmpty = !android.text.TextUtils.isEmpty(itemVideoInfoLiveCover);
            // Only 0x20 (empty title) and 0x4 (empty live cover) are tested below. They make the
            // description and video cover read only when needed.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemVideoInfoVideoTitIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemVideoInfoLiveCoverNotEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // For example, with a title of "" bit 0x20 is set and getVideoDesc is called. With a
        // non-empty title the description is never read.
        if ((dirtyFlags & 0x20L) != 0) {
            // read item.videoInfo.videoDesc
            if (itemVideoInfo != null) {
                itemVideoInfoVideoDes1 = itemVideoInfo.getVideoDesc();
            }
        }
        // The video cover is read only when the live cover is null or empty.
        if ((dirtyFlags & 0x4L) != 0) {
            // read item.videoInfo.videoCover
            if (itemVideoInfo != null) {
                itemVideoInfoVideoCov1 = itemVideoInfo.getVideoCover();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {


            // the live cover wins over the video cover when present
            if (itemVideoInfoLiveCoverNotEmpty) {
                itemCover = itemVideoInfoLiveCover;
            } else {
                itemCover = itemVideoInfoVideoCov1;
            }
            // an empty title falls back to the description
            if (itemVideoInfoVideoTitIsEmpty) {
                itemTitleText = itemVideoInfoVideoDes1;
            } else {
                itemTitleText = itemVideoInfoVideoTit1;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The chosen cover may be null, for instance when both covers are absent.
            com.zenritia.dianxin.binding.BindingAdapters.loadWithController(this.sdvVideoCover, itemCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitleText);
        }
    }
}
