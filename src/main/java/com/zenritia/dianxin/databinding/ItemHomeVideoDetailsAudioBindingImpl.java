/*
 * Binds a FeedChildModel to the audio detail layout. setItem stores the item and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and executeBindings runs when either bit is set. It reads
 * item.videoInfo's cover, title and description and then sets text, image and visibility on five
 * views. A title and a description that are null or empty both hide their own views, and the title
 * also switches a mask and an unnamed view. The flag updates share one lock, so setItem,
 * invalidateAll and hasPendingBindings see consistent state.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

public class ItemHomeVideoDetailsAudioBindingImpl extends ItemHomeVideoDetailsAudioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the views located by id get slots 6 to 14. Slots 0 to 5 hold the root and the five
        // views that executeBindings writes, which are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.guideline_bar, 7);
        sViewsWithIds.put(R.id.fl_item_video_double_bar_container, 8);
        sViewsWithIds.put(R.id.v_loading, 9);
        sViewsWithIds.put(R.id.fl_item_video_dan_mu_container, 10);
        sViewsWithIds.put(R.id.v_comment_bg, 11);
        sViewsWithIds.put(R.id.tv_user_video_comment_hint, 12);
        sViewsWithIds.put(R.id.iv_user_video_comment_more, 13);
        sViewsWithIds.put(R.id.iv_playing, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public ItemHomeVideoDetailsAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemHomeVideoDetailsAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots do not follow the parameter order. For example, flItemVideoDanMuContainer
        // comes from slot 10 and vMask from slot 2, so a new view needs matching entries here and
        // in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.zenritia.dianxin.common.widget.LoopTextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (com.zenritia.dianxin.common.widget.NormalVideoLoadingView) bindings[9]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView3 has no id and no public field, so this slot is the only reference to it;
        // executeBindings shows or hides it along with the title.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.sdvVideoCover.setTag(null);
        this.tvAudioTitle.setTag(null);
        this.tvChars.setTag(null);
        this.vMask.setTag(null);
        setRootTag(root);
        // Leaves a pending full bind, so the first pass sets visibility even when no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, so the next pass rebinds mItem whatever its value,
                // null included.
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
        // Only variable id 16 is accepted; any other id returns false and leaves mItem unchanged.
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
        // Reports id 16, the id setVariable matches, before asking for a rebind.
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
            // The flags are read and cleared under the lock, so a change that arrives during the
            // writes below starts another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemVideoInfoVideoDesc = null;
        java.lang.String itemVideoInfoVideoTitle = null;
        boolean itemVideoInfoVideoDescEmpty = false;
        int itemVideoInfoVideoDescEmptyGONEVISIBLE = 0;
        int itemVideoInfoVideoTitleEmptyGONEVISIBLE = 0;
        int itemVideoInfoVideoTitleEmptyVISIBLEGONE = 0;
        java.lang.String itemVideoInfoVideoCover = null;
        boolean itemVideoInfoVideoTitleEmpty = false;
        // mItem is read once, so the whole pass works from one item reference.
        com.zenritia.dianxin.model.FeedChildModel item = mItem;
        com.zenritia.dianxin.model.VideoModel itemVideoInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemVideoInfo null, and the three strings read from it below
                // stay null as well.
                if (item != null) {
                    // read item.videoInfo
                    itemVideoInfo = item.videoInfo;
                }


                // All three getters run together, so a non-null videoInfo yields the cover,
                // description and title from the same object.
                if (itemVideoInfo != null) {
                    // read item.videoInfo.videoDesc
                    itemVideoInfoVideoDesc = itemVideoInfo.getVideoDesc();
                    // read item.videoInfo.videoCover
                    itemVideoInfoVideoCover = itemVideoInfo.getVideoCover();
                    // read item.videoInfo.videoTitle
                    itemVideoInfoVideoTitle = itemVideoInfo.getVideoTitle();
                }


                // read TextUtils.isEmpty(item.videoInfo.videoDesc)
                itemVideoInfoVideoDescEmpty = android.text.TextUtils.isEmpty(itemVideoInfoVideoDesc);
                // read TextUtils.isEmpty(item.videoInfo.videoTitle)
                itemVideoInfoVideoTitleEmpty = android.text.TextUtils.isEmpty(itemVideoInfoVideoTitle);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemVideoInfoVideoDescEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemVideoInfoVideoTitleEmpty) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                }
            }


                // read videoDesc empty ? View.GONE : View.VISIBLE
                itemVideoInfoVideoDescEmptyGONEVISIBLE = ((itemVideoInfoVideoDescEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read videoTitle empty ? View.GONE : View.VISIBLE
                itemVideoInfoVideoTitleEmptyGONEVISIBLE = ((itemVideoInfoVideoTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read videoTitle empty ? View.VISIBLE : View.GONE
                itemVideoInfoVideoTitleEmptyVISIBLEGONE = ((itemVideoInfoVideoTitleEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // An empty title hides tvAudioTitle and mboundView3 and shows vMask, and an empty
        // description hides tvChars. Example: with a null item, TextUtils.isEmpty is true for both
        // strings, so tvAudioTitle, tvChars and mboundView3 are GONE and vMask is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setVisibility(itemVideoInfoVideoTitleEmptyGONEVISIBLE);
            // The cover URL, which may be null, goes to
            // BindingAdapters.loadWithControllerNoAutoPlay, and that method decides how to treat
            // it.
            com.zenritia.dianxin.binding.BindingAdapters.loadWithControllerNoAutoPlay(this.sdvVideoCover, itemVideoInfoVideoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioTitle, itemVideoInfoVideoTitle);
            this.tvAudioTitle.setVisibility(itemVideoInfoVideoTitleEmptyGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChars, itemVideoInfoVideoDesc);
            this.tvChars.setVisibility(itemVideoInfoVideoDescEmptyGONEVISIBLE);
            // vMask takes the opposite of the title's visibility, so after each pass exactly one
            // of tvAudioTitle and vMask is visible.
            this.vMask.setVisibility(itemVideoInfoVideoTitleEmptyVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): videoTitle not empty
        flag 3 (0x8L): videoTitle empty
        flag 4 (0x10L): videoDesc not empty
        flag 5 (0x20L): videoDesc empty
        flag 6 (0x40L): videoTitle not empty
        flag 7 (0x80L): videoTitle empty
    flag mapping end*/
}
