/*
 * A loading dialog that cannot be cancelled. The static globalShow and globalDismiss find the
 * current top activity through ActivityUtils and show or dismiss the loader in its support
 * fragment manager. Both do nothing when that activity is not a FragmentActivity. globalDismiss
 * searches only the top activity's manager at the time of the call. If another activity has come
 * to the top since globalShow, the earlier loader is not found.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentLoadingBinding;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseDialogFragment;

public class LoadingDialogFragment extends BaseDialogFragment {

    public static final String TAG = LoadingDialogFragment.class.getSimpleName();

    private DialogFragmentLoadingBinding mBinding;

    public static LoadingDialogFragment newInstance() {
        Bundle args = new Bundle();
        LoadingDialogFragment fragment = new LoadingDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_loading, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
    }

    /**
     * True only while a dialog exists and is visible. Before the dialog is created, or after it is
     * gone, this returns false.
     */
    @Override
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public static void globalShow() {
        final Activity topActivity = ActivityUtils.getTopActivity();
        if (!(topActivity instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity fa = (FragmentActivity) topActivity;
        LoadingDialogFragment fragment = new LoadingDialogFragment();
        // Both cancel flags are set before showing. onViewCreated also turns cancelable off, which
        // covers instances made through newInstance.
        fragment.setCanceledOnTouchOutside(false);
        fragment.setCancelable(false);
        fragment.showAllowingStateLoss(fa.getSupportFragmentManager());
    }

    public static void globalDismiss() {
        final Activity topActivity = ActivityUtils.getTopActivity();
        if (!(topActivity instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity fa = (FragmentActivity) topActivity;
        // The lookup may return null or a fragment of another type. The instanceof check covers
        // both, so nothing happens when no loader is found.
        Fragment fragment = FragmentUtils.findFragment(fa.getSupportFragmentManager(), LoadingDialogFragment.class);
        if (fragment instanceof LoadingDialogFragment) {
            ((LoadingDialogFragment) fragment).dismissAllowingStateLoss();
        }
    }
}
