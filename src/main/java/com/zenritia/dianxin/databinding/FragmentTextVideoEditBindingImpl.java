/*
 * Binds the text-video edit screen's views to three variables: a next-step flag, a music model and
 * a click listener. Each setter ORs a bit into mDirtyFlags (0x1, 0x2, 0x4) and requests a rebind.
 * executeBindings then takes and clears those bits, computes only the values whose bits are set,
 * and writes them to the views. Five small listener classes are created once, cached in fields and
 * reused; each forwards a click to one method of the shared TextVideoEditListener. All reads and
 * writes of mDirtyFlags happen under synchronized(this).
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class FragmentTextVideoEditBindingImpl extends FragmentTextVideoEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds gives slot 9 to the one view that has an id
        // but no binding expression.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_text_video_edit, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private OnClickListenerImpl1 mClickListenerOnChangeMusicClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mClickListenerOnNextStepClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickListenerOnPublishClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickListenerOnChangeBgClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickListenerOnBackClickAndroidViewViewOnClickListener;

    public FragmentTextVideoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-slot array. Slots 0–8 come from views
        // carrying binding tags; slot 9 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTextVideoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass the slots to the base constructor in its parameter order, so a slot index
        // and its parameter position must stay in step. A local field count of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[2]
            , (com.zenritia.dianxin.common.widget.LoopTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Once mapBindings has used the tags to locate the views, the tags are cleared.
        this.llChangeMusic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sdvTextVideoBg.setTag(null);
        this.sdvTextVideoEditAlbum.setTag(null);
        this.tbTextVideo.setTag(null);
        this.tvTextVideoEditChangeBg.setTag(null);
        this.tvTextVideoEditNextStep.setTag(null);
        this.tvTextVideoEditPublish.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then marks every value
        // dirty, so the first pass sets every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "everything" bit. Each mask in executeBindings (0x9, 0xa, 0xc)
                // includes it, so this forces every block to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids 29, 3 and 57 are the ones each setter passes to notifyPropertyChanged. Any other id
     * returns false and changes nothing. For id 29, a null variable fails the unboxing cast to
     * boolean with a NullPointerException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setIsNextStep((boolean) variable);
        }
        else if (3 == variableId) {
            setMusicModel((com.zenritia.dianxin.model.MusicModel) variable);
        }
        else if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.TextVideoEditListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies observers. requestRebind schedules executeBindings instead of
     * touching the views here. The other two setters do the same with bits 0x2 and 0x4.
     */
    public void setIsNextStep(boolean IsNextStep) {
        this.mIsNextStep = IsNextStep;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setMusicModel(@Nullable com.zenritia.dianxin.model.MusicModel MusicModel) {
        this.mMusicModel = MusicModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.TextVideoEditListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during binding
        // sets a fresh bit and gets its own rebind, and none of its change is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isNextStepViewVisibleViewGone = 0;
        int isNextStepViewGoneViewVisible = 0;
        boolean musicModelNull = false;
        java.lang.String musicModelCover = null;
        java.lang.String musicModelNameText = null;
        OnClickListenerImpl clickListenerOnNextStepClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickListenerOnChangeMusicClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickListenerOnBackClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickListenerOnPublishClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clickListenerOnChangeBgClickAndroidViewViewOnClickListener = null;
        boolean isNextStep = mIsNextStep;
        com.zenritia.dianxin.model.MusicModel musicModel = mMusicModel;
        com.zenritia.dianxin.ui.listener.TextVideoEditListener clickListener = mClickListener;

        // Example: with isNextStep true, the publish button gets VISIBLE while change-music,
        // change-bg and next-step get GONE. With false, the four visibilities flip. Bits 0x10–0x80
        // only record which branch was taken.
        if ((dirtyFlags & 0x9L) != 0) {
                if (isNextStep) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }

                // read isNextStep ? View.VISIBLE : View.GONE
                isNextStepViewVisibleViewGone = ((isNextStep) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isNextStep ? View.GONE : View.VISIBLE
                isNextStepViewGoneViewVisible = ((isNextStep) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x200 means the model is null and 0x100 means it is not; later blocks use them to
        // choose the label source. The cover becomes null when there is no model.
        if ((dirtyFlags & 0xaL) != 0) {
            // read musicModel == null
            musicModelNull = (musicModel) == (null);

                if ((dirtyFlags & 0xaL) != 0) {
                    if (musicModelNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read musicModel != null ? musicModel.cover : null
                musicModelCover = ((musicModel != null) ? (musicModel.cover) : (null));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // When clickListener is null, all five locals stay null, and the
                // setOnClickListener calls below clear every handler. Otherwise each cached
                // listener object is reused with the new target.
                if (((dirtyFlags & 0xcL) != 0) && (clickListener != null)) {
                        // read clickListener::onNextStepClick
                        clickListenerOnNextStepClickAndroidViewViewOnClickListener = ((mClickListenerOnNextStepClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnNextStepClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnNextStepClickAndroidViewViewOnClickListener).setValue(clickListener);
                        // read clickListener::onChangeMusicClick
                        clickListenerOnChangeMusicClickAndroidViewViewOnClickListener = ((mClickListenerOnChangeMusicClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnChangeMusicClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerOnChangeMusicClickAndroidViewViewOnClickListener).setValue(clickListener);
                        // read clickListener::onBackClick
                        clickListenerOnBackClickAndroidViewViewOnClickListener = ((mClickListenerOnBackClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickListenerOnBackClickAndroidViewViewOnClickListener).setValue(clickListener);
                        // read clickListener::onPublishClick
                        clickListenerOnPublishClickAndroidViewViewOnClickListener = ((mClickListenerOnPublishClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnPublishClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickListenerOnPublishClickAndroidViewViewOnClickListener).setValue(clickListener);
                        // read clickListener::onChangeBgClick
                        clickListenerOnChangeBgClickAndroidViewViewOnClickListener = ((mClickListenerOnChangeBgClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnChangeBgClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickListenerOnChangeBgClickAndroidViewViewOnClickListener).setValue(clickListener);
                }
        }
        // Bit 0x100 is only set inside the 0xa block when the model is non-null, so this reads the
        // name only then.
        if ((dirtyFlags & 0x100L) != 0) {
                // read musicModel.name, only when musicModel is non-null
                musicModelNameText = ((musicModel != null) ? (musicModel.name) : (null));
        }
        // Example: a null model shows the video_edit_music string resource; a model whose name is
        // "Song" shows "Song". If no music bits are set, the text is never written, so the value
        // assigned in the else branch below goes unused.
        if ((dirtyFlags & 0xaL) != 0) {
                // read musicModel == null ? @string/video_edit_music : musicModel.name
                if (musicModelNull) {
                    musicModelNameText = this.mboundView5.getResources().getString(R.string.video_edit_music);
                }
        }
        else {
                musicModelNameText = null;
        }
        // The background image and the change-bg text share one listener instance, so both trigger
        // onChangeBgClick.
        if ((dirtyFlags & 0xcL) != 0) {
            this.llChangeMusic.setOnClickListener(clickListenerOnChangeMusicClickAndroidViewViewOnClickListener);
            this.sdvTextVideoBg.setOnClickListener(clickListenerOnChangeBgClickAndroidViewViewOnClickListener);
            this.tbTextVideo.setLeftOnClickListener(clickListenerOnBackClickAndroidViewViewOnClickListener);
            this.tvTextVideoEditChangeBg.setOnClickListener(clickListenerOnChangeBgClickAndroidViewViewOnClickListener);
            this.tvTextVideoEditNextStep.setOnClickListener(clickListenerOnNextStepClickAndroidViewViewOnClickListener);
            this.tvTextVideoEditPublish.setOnClickListener(clickListenerOnPublishClickAndroidViewViewOnClickListener);
        }
        // The visibilities were computed in the 0x9 block above. Views are written only when the
        // flag or the all bit changed.
        if ((dirtyFlags & 0x9L) != 0) {
            this.llChangeMusic.setVisibility(isNextStepViewGoneViewVisible);
            this.tvTextVideoEditChangeBg.setVisibility(isNextStepViewGoneViewVisible);
            this.tvTextVideoEditNextStep.setVisibility(isNextStepViewGoneViewVisible);
            this.tvTextVideoEditPublish.setVisibility(isNextStepViewVisibleViewGone);
        }
        // The label and album image are refreshed together. The cover passed to loadImage may be
        // null.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, musicModelNameText);
            com.zenritia.dianxin.binding.BindingAdapters.loadImage(this.sdvTextVideoEditAlbum, musicModelCover);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.TextVideoEditListener value;
        public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.TextVideoEditListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onNextStepClick(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding to onChangeMusicClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.TextVideoEditListener value;
        public OnClickListenerImpl1 setValue(com.zenritia.dianxin.ui.listener.TextVideoEditListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onChangeMusicClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onBackClick; it is set on the toolbar's left button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.TextVideoEditListener value;
        public OnClickListenerImpl2 setValue(com.zenritia.dianxin.ui.listener.TextVideoEditListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBackClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onPublishClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.TextVideoEditListener value;
        public OnClickListenerImpl3 setValue(com.zenritia.dianxin.ui.listener.TextVideoEditListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onPublishClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onChangeBgClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.TextVideoEditListener value;
        public OnClickListenerImpl4 setValue(com.zenritia.dianxin.ui.listener.TextVideoEditListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onChangeBgClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
