/*
 * Binds one user-center feed row. From a FeedModel's video info it fills the cover image, the
 * audit badge, the title, and the comment and play counts, and it also drives a year label. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object's lock, and requests a
 * rebind. executeBindings then takes and clears those bits and rewrites only the views whose
 * inputs changed. Bits above 0x8 are set within one pass to record which side of each condition
 * holds, so fallbacks such as the description or the plain video cover are read only when needed.
 */
package com.zenritia.dianxin.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.binding.BindingAdapters;
import com.zenritia.dianxin.model.FeedModel;
import com.zenritia.dianxin.model.VideoModel;

public class RecyclerItemUserCenterShowBindingImpl extends RecyclerItemUserCenterShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no bound value, so they take slots 7 to 10. The root is slot
        // 0 and the six bound views use slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeline, 7);
        sViewsWithIds.put(R.id.tv_user_center_more, 8);
        sViewsWithIds.put(R.id.space_for_marker, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerItemUserCenterShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-entry array (indexes 0 to 10), which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RecyclerItemUserCenterShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameters. For example, slot 4 is
        // ivAudit, slot 3 the cover and slot 1 tvYear.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.Space) bindings[9]
            , (com.zenritia.dianxin.common.widget.TimelineView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared once it has been mapped. The id-only views in slots 7
        // to 10 are not touched.
        this.ivAudit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sdvVideoCover.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvTitle.setTag(null);
        this.tvYear.setTag(null);
        // Tags the root with this binding. invalidateAll then leaves a full-rebind bit pending, so
        // the first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 instead of ORing into them. Every mask below (0x9, 0xa, 0xc)
     * includes 0x8, so all views are rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit remains, including right after construction before the
     * first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric id: 16 is item, 7 is showYear and 2 is year. Any other id returns
     * false and changes nothing. An object of the wrong type fails at the cast, and null for id 7
     * fails when it is unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((com.zenritia.dianxin.model.FeedModel) variable);
        }
        else if (7 == variableId) {
            setShowYear((boolean) variable);
        }
        else if (2 == variableId) {
            setYear((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 drives every view derived from videoInfo. notifyPropertyChanged(16) informs
     * listeners and requestRebind schedules executeBindings.
     */
    public void setItem(@Nullable com.zenritia.dianxin.model.FeedModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setShowYear(boolean ShowYear) {
        this.mShowYear = ShowYear;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x4 affects only tvYear's text, so the year can change without re-reading the feed item.
     */
    public void setYear(@Nullable java.lang.String Year) {
        this.mYear = Year;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock. A setter that runs during this pass then
        // adds fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedModel item = mItem;
        boolean showYear = mShowYear;
        String year = mYear;
        VideoModel itemVideoInfo = null;
        int videoInfoCommentCount = 0;
        String videoInfoVideoTitle = null;
        String videoInfoLiveCover = null;
        boolean videoInfoCommentCount0 = false;
        boolean videoInfoVideoTitleIsEmpty = false;
        boolean videoInfoLiveCoverNotEmpty = false;
        int isGetAuditStatusToInt2View_VISIBLEViewGONE = 0;
        String videoInfoPlayCountStrJavaLangStringValueOfVideoInfoPlayCountStr = null;
        int showYearViewVISIBLEViewGONE = 0;

        // 0x9 means item or full rebind. A null item or null videoInfo keeps the defaults: audit
        // status 0 (badge gone), comment count 0, and a null title and covers.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    itemVideoInfo = item.videoInfo;
                }

                int videoInfoAuditStatus = 0;
                String videoInfoPlayCountStr = null;
                if (itemVideoInfo != null) {
                    videoInfoAuditStatus = itemVideoInfo.getAuditStatus();
                    videoInfoCommentCount = itemVideoInfo.getCommentCount();
                    videoInfoPlayCountStr = itemVideoInfo.getPlayCountStr();
                    videoInfoVideoTitle = itemVideoInfo.getVideoTitle();
                    videoInfoLiveCover = itemVideoInfo.getLiveCover();
                }

                // Only audit status 2 shows ivAudit; for example, status 1 gives View.GONE.
                boolean isGetAuditStatusToInt2 = videoInfoAuditStatus == 2;
                videoInfoCommentCount0 = videoInfoCommentCount == 0;
                videoInfoPlayCountStrJavaLangStringValueOfVideoInfoPlayCountStr = String.valueOf(videoInfoPlayCountStr);
                videoInfoVideoTitleIsEmpty = TextUtils.isEmpty(videoInfoVideoTitle);
                boolean videoInfoLiveCoverIsEmpty = TextUtils.isEmpty(videoInfoLiveCover);
            // Marker bits: 0x20/0x10 for audit, 0x200/0x100 for comment count zero or not,
            // 0x2000/0x1000 for title empty or not, and 0x80/0x40 for live cover present or not.
            if((dirtyFlags & 0x9L) != 0) {
                if(isGetAuditStatusToInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(videoInfoCommentCount0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(videoInfoVideoTitleIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                isGetAuditStatusToInt2View_VISIBLEViewGONE = isGetAuditStatusToInt2 ? View.VISIBLE : View.GONE;
                videoInfoLiveCoverNotEmpty = !videoInfoLiveCoverIsEmpty;
            if((dirtyFlags & 0x9L) != 0) {
                if(videoInfoLiveCoverNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0xa means showYear or full rebind. Only visibility is computed here; the text comes from
        // the separate 0xc branch.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(showYear) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                showYearViewVISIBLEViewGONE = showYear ? View.VISIBLE : View.GONE;
        }

        // the description is only read when the title is empty, the cover only when there is no live cover
        String videoInfoVideoDesc = null;
        if ((dirtyFlags & 0x2000L) != 0 && itemVideoInfo != null) {
            videoInfoVideoDesc = itemVideoInfo.getVideoDesc();
        }
        String videoInfoVideoCover = null;
        if ((dirtyFlags & 0x40L) != 0 && itemVideoInfo != null) {
            videoInfoVideoCover = itemVideoInfo.getVideoCover();
        }
        String videoInfoCommentCountStr = null;
        // The count becomes text only when it is nonzero (bit 0x100); for example, 12 becomes
        // "12".
        if ((dirtyFlags & 0x100L) != 0) {
            videoInfoCommentCountStr = String.valueOf(videoInfoCommentCount);
        }

        String videoInfoCover = null;
        String videoInfoCommentCountText = null;
        String videoInfoTitleText = null;
        if ((dirtyFlags & 0x9L) != 0) {
                // A non-empty live cover wins, otherwise the video cover is used. For example,
                // live cover "" with video cover "c.jpg" loads "c.jpg", and the result may be
                // null.
                videoInfoCover = videoInfoLiveCoverNotEmpty ? videoInfoLiveCover : videoInfoVideoCover;
                // With zero comments the leave_message string is shown instead of "0".
                videoInfoCommentCountText = videoInfoCommentCount0
                    ? tvCommentCount.getResources().getString(R.string.leave_message) : videoInfoCommentCountStr;
                // An empty or null title falls back to the description, which may itself be null.
                videoInfoTitleText = !videoInfoVideoTitleIsEmpty ? videoInfoVideoTitle : videoInfoVideoDesc;
        }
        if ((dirtyFlags & 0x9L) != 0) {
                this.ivAudit.setVisibility(isGetAuditStatusToInt2View_VISIBLEViewGONE);
                BindingAdapters.loadWithController(this.sdvVideoCover, videoInfoCover);
                TextViewBindingAdapter.setText(this.tvCommentCount, videoInfoCommentCountText);
                TextViewBindingAdapter.setText(this.tvLikeCount, videoInfoPlayCountStrJavaLangStringValueOfVideoInfoPlayCountStr);
                TextViewBindingAdapter.setText(this.tvTitle, videoInfoTitleText);
        }
        // 0xc means year or full rebind. The text is written even while tvYear is hidden.
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.tvYear, year);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                this.tvYear.setVisibility(showYearViewVISIBLEViewGONE);
        }
    }

    /**
     * No observable fields are tracked (local field count 0), so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 0x1 item, 0x2 showYear, 0x4 year, 0x8 full rebind
    private  long mDirtyFlags = -1L;
}
