/*
 * Fills the single-video item's views from a FeedModel. setItem stores the model, sets dirty bit
 * 0x1 and requests a rebind; executeBindings later swaps the flags out under the lock and writes
 * the cover URL, the description text, the title and its visibility. The constructor maps the
 * inflated tree into a nine-slot array, clears the marker tags used to find the bound views and
 * calls invalidateAll. That call sets bit 0x4, so the first pass refreshes every view even before
 * an item is set. The mask 0x5 (item or full refresh) gates all view writes.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ItemSingleVideoTextVideoBindingImpl extends ItemSingleVideoTextVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found only by android:id and go into slots four to eight of the bindings
        // array. Slots one to three are the cover, chars and title views, which carry bound
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_chars_mask, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.fl_item_video_wave_container, 6);
        sViewsWithIds.put(R.id.v_loading, 7);
        sViewsWithIds.put(R.id.iv_playing, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSingleVideoTextVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root ConstraintLayout, indexes 1 to 3 the bound views, and 4
        // to 8 the id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSingleVideoTextVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.zenritia.dianxin.common.widget.LoopTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.zenritia.dianxin.common.widget.NormalVideoLoadingView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to locate the root and the
        // three bound views.
        this.mboundView0.setTag(null);
        this.sdvVideoCover.setTag(null);
        this.tvChars.setTag(null);
        this.tvPicTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write all views, even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Because 0x4 falls inside the 0x5 mask, every
                // view write below runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id setItem also reports to notifyPropertyChanged. Any id other than 16 or 32
        // leaves state untouched and returns false.
        if (16 == variableId) {
            setItem((com.zenritia.dianxin.model.FeedModel) variable);
        }
        else if (32 == variableId) {
            // The cast unboxes, so passing null for id 32 throws NullPointerException.
            setShowTitle((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zenritia.dianxin.model.FeedModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set after the new item is stored, so any pass that sees the bit reads the
            // new item; requestRebind then schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setShowTitle(boolean showTitle) {
        this.mShowTitle = showTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. Changes made while the views are
            // being written set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.model.FeedModel item = mItem;
        java.lang.String itemVideoInfoVideoTitle = null;
        java.lang.String itemVideoInfoVideoCover = null;
        java.lang.String itemVideoInfoVideoDesc = null;
        com.zenritia.dianxin.model.VideoModel itemVideoInfo = null;
        boolean emptyTitle = false;
        int tvPicTitleVisibilityVSai = 0;
        boolean emptyContent = false;
        java.lang.String tvCharsText = null;

        // Runs on an item change or a full refresh. A null item and an item whose videoInfo is
        // null both end with emptyContent true.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.videoInfo
                    itemVideoInfo = item.videoInfo;
                }

                    // read item.videoInfo == null
                    emptyContent = itemVideoInfo == null;
            if((dirtyFlags & 0x5L) != 0) {
                if(emptyContent) {
                        // Bits 0x10 and 0x8 record which side of the emptyContent choice applies;
                        // bit 0x8 is tested further down to decide whether the description is
                        // read.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                if (itemVideoInfo != null) {
                    // read item.videoInfo.videoCover
                    itemVideoInfoVideoCover = itemVideoInfo.getVideoCover();
                    // read item.videoInfo.videoTitle
                    itemVideoInfoVideoTitle = itemVideoInfo.getVideoTitle();
                }

                    // read TextUtils.isEmpty(item.videoInfo.videoTitle)
                    emptyTitle = android.text.TextUtils.isEmpty(itemVideoInfoVideoTitle);
                if((dirtyFlags & 0x5L) != 0) {
                    if(emptyTitle) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // An empty or null title hides tvPicTitle with GONE, so it takes no space. For
                // example, videoInfo null gives a null title, emptyTitle true and GONE; title "A"
                // gives VISIBLE.
                if (emptyTitle) {
                        // read View.GONE
                        tvPicTitleVisibilityVSai = android.view.View.GONE;
                }
                else {
                        // read View.VISIBLE
                        tvPicTitleVisibilityVSai = android.view.View.VISIBLE;
                }
        }
        // The description is read only when videoInfo exists. With emptyContent true, bit 0x8
        // stays clear and itemVideoInfoVideoDesc stays null.
        if ((dirtyFlags & 0x8L) != 0) {

                if (itemVideoInfo != null) {
                    // read item.videoInfo.videoDesc
                    itemVideoInfoVideoDesc = itemVideoInfo.getVideoDesc();
                }
        }
        // For a videoInfo whose description is "B", bit 0x8 was set above, so tvCharsText becomes
        // "B"; a null description with non-null videoInfo passes through as null.
        if ((dirtyFlags & 0x5L) != 0) {

                // without video info the chars view shows the empty placeholder
                tvCharsText = emptyContent ? tvChars.getResources().getString(R.string.empty_str) : itemVideoInfoVideoDesc;
        }

        // All four writes share one mask, so a pass replaces the cover, both texts and the title
        // visibility together, even if only part of the item changed.
        if ((dirtyFlags & 0x5L) != 0) {

            // The cover URL is null whenever videoInfo is absent.
            com.zenritia.dianxin.binding.BindingAdapters.loadWithControllerNoAutoPlay(this.sdvVideoCover, itemVideoInfoVideoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChars, tvCharsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPicTitle, itemVideoInfoVideoTitle);
            this.tvPicTitle.setVisibility(tvPicTitleVisibilityVSai);
        }
    }
}
