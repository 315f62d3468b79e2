/*
 * Phone-number login screen. It reads the number from the input field, checks it, and asks the
 * activity-scoped LoginViewModel to send a verification code with the chosen country code. A
 * loading overlay stays up until the code LiveData reports success or error, and on success
 * VerifyCodeFragment is added to the activity's container. Both the toolbar back button and the
 * system back press go through back(), which finishes the activity only on a second press within
 * two seconds.
 */
package com.zenritia.dianxin.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.FragmentPhoneLoginBinding;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.dialogfragment.CountryCodeDialogFragment;
import com.zenritia.dianxin.ui.fragment.base.BaseBindingFragment;
import com.zenritia.dianxin.ui.listener.PhoneLoginClickListener;
import com.zenritia.dianxin.util.BusinessUtil;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.LoginViewModel;

public class PhoneLoginFragment extends BaseBindingFragment<FragmentPhoneLoginBinding>
  implements FragmentUtils.OnBackClickListener {

  public static final String TAG = "PhoneLoginFragment";
  /**
   * Obtained from the activity, so other fragments of that activity that ask for LoginViewModel
   * share this instance and its lastBackTime.
   */
  private LoginViewModel mViewModel;

  public static PhoneLoginFragment newInstance() {
    Bundle args = new Bundle();
    PhoneLoginFragment fragment = new PhoneLoginFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private PhoneLoginClickListener mClickListener = new PhoneLoginClickListener() {

    @Override
    public void onCountryCodeClicked(View view) {
      CountryCodeDialogFragment dialogFragment = new CountryCodeDialogFragment();
      dialogFragment.show(getChildFragmentManager(), "CountryCodeDialogFragment");
    }

    @Override
    public void onContinueClicked(View view) {
      String phoneNum = mBinding.etPhoneNum.getText().toString();
      // An invalid number only shows a toast and returns, so no request is sent and the overlay
      // stays hidden.
      if (!BusinessUtil.validPhoneNum(phoneNum)) {
        ToastUtils.showLong(GlobalContext.getString(R.string.phone_login_invalid));
        return;
      }
      mViewModel.sendVerifyCode(phoneNum, mBinding.ccpCountryCode.getSelectedCountryCodeAsInt());
      // The overlay is shown after the request is dispatched, and the code observer hides it on
      // both success and error.
      toggleSending(true);
    }

    @Override
    public void onBackClicked(View view) {
      back();
    }

    @Override
    public void onAgreementClicked(View view) {
      RouterUtil.navToCommonWebActivity("http://cdn.example/html/agreement.html", "服务协议");
    }
  };

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_phone_login;
  }

  @Override
  protected void initVariablesAndViews() {
    ImmersionBar.setTitleBar(mActivity, mBinding.tbPhone);
    mBinding.setClickListener(mClickListener);
    // Posted to the view's queue 200 ms later instead of being called during setup.
    mBinding.etPhoneNum.postDelayed(() -> KeyboardUtils.showSoftInput(mBinding.etPhoneNum), 200);
    // The click handlers and observeLiveData dereference mViewModel, so they rely on this
    // assignment having run first.
    mViewModel = ViewModelProviders.of(mActivity).get(LoginViewModel.class);
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void observeListeners() {

  }

  @Override
  protected void observeLiveData() {
    mViewModel.getCodeLiveData().observe(this, new ResourceLiveObserver<String>() {

      @Override
      protected void onSuccess(String message) {
        ToastUtils.showShort("发送成功 耐心等待");
        // The new fragment is added rather than replacing this one, so this fragment stays
        // underneath it.
        navToVerifyCodeFragment();
        toggleSending(false);
      }

      @Override
      protected void onError(int code, String message) {
        ToastUtils.showShort(message);
        toggleSending(false);
      }
    });
  }

  private void navToVerifyCodeFragment() {
    FragmentUtils.add(mActivity.getSupportFragmentManager(),
      new VerifyCodeFragment(), R.id.fragment_container, false, true);
  }

  private void back() {
    KeyboardUtils.hideSoftInput(mBinding.etPhoneNum);

    long currentTime = System.currentTimeMillis();
    // Trace: a press at 10000 ms sets lastBackTime and shows the exit tip; a press at 11500 ms
    // (difference 1500) finishes the activity; a press at 12500 ms (difference 2500) would reset
    // the timer and show the tip again.
    if (currentTime - mViewModel.lastBackTime > 2000L) {
      mViewModel.lastBackTime = currentTime;
      ToastUtils.showShort(GlobalContext.getString(R.string.home_page_exit_tip));
    } else {
      // The null check covers a fragment that has already been detached.
      if (getActivity() != null) {
        getActivity().finish();
      }
    }
  }

  private void toggleSending(boolean send) {
    mBinding.flLoading.setVisibility(send ? View.VISIBLE : View.GONE);
  }

  @Override
  public boolean onBackClick() {
    back();
    // Returning true tells FragmentUtils that this fragment has consumed the back press.
    return true;
  }
}
