/*
 * Fills the home daily item from a UserModel and a VideoModel. setUser and setVideoInfo store
 * their model, raise a dirty bit and request a rebind; executeBindings later snapshots the bits,
 * reads only the changed model and pushes values to the views. The user drives the avatar and
 * nickname, and the video drives the cover image and a timestamp from CalenderUtil.getLatestTime.
 * The cover prefers the live cover and falls back to the video cover. The mask view and the
 * again-text view are only located, never bound.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class ItemHomeDailyBindingImpl extends ItemHomeDailyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // v_daily_mask and tv_video_again are reached by id in slots 5 and 6. Slots 1 to 4 are
        // filled without this table and the root sits at 0, so mapBindings needs 7 slots.
        sViewsWithIds.put(R.id.v_daily_mask, 5);
        sViewsWithIds.put(R.id.tv_video_again, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order and argument order differ: the cover sits in slot 1 and the avatar in slot 2, but
     * the parent takes the avatar first.
     */
    private ItemHomeDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sdvDailyAvatar.setTag(null);
        this.sdvDailyCover.setTag(null);
        this.tvDailyNickname.setTag(null);
        this.tvDailyTimestamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It matches both the 0x5 user mask and the 0x6
                // video mask, so the first pass fills every bound view.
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
        // The two ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // leaves both models untouched and returns false.
        if (70 == variableId) {
            setUser((com.zenritia.dianxin.model.UserModel) variable);
        }
        else if (19 == variableId) {
            setVideoInfo((com.zenritia.dianxin.model.VideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model field is written before the dirty bit, so any executeBindings pass that sees bit
     * 0x1 also reads the new user.
     */
    public void setUser(@Nullable com.zenritia.dianxin.model.UserModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setVideoInfo(@Nullable com.zenritia.dianxin.model.VideoModel VideoInfo) {
        this.mVideoInfo = VideoInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are snapshotted and cleared under the lock. A setter that runs after this
            // point leaves its bit for the next pass, so the bit is not lost.
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.model.UserModel user = mUser;
        com.zenritia.dianxin.model.VideoModel videoInfo = mVideoInfo;
        java.lang.String userAvatar = null;
        java.lang.String videoInfoVideoCover = null;
        java.lang.String videoInfoLiveCover = null;
        java.lang.String userNickName = null;
        long videoInfoCreateTimeMillis = 0;
        java.lang.String tvDailyTimestampAndroidStringLatestTime = null;
        java.lang.String videoInfoLatestCover = null;

        // Example: after only setUser the snapshot is 0x1, so this block and the user views update
        // while the cover and timestamp keep their old values.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.nickName
                    userNickName = user.getNickName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null videoInfo the time stays 0 and the live cover stays null, and 0 is
                // still passed to CalenderUtil.getLatestTime.
                if (videoInfo != null) {
                    // read videoInfo.createTimeMillis
                    videoInfoCreateTimeMillis = videoInfo.getCreateTimeMillis();
                    // read videoInfo.liveCover
                    videoInfoLiveCover = videoInfo.getLiveCover();
                }


                // read CalenderUtil.getLatestTime(videoInfo.createTimeMillis)
                tvDailyTimestampAndroidStringLatestTime = com.zenritia.dianxin.util.CalenderUtil.getLatestTime(videoInfoCreateTimeMillis);

            if((dirtyFlags & 0x6L) != 0) {
                // Local bit 0x8 marks the empty-live-cover branch and 0x10 marks the other. Only
                // 0x8 causes the video cover to be fetched. Example: liveCover "" and videoCover
                // "a" set 0x8, and the cover becomes "a".
                if(android.text.TextUtils.isEmpty(videoInfoLiveCover)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // the video cover is only needed when there is no live cover
            if ((dirtyFlags & 0x8L) != 0) {
                if (videoInfo != null) {
                    // read videoInfo.videoCover
                    videoInfoVideoCover = videoInfo.getVideoCover();
                }
            }


                // read android.text.TextUtils.isEmpty(videoInfoLiveCover) ? videoInfoVideoCover : videoInfoLiveCover
                videoInfoLatestCover = ((android.text.TextUtils.isEmpty(videoInfoLiveCover)) ? (videoInfoVideoCover) : (videoInfoLiveCover));
        }
        // Each write block uses the same mask as its read block, so a view whose model did not
        // change is never overwritten with the null or 0 defaults of the locals.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvDailyAvatar, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDailyNickname, userNickName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zenritia.dianxin.binding.BindingAdapters.loadWithController(this.sdvDailyCover, videoInfoLatestCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDailyTimestamp, tvDailyTimestampAndroidStringLatestTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): videoInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): android.text.TextUtils.isEmpty(videoInfo.liveCover) ? videoInfo.videoCover : videoInfo.liveCover
        flag 4 (0x10L): android.text.TextUtils.isEmpty(videoInfo.liveCover) ? videoInfo.videoCover : videoInfo.liveCover
    flag mapping end*/
}
