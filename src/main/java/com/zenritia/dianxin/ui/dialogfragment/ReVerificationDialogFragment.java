/*
 * Dimmed confirm dialog whose single button closes it and opens FaceDetectDialogFragment where
 * this dialog was hosted.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.os.Bundle;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentReVerificationBinding;
import com.zenritia.dianxin.ui.dialogfragment.base.BindingConfirmDialogFragment;
import com.zenritia.dianxin.util.AntiShakeUtils;

public class ReVerificationDialogFragment extends BindingConfirmDialogFragment<DialogFragmentReVerificationBinding> {


    public static ReVerificationDialogFragment newInstance() {
        Bundle args = new Bundle();
        ReVerificationDialogFragment fragment = new ReVerificationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // The 0.7 dim is applied only on first creation, not after a restore.
            setDimAmount(0.7f);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fragment_re_verification;
    }

    @Override
    protected void initVariablesAndViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void observeListeners() {
        mBinding.btnVerification.setOnClickListener(v -> {
            // Taps that AntiShakeUtils rejects within its 500 ms window for this view are ignored,
            // so a double tap does not open two face-detection dialogs.
            if(!AntiShakeUtils.isValid(v, 500)) {
                return;
            }
            dismissAllowingStateLoss();
            // A nested dialog shows the next one through its parent fragment's child manager;
            // otherwise the activity's manager is used.
            if(getParentFragment() != null) {
                FaceDetectDialogFragment.newInstance().showAllowingStateLoss(getParentFragment().getChildFragmentManager());
            } else {
                FaceDetectDialogFragment.newInstance().showAllowingStateLoss(mActivity.getSupportFragmentManager());
            }
        });
    }
}
