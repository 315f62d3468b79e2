/*
 * Binds the video-edit screen's views to six variables: a video-source number, two hide flags, two
 * show flags and a click-listener object whose callbacks go to eight views. Each tracked setter
 * stores its value, sets one bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose bits were
 * set. The constructor resolves 21 views from the layout, passes them to the superclass and calls
 * invalidateAll, so the first pass applies every binding. Seven small listener classes hold the
 * current listener object and forward each click to one of its methods.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cpiz.android.bubbleview.BubbleTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.ui.listener.VideoEditClickListener;
import com.zenritia.txvideo.videoeditor.common.layer.TCLayerViewGroup;

/**
 * The view fields such as clRoot and the variable fields mVideoFrom, mHideTop, mHideOpts and
 * mClickListener are inherited from FragmentVideoEditBinding, since they are used here without
 * being declared.
 */
public class FragmentVideoEditBindingImpl extends FragmentVideoEditBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 11–20 of the bindings array; slots 0–10 hold the root and the
        // views that have tags reset below, and are filled by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.sdv_background, 12);
        sViewsWithIds.put(R.id.sdv_background_bottom, 13);
        sViewsWithIds.put(R.id.guideline_bg, 14);
        sViewsWithIds.put(R.id.fl_player_container, 15);
        sViewsWithIds.put(R.id.paster_container, 16);
        sViewsWithIds.put(R.id.status_view, 17);
        sViewsWithIds.put(R.id.tv_change_padding, 18);
        sViewsWithIds.put(R.id.ll_music, 19);
        sViewsWithIds.put(R.id.tv_write, 20);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mClickListenerOnTransClickedAndroidViewViewOnClickListener;
    /**
     * Each of these seven holders is created on the first rebind that has a non-null click
     * listener and is then reused; later rebinds only change the VideoEditClickListener it points
     * to.
     */
    @Nullable
    private OnClickListenerImpl1 mClickListenerOnChangeMusicClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mClickListenerOnBackClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mClickListenerOnFilterClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mClickListenerOnEffectClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mClickListenerOnPasterTipClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mClickListenerOnPasterClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree into a 21-slot array, indices 0–20, that the private
     * constructor then casts slot by slot.
     */
    public FragmentVideoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked. Each cast must
     * match the view type mapBindings put in that slot, or construction throws ClassCastException.
     */
    private FragmentVideoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[11]
            , (com.zenritia.txvideo.videoeditor.common.layer.TCLayerViewGroup) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.view.View) bindings[17]
            , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.cpiz.android.bubbleview.BubbleTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            );
        // Resets the tags of the 11 views in slots 0–10 to null; the views in slots 11–20 keep
        // their tags.
        this.clRoot.setTag(null);
        this.etTitle.setTag(null);
        this.ivNext.setTag(null);
        this.sdvMusic.setTag(null);
        this.tbNormal.setTag(null);
        this.tvEffect.setTag(null);
        this.tvFilter.setTag(null);
        this.tvMusic.setTag(null);
        this.tvPaster.setTag(null);
        this.tvPasterTip.setTag(null);
        this.tvTrans.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view.
        setRootTag(root);
        // Schedules the first full pass, because bit 0x40 is part of every mask that
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone matches masks 0x42, 0x44, 0x50 and 0x60, so
                // older bits add nothing. It also replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        // Defers executeBindings instead of running it now, so several setter calls made before
        // the next pass are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; because executeBindings resets the flags to 0, this returns
        // false after a pass until a setter or invalidateAll runs again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Picks the setter by variable id and returns false for any unknown id. For the boolean
        // and int ids, a null value fails unboxing with NullPointerException, and a value of the
        // wrong boxed type throws ClassCastException.
        boolean variableSet = true;
        if (41 == variableId) {
            setShowEffectCancel((boolean) variable);
        }
        else if (20 == variableId) {
            setVideoFrom((int) variable);
        }
        else if (48 == variableId) {
            setHideTop((boolean) variable);
        }
        else if (50 == variableId) {
            setShowSave((boolean) variable);
        }
        else if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.VideoEditClickListener) variable);
        }
        else if (34 == variableId) {
            setHideOpts((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEffectCancel(boolean ShowEffectCancel) {
        this.mShowEffectCancel = ShowEffectCancel;
    }

    @Override
    public void setVideoFrom(int VideoFrom) {
        this.mVideoFrom = VideoFrom;
        // Bit 0x2 makes the next pass recompute only the visibility of tvTrans.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding for id 20, then schedules the rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setHideTop(boolean HideTop) {
        this.mHideTop = HideTop;
        synchronized(this) {
            // Bit 0x4 makes the next pass update only the visibility of sdvMusic and tvMusic.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setShowSave(boolean ShowSave) {
        this.mShowSave = ShowSave;
    }

    @Override
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.VideoEditClickListener ClickListener) {
        // Null is accepted; the next pass then sets null click listeners on all eight views,
        // removing the earlier handlers.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setHideOpts(boolean HideOpts) {
        this.mHideOpts = HideOpts;
        synchronized(this) {
            // Bit 0x20 makes the next pass update the visibility of etTitle, ivNext, tvEffect,
            // tvFilter and tvPaster.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, no observable field is registered, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Computes each value only when its bit or the 0x40 bit is set, and then applies them to
        // the views in a second set of blocks that use the same masks.
        long dirtyFlags = 0;
        int videoFrom = 0;
        boolean hideTop = false;
        int videoFromTxVideoThemeTCEEpicGramRecorderPhoneBeautyJavaCommonTCConstantsRECODEvideotransCfgAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int hideTopAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int hideOptsAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        com.zenritia.dianxin.ui.listener.VideoEditClickListener clickListener = null;
        boolean hideOpts = false;
        OnClickListenerImpl clickListenerOnTransClickedAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 clickListenerOnChangeMusicClickedAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl2 clickListenerOnBackClickedAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl3 clickListenerOnFilterClickedAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl4 clickListenerOnEffectClickedAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl5 clickListenerOnPasterTipClickedAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl6 clickListenerOnPasterClickedAndroidViewViewOnClickListenerValue = null;

        // Takes the bits and clears them under the lock. A setter that runs after this point sets
        // its bit again and asks for another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock; a value changed in between is picked up by the
        // pass that the setter schedules.
        videoFrom = mVideoFrom;
        hideTop = mHideTop;
        clickListener = mClickListener;
        hideOpts = mHideOpts;

        boolean videoFromInt3 = false;
        // Example: setVideoFrom(3) sets bit 0x2, so this block gives View.VISIBLE for tvTrans. Any
        // other value, such as 0, gives View.GONE.
        if ((dirtyFlags & 0x42L) != 0) {



                // read videoFrom == 3
                videoFromInt3 = videoFrom == 3;
            if((dirtyFlags & 0x42L) != 0) {
                if(videoFromInt3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read videoFrom == 3 ? View.VISIBLE : View.GONE
                videoFromTxVideoThemeTCEEpicGramRecorderPhoneBeautyJavaCommonTCConstantsRECODEvideotransCfgAndroidViewViewGONEAndroidViewViewVISIBLE = ((videoFromInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setHideTop(true) sets bit 0x4, which gives View.GONE here; false gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x44L) != 0) {





                // read hideTop ? View.GONE : View.VISIBLE
                hideTopAndroidViewViewGONEAndroidViewViewVISIBLE = ((hideTop) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs on bit 0x10 or 0x40. When clickListener is null all seven locals stay null, so the
        // views below get null listeners.
        if ((dirtyFlags & 0x50L) != 0) {

            // Each expression creates its holder if needed, points it at clickListener, and gets
            // the holder back from setValue because the value is non-null.
            if (clickListener != null) {
                // read clickListener::onTransClicked
                clickListenerOnTransClickedAndroidViewViewOnClickListenerValue = (((mClickListenerOnTransClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnTransClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnTransClickedAndroidViewViewOnClickListener).setValue(clickListener));
                // read clickListener::onChangeMusicClicked
                clickListenerOnChangeMusicClickedAndroidViewViewOnClickListenerValue = (((mClickListenerOnChangeMusicClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnChangeMusicClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerOnChangeMusicClickedAndroidViewViewOnClickListener).setValue(clickListener));
                // read clickListener::onBackClicked
                clickListenerOnBackClickedAndroidViewViewOnClickListenerValue = (((mClickListenerOnBackClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickListenerOnBackClickedAndroidViewViewOnClickListener).setValue(clickListener));
                // read clickListener::onFilterClicked
                clickListenerOnFilterClickedAndroidViewViewOnClickListenerValue = (((mClickListenerOnFilterClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnFilterClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickListenerOnFilterClickedAndroidViewViewOnClickListener).setValue(clickListener));
                // read clickListener::onEffectClicked
                clickListenerOnEffectClickedAndroidViewViewOnClickListenerValue = (((mClickListenerOnEffectClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnEffectClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickListenerOnEffectClickedAndroidViewViewOnClickListener).setValue(clickListener));
                // read clickListener::onPasterTipClicked
                clickListenerOnPasterTipClickedAndroidViewViewOnClickListenerValue = (((mClickListenerOnPasterTipClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnPasterTipClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickListenerOnPasterTipClickedAndroidViewViewOnClickListener).setValue(clickListener));
                // read clickListener::onPasterClicked
                clickListenerOnPasterClickedAndroidViewViewOnClickListenerValue = (((mClickListenerOnPasterClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnPasterClickedAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickListenerOnPasterClickedAndroidViewViewOnClickListener).setValue(clickListener));
            }
        }
        // Example: setHideOpts(true) sets bit 0x20, which gives View.GONE for the five option
        // views; false gives View.VISIBLE.
        if ((dirtyFlags & 0x60L) != 0) {




                // read hideOpts ? View.GONE : View.VISIBLE
                hideOptsAndroidViewViewGONEAndroidViewViewVISIBLE = ((hideOpts) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // sdvMusic and tvMusic share one holder, so both call onChangeMusicClicked. tbNormal gets
        // the back handler through its left-side listener setter.
        if ((dirtyFlags & 0x50L) != 0) {

            this.sdvMusic.setOnClickListener(clickListenerOnChangeMusicClickedAndroidViewViewOnClickListenerValue);
            this.tbNormal.setLeftOnClickListener(clickListenerOnBackClickedAndroidViewViewOnClickListenerValue);
            this.tvEffect.setOnClickListener(clickListenerOnEffectClickedAndroidViewViewOnClickListenerValue);
            this.tvFilter.setOnClickListener(clickListenerOnFilterClickedAndroidViewViewOnClickListenerValue);
            this.tvMusic.setOnClickListener(clickListenerOnChangeMusicClickedAndroidViewViewOnClickListenerValue);
            this.tvPaster.setOnClickListener(clickListenerOnPasterClickedAndroidViewViewOnClickListenerValue);
            this.tvPasterTip.setOnClickListener(clickListenerOnPasterTipClickedAndroidViewViewOnClickListenerValue);
            this.tvTrans.setOnClickListener(clickListenerOnTransClickedAndroidViewViewOnClickListenerValue);
        }
        // Applied only when bit 0x4 or 0x40 was set, so other changes leave these two views as
        // they are.
        if ((dirtyFlags & 0x44L) != 0) {

            this.sdvMusic.setVisibility(hideTopAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.tvMusic.setVisibility(hideTopAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        // Applied only when bit 0x20 or 0x40 was set.
        if ((dirtyFlags & 0x60L) != 0) {

            this.etTitle.setVisibility(hideOptsAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.ivNext.setVisibility(hideOptsAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.tvEffect.setVisibility(hideOptsAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.tvFilter.setVisibility(hideOptsAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.tvPaster.setVisibility(hideOptsAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        // Applied only when bit 0x2 or 0x40 was set.
        if ((dirtyFlags & 0x42L) != 0) {

            this.tvTrans.setVisibility(videoFromTxVideoThemeTCEEpicGramRecorderPhoneBeautyJavaCommonTCConstantsRECODEvideotransCfgAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded click; it is replaced on each rebind with the current listener
         * object.
         */
        private com.zenritia.dianxin.ui.listener.VideoEditClickListener value;
        /**
         * Returns null for a null value, so the caller sets null on the view instead of a holder
         * that would forward to nothing.
         */
        public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.VideoEditClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to onTransClicked; this holder is set only on tvTrans.
            value.onTransClicked(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoEditClickListener value;
        public OnClickListenerImpl1 setValue(com.zenritia.dianxin.ui.listener.VideoEditClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Set on both sdvMusic and tvMusic, so a click on either one reaches
            // onChangeMusicClicked.
            value.onChangeMusicClicked(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoEditClickListener value;
        public OnClickListenerImpl2 setValue(com.zenritia.dianxin.ui.listener.VideoEditClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reached only through the left-side listener of tbNormal.
            value.onBackClicked(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoEditClickListener value;
        public OnClickListenerImpl3 setValue(com.zenritia.dianxin.ui.listener.VideoEditClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Set only on tvFilter.
            value.onFilterClicked(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoEditClickListener value;
        public OnClickListenerImpl4 setValue(com.zenritia.dianxin.ui.listener.VideoEditClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Set only on tvEffect.
            value.onEffectClicked(view);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoEditClickListener value;
        public OnClickListenerImpl5 setValue(com.zenritia.dianxin.ui.listener.VideoEditClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Set only on tvPasterTip.
            value.onPasterTipClicked(view);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.VideoEditClickListener value;
        public OnClickListenerImpl6 setValue(com.zenritia.dianxin.ui.listener.VideoEditClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Set only on tvPaster.
            value.onPasterClicked(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: videoFrom
        0x4L: hideTop
        0x10L: clickListener
        0x20L: hideOpts
        0x40L: invalidate all
    */
}
