/*
 * Binds one FeedModel's video info onto an audio-style list item layout, filling the cover image,
 * the title and the description text and switching their visibility. setItem stores the model,
 * sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * later takes and clears those bits under the object lock, reads the item null-safely, and pushes
 * the values to the views. The constructor maps the inflated hierarchy into a 15-slot array: slot
 * 0 is the root, slots 1–5 are the views written by bindings, and slots 6–14 are the views found
 * only by id.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ItemUserVideoAudioBindingImpl extends ItemUserVideoAudioBinding {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each id-only view a fixed slot from 6 to 14, which the constructor's casts depend
        // on; changing a slot here without changing the matching cast breaks the mapping.
        sViewsWithIds = new SparseIntArray();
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

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View vBottomSpacer;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemUserVideoAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // 15 is the length of the bindings array and must cover the highest slot used, which is
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemUserVideoAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange simply returns false.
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
        // Clearing the tags on the root and the bound views removes the markers used while
        // locating them, so the views keep no stale tag values.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vBottomSpacer = (android.view.View) bindings[3];
        this.vBottomSpacer.setTag(null);
        this.sdvVideoCover.setTag(null);
        this.tvAudioTitle.setTag(null);
        this.tvChars.setTag(null);
        this.vMask.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit. Because executeBindings tests the mask 0x3, the first
            // pass still runs and writes defaults even if setItem is never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from any invalidation or setItem call until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the variable id this binding handles. Any other id returns false so the caller
        // knows the value was not taken, and a non-FeedModel value for id 16 fails in the cast.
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
            // Bit 0x1 marks the item as changed. There is no equality check, so setting the same
            // item again still causes a full rebind.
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
        // The flags are copied and cleared in one locked step, so a setItem that arrives during
        // the pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVideoInfoVideoDesc = null;
        java.lang.String videoCover = null;
        java.lang.String itemVideoInfoVideoTitle = null;
        boolean itemVideoInfoVideoDescIsEmpty = false;
        com.zenritia.dianxin.model.FeedModel item = mItem;
        int itemVideoInfoVideoTitleJavaLangObjectNullItemVideoInfoVideoTitle = 0;
        boolean itemVideoInfoVideoTitleIsEmpty = false;
        int itemVideoInfoVideoDescIsEmptyJavaLangObjectNullItemVideoInfoVideoTitleIsEmpty = 0;
        int itemVideoInfoVideoTitleIsEmptyVisibleGone = 0;
        com.zenritia.dianxin.model.VideoModel itemVideoInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every string null. TextUtils.isEmpty treats null as empty, so
                // the title, spacer and description all become GONE and the mask becomes VISIBLE.
                if (item != null) {
                    // read item.videoInfo
                    itemVideoInfo = item.videoInfo;
                }


                if (itemVideoInfo != null) {
                    // read item.videoInfo.videoDesc
                    itemVideoInfoVideoDesc = itemVideoInfo.getVideoDesc();
                    // read item.videoInfo.videoCover
                    videoCover = itemVideoInfo.getVideoCover();
                    // read item.videoInfo.videoTitle
                    itemVideoInfoVideoTitle = itemVideoInfo.getVideoTitle();
                }


                // read TextUtils.isEmpty(item.videoInfo.videoDesc)
                itemVideoInfoVideoDescIsEmpty = android.text.TextUtils.isEmpty(itemVideoInfoVideoDesc);
                // read TextUtils.isEmpty(item.videoInfo.videoTitle)
                itemVideoInfoVideoTitleIsEmpty = android.text.TextUtils.isEmpty(itemVideoInfoVideoTitle);
            // An empty description sets local bit 0x20 and a non-empty one sets 0x10, showing
            // which visibility branch was chosen.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemVideoInfoVideoDescIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // An empty title sets local bits 0x8 and 0x80, and a non-empty title sets 0x4 and
            // 0x40.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemVideoInfoVideoTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(item.videoInfo.videoDesc) ? View.GONE : View.VISIBLE
                itemVideoInfoVideoDescIsEmptyJavaLangObjectNullItemVideoInfoVideoTitleIsEmpty = ((itemVideoInfoVideoDescIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.videoInfo.videoTitle) ? View.GONE : View.VISIBLE
                itemVideoInfoVideoTitleJavaLangObjectNullItemVideoInfoVideoTitle = ((itemVideoInfoVideoTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.videoInfo.videoTitle) ? View.VISIBLE : View.GONE
                itemVideoInfoVideoTitleIsEmptyVisibleGone = ((itemVideoInfoVideoTitleIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The spacer follows the title's visibility. For example, with title "abc" and an
                // empty description, the spacer and title are VISIBLE while the description and
                // mask are GONE.
                this.vBottomSpacer.setVisibility(itemVideoInfoVideoTitleJavaLangObjectNullItemVideoInfoVideoTitle);

                // The cover URL goes to the project's NoAutoPlay loader and may be null when no
                // video info is present.
                com.zenritia.dianxin.binding.BindingAdapters.loadWithControllerNoAutoPlay(this.sdvVideoCover, videoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioTitle, itemVideoInfoVideoTitle);
                this.tvAudioTitle.setVisibility(itemVideoInfoVideoTitleJavaLangObjectNullItemVideoInfoVideoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChars, itemVideoInfoVideoDesc);
                this.tvChars.setVisibility(itemVideoInfoVideoDescIsEmptyJavaLangObjectNullItemVideoInfoVideoTitleIsEmpty);
                // The mask uses the inverse of the title rule, so it is shown only when the title
                // is empty.
                this.vMask.setVisibility(itemVideoInfoVideoTitleIsEmptyVisibleGone);
        }
    }
}
