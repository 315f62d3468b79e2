/*
 * Shows a static about screen. The toolbar is padded for the status bar, a back click finishes the
 * activity, and the version line is built from a string resource followed by the app's version
 * name.
 */
package com.zenritia.dianxin.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ActivityAboutDxBinding;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.listener.ServiceAgreementClickListener;

public class DxAboutActivity extends DxBindingActivity<ActivityAboutDxBinding> {

  /**
   * Handed to the layout through setClickListener, so the layout's back control calls
   * onBackClicked.
   */
  private ServiceAgreementClickListener mClickListener = new ServiceAgreementClickListener() {
    @Override
    public void onBackClicked(View view) {
      finish();
    }
  };

  @Override
  protected void initVariablesAndViews(Bundle savedInstanceState) {
    PNotchUtils.fitStatusBar(mBinding.tbAbout);
    mBinding.setClickListener(mClickListener);
    // The resource text and the version name are joined with no separator, so any spacing has to
    // come from the resource.
    String version =
        GlobalContext.getString(R.string.dx_version) + AppUtils.getAppVersionName();
    mBinding.tvVersion.setText(version);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_about_dx;
  }

  @Override
  protected void initAndLoadFragment(Bundle savedInstanceState) {

  }

  @Override
  protected void observeListeners(Bundle savedInstanceState) {

  }

  @Override
  protected void observeLiveData(Bundle savedInstanceState) {

  }

  @Override
  protected void initData(Bundle savedInstanceState) {

  }
}
