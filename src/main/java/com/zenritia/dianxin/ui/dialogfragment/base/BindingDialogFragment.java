/*
 * Base for dialogs built from a data-binding layout. onCreateView inflates getLayoutResId() into
 * mBinding, and onActivityCreated then calls the subclass hooks in a fixed order: views,
 * listeners, LiveData observers, then data. It also lends a lazily created main-looper Handler for
 * posting work.
 */
package com.zenritia.dianxin.ui.dialogfragment.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindingDialogFragment<VDB extends ViewDataBinding>
        extends BaseDialogFragment {

    /**
     * Set in onCreateView and null before it runs; subclasses reach the views through it in every
     * hook.
     */
    public VDB mBinding;

    private Handler mHandler;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A zero resource id is rejected before inflation is attempted.
        if (getLayoutResId() == 0) {
            throw new RuntimeException("Fragment layout id can't be 0.");
        }
        // attachToParent is false because the fragment framework adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        return mBinding.getRoot();
    }

    protected VDB getBinding() {
        return mBinding;
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are set up before listeners are attached to them, and observers are registered
        // before initData starts producing data.
        initVariablesAndViews();
        observeListeners();
        observeLiveData();
        initData();
    }

    /**
     * 初始化页面控件
     */
    protected abstract void initVariablesAndViews();

    /**
     * 获得 layout id
     */
    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * 设置监听事件
     */
    protected abstract void observeListeners();

    /**
     * 设置监听数据源
     */
    protected void observeLiveData() {
    }

    /**
     * 初始化数据
     */
    protected abstract void initData();

    protected Handler getUIHandler() {
        // Created on first use only; everything posted through it runs on the main thread.
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    protected void postDelayed(Runnable runnable, long delay) {
        getUIHandler().postDelayed(runnable, delay);
    }

    protected void post(Runnable runnable) {
        getUIHandler().post(runnable);
    }

    /**
     * Same as postDelayed with the arguments in the other order, and public.
     */
    public void post(long delay, Runnable runnable) {
        getUIHandler().postDelayed(runnable, delay);
    }
}
