/*
 * Wires the item_user_video_text views to a FeedModel and pushes its video cover and description
 * into them. The public constructor collects five views into an array, passes them to the abstract
 * parent, clears their binding tags and marks everything dirty. setItem, or setVariable with id
 * 16, records a dirty bit under the object lock and asks for a rebind. executeBindings later takes
 * and clears those bits, and when either is set it reads item.videoInfo, sending the cover to the
 * image view and the description to the looping text view.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ItemUserVideoTextBindingImpl extends ItemUserVideoTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no bound expression. The numbers are their slots in the
        // bindings array, after the root at 0 and the two bound views at 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_playing, 3);
        sViewsWithIds.put(R.id.v_loading, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemUserVideoTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, cover, text, playing icon and loading view, matching the indices read
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserVideoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.zenritia.dianxin.common.widget.LoopTextView) bindings[2]
            , (com.zenritia.dianxin.common.widget.NormalVideoLoadingView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers used to find these views, which leaves the tags
        // free. setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.sdvVideoCover.setTag(null);
        this.tvChars.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 alone makes executeBindings refresh both
                // views, and on the first call from the constructor it replaces the all-ones
                // starting value.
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
        // 16 is the same id that setItem passes to notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false, so the caller learns the variable does not belong
        // to this layout.
        if (16 == variableId) {
            setItem((com.zenritia.dianxin.model.FeedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zenritia.dianxin.model.FeedModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting bit 0x1 under the lock lets executeBindings read it atomically. Several
            // setItem calls before one rebind collapse into a single pass that uses the latest
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and this always returns
        // false. Changes inside the FeedModel appear only after setItem or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setItem that arrives during
            // the view updates sets a new bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.model.FeedModel item = mItem;
        com.zenritia.dianxin.model.VideoModel itemVideoInfo = null;
        java.lang.String itemVideoInfoVideoCover = null;
        java.lang.String itemVideoInfoVideoDesc = null;
        // Mask 0x3 covers both the item bit and the full-invalidate bit. For example, after
        // setItem the flags are 0x1, and 0x1 & 0x3 = 1, so the views refresh. A null item or a
        // null videoInfo leaves cover and description null, and those nulls are still pushed to
        // the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.videoInfo
                    itemVideoInfo = item.videoInfo;
                }
                if (itemVideoInfo != null) {
                    // read item.videoInfo.videoCover
                    itemVideoInfoVideoCover = itemVideoInfo.getVideoCover();
                    // read item.videoInfo.videoDesc
                    itemVideoInfoVideoDesc = itemVideoInfo.getVideoDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zenritia.dianxin.binding.BindingAdapters.loadWithControllerNoAutoPlay(this.sdvVideoCover, itemVideoInfoVideoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChars, itemVideoInfoVideoDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
