/*
 * Wires the phone-login layout's views to a PhoneLoginClickListener. The constructor maps the
 * layout into an 11-slot array and hands the views to the base class. It then marks everything
 * dirty so the first pass sets all the click handlers. setClickListener sets bit 0x2 and requests
 * a rebind. executeBindings reads and clears the flags under the lock; when bit 0x2 or 0x4 is set,
 * it routes clicks on the agreement text, the toolbar's left button and the continue text through
 * three reusable adapter objects. setCountryCode only stores its value and updates no view here.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class FragmentPhoneLoginBindingImpl extends FragmentPhoneLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views reached by id; slots 0 to 3 are
        // not listed, and the constructor clears those views' tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_loading, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.top_separator, 6);
        sViewsWithIds.put(R.id.ccp_country_code, 7);
        sViewsWithIds.put(R.id.et_phone_num, 8);
        sViewsWithIds.put(R.id.bottom_separator, 9);
        sViewsWithIds.put(R.id.tv_accept, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mClickListenerOnBackClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickListenerOnContinueClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickListenerOnAgreementClickedAndroidViewViewOnClickListener;

    public FragmentPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 11 covers indexes 0 to 10, the highest index used in sViewsWithIds and
        // in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (com.hbb20.CountryCodePicker) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[4]
            , (com.zenritia.dianxin.common.widget.TitleToolBar) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags after mapping leaves these views without a tag once binding has taken
        // them over.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tbPhone.setTag(null);
        this.tvContinue.setTag(null);
        // Records this binding on the root view, so binding the same view again can find it.
        setRootTag(root);
        // Must run after every field is assigned, because it schedules executeBindings, which
        // writes to tbPhone, tvContinue and mboundView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with 0x4, which lies inside the 0x6 mask tested in
                // executeBindings, so a full invalidate always refreshes the three click handlers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it came from invalidateAll or from
            // setClickListener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 49 and 57 are recognised; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (49 == variableId) {
            setCountryCode((String) variable);
        }
        else if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.PhoneLoginClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountryCode(@Nullable String CountryCode) {
        // Sets no dirty bit and requests no rebind, so a new country code triggers no
        // executeBindings pass by itself.
        this.mCountryCode = CountryCode;
    }
    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.PhoneLoginClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear
            // mDirtyFlags, so it cannot be lost between that read and clear.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers about id 57 first, then schedules the pass that pushes the new
        // listener to the views.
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
            // Taking a snapshot and zeroing under the lock means a setter called during this pass
            // sets a fresh bit, which triggers another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.ui.listener.PhoneLoginClickListener clickListener = mClickListener;
        OnClickListenerImpl backListener = null;
        OnClickListenerImpl1 continueListener = null;
        OnClickListenerImpl2 agreementListener = null;

        // For example, after setClickListener the flags are 0x2, and 0x2 & 0x6 = 2, so the
        // adapters are refreshed; after invalidateAll, 0x4 & 0x6 = 4 gives the same result.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null listener all three locals stay null, so the view setters below clear the
            // click handlers rather than keep stale ones.
            if (clickListener != null) {
                // read clickListener::onBackClicked
                backListener = (((mClickListenerOnBackClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnBackClickedAndroidViewViewOnClickListener).setValue(clickListener));
                // read clickListener::onContinueClicked
                continueListener = (((mClickListenerOnContinueClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnContinueClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerOnContinueClickedAndroidViewViewOnClickListener).setValue(clickListener));
                // read clickListener::onAgreementClicked
                agreementListener = (((mClickListenerOnAgreementClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnAgreementClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickListenerOnAgreementClickedAndroidViewViewOnClickListener).setValue(clickListener));
            }
        }
        // Uses the same mask as above, so views are touched only when the listeners were
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            // The agreement text is mboundView3, a view with no public field, so only this binding
            // sets its handler.
            this.mboundView3.setOnClickListener(agreementListener);
            // TitleToolBar receives the back handler through setLeftOnClickListener rather than a
            // plain setOnClickListener.
            this.tbPhone.setLeftOnClickListener(backListener);
            this.tvContinue.setOnClickListener(continueListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current listener; each adapter object is reused across passes and only this
         * reference changes.
         */
        private com.zenritia.dianxin.ui.listener.PhoneLoginClickListener value;
        public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.PhoneLoginClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller pass the result straight to a
            // view setter, which then clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onBackClicked.
            value.onBackClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.PhoneLoginClickListener value;
        public OnClickListenerImpl1 setValue(com.zenritia.dianxin.ui.listener.PhoneLoginClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onContinueClicked.
            value.onContinueClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.PhoneLoginClickListener value;
        public OnClickListenerImpl2 setValue(com.zenritia.dianxin.ui.listener.PhoneLoginClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onAgreementClicked.
            value.onAgreementClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
