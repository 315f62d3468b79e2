/*
 * Hosts the login flow in one fragment container and swaps its screen according to the view
 * model's tab value: 0 is the home choice, 1 is phone login and 2 is face login. The view model is
 * created in initAndLoadFragment and observed in observeLiveData, so that call order is needed.
 * Back presses go to the fragments first.
 */
package com.zenritia.dianxin.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.FragmentUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ActivityLoginBinding;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.fragment.FaceLoginFragment;
import com.zenritia.dianxin.ui.fragment.LoginHomeFragment;
import com.zenritia.dianxin.ui.fragment.PhoneLoginFragment;
import com.zenritia.dianxin.viewmodel.LoginViewModel;

public class LoginActivity extends DxBindingActivity<ActivityLoginBinding> {

    private LoginViewModel mViewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        LoginHomeFragment loginHomeFragment = (LoginHomeFragment) FragmentUtils.findFragment(getSupportFragmentManager(), LoginHomeFragment.class);
        // The home fragment is added only when the manager holds no fragments at all. After a
        // recreation, restored fragments stay in place and no duplicate home screen is stacked.
        if (loginHomeFragment == null && FragmentUtils.getFragments(getSupportFragmentManager()).size() == 0) {
            FragmentUtils.add(getSupportFragmentManager(), LoginHomeFragment.newInstance(), R.id.fragment_container);
        }
    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {
    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {
        // A null tab or any value outside 0 to 2 leaves the current fragment unchanged.
        mViewModel.getTabChangeLiveData().observe(this, tab -> {
            if (tab == null) {
                return;
            }
            switch (tab) {
                case 1:
                    replace(PhoneLoginFragment.newInstance());
                    break;
                case 2:
                    replace(FaceLoginFragment.newInstance());
                    break;
                case 0:
                    replace(LoginHomeFragment.newInstance());
                    break;
            }
        });
    }

    private void replace(Fragment fragment) {
        FragmentUtils.replace(getSupportFragmentManager(), fragment, R.id.fragment_container);
    }

    @Override
    protected boolean useStatusBarDarkFont() {
        // Returning false keeps the status bar content light on this screen.
        return false;
    }

    @Override
    public void onBackPressed() {
        // The activity handles back itself only when no fragment consumed the press.
        if (!FragmentUtils.dispatchBackPress(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }
}
