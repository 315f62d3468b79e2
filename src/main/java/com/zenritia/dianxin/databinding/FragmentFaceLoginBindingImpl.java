/*
 * Concrete binding for the face login layout: it maps the ConstraintLayout root and three views
 * found by id, stores the four variables and turns the click listener into the OnClickListener of
 * tvPhoneLogin. Each setter writes its field, ORs its own bit into mDirtyFlags, notifies its
 * variable id and requests a rebind; setVariable sends untyped values to those setters by id.
 * executeBindings reads and clears the flags under the lock, then rewires the click handler only
 * when the listener bit or the full-invalidate bit is set. It reuses one OnClickListenerImpl that
 * forwards clicks to the listener.
 */
package com.zenritia.dianxin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public class FragmentFaceLoginBindingImpl extends FragmentFaceLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot indices must match the casts in the private constructor: 1 is the
        // RoundGLSurfaceView, and 2 and 3 are the TextViews.
        sViewsWithIds.put(R.id.sfv_face, 1);
        sViewsWithIds.put(R.id.tv_detect_tip, 2);
        sViewsWithIds.put(R.id.tv_phone_login, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mClickListenerOnPhoneLoginClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentFaceLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFaceLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenritia.dianxin.library.ui.RoundGLSurfaceView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit rather than one of the four variable bits, and
                // it is part of the 0x11 mask in executeBindings, so a fresh binding wires the
                // click handler even if no setter has run.
                mDirtyFlags = 0x10L;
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
        // A value of the wrong type throws ClassCastException, and null for 46, 54 or 69 throws
        // NullPointerException when unboxed, while null for 57 clears the listener; unknown ids
        // return false.
        if (46 == variableId) {
            setFaceDetected((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setCountDown((java.lang.Integer) variable);
        }
        else if (57 == variableId) {
            setClickListener((com.zenritia.dianxin.ui.listener.FaceLoginClickListener) variable);
        }
        else if (69 == variableId) {
            setStartDetect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.FaceLoginClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setCountDown(int CountDown) {
        this.mCountDown = CountDown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setFaceDetected(boolean FaceDetected) {
        this.mFaceDetected = FaceDetected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setStartDetect(boolean StartDetect) {
        this.mStartDetect = StartDetect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenritia.dianxin.ui.listener.FaceLoginClickListener clickListener = mClickListener;
        OnClickListenerImpl phoneLoginListener = null;
        // For example, invalidateAll leaves 0x10, and 0x10 & 0x11 is nonzero, so the handler is
        // set; setCountDown alone leaves 0x2, and 0x2 & 0x11 is 0, so the view is untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            if (clickListener != null) {
                // read clickListener::onPhoneLoginClicked
                phoneLoginListener = (((mClickListenerOnPhoneLoginClickedAndroidViewViewOnClickListener == null) ? (mClickListenerOnPhoneLoginClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnPhoneLoginClickedAndroidViewViewOnClickListener).setValue(clickListener));
            }
            // phoneLoginListener stays null when clickListener is null, which removes any previous
            // handler from tvPhoneLogin.
            this.tvPhoneLogin.setOnClickListener(phoneLoginListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zenritia.dianxin.ui.listener.FaceLoginClickListener value;
        public OnClickListenerImpl setValue(com.zenritia.dianxin.ui.listener.FaceLoginClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this class value is non-null here, because an instance is installed only
            // after setValue returned it for a non-null listener.
            this.value.onPhoneLoginClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): countDown
        flag 2 (0x4L): faceDetected
        flag 3 (0x8L): startDetect
        flag 4 (0x10L): null
    flag mapping end*/
}
