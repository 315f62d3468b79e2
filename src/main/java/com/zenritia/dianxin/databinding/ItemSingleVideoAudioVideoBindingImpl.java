/*
 * Fills the audio-video item layout from a FeedModel. The cover URL from item.videoInfo goes to
 * the cover image. The title goes to both tvAudioTitle and tvChars, and it also decides whether
 * the title views or the mask are shown. setItem ORs bit 0x1 into mDirtyFlags and asks for a
 * rebind, while invalidateAll sets 0x4. executeBindings later takes and clears those bits under
 * the lock and, if either is present, reads item.videoInfo and pushes fresh values to the views. A
 * null item, a null videoInfo or an empty title all end up treated as an empty title.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.FeedModel;

public class ItemSingleVideoAudioVideoBindingImpl extends ItemSingleVideoAudioVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 6 to 10 are views reached only
        // by id. Slot 0 is the root, and slots 1 to 5 are the views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_bar, 6);
        sViewsWithIds.put(R.id.fl_item_video_double_bar_container, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.v_loading, 9);
        sViewsWithIds.put(R.id.iv_playing, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View titleContainer;

    public ItemSingleVideoAudioVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSingleVideoAudioVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.zenritia.dianxin.common.widget.LoopTextView) bindings[4]
            , (com.zenritia.dianxin.common.widget.NormalVideoLoadingView) bindings[9]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has placed each bound view in the array, its tag is cleared; setRootTag
        // then ties the root to this binding.
        this.rootLayout.setTag(null);
        this.titleContainer = (android.view.View) bindings[3];
        this.titleContainer.setTag(null);
        this.sdvVideoCover.setTag(null);
        this.tvAudioTitle.setTag(null);
        this.tvChars.setTag(null);
        this.vMask.setTag(null);
        setRootTag(root);
        // Forces a first full refresh so the views show the no-item state (no cover URL, hidden
        // title, visible mask) before setItem is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it passes the 0x5 test in executeBindings just as
                // the item bit 0x1 does.
                mDirtyFlags = 0x4L;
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
        // Id 16 goes to setItem and id 32 to setShowTitle; any other id returns false so the
        // caller knows this layout does not use it. A null passed for id 32 fails on the Boolean
        // unboxing.
        if (16 == variableId) {
            setItem((com.zenritia.dianxin.model.FeedModel) variable);
        }
        else if (32 == variableId) {
            setShowTitle((Boolean) variable);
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
    public void setShowTitle(boolean ShowTitle) {
        this.mShowTitle = ShowTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags in one locked step means a setItem during the refresh
        // adds a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVideoInfoVideoCover = null;
        com.zenritia.dianxin.model.FeedModel item = mItem;
        java.lang.String itemVideoInfoVideoTitle = null;
        com.zenritia.dianxin.model.VideoModel itemVideoInfo = null;
        int titleContainerVisibleVTEMPUnboundint1 = 0;
        int vMaskVisibleVISIBLEInt01VGONEInt10ViewVISIBLE = 0;

        // 0x5 is 0x1 | 0x4, so either a new item or invalidateAll makes every value be recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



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
            boolean vTEMPUnboundboolean1 = android.text.TextUtils.isEmpty(itemVideoInfoVideoTitle);
        if((dirtyFlags & 0x5L) != 0) {
            if(vTEMPUnboundboolean1) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
            // read TextUtils.isEmpty(item.videoInfo.videoTitle) ? View.GONE : View.VISIBLE
            titleContainerVisibleVTEMPUnboundint1 = ((vTEMPUnboundboolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(item.videoInfo.videoTitle) ? View.VISIBLE : View.GONE
        vMaskVisibleVISIBLEInt01VGONEInt10ViewVISIBLE = (((vTEMPUnboundboolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleContainer.setVisibility(titleContainerVisibleVTEMPUnboundint1);
            // The cover URL is null here whenever item or videoInfo is null; what the image shows
            // then is up to BindingAdapters.loadWithControllerNoAutoPlay.
            com.zenritia.dianxin.binding.BindingAdapters.loadWithControllerNoAutoPlay(this.sdvVideoCover, itemVideoInfoVideoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioTitle, itemVideoInfoVideoTitle);
            this.tvAudioTitle.setVisibility(titleContainerVisibleVTEMPUnboundint1);
            // tvChars gets the same title text as tvAudioTitle but no visibility change, so it
            // keeps whatever visibility the layout gives it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChars, itemVideoInfoVideoTitle);
            this.vMask.setVisibility(vMaskVisibleVISIBLEInt01VGONEInt10ViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
