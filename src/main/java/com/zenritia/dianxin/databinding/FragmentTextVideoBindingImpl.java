/*
 * Binds the text-video fragment layout: it maps views from the inflated tree into fields, records
 * which bound inputs changed in a bit mask, and on rebind applies the publish icon and the click
 * listeners. setIsTextEmpty sets bit 0x1 and setClickListener sets bit 0x2, then each requests a
 * rebind. invalidateAll sets bit 0x4. executeBindings takes and clears the mask under the object
 * lock, then refreshes only the views whose inputs are flagged. Four small listener classes
 * forward clicks to the TextVideoListener methods and are reused across rebinds.
 */
package com.zenritia.dianxin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.zenritia.dianxin.R;

public class FragmentTextVideoBindingImpl extends FragmentTextVideoBinding  {

    /**
     * No included layouts, so mapBindings only has to resolve plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only need an id get array slots 4 to 8. Slots 0 to 3 hold the root and the
        // views that carry binding expressions, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.status_view, 5);
        sViewsWithIds.put(R.id.tv_change_bg, 6);
        sViewsWithIds.put(R.id.tv_pick_demo, 7);
        sViewsWithIds.put(R.id.et_text_video, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl mNextStepClickListener;
    @Nullable
    private OnClickListenerImpl1 mChooseMusicClickListener;
    @Nullable
    private OnClickListenerImpl2 mBackClickListener;
    @Nullable
    private OnClickListenerImpl3 mChangeBgClickListener;
    // marker for dirty flags
    private long mDirtyFlags = -1L; 

    public FragmentTextVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a nine-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTextVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, so onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing these tags removes the markers that mapBindings used to find the bound views.
        this.ivPublish.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sdvTextVideoBg.setTag(null);
        this.tbTextVideo.setTag(null);
        setRootTag(root);
        // Schedules the first full binding so the icon and listeners are applied before the view
        // is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 overlaps both the 0x5 and 0x6 masks in executeBindings, so one full
                // invalidate refreshes the icon and all four listeners.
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
        // 58 and 57 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false. A null value for 58 fails when it is unboxed to boolean.
        if (58 == variableId) {
            setIsTextEmpty((boolean) variable);
        }
        else if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.TextVideoListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsTextEmpty(boolean IsTextEmpty) {
        this.mIsTextEmpty = IsTextEmpty;
        synchronized(this) {
            // The mask is changed under the lock because executeBindings reads and clears it in
            // one locked step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.TextVideoListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and then zeroing the mask means a setter call made during this
            // pass sets fresh bits and asks for another rebind, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isTextEmpty = mIsTextEmpty;
        com.zenritia.dianxin.ui.listener.TextVideoListener clickListener = mClickListener;
        android.graphics.drawable.Drawable ivPublishAndroidDrawableIconVideoPublishDisableIvPublishAndroidDrawableIconVideoPublishEnable = null;
        com.zenritia.dianxin.databinding.FragmentTextVideoBindingImpl.OnClickListenerImpl clickListenerOnNextStepClickAndroidViewViewClickListener = null;
        com.zenritia.dianxin.databinding.FragmentTextVideoBindingImpl.OnClickListenerImpl2 clickListenerOnBackClickAndroidViewViewClickListener = null;
        com.zenritia.dianxin.databinding.FragmentTextVideoBindingImpl.OnClickListenerImpl1 clickListenerOnChooseMusicClickAndroidViewViewClickListener = null;
        com.zenritia.dianxin.databinding.FragmentTextVideoBindingImpl.OnClickListenerImpl3 clickListenerOnChangeBgClickAndroidViewViewClickListener = null;

        // For example, setIsTextEmpty(true) leaves flags at 0x1, 0x1 & 0x5 is nonzero, and the
        // disabled publish icon is loaded. A setClickListener call alone (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
                    if (isTextEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            if (isTextEmpty) {
                ivPublishAndroidDrawableIconVideoPublishDisableIvPublishAndroidDrawableIconVideoPublishEnable = getDrawableFromResource(ivPublish, R.drawable.icon_video_publish_disable);
            } else {
                ivPublishAndroidDrawableIconVideoPublishDisableIvPublishAndroidDrawableIconVideoPublishEnable = getDrawableFromResource(ivPublish, R.drawable.icon_video_publish_enable);
            }
        }
        // When clickListener is null this block assigns nothing, so the four locals stay null and
        // the next block clears the handlers on the views.
        if ((dirtyFlags & 0x6L) != 0) {



                if (clickListener != null) {
                    // read clickListener::onNextStepClick
                    OnClickListenerImpl clickListenerOnNextStepClickAndroidViewViewClickListener1 = (((mNextStepClickListener == null) ? (mNextStepClickListener = new OnClickListenerImpl()) : mNextStepClickListener).setValue(clickListener));
                    // read clickListener::onChooseMusicClick
                    OnClickListenerImpl1 clickListenerOnChooseMusicClickAndroidViewViewClickListener1 = (((mChooseMusicClickListener == null) ? (mChooseMusicClickListener = new OnClickListenerImpl1()) : mChooseMusicClickListener).setValue(clickListener));
                    // read clickListener::onBackClick
                    OnClickListenerImpl2 clickListenerOnBackClickAndroidViewViewClickListener1 = (((mBackClickListener == null) ? (mBackClickListener = new OnClickListenerImpl2()) : mBackClickListener).setValue(clickListener));
                    // read clickListener::onChangeBgClick
                    OnClickListenerImpl3 clickListenerOnChangeBgClickAndroidViewViewClickListener1 = (((mChangeBgClickListener == null) ? (mChangeBgClickListener = new OnClickListenerImpl3()) : mChangeBgClickListener).setValue(clickListener));


                    clickListenerOnNextStepClickAndroidViewViewClickListener = clickListenerOnNextStepClickAndroidViewViewClickListener1;
                    clickListenerOnChooseMusicClickAndroidViewViewClickListener = clickListenerOnChooseMusicClickAndroidViewViewClickListener1;
                    clickListenerOnBackClickAndroidViewViewClickListener = clickListenerOnBackClickAndroidViewViewClickListener1;
                    clickListenerOnChangeBgClickAndroidViewViewClickListener = clickListenerOnChangeBgClickAndroidViewViewClickListener1;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null to View.setOnClickListener removes any earlier handler.
            this.ivPublish.setOnClickListener(clickListenerOnNextStepClickAndroidViewViewClickListener);
            this.sdvTextVideoBg.setOnClickListener(clickListenerOnChangeBgClickAndroidViewViewClickListener);
            this.tbTextVideo.setLeftOnClickListener(clickListenerOnBackClickAndroidViewViewClickListener);
            this.tbTextVideo.setTitleOnClickListener(clickListenerOnChooseMusicClickAndroidViewViewClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Guarded by 0x5 so that a listener-only change does not reload the drawable.
            ImageViewBindingAdapter.setImageDrawable(this.ivPublish, ivPublishAndroidDrawableIconVideoPublishDisableIvPublishAndroidDrawableIconVideoPublishEnable);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.TextVideoListener value;
        /**
         * Returning null for a null target lets the caller install no listener at all, rather than
         * a wrapper whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.TextVideoListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this wrapper is installed, because executeBindings only
            // calls setValue with a non-null listener.
            this.value.onNextStepClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onChooseMusicClick. It is attached to the
     * toolbar title.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.TextVideoListener value;
        public OnClickListenerImpl1 setValue(com.zenritia.dianxin.ui.listener.TextVideoListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChooseMusicClick(arg0); 
        }
    }
    /**
     * Forwards to onBackClick. It is attached to the toolbar's left listener.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.TextVideoListener value;
        public OnClickListenerImpl2 setValue(com.zenritia.dianxin.ui.listener.TextVideoListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Forwards to onChangeBgClick. It is attached to the background SimpleDraweeView.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.TextVideoListener value;
        public OnClickListenerImpl3 setValue(com.zenritia.dianxin.ui.listener.TextVideoListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangeBgClick(arg0); 
        }
    }
}
