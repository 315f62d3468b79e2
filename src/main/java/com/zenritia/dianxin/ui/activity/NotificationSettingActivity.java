/*
 * Binds three switches. The match switch mirrors a value held on the server: it is read once in
 * initData and written through the view model. The match animation and vibration switches read and
 * write IMManager settings directly. The view model is created in initVariablesAndViews, so that
 * hook must run before the listener, LiveData and data hooks that use it.
 */
package com.zenritia.dianxin.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.IMManager;
import com.zenritia.dianxin.databinding.ActivityNotificationSettingBinding;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.listener.ServiceAgreementClickListener;
import com.zenritia.dianxin.viewmodel.NotificationSettingViewModel;
import com.zenritia.dianxin.viewmodel.ViewModelFactory;

/**
 * The match notification switch (kept on the server), and the local switches for the match animation and for
 * vibrating on a new message.
 */
public class NotificationSettingActivity extends DxBindingActivity<ActivityNotificationSettingBinding> {
    private NotificationSettingViewModel mViewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notification_setting;
    }

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {
    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
        PNotchUtils.fitStatusBar(mBinding.tbSetting);
        mBinding.setClickListener(new ServiceAgreementClickListener() {
            @Override
            public void onBackClicked(View v) {
                finish();
            }
        });
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance()).get(NotificationSettingViewModel.class);
        // The two local switches start from IMManager's current values, with no server round trip.
        mBinding.scMatchAnim.setChecked(IMManager.ins().isCanPostMatchSuccessMessage());
        mBinding.scVibrate.setChecked(IMManager.ins().isVibrateEnabled());
    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {
        // This is a click listener rather than a checked-change one, so only a user tap sends 1
        // (on) or 0 (off). The setChecked calls made when the server answers do not fire it, so
        // they cannot echo a request back.
        mBinding.scMatch.setOnClickListener(v -> mViewModel.setMatchNotifyStatus(mBinding.scMatch.isChecked() ? 1 : 0));
        mBinding.scMatchAnim.setOnCheckedChangeListener((v, checked) -> IMManager.ins().setCanPostMatchSuccessMessage(checked));
        mBinding.scVibrate.setOnCheckedChangeListener((v, checked) -> IMManager.ins().setVibrateEnable(checked));
    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {
        // Both streams end the same way: the returned status is stored as originNotifyStatus and
        // drives the match switch.
        mViewModel.matchNotifyStatus().observe(this, model -> {
            if (model == null) {
                return;
            }
            mViewModel.originNotifyStatus = model.match_notify;
            // Any non-zero match_notify shows as on: 1 checks the switch and 0 clears it.
            mBinding.scMatch.setChecked(model.match_notify != 0);
        });
        mViewModel.changeNotifyStatus().observe(this, status -> {
            if (status == null) {
                return;
            }
            // The status reported back by the change request replaces the stored value and resets
            // the switch, so the switch always ends on what the server returned.
            mViewModel.originNotifyStatus = status;
            mBinding.scMatch.setChecked(status != 0);
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mViewModel.getMatchNotifyStatus();
    }
}
