/*
 * Fills the daily header item from a UserModel and a VideoModel. setUser and setVideoInfo store
 * their model, set bit 0x1 or 0x2 and request a rebind. executeBindings then takes the flags,
 * reads only the model whose bit or the invalidate-all bit 0x4 is set, and writes the matching
 * views. The video drives a cover image taken straight from the video cover and a timestamp from
 * CalenderUtil.getLatestTime. The user drives the avatar and nickname.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeDailyHeaderItemBindingImpl extends ItemHomeDailyHeaderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, every slot is filled from the layout itself: root at 0, cover at 1, avatar
     * at 2, nickname at 3 and timestamp at 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The cover view stays private to this class: it is bound here but not exposed as a field of
     * ItemHomeDailyHeaderItemBinding.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;

    public ItemHomeDailyHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeDailyHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.sdvDailyAvatar.setTag(null);
        this.tvDailyNickname.setTag(null);
        this.tvDailyTimestamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks, so the pass that follows construction
                // fills all four bound views.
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
        // Ids other than these two return false and leave both models untouched.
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

    public void setUser(@Nullable com.zenritia.dianxin.model.UserModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Example: a new video after the first pass sets only 0x2, so the next executeBindings
     * rewrites the cover and timestamp and skips the avatar and nickname.
     */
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
        // Clearing inside the lock means a setter racing with this pass keeps its bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.model.UserModel user = mUser;
        com.zenritia.dianxin.model.VideoModel videoInfo = mVideoInfo;
        java.lang.String videoInfoVideoCover = null;
        java.lang.String userAvatar = null;
        long videoInfoCreateTimeMillis = 0;
        java.lang.String userNickName = null;
        java.lang.String tvDailyTimestampAndroidStringLatestTime = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.nickName
                    userNickName = user.getNickName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null videoInfo leaves the cover null and the time 0, and that 0 is still
                // handed to CalenderUtil.getLatestTime.
                if (videoInfo != null) {
                    // read videoInfo.videoCover
                    videoInfoVideoCover = videoInfo.getVideoCover();
                    // read videoInfo.createTimeMillis
                    videoInfoCreateTimeMillis = videoInfo.getCreateTimeMillis();
                }


                // read CalenderUtil.getLatestTime(videoInfo.createTimeMillis)
                tvDailyTimestampAndroidStringLatestTime = com.zenritia.dianxin.util.CalenderUtil.getLatestTime(videoInfoCreateTimeMillis);
        }
        // Guarded by the same mask as the reads, so unchanged views are not overwritten by the
        // null and 0 defaults of the locals.
        if ((dirtyFlags & 0x6L) != 0) {

            // Unlike the home daily item, no live cover is consulted here; the video cover is used
            // as is.
            com.zenritia.dianxin.binding.BindingAdapters.loadWithController(this.mboundView1, videoInfoVideoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDailyTimestamp, tvDailyTimestampAndroidStringLatestTime);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvDailyAvatar, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDailyNickname, userNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): videoInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
