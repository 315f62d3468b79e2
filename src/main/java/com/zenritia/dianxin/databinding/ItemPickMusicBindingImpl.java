/*
 * Binds a MusicModel to the music picker row. It locates seven views and keeps a dirty bitmask
 * that records what must be redrawn. setMusicModel or invalidateAll set a bit and request a
 * rebind. executeBindings later copies and clears the bits under the object lock, reads the
 * model's fields once, and pushes cover, name, author, formatted duration, the play or pause icon
 * and the select label's visibility into the views. One checked value drives both the icon and the
 * visibility, so those two always change together.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.util.CalenderUtil;

public class ItemPickMusicBindingImpl extends ItemPickMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout has no include tags and every bound view is found
        // through its binding tag, not through an id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemPickMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a seven-slot array indexed by the number in
        // each view's binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPickMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: 1 is the cover, 2 the play icon, 3 the name, 4 the
        // author, 5 the duration text and 6 the select label. A mismatched cast here throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the marker mapBindings used to find that view, so the tag is
        // free again for other code.
        this.clContainer.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sdvCover.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvName.setTag(null);
        this.tvSelectMusic.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        // Marks the layout dirty, so the first pass fills every view with the null-model defaults
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit; executeBindings tests 0x3, so this triggers the
                // same full pass as a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the musicModel variable
        if (3 == variableId) {
            // The cast throws ClassCastException if the value is not a MusicModel.
            setMusicModel((com.zenritia.dianxin.model.MusicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMusicModel(@Nullable com.zenritia.dianxin.model.MusicModel MusicModel) {
        this.mMusicModel = MusicModel;
        synchronized(this) {
            // This lock pairs with the one in executeBindings, so a bit set while a pass runs is
            // not wiped by that pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the musicModel property, using the same id 3 checked in
        // setVariable.
        notifyPropertyChanged(3);
        // Only schedules a pass; the views change when executeBindings runs, not when this setter
        // returns.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock; a setter that runs after this point sets
            // fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // musicModel
        com.zenritia.dianxin.model.MusicModel musicModel = mMusicModel;
        // musicModel.isChecked()
        boolean musicModelIsChecked = false;
        // musicModel.cover
        java.lang.String musicModelCover = null;
        // musicModel.author
        java.lang.String musicModelAuthor = null;
        // musicModel.name
        java.lang.String musicModelName = null;
        // CalenderUtil.formatDuration(musicModel.duration)
        java.lang.String calenderUtilFormatDurationMusicModelDurationLong = null;
        // musicModel.duration
        long musicModelDuration = 0L;

        android.graphics.drawable.Drawable ivPlayAndroidDrawableIconMusicPausePlayIvPlayAndroidDrawableIconMusicPlayIvPlay = null;
        int tvSelectMusicAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults stay: not checked, null strings and duration 0.
                if (musicModel != null) {
                    // read musicModel.isChecked()
                    musicModelIsChecked = musicModel.isChecked();
                    // read musicModel.cover
                    musicModelCover = musicModel.cover;
                    // read musicModel.duration
                    musicModelDuration = musicModel.duration;
                    // read musicModel.author
                    musicModelAuthor = musicModel.author;
                    // read musicModel.name
                    musicModelName = musicModel.name;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (musicModelIsChecked) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // Example: a checked model gets icon_music_pause and a VISIBLE tvSelectMusic; an
                // unchecked or null model gets icon_music_play and GONE.
                ivPlayAndroidDrawableIconMusicPausePlayIvPlayAndroidDrawableIconMusicPlayIvPlay = getDrawableFromResource(ivPlay, musicModelIsChecked ? R.drawable.icon_music_pause : R.drawable.icon_music_play);
                tvSelectMusicAndroidVisibilityVISIBLEAndroidVisibilityGONE = musicModelIsChecked ? View.VISIBLE : View.GONE;
                // The duration is read as a long and is 0 when the model is null, so
                // formatDuration(0) is shown then.
                calenderUtilFormatDurationMusicModelDurationLong = CalenderUtil.formatDuration(musicModelDuration);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlay, ivPlayAndroidDrawableIconMusicPausePlayIvPlayAndroidDrawableIconMusicPlayIvPlay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, calenderUtilFormatDurationMusicModelDurationLong);
            // The cover goes through the app's loadImage adapter and may be null when the model or
            // its cover is null.
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvCover, musicModelCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, musicModelAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, musicModelName);
            this.tvSelectMusic.setVisibility(tvSelectMusicAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): musicModel
        flag 1 (0x2L): null
        flag 2 (0x4L): musicModel.isChecked() ? @drawable/icon_music_pause : @drawable/icon_music_play (not checked)
        flag 3 (0x8L): musicModel.isChecked() ? @drawable/icon_music_pause : @drawable/icon_music_play (checked)
        flag 4 (0x10L): musicModel.isChecked() ? View.VISIBLE : View.GONE (not checked)
        flag 5 (0x20L): musicModel.isChecked() ? View.VISIBLE : View.GONE (checked)
      flag mapping end*/
}
