/*
 * Binds a video recording screen's layout to two variables, a VideoRecordClickListener and a
 * VideoRecordViewModel, using a bitmask of dirty flags. Each setter stores its variable, sets its
 * bit (0x1 for the listener, 0x2 for the view model; invalidateAll sets 0x4) and requests a
 * rebind. executeBindings later takes and clears the mask under the object lock and rewrites only
 * the views whose inputs changed. Clicks go through twelve small static OnClickListener classes,
 * each cached in a field, that wrap the shared listener and forward to one of its callbacks.
 * Visibilities and one drawable are derived from five view model booleans read during each pass.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

/**
 * Holds the sixteen non-root views as fields of the super class, plus the root FrameLayout itself.
 * The synchronized blocks guard mDirtyFlags so that setters and executeBindings always see a
 * consistent mask.
 */
public class FragmentVideoRecordBindingImpl extends FragmentVideoRecordBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 13 to 16 of the bindings array. None of these four views is
        // written by executeBindings; slots 0 to 12 hold the views this class does update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 13);
        sViewsWithIds.put(R.id.cl_operations, 14);
        sViewsWithIds.put(R.id.status_view, 15);
        sViewsWithIds.put(R.id.topic_view, 16);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickListenerOnCloseClickedAndroidViewViewOnClickListener;
    /**
     * Each wrapper is created the first time a non-null click listener is bound and is then
     * reused, so later rebinds allocate no new listener objects.
     */
    private OnClickListenerImpl1 mClickListenerOnStartRecordClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickListenerOnDeleteRecordClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickListenerOnRotateClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickListenerOnSaveRecordClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickListenerOnPropertyClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mClickListenerOnMusicClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mClickListenerOnBeautyClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mClickListenerOnPauseRecordClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mClickListenerOnTopicClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mClickListenerOnImagePickClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mClickListenerOnUploadClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills an array of 17 views, with the id-found views at the
     * slots given in sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public FragmentVideoRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the sixteen views to the super class in the order of its fields; the 0 matches
     * onFieldChange, which never reports a change.
     */
    private FragmentVideoRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (com.airbnb.lottie.LottieAnimationView) bindings[8]
                , (com.zenritia.txvideo.videorecord.RecordProgressView) bindings[2]
                , (android.view.View) bindings[15]
                , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[1]
                , (com.zenritia.dianxin.common.widget.TopicView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[13]
                );
        // Each view that executeBindings writes to gets its tag cleared once mapping is done; the
        // root is tagged separately by setRootTag.
        this.ivDelete.setTag(null);
        this.ivRecord.setTag(null);
        this.ivSaveRecord.setTag(null);
        this.lavRecording.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rpvRecordProgress.setTag(null);
        this.tbVideoRecord.setTag(null);
        this.tvBeauty.setTag(null);
        this.tvDaoju.setTag(null);
        this.tvRotate.setTag(null);
        this.tvTopic.setTag(null);
        this.tvUploadPic.setTag(null);
        this.tvUploadVideo.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views receive their
        // null-variable state (see the example in executeBindings) even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with the single 0x4 bit. Both the 0x5 listener test and
                // the 0x6 view model test cover 0x4, so this one bit forces every bound view to be
                // rewritten.
                mDirtyFlags = 0x4L;
        }
        // Bits set before the pass runs accumulate with |=, so they are all handled together by
        // one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This includes the all-ones start value, which holds
            // until the constructor's invalidateAll runs, and any bit stays set until
            // executeBindings takes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 and 24 are the same ids that the setters below pass to notifyPropertyChanged. An
        // argument of the wrong type throws ClassCastException at the cast, and null clears that
        // variable. Any other id returns false, meaning the variable does not belong to this
        // layout.
        if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.VideoRecordClickListener) variable);
        }
        else if (24 == variableId) {
            setRecordViewModel((com.zenritia.dianxin.viewmodel.VideoRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.VideoRecordClickListener ClickListener) {
        // The bit is set even when the same or a null listener is passed, so every call leads to a
        // rebind of all twelve click handlers.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setRecordViewModel(@Nullable com.zenritia.dianxin.viewmodel.VideoRecordViewModel RecordViewModel) {
        // A null view model is allowed: the next pass then treats all five of its booleans as
        // false.
        this.mRecordViewModel = RecordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change counts as a change here. A change inside the view model
        // reaches the views only when setRecordViewModel or invalidateAll sets a bit again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset inside one lock. A setter that runs during this pass sets a
        // fresh bit and leads to another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The booleans default to false, which is also what a null view model yields.
        boolean recordViewModelIsRecording = false;
        int recordViewModelIsRecordingViewVISIBLEViewGONE = 0;
        int recordViewModelIsRecordingViewINVISIBLEViewVISIBLE = 0;
        boolean recordViewModelIsCanFinish = false;
        int recordViewModelIsRecordStartedViewVISIBLEViewGONE = 0;
        boolean recordViewModelIsCanDelete = false;
        // Both variables are read into locals once, so the whole pass works from one consistent
        // pair.
        com.zenritia.dianxin.ui.listener.VideoRecordClickListener clickListener = mClickListener;
        int recordViewModelIsCanDeleteViewVISIBLEViewGONE = 0;
        boolean recordViewModelIsRecordStarted = false;
        boolean recordViewModelIsShowFinish = false;
        int recordViewModelIsShowFinishViewVISIBLEViewGONE = 0;
        int recordViewModelIsRecordStartedViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable recordViewModelIsCanFinishIvSaveRecordDrawable = null;
        com.zenritia.dianxin.viewmodel.VideoRecordViewModel recordViewModel = mRecordViewModel;
        OnClickListenerImpl clickListenerOnCloseClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickListenerOnStartRecordClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickListenerOnDeleteRecordClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickListenerOnRotateClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clickListenerOnSaveRecordClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 clickListenerOnPropertyClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 clickListenerOnMusicClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 clickListenerOnBeautyClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 clickListenerOnPauseRecordClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 clickListenerOnTopicClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 clickListenerOnImagePickClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 clickListenerOnUploadClickedAndroidViewViewOnClickListener = null;

        // Listener wrappers are refreshed when bit 0x1 (listener set) or bit 0x4 (invalidateAll)
        // is on; otherwise the views keep their current handlers.
        if ((dirtyFlags & 0x5L) != 0) {

                // listeners stay null while no click listener is bound
                if (clickListener != null) {

                    // setValue returns the wrapper itself for a non-null listener, so each local
                    // ends up pointing at its cached wrapper. With a null listener the guard above
                    // skips all of this, and every local stays null.
                    if (mClickListenerOnCloseClickedAndroidViewViewOnClickListener == null) {
                        mClickListenerOnCloseClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickListenerOnCloseClickedAndroidViewViewOnClickListener = mClickListenerOnCloseClickedAndroidViewViewOnClickListener.setValue(clickListener);


                    if (mClickListenerOnStartRecordClickedAndroidViewViewOnClickListener == null) {
                        mClickListenerOnStartRecordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    clickListenerOnStartRecordClickedAndroidViewViewOnClickListener = mClickListenerOnStartRecordClickedAndroidViewViewOnClickListener.setValue(clickListener);


                    if (mClickListenerOnDeleteRecordClickedAndroidViewViewOnClickListener == null) {
                        mClickListenerOnDeleteRecordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    clickListenerOnDeleteRecordClickedAndroidViewViewOnClickListener = mClickListenerOnDeleteRecordClickedAndroidViewViewOnClickListener.setValue(clickListener);


                    if (mClickListenerOnRotateClickedAndroidViewViewOnClickListener == null) {
                        mClickListenerOnRotateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    clickListenerOnRotateClickedAndroidViewViewOnClickListener = mClickListenerOnRotateClickedAndroidViewViewOnClickListener.setValue(clickListener);


                    if (mClickListenerOnSaveRecordClickedAndroidViewViewOnClickListener == null) {
                        mClickListenerOnSaveRecordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    clickListenerOnSaveRecordClickedAndroidViewViewOnClickListener = mClickListenerOnSaveRecordClickedAndroidViewViewOnClickListener.setValue(clickListener);


                    if (mClickListenerOnPropertyClickedAndroidViewViewOnClickListener == null) {
                        mClickListenerOnPropertyClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    clickListenerOnPropertyClickedAndroidViewViewOnClickListener = mClickListenerOnPropertyClickedAndroidViewViewOnClickListener.setValue(clickListener);


                    if (mClickListenerOnMusicClickedAndroidViewViewOnClickListener == null) {
                        mClickListenerOnMusicClickedAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    clickListenerOnMusicClickedAndroidViewViewOnClickListener = mClickListenerOnMusicClickedAndroidViewViewOnClickListener.setValue(clickListener);


                    if (mClickListenerOnBeautyClickedAndroidViewViewOnClickListener == null) {
                        mClickListenerOnBeautyClickedAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    clickListenerOnBeautyClickedAndroidViewViewOnClickListener = mClickListenerOnBeautyClickedAndroidViewViewOnClickListener.setValue(clickListener);


                    if (mClickListenerOnPauseRecordClickedAndroidViewViewOnClickListener == null) {
                        mClickListenerOnPauseRecordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                    }
                    clickListenerOnPauseRecordClickedAndroidViewViewOnClickListener = mClickListenerOnPauseRecordClickedAndroidViewViewOnClickListener.setValue(clickListener);


                    if (mClickListenerOnTopicClickedAndroidViewViewOnClickListener == null) {
                        mClickListenerOnTopicClickedAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                    }
                    clickListenerOnTopicClickedAndroidViewViewOnClickListener = mClickListenerOnTopicClickedAndroidViewViewOnClickListener.setValue(clickListener);


                    if (mClickListenerOnImagePickClickedAndroidViewViewOnClickListener == null) {
                        mClickListenerOnImagePickClickedAndroidViewViewOnClickListener = new OnClickListenerImpl10();
                    }
                    clickListenerOnImagePickClickedAndroidViewViewOnClickListener = mClickListenerOnImagePickClickedAndroidViewViewOnClickListener.setValue(clickListener);


                    if (mClickListenerOnUploadClickedAndroidViewViewOnClickListener == null) {
                        mClickListenerOnUploadClickedAndroidViewViewOnClickListener = new OnClickListenerImpl11();
                    }
                    // All twelve wrappers share the same listener object; they differ only in
                    // which of its callbacks onClick calls.
                    clickListenerOnUploadClickedAndroidViewViewOnClickListener = mClickListenerOnUploadClickedAndroidViewViewOnClickListener.setValue(clickListener);
                }
        }

        // View state is recomputed when bit 0x2 or bit 0x4 is on. Example with a null view model:
        // all five flags stay false. The record button, the four tool texts, both upload texts and
        // the toolbar's left and title parts are VISIBLE. The animation, progress view, delete
        // icon and save icon are GONE, and the save icon gets the can_not_finish drawable.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each getter is called once per pass, and the values are held for the rest of the
                // method.
                if (recordViewModel != null) {
                    // read recordViewModel.isRecordStarted
                    recordViewModelIsRecordStarted = recordViewModel.isRecordStarted();
                    // read recordViewModel.isRecording
                    recordViewModelIsRecording = recordViewModel.isRecording();
                    // read recordViewModel.isShowFinish
                    recordViewModelIsShowFinish = recordViewModel.isShowFinish();
                    // read recordViewModel.isCanFinish
                    recordViewModelIsCanFinish = recordViewModel.isCanFinish();
                    // read recordViewModel.isCanDelete
                    recordViewModelIsCanDelete = recordViewModel.isCanDelete();
                }

            // This test always passes here, because the enclosing block already checked the same
            // bits. The bits set below go only into the local copy. None of them overlaps 0x1, 0x2
            // or 0x4, so they do not change which of the later blocks run.
            if ((dirtyFlags & 0x6L) != 0) {
                if (recordViewModelIsRecordStarted) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }

            // The same local-only recording applies to the isRecording branch, using 0x20/0x2000
            // for false and 0x40/0x4000 for true.
            if ((dirtyFlags & 0x6L) != 0) {
                if (recordViewModelIsRecording) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }

            // isShowFinish, isCanFinish and isCanDelete each record their branch with a single
            // bit; the true and false sides use different bits.
            if ((dirtyFlags & 0x6L) != 0) {
                if (recordViewModelIsShowFinish) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (recordViewModelIsCanFinish) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (recordViewModelIsCanDelete) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read recordViewModel.isRecordStarted ? View.VISIBLE : View.GONE
                recordViewModelIsRecordStartedViewVISIBLEViewGONE = ((recordViewModelIsRecordStarted)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read recordViewModel.isRecordStarted ? View.GONE : View.VISIBLE
                recordViewModelIsRecordStartedViewGONEViewVISIBLE = ((recordViewModelIsRecordStarted)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read recordViewModel.isRecording ? View.VISIBLE : View.GONE
                recordViewModelIsRecordingViewVISIBLEViewGONE = ((recordViewModelIsRecording)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read recordViewModel.isRecording ? View.INVISIBLE : View.VISIBLE
                recordViewModelIsRecordingViewINVISIBLEViewVISIBLE = ((recordViewModelIsRecording)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                // read recordViewModel.isShowFinish ? View.VISIBLE : View.GONE
                recordViewModelIsShowFinishViewVISIBLEViewGONE = ((recordViewModelIsShowFinish)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            // read recordViewModel.isCanFinish ? @drawable/icon_video_record_finish : @drawable/icon_video_record_can_not_finish
            recordViewModelIsCanFinishIvSaveRecordDrawable = getDrawableFromResource(this.ivSaveRecord, (recordViewModelIsCanFinish) ? (R.drawable.icon_video_record_finish) : (R.drawable.icon_video_record_can_not_finish));
            // read recordViewModel.isCanDelete ? View.VISIBLE : View.GONE
            recordViewModelIsCanDeleteViewVISIBLEViewGONE = ((recordViewModelIsCanDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Passing null removes a view's click handler, which is what every view gets when the
            // click listener is null.
            this.ivDelete.setOnClickListener(clickListenerOnDeleteRecordClickedAndroidViewViewOnClickListener);
            this.ivRecord.setOnClickListener(clickListenerOnStartRecordClickedAndroidViewViewOnClickListener);
            this.ivSaveRecord.setOnClickListener(clickListenerOnSaveRecordClickedAndroidViewViewOnClickListener);
            this.lavRecording.setOnClickListener(clickListenerOnPauseRecordClickedAndroidViewViewOnClickListener);
            // The toolbar takes separate handlers for its left part and its title: the left part
            // calls onCloseClicked and the title calls onMusicClicked.
            this.tbVideoRecord.setLeftOnClickListener(clickListenerOnCloseClickedAndroidViewViewOnClickListener);
            this.tbVideoRecord.setTitleOnClickListener(clickListenerOnMusicClickedAndroidViewViewOnClickListener);
            this.tvBeauty.setOnClickListener(clickListenerOnBeautyClickedAndroidViewViewOnClickListener);
            this.tvDaoju.setOnClickListener(clickListenerOnPropertyClickedAndroidViewViewOnClickListener);
            this.tvRotate.setOnClickListener(clickListenerOnRotateClickedAndroidViewViewOnClickListener);
            this.tvTopic.setOnClickListener(clickListenerOnTopicClickedAndroidViewViewOnClickListener);
            this.tvUploadPic.setOnClickListener(clickListenerOnImagePickClickedAndroidViewViewOnClickListener);
            this.tvUploadVideo.setOnClickListener(clickListenerOnUploadClickedAndroidViewViewOnClickListener);
        }
        // Visibilities and the drawable are written only when the view model bit or bit 0x4 was
        // set. A pass triggered only by a new listener leaves them as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivDelete.setVisibility(recordViewModelIsCanDeleteViewVISIBLEViewGONE);
            // While recording, the record button and the four tool texts become INVISIBLE rather
            // than GONE, so they keep their layout space. The animation view turns VISIBLE at the
            // same time.
            this.ivRecord.setVisibility(recordViewModelIsRecordingViewINVISIBLEViewVISIBLE);
            // The drawable is resolved with ivSaveRecord's context: the finish icon when
            // isCanFinish is true, the can_not_finish icon otherwise. It changes independently of
            // the icon's visibility, which follows isShowFinish.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSaveRecord, recordViewModelIsCanFinishIvSaveRecordDrawable);
            this.ivSaveRecord.setVisibility(recordViewModelIsShowFinishViewVISIBLEViewGONE);
            this.lavRecording.setVisibility(recordViewModelIsRecordingViewVISIBLEViewGONE);
            // Once recording has started, the progress view shows, and the toolbar's left and
            // title parts and both upload texts become GONE. The close, music and upload actions
            // then cannot be reached.
            this.rpvRecordProgress.setVisibility(recordViewModelIsRecordStartedViewVISIBLEViewGONE);
            // The toolbar's parts are hidden through static adapter methods taking the toolbar and
            // a View visibility constant, instead of through setVisibility on the toolbar itself.
            com.zenritia.dianxin.binding.TitleToolbarBindingAdapter.setLeftVisibility(this.tbVideoRecord, recordViewModelIsRecordStartedViewGONEViewVISIBLE);
            com.zenritia.dianxin.binding.TitleToolbarBindingAdapter.setTitleVisibility(this.tbVideoRecord, recordViewModelIsRecordStartedViewGONEViewVISIBLE);
            this.tvBeauty.setVisibility(recordViewModelIsRecordingViewINVISIBLEViewVISIBLE);
            this.tvDaoju.setVisibility(recordViewModelIsRecordingViewINVISIBLEViewVISIBLE);
            this.tvRotate.setVisibility(recordViewModelIsRecordingViewINVISIBLEViewVISIBLE);
            this.tvTopic.setVisibility(recordViewModelIsRecordingViewINVISIBLEViewVISIBLE);
            this.tvUploadPic.setVisibility(recordViewModelIsRecordStartedViewGONEViewVISIBLE);
            this.tvUploadVideo.setVisibility(recordViewModelIsRecordStartedViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null listener, so the view gets no handler at all rather
         * than one that would dereference null.
         */
        private com.zenritia.dianxin.ui.listener.VideoRecordClickListener value;
        public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.VideoRecordClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this wrapper is attached to a view, because setValue only
            // returns the wrapper for a non-null listener.
            this.value.onCloseClicked(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoRecordClickListener value;
        public OnClickListenerImpl1 setValue(com.zenritia.dianxin.ui.listener.VideoRecordClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to ivRecord, which is visible only while not recording.
            this.value.onStartRecordClicked(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoRecordClickListener value;
        public OnClickListenerImpl2 setValue(com.zenritia.dianxin.ui.listener.VideoRecordClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to ivDelete, which is shown only while isCanDelete is true.
            this.value.onDeleteRecordClicked(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoRecordClickListener value;
        public OnClickListenerImpl3 setValue(com.zenritia.dianxin.ui.listener.VideoRecordClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to tvRotate, one of the four tool texts hidden while recording.
            this.value.onRotateClicked(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoRecordClickListener value;
        public OnClickListenerImpl4 setValue(com.zenritia.dianxin.ui.listener.VideoRecordClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to ivSaveRecord. It still fires when the can_not_finish drawable is
            // showing, because the drawable does not affect the click handler.
            this.value.onSaveRecordClicked(view);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoRecordClickListener value;
        public OnClickListenerImpl5 setValue(com.zenritia.dianxin.ui.listener.VideoRecordClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to tvDaoju, another of the tool texts hidden while recording.
            this.value.onPropertyClicked(view);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoRecordClickListener value;
        public OnClickListenerImpl6 setValue(com.zenritia.dianxin.ui.listener.VideoRecordClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to the toolbar's title, which is GONE once recording has started.
            this.value.onMusicClicked(view);
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoRecordClickListener value;
        public OnClickListenerImpl7 setValue(com.zenritia.dianxin.ui.listener.VideoRecordClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to tvBeauty, hidden while recording like the other tool texts.
            this.value.onBeautyClicked(view);
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoRecordClickListener value;
        public OnClickListenerImpl8 setValue(com.zenritia.dianxin.ui.listener.VideoRecordClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to lavRecording, which is visible only while isRecording is true.
            this.value.onPauseRecordClicked(view);
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoRecordClickListener value;
        public OnClickListenerImpl9 setValue(com.zenritia.dianxin.ui.listener.VideoRecordClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to tvTopic, the last of the four tool texts hidden while recording.
            this.value.onTopicClicked(view);
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoRecordClickListener value;
        public OnClickListenerImpl10 setValue(com.zenritia.dianxin.ui.listener.VideoRecordClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to tvUploadPic, which is GONE once recording has started.
            this.value.onImagePickClicked(view);
        }
    }
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoRecordClickListener value;
        public OnClickListenerImpl11 setValue(com.zenritia.dianxin.ui.listener.VideoRecordClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to tvUploadVideo; it follows the same isRecordStarted visibility as
            // tvUploadPic.
            this.value.onUploadClicked(view);
        }
    }
}
