/*
 * Confirm-style prompt, dimmed at 0.7, whose single button closes it and opens
 * FaceDetectDialogFragment. The new dialog goes into the parent fragment's child manager when this
 * dialog is nested, and otherwise into the activity's manager.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.os.Bundle;
import android.view.View;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentSafetyVerificationBinding;
import com.zenritia.dianxin.ui.dialogfragment.base.BindingConfirmDialogFragment;
import com.zenritia.dianxin.util.AntiShakeUtils;

public class SafetyVerificationDialogFragment extends BindingConfirmDialogFragment<DialogFragmentSafetyVerificationBinding> {

    public static SafetyVerificationDialogFragment newInstance() {
        Bundle args = new Bundle();

        SafetyVerificationDialogFragment fragment = new SafetyVerificationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Dim amount is set only on first creation; restored instances skip it.
            setDimAmount(0.7f);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fragment_safety_verification;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initVariablesAndViews() {

    }

    @Override
    protected void observeListeners() {
        mBinding.btnVerification.setOnClickListener(v -> {
            // Taps closer than 500 ms apart are ignored, so a double tap cannot open two
            // face-detect dialogs.
            if (!AntiShakeUtils.isValid(v, 500L))
                return;
            dismissAllowingStateLoss();
            // Choosing the manager this way gives the face-detect dialog the same host level as
            // this one.
            if (getParentFragment() != null) {
                FaceDetectDialogFragment.newInstance().showAllowingStateLoss(getParentFragment().getChildFragmentManager());
            } else {
                FaceDetectDialogFragment.newInstance().showAllowingStateLoss(mActivity.getSupportFragmentManager());
            }
        });
    }
}
