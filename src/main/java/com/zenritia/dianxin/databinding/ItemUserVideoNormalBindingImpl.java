/*
 * Implements the normal video item binding, filling the cover image and the title from the
 * FeedModel's video info. setItem and invalidateAll set dirty bits 0x1 and 0x2 and request a
 * rebind. executeBindings takes and clears the bits under the lock, reads the cover and the title
 * null-safely, and writes both views. The constructor maps 10 slots: slot 0 is the root, slots 1–2
 * are the bound cover and title, and slots 3–9 are id-only views.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ItemUserVideoNormalBindingImpl extends ItemUserVideoNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indices must stay aligned with the casts in the private constructor, where slots 3
        // to 9 become the id-only views.
        sViewsWithIds.put(R.id.fl_item_video_exo_player_container, 3);
        sViewsWithIds.put(R.id.v_loading, 4);
        sViewsWithIds.put(R.id.fl_item_video_dan_mu_container, 5);
        sViewsWithIds.put(R.id.v_comment_bg, 6);
        sViewsWithIds.put(R.id.tv_user_video_comment_hint, 7);
        sViewsWithIds.put(R.id.iv_user_video_comment_more, 8);
        sViewsWithIds.put(R.id.iv_playing, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Begins fully dirty, then is reduced to the invalidate-all bit 0x2 by the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemUserVideoNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // 10 is the number of slots, 0 through 9, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemUserVideoNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                           View root,
                                           Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked and onFieldChange always
        // returns false.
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
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The cover and the title are the two views that binding expressions write, so only their
        // tags and the root's tag are cleared.
        this.sdvVideoCover.setTag(null);
        this.tvVideoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 forces the next executeBindings to write both the cover and the title,
            // whether or not an item was set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after setItem or invalidateAll until a binding pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is handled, and any other id returns false.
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
            // Bit 0x1 means the item changed. There is no equality check, so even an identical
            // item is rebound.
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
            // The flags are read and reset atomically, so a setItem racing with this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVideoInfoVideoCover = null;
        java.lang.String itemVideoInfoVideoTitle = null;
        com.zenritia.dianxin.model.FeedModel item = mItem;
        com.zenritia.dianxin.model.VideoModel itemVideoInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or null video info leaves both the cover URL and the title null, and
                // those nulls are still passed on to the views below.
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

                // Unlike the audio item, the cover goes to loadWithController rather than the
                // NoAutoPlay variant.
                com.zenritia.dianxin.binding.BindingAdapters.loadWithController(this.sdvVideoCover, itemVideoInfoVideoCover);
            // The title is set from the same snapshot as the cover, so both views always reflect
            // the same item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, itemVideoInfoVideoTitle);
        }
    }
}
