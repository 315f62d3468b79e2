/*
 * Declares the binding type for the verification-code layout: public references to its seven
 * views, three bindable values (click listener, countdown number and resend flag) with abstract
 * setters and plain getters, and static factories. The factories either inflate the layout or bind
 * a view already inflated from it. Overloads without a component argument forward to the ones that
 * take one, passing DataBindingUtil's default component.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.common.widget.VerificationCodeInput;
import com.zenritia.dianxin.ui.listener.VerifyCodeClickListener;

public abstract class FragmentVerifyCodeBinding extends ViewDataBinding {

    @NonNull
    public final View flLoading;

    @NonNull
    public final TitleToolBar tbVerify;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView tvResend;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VerificationCodeInput vciCode;

    /**
     * Bindable values that layout expressions read; they change only through the abstract setters,
     * so the getters return the last value set.
     */
    @Bindable
    protected VerifyCodeClickListener mClickListener;

    /**
     * Stays 0 until setCountDownNum is called; mNeedResend likewise stays false.
     */
    @Bindable
    protected int mCountDownNum;

    @Bindable
    protected boolean mNeedResend;

    /**
     * Stores the views exactly as passed and forwards the local field count to ViewDataBinding.
     */
    protected FragmentVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View flLoading, TitleToolBar tbVerify, TextView tvCountDown, TextView tvResend,
            TextView tvTip, TextView tvTitle, VerificationCodeInput vciCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLoading = flLoading;
        this.tbVerify = tbVerify;
        this.tvCountDown = tvCountDown;
        this.tvResend = tvResend;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.vciCode = vciCode;
    }

    /**
     * The getter below returns null until a listener is set.
     */
    public abstract void setClickListener(@Nullable VerifyCodeClickListener clickListener);

    @Nullable
    public VerifyCodeClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setCountDownNum(int countDownNum);

    public int getCountDownNum() {
        return mCountDownNum;
    }

    public abstract void setNeedResend(boolean needResend);

    public boolean getNeedResend() {
        return mNeedResend;
    }

    /**
     * The parent root only supplies layout parameters unless attachToRoot is true.
     */
    @NonNull
    public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_code, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view hierarchy.
     */
    @NonNull
    public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_code, null, false, component);
    }
    /**
     * The view must be the root of an inflated fragment_verify_code layout, because the result is
     * cast to this type.
     */
    @NonNull
    public static FragmentVerifyCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVerifyCodeBinding)bind(component, view, R.layout.fragment_verify_code);
    }
}
