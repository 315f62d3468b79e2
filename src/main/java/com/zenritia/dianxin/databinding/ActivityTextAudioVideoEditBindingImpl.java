/*
 * Concrete binding for the audio-video edit screen: it maps the layout's views into the fields of
 * ActivityTextAudioVideoEditBinding, then keeps them in step with the music model and the click
 * listener. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views tied to the changed
 * inputs. The music model drives the name TextView mboundView5 and the album image. The listener
 * is wrapped in four reusable OnClickListener adapters that forward clicks on the change-music
 * row, the background image, the toolbar's left button and the volume text.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

public class ActivityTextAudioVideoEditBindingImpl extends ActivityTextAudioVideoEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by id get fixed slots 7 to 13 in the bindings array. Slots 0 to 6 go to
        // the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.et_title, 9);
        sViewsWithIds.put(R.id.bv_music, 10);
        sViewsWithIds.put(R.id.tv_text_audio_video_edit_change_bg, 11);
        sViewsWithIds.put(R.id.tv_write, 12);
        sViewsWithIds.put(R.id.iv_next_step, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the music name. It has no public field, so only executeBindings writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * These adapters are created on the first rebind with a non-null listener and then reused. A
     * new listener only changes their target, so no new objects are allocated.
     */
    private com.zenritia.dianxin.databinding.ActivityTextAudioVideoEditBindingImpl.OnClickListenerImpl mClickListenerOnChangeMusicClickAndroidViewViewOnClickListener;
    private com.zenritia.dianxin.databinding.ActivityTextAudioVideoEditBindingImpl.OnClickListenerImpl1 mClickListenerOnBackClickAndroidViewViewOnClickListener;
    private com.zenritia.dianxin.databinding.ActivityTextAudioVideoEditBindingImpl.OnClickListenerImpl2 mClickListenerOnVolumeClickAndroidViewViewOnClickListener;
    private com.zenritia.dianxin.databinding.ActivityTextAudioVideoEditBindingImpl.OnClickListenerImpl3 mClickListenerOnChangeBgClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the music model changed, 0x2 means the listener changed and 0x4 means
     * everything is invalid. The value starts at -1, so every bit reads as pending until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityTextAudioVideoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, one slot for each index from 0 to 13 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTextAudioVideoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenritia.dianxin.common.widget.visualizer.DoubleBarVisualizer) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.Space) bindings[8]
            , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags of the seven views that receive data or listeners. setRootTag then
        // associates this binding with the root view.
        this.llChangeMusic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sdvTextAudioVideoBg.setTag(null);
        this.sdvTextAudioVideoEditAlbum.setTag(null);
        this.tbTextAudioVideo.setTag(null);
        this.tvTextAudioVideoEditVol.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views reflect the initial null variables: the name
        // label shows the video_edit_music string and no click listeners are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both masks 0x5 and 0x6, so the next executeBindings refreshes
                // every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 routes to setMusicModel and id 57 to setClickListener, the same ids those setters pass
     * to notifyPropertyChanged. Any other id returns false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setMusicModel((com.zenritia.dianxin.model.MusicModel) variable);
        }
        else if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.TextAudioVideoEditListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMusicModel(@Nullable com.zenritia.dianxin.model.MusicModel MusicModel) {
        // The field is written before the bit is set and before requestRebind, so the pending pass
        // reads the new value.
        this.mMusicModel = MusicModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.TextAudioVideoEditListener ClickListener) {
        // Bit 0x2 limits the next pass to re-wiring the click listeners; the label and image are
        // left alone.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, because the constructor passes 0 local fields, so there is
     * never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String musicModelCover = null;
        // Both variables are read once into locals, so the whole pass works from one snapshot even
        // if a setter replaces them meanwhile.
        com.zenritia.dianxin.model.MusicModel musicModel = mMusicModel;
        android.view.View.OnClickListener clickListenerOnChangeMusicClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerOnBackClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerOnVolumeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerOnChangeBgClickAndroidViewViewOnClickListener = null;
        com.zenritia.dianxin.ui.listener.TextAudioVideoEditListener clickListener = mClickListener;
        java.lang.String musicModelCoverJavaLangStringMusicModelNameViewResourcesGetStringRString = null;
        boolean musicModelNull = false;

        // Model-dependent work runs when bit 0x1 or 0x4 is set. For example, after only
        // setMusicModel the flags are 0x1 and 0x1 & 0x5 is nonzero. After only setClickListener
        // the flags are 0x2 and 0x2 & 0x5 is 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {


                // read musicModel == null
                musicModelNull = (musicModel) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(musicModelNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // With no model, the label falls back to the video_edit_music string resource.
            // Otherwise it shows musicModel.name, which may itself be null.
            if((dirtyFlags & 0x5L) != 0) {
                    // read musicModelNull ? @string/video_edit_music : musicModel.name
                    musicModelCoverJavaLangStringMusicModelNameViewResourcesGetStringRString = ((musicModelNull) ? (mboundView5.getResources().getString(R.string.video_edit_music)) : (musicModel.name));
            }


                // The cover stays null when there is no model, so loadImage receives null in that
                // case.
                if (musicModel != null) {
                    // read musicModel.cover
                    musicModelCover = musicModel.cover;
                }
        }
        // Runs when the listener changed (0x2) or everything is invalid (0x4). With a null
        // listener all four locals stay null, which later removes the views' click handlers.
        if ((dirtyFlags & 0x6L) != 0) {

                // Each adapter is created lazily, then setValue points it at the current listener
                // and returns the adapter itself.
                if (clickListener != null) {
                    // read (clickListener::onChangeMusicClick)
                    clickListenerOnChangeMusicClickAndroidViewViewOnClickListener = (((mClickListenerOnChangeMusicClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnChangeMusicClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnChangeMusicClickAndroidViewViewOnClickListener).setValue(clickListener));
                    // read (clickListener::onBackClick)
                    clickListenerOnBackClickAndroidViewViewOnClickListener = (((mClickListenerOnBackClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerOnBackClickAndroidViewViewOnClickListener).setValue(clickListener));
                    // read (clickListener::onVolumeClick)
                    clickListenerOnVolumeClickAndroidViewViewOnClickListener = (((mClickListenerOnVolumeClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnVolumeClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickListenerOnVolumeClickAndroidViewViewOnClickListener).setValue(clickListener));
                    // read (clickListener::onChangeBgClick)
                    clickListenerOnChangeBgClickAndroidViewViewOnClickListener = (((mClickListenerOnChangeBgClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnChangeBgClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickListenerOnChangeBgClickAndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Listeners are assigned even when null, so clearing the listener also detaches the
            // previous handlers.
            this.llChangeMusic.setOnClickListener(clickListenerOnChangeMusicClickAndroidViewViewOnClickListener);
            this.sdvTextAudioVideoBg.setOnClickListener(clickListenerOnChangeBgClickAndroidViewViewOnClickListener);
            this.tbTextAudioVideo.setLeftOnClickListener(clickListenerOnBackClickAndroidViewViewOnClickListener);
            this.tvTextAudioVideoEditVol.setOnClickListener(clickListenerOnVolumeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views update together under mask 0x5, so a listener-only change leaves the
            // label and album image untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, musicModelCoverJavaLangStringMusicModelNameViewResourcesGetStringRString);
            // BindingAdapters.loadImage receives the cover string, or null when no model is set.
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvTextAudioVideoEditAlbum, musicModelCover);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to. setValue replaces it on each rebind.
         */
        private com.zenritia.dianxin.ui.listener.TextAudioVideoEditListener value;
        /**
         * Returns null for a null value, so the caller sets no click listener rather than an
         * adapter whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.TextAudioVideoEditListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onChangeMusicClick.
            this.value.onChangeMusicClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to onBackClick; it is installed
     * through the toolbar's setLeftOnClickListener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.TextAudioVideoEditListener value;
        public OnClickListenerImpl1 setValue(com.zenritia.dianxin.ui.listener.TextAudioVideoEditListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to onVolumeClick, and is
     * attached to tvTextAudioVideoEditVol.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.TextAudioVideoEditListener value;
        public OnClickListenerImpl2 setValue(com.zenritia.dianxin.ui.listener.TextAudioVideoEditListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVolumeClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to onChangeBgClick, and is
     * attached to sdvTextAudioVideoBg.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.TextAudioVideoEditListener value;
        public OnClickListenerImpl3 setValue(com.zenritia.dianxin.ui.listener.TextAudioVideoEditListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangeBgClick(arg0); 
        }
    }
}
