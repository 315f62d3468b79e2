/*
 * Declares the typed binding for fragment_face_login: three views found by id in public final
 * fields and four bindable values (clickListener, countDown, faceDetected, startDetect). Each
 * value has a plain getter over its protected field and an abstract setter, so writes go through
 * the concrete binding, which records a dirty bit, notifies observers and schedules a rebind. The
 * static inflate and bind methods supply the default DataBindingComponent when none is given and
 * end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_face_login.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

/**
 * Face login screen: the camera preview surface, the detect tip and the switch to phone login; the variables hold the countdown and detect state.
 */
public abstract class FragmentFaceLoginBinding extends ViewDataBinding {
    @NonNull
    public final com.zenritia.dianxin.library.ui.RoundGLSurfaceView sfvFace;

    @NonNull
    public final android.widget.TextView tvDetectTip;

    @NonNull
    public final android.widget.TextView tvPhoneLogin;

    /**
     * Null until setClickListener runs; while it is null, the next rebind leaves tvPhoneLogin with
     * no click handler.
     */
    @Bindable
    protected com.zenritia.dianxin.ui.listener.FaceLoginClickListener mClickListener;

    /**
     * Defaults to 0; setCountDown stores any int, with no range check.
     */
    @Bindable
    protected int mCountDown;

    /**
     * faceDetected and startDetect both default to false and are set independently, with no order
     * enforced between them.
     */
    @Bindable
    protected boolean mFaceDetected;

    @Bindable
    protected boolean mStartDetect;

    /**
     * Receives the views already cast by the concrete constructor, in the order sfvFace,
     * tvDetectTip, tvPhoneLogin, and keeps those references for the binding's lifetime.
     */
    protected FragmentFaceLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenritia.dianxin.library.ui.RoundGLSurfaceView sfvFace
        , android.widget.TextView tvDetectTip
        , android.widget.TextView tvPhoneLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sfvFace = sfvFace;
        this.tvDetectTip = tvDetectTip;
        this.tvPhoneLogin = tvPhoneLogin;
    }

    /**
     * Abstract, so the concrete binding handles both the assignment and the rebind scheduling;
     * getClickListener returns the new value as soon as this returns.
     */
    public abstract void setClickListener(@Nullable com.zenritia.dianxin.ui.listener.FaceLoginClickListener clickListener);

    @Nullable
    public com.zenritia.dianxin.ui.listener.FaceLoginClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setCountDown(int countDown);

    public int getCountDown() {
        return mCountDown;
    }

    public abstract void setFaceDetected(boolean faceDetected);

    public boolean getFaceDetected() {
        return mFaceDetected;
    }

    public abstract void setStartDetect(boolean startDetect);

    public boolean getStartDetect() {
        return mStartDetect;
    }

    @NonNull
    public static FragmentFaceLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_face_login, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentFaceLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the result always corresponds to fragment_face_login whatever
        // root is passed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_face_login, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFaceLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_face_login, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentFaceLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_face_login, null, false, component);
    }
    public static FragmentFaceLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentFaceLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from fragment_face_login.
        return (FragmentFaceLoginBinding)bind(component, view, R.layout.fragment_face_login);
    }
}
