/*
 * Hosts the settings page: navigation rows, logout, cache clearing and a three-way feed gender
 * choice. A SettingViewModel created in subscribeUI holds the shared state. The gender reply sets
 * originGender and currentGender. A selection updates the binding at once and calls setFeedGender
 * only if it differs from originGender. The update reply either restores currentGender on error or
 * adopts the new value and posts FILTER_FEED_GENDER_CHANGED on RxBus. Cache clearing shows a
 * loading dialog, which the clear-cache LiveData closes with a done toast.
 */
package com.zenritia.dianxin.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.ServiceInfoManager;
import com.zenritia.dianxin.databinding.ActivitySettingBinding;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.FeedGenderModel;
import com.zenritia.dianxin.model.Resource;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.dialogfragment.LoadingDialogFragment;
import com.zenritia.dianxin.ui.listener.SettingClickListener;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.SettingViewModel;
import com.hwangjr.rxbus.RxBus;
import com.zyyoona7.cozydfrag.helper.CozyHelper;

public class SettingActivity extends DxBindingActivity<ActivitySettingBinding> {
    private SettingViewModel mViewModel;

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {

    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
        PNotchUtils.fitStatusBar(mBinding.tbSetting);
        mBinding.setClickListener(mClickListener);
        // subscribeUI creates mViewModel, and observeListeners and observeLiveData dereference it,
        // so this hook has to run before them.
        subscribeUI();
    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {
        mBinding.silClearCache.setOnClickListener(v -> {
            // Skips the work and toasts done at once only when cleardCacheInMinute is set and the
            // cached size is zero or less. Otherwise the start time is recorded for the delay
            // check in the observer.
            if (mViewModel.cleardCacheInMinute && mViewModel.getCachedDirLength() <= 0) {
                ToastUtils.showShort("清理完成");
                return;
            }
            mViewModel.clearCacheStartTime = System.currentTimeMillis();
            LoadingDialogFragment.newInstance().showAllowingStateLoss(getSupportFragmentManager());
            mViewModel.clearCache();
        });
    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {
        mViewModel.getClearCacheLiveData().observe(this, cleardCache -> {
            if (cleardCache != null && cleardCache) {
                // Only a true value counts. Example: a clear reported after 300 ms goes through
                // post(1000, ...) instead of finishing at once, while one taking 1500 ms closes
                // the dialog and toasts immediately.
                long ts = System.currentTimeMillis() - mViewModel.clearCacheStartTime;
                if (ts < 1000) {
                    post(1000, this::clearCacheFinished);
                } else {
                    clearCacheFinished();
                }
            }
        });
    }

    private void clearCacheFinished() {
        // Dismisses by dialog class through CozyHelper, so no reference to the instance shown
        // earlier is needed. Allowing state loss lets it run even after state has been saved.
        CozyHelper.dismissAllowingStateLoss(getSupportFragmentManager()
                , LoadingDialogFragment.class);
        ToastUtils.showShort("清理完成");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    private SettingClickListener mClickListener = new SettingClickListener() {
        @Override
        public void onBackClicked(View view) {
            finish();
        }

        @Override
        public void onRechargeClicked(View view) {
            RouterUtil.navToRechargeGuideActivity(SettingActivity.this);
        }

        @Override
        public void onGuideClicked(View view) {
            String url = ServiceInfoManager.getGuideAddr();
            RouterUtil.navToCommonWebActivity(url, "");
        }

        @Override
        public void onNotifClicked(View view) {
            RouterUtil.navToNotificationSettingActivity(SettingActivity.this);
        }

        @Override
        public void onFeedbackClicked(View view) {
            String url = ServiceInfoManager.getFeedbackAddr();
            RouterUtil.navToCommonWebActivity(SettingActivity.this, url);
        }

        @Override
        public void onProblemsClicked(View view) {
            RouterUtil.navToProblemsActivity(SettingActivity.this);
        }

        @Override
        public void onRecommendClicked(View view) {
        }

        @Override
        public void onAboutClicked(View view) {
            RouterUtil.navToAboutActivity(SettingActivity.this);
        }

        @Override
        public void onLogoutClicked(View view) {
            if (!AntiShakeUtils.isValid(view, 1000)) return;
            RouterUtil.logout();
        }

        @Override
        public void onFemaleSelected(View view) {
            // The binding updates before the comparison, so the UI shows the choice even when no
            // request is sent. The codes are 2 for this option, 1 for male and 3 for all.
            if (isFastClicked()) {
                return;
            }
            mBinding.setFeedGender(2);
            if (2 == mViewModel.originGender) {
                return;
            }
            mViewModel.setFeedGender(2);
        }

        @Override
        public void onMaleSelected(View view) {
            if (isFastClicked()) {
                return;
            }
            mBinding.setFeedGender(1);
            if (1 == mViewModel.originGender) {
                return;
            }
            mViewModel.setFeedGender(1);
        }

        @Override
        public void onAllSelected(View view) {
            if (isFastClicked()) {
                return;
            }
            mBinding.setFeedGender(3);
            if (3 == mViewModel.originGender) {
                return;
            }
            mViewModel.setFeedGender(3);
        }
    };

    private void subscribeUI() {
        mViewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        mViewModel.getLiveFeedGender()
                .observe(this, (Observer<FeedGenderModel>) genderModel -> {
                    if (genderModel == null) {
                        return;
                    }
                    mViewModel.originGender = genderModel.recommend_gender;
                    mViewModel.currentGender = genderModel.recommend_gender;
                    mBinding.setFeedGender(genderModel.recommend_gender);
                });
        mViewModel.setLiveFeedGender()
                .observe(this, (Observer<Resource<Integer>>) resource -> {
                    if (resource == null) {
                        return;
                    }
                    if (resource.status == Resource.Status.ERROR) {
                        ToastUtils.showShort(resource.message);
                        mBinding.setFeedGender(mViewModel.currentGender);
                        return;
                    }
                    if (resource.data == null) {
                        return;
                    }
                    if (resource.data == mViewModel.originGender) {
                        return;
                    }

                    mViewModel.currentGender = resource.data;
                    mViewModel.originGender = resource.data;
                    RxBus.get().post("FILTER_FEED_GENDER_CHANGED", true);
                });
        // Requests the saved gender after both observers are attached; the reply feeds the first
        // observer.
        mViewModel.getFeedGender();
    }

    /**
     * One 3000 ms window shared by all three gender options through clickTagTime, which moves only
     * when a click is accepted. Example: a click is accepted at 0 and one at 2000 is rejected with
     * a toast. One at 3500 is accepted, because 3500 − 0 is not under 3000.
     */
    private boolean isFastClicked() {
        boolean ret = false;
        long now = System.currentTimeMillis();
        if (now - mViewModel.clickTagTime < 3000) {
            ToastUtils.showShort("操作太频繁啦");
            ret = true;
        } else {
            mViewModel.clickTagTime = now;
        }

        return ret;
    }
}
