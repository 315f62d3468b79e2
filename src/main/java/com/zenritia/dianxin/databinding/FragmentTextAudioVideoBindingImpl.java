/*
 * Wires the views of an audio-recording fragment layout to one TextAudioVideoListener. The
 * constructor maps the inflated view tree into a 12-slot array, hands the typed slots to the
 * superclass and schedules a first bind. setClickListener stores the listener, sets dirty bit 0x1
 * and requests a rebind. executeBindings later takes and clears the dirty bits, wraps the listener
 * in seven cached adapter objects (one per callback) and installs them on the views. mDirtyFlags
 * is the only state shared between those calls, and every access to it holds the lock on this.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.TextAudioVideoListener;

public class FragmentTextAudioVideoBindingImpl extends FragmentTextAudioVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to fixed slots 8 to 11 of the
        // array built by mapBindings. These slot numbers must agree with the array indexes cast in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 8);
        sViewsWithIds.put(R.id.topic_view, 9);
        sViewsWithIds.put(R.id.rpv_record_progress, 10);
        sViewsWithIds.put(R.id.tv_audio_duration, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListeners for views
    private OnClickListenerImpl4 mClickListenerOnBackClickAndroidViewViewOnClickListener;
    /**
     * These seven adapter fields start null. Each is created on the first bind with a non-null
     * listener and is then reused, so a later listener change only retargets the existing adapter
     * instead of allocating a new one.
     */
    private OnClickListenerImpl6 mClickListenerOnChangeBgClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mClickListenerOnDeleteRecordClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickListenerOnPauseRecordClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickListenerOnSaveRecordClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickListenerOnStartRecordClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickListenerOnTopicClickedAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so bindings count as pending even before invalidateAll runs. Bit
     * 0x1 means the click listener changed; bit 0x2 means invalidate everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentTextAudioVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 is the highest slot index, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTextAudioVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local observable field count is 0, which is why onFieldChange never has anything to
        // react to. Each cast below picks its view from the slot that mapBindings filled for it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.zenritia.txvideo.videorecord.RecordProgressView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[8]
            , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[2]
            , (com.zenritia.dianxin.common.widget.TopicView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the placeholder tag that mapBindings used to find each bound view, which leaves
        // getTag free for app code.
        this.ivAudioDelete.setTag(null);
        this.ivAudioRecord.setTag(null);
        this.ivAudioSubmit.setTag(null);
        this.lavAudioRecording.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sdvAudioVideoBg.setTag(null);
        this.tbAudioVideo.setTag(null);
        this.tvTopic.setTag(null);
        // Links the binding to the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Schedules the first executeBindings pass. With no listener set yet, that pass installs
        // null click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them in. Nothing is lost, because
                // executeBindings tests the mask 0x3 and so reapplies everything whichever bit is
                // set.
                mDirtyFlags = 0x2L;
        }
        // Defers executeBindings to a later frame rather than running it here, so several changes
        // in a row are applied in a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting. For example, after setClickListener the flags are
            // 0x1, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id that setClickListener also announces at notifyPropertyChanged is
        // accepted. Any other id returns false, telling the caller that the variable does not
        // belong to this layout, and the cast is never attempted.
        if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.TextAudioVideoListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable TextAudioVideoListener ClickListener) {
        // The field is written outside the lock and only the dirty bit is set inside it.
        // executeBindings reads the field after taking the flags, so it sees this assignment.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to the superclass is 0), so a
        // field change can never mark a binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setClickListener arriving
            // during this pass sets its bit again and triggers another pass, instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all seven adapters wrap the same listener even if it is
        // replaced in the middle of the bind.
        com.zenritia.dianxin.ui.listener.TextAudioVideoListener clickListener = mClickListener;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnDeleteRecordClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnSaveRecordClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnPauseRecordClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnTopicClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnBackClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnStartRecordClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnChangeBgClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 matches either a listener change (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener every local stays null. The second block then installs
                // null, which detaches any handlers left over from an earlier listener.
                if (clickListener != null) {
                    // read clickListener::onDeleteRecordClick
                    androidViewViewOnClickListenerOnDeleteRecordClickAndroidViewViewOnClickListener = (((mClickListenerOnDeleteRecordClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnDeleteRecordClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnDeleteRecordClickAndroidViewViewOnClickListener).setValue(clickListener));
                    // read clickListener::onSaveRecordClick
                    androidViewViewOnClickListenerOnSaveRecordClickAndroidViewViewOnClickListener = (((mClickListenerOnSaveRecordClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnSaveRecordClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerOnSaveRecordClickAndroidViewViewOnClickListener).setValue(clickListener));
                    // read clickListener::onPauseRecordClick
                    androidViewViewOnClickListenerOnPauseRecordClickAndroidViewViewOnClickListener = (((mClickListenerOnPauseRecordClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnPauseRecordClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickListenerOnPauseRecordClickAndroidViewViewOnClickListener).setValue(clickListener));
                    // read clickListener::onTopicClicked
                    androidViewViewOnClickListenerOnTopicClickedAndroidViewViewOnClickListener = (((mClickListenerOnTopicClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnTopicClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickListenerOnTopicClickedAndroidViewViewOnClickListener).setValue(clickListener));
                    // read clickListener::onBackClick
                    androidViewViewOnClickListenerOnBackClickAndroidViewViewOnClickListener = (((mClickListenerOnBackClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickListenerOnBackClickAndroidViewViewOnClickListener).setValue(clickListener));
                    // read clickListener::onStartRecordClick
                    androidViewViewOnClickListenerOnStartRecordClickAndroidViewViewOnClickListener = (((mClickListenerOnStartRecordClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnStartRecordClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickListenerOnStartRecordClickAndroidViewViewOnClickListener).setValue(clickListener));
                    // read clickListener::onChangeBgClick
                    androidViewViewOnClickListenerOnChangeBgClickAndroidViewViewOnClickListener = (((mClickListenerOnChangeBgClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnChangeBgClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickListenerOnChangeBgClickAndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view is paired with one callback, for example the delete icon with
            // onDeleteRecordClick and the animation view with onPauseRecordClick. The toolbar only
            // takes the back callback, through its left-button setter.
            this.ivAudioDelete.setOnClickListener(androidViewViewOnClickListenerOnDeleteRecordClickAndroidViewViewOnClickListener);
            this.ivAudioRecord.setOnClickListener(androidViewViewOnClickListenerOnStartRecordClickAndroidViewViewOnClickListener);
            this.ivAudioSubmit.setOnClickListener(androidViewViewOnClickListenerOnSaveRecordClickAndroidViewViewOnClickListener);
            this.lavAudioRecording.setOnClickListener(androidViewViewOnClickListenerOnPauseRecordClickAndroidViewViewOnClickListener);
            this.sdvAudioVideoBg.setOnClickListener(androidViewViewOnClickListenerOnChangeBgClickAndroidViewViewOnClickListener);
            this.tbAudioVideo.setLeftOnClickListener(androidViewViewOnClickListenerOnBackClickAndroidViewViewOnClickListener);
            this.tvTopic.setOnClickListener(androidViewViewOnClickListenerOnTopicClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Adapters of this kind forward a view click to one fixed method of the listener. The
         * listener is held in a mutable field, so a single adapter instance serves every rebind.
         */
        private TextAudioVideoListener value;
        /**
         * Returns this for a non-null listener, so the result can go straight into
         * setOnClickListener. A null listener gives null, which detaches the handler.
         */
        public OnClickListenerImpl setValue(TextAudioVideoListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on unchanged, so the callback can tell which view fired.
            this.value.onDeleteRecordClick(arg0); 
        }
    }
    /**
     * Works the same as OnClickListenerImpl but forwards to onSaveRecordClick and is installed on
     * the submit icon.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private TextAudioVideoListener value;
        public OnClickListenerImpl1 setValue(TextAudioVideoListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveRecordClick(arg0); 
        }
    }
    /**
     * Forwards to onPauseRecordClick and is installed on the recording animation view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private TextAudioVideoListener value;
        public OnClickListenerImpl2 setValue(TextAudioVideoListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPauseRecordClick(arg0); 
        }
    }
    /**
     * Forwards to onTopicClicked and is installed on the topic text view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private TextAudioVideoListener value;
        public OnClickListenerImpl3 setValue(TextAudioVideoListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTopicClicked(arg0); 
        }
    }
    /**
     * Forwards to onBackClick and is installed through the toolbar's left-button listener.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private TextAudioVideoListener value;
        public OnClickListenerImpl4 setValue(TextAudioVideoListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Forwards to onStartRecordClick and is installed on the record icon.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private TextAudioVideoListener value;
        public OnClickListenerImpl5 setValue(TextAudioVideoListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartRecordClick(arg0); 
        }
    }
    /**
     * Forwards to onChangeBgClick and is installed on the background image view.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private TextAudioVideoListener value;
        public OnClickListenerImpl6 setValue(TextAudioVideoListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangeBgClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
