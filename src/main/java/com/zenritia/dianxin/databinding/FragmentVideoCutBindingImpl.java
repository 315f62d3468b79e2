/*
 * Implements the video-cut binding, wiring a click listener to the back and next views and a
 * duration value to a text label. The setters record dirty bits (0x1 listener, 0x2 duration), and
 * 0x4 marks a full invalidation. executeBindings takes and clears the bits under a lock, builds
 * the label text and the click wrappers, and touches only the views whose bits are set.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;

public class FragmentVideoCutBindingImpl extends FragmentVideoCutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no expressions and go to slots 4 to 6; slots 0 to 3 are
        // found by tag and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.fl_player_container, 4);
        sViewsWithIds.put(R.id.fl_next, 5);
        sViewsWithIds.put(R.id.vdv_cut, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mClickListenerOnBackClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickListenerOnNextClickedAndroidViewViewOnClickListener;

    public FragmentVideoCutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the bindings array to the indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVideoCutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 3, the root layout and the duration label, are kept privately here instead
        // of being passed to the superclass.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zenritia.txvideo.videoeditor.cutter.TCVideoEditView) bindings[6]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the label and handlers get their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks 0x5 and 0x6, so one full invalidation refreshes the
                // label and both handlers.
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
        // A null or non-long value for id 47 fails when it is unboxed; any other id returns false
        // and is ignored.
        if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.VideoCutClickListener) variable);
        }
        else if (47 == variableId) {
            setCutDuration((long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.VideoCutClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * The value is stored before the dirty bit is raised, so the next pass reads the new duration.
     */
    public void setCutDuration(long CutDuration) {
        this.mCutDuration = CutDuration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are swapped out under the lock, so a setter called during this pass schedules
        // another one rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvDurationAndroidStringTvCutDurationTvCutDurationPrefixCutDurationTvCutDurationSuffixERN = null;
        com.zenritia.dianxin.ui.listener.VideoCutClickListener clickListener = mClickListener;
        long cutDuration = mCutDuration;
        android.view.View.OnClickListener clickListenerOnBackClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerOnNextClickedAndroidViewViewOnClickListener = null;

        // The label is the prefix string, the digits and the suffix string joined together; a
        // duration of 15 gives the prefix, then "15", then the suffix.
        if ((dirtyFlags & 0x6L) != 0) {
                    // read prefix + String.valueOf(cutDuration) + suffix
                    tvDurationAndroidStringTvCutDurationTvCutDurationPrefixCutDurationTvCutDurationSuffixERN = mboundView3.getResources().getString(R.string.video_cut_duration_prefix) + java.lang.String.valueOf(cutDuration) + mboundView3.getResources().getString(R.string.video_cut_duration_suffix);
        }
        // The wrappers are reused and only retargeted. A null listener leaves both locals null, so
        // both click handlers are removed.
        if (((dirtyFlags & 0x5L) != 0) && (clickListener != null)) {
            // read clickListener::onBackClicked
            clickListenerOnBackClickedAndroidViewViewOnClickListener = (((mClickListenerOnBackClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnBackClickedAndroidViewViewOnClickListener).setValue((clickListener)));
            // read clickListener::onNextClicked
            clickListenerOnNextClickedAndroidViewViewOnClickListener = (((mClickListenerOnNextClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnNextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerOnNextClickedAndroidViewViewOnClickListener).setValue((clickListener)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivBack.setOnClickListener(clickListenerOnBackClickedAndroidViewViewOnClickListener);
            this.tvNext.setOnClickListener(clickListenerOnNextClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The label is rewritten only when the duration changed or everything is invalid.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tvDurationAndroidStringTvCutDurationTvCutDurationPrefixCutDurationTvCutDurationSuffixERN);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to onBackClicked. setValue gives back null for a null target, so no
         * listener is attached.
         */
        private com.zenritia.dianxin.ui.listener.VideoCutClickListener value;
        public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.VideoCutClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as the back wrapper, but clicks go to onNextClicked.
         */
        private com.zenritia.dianxin.ui.listener.VideoCutClickListener value;
        public OnClickListenerImpl1 setValue(com.zenritia.dianxin.ui.listener.VideoCutClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
