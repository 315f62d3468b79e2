/*
 * Collects the verification code typed into the vciCode input, submits it to log in through a
 * LoginViewModel scoped to the host activity, and routes the user from the result.
 * initVariablesAndViews prepares the keyboard, the click and completion listeners, then calls
 * subscribeUI, which fetches the view model, observes the login result, the resend countdown, the
 * resend flag and the code-request result, and starts the countdown. A successful login records
 * the user, connects the socket client, opens either registration or the main screen and finishes
 * the activity. Both the toolbar back button and the system back press go through a confirmation
 * dialog, and the countdown is cancelled when the view is destroyed.
 */
package com.zenritia.dianxin.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.SocketIOClient;
import com.zenritia.dianxin.common.annotation.GenderTypeDes;
import com.zenritia.dianxin.databinding.FragmentVerifyCodeBinding;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.BaseData;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.dialogfragment.ConfirmDialogFragment;
import com.zenritia.dianxin.ui.fragment.base.BaseBindingFragment;
import com.zenritia.dianxin.ui.listener.VerifyCodeClickListener;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.LoginViewModel;

/**
 * 验证码界面
 */
public class VerifyCodeFragment extends BaseBindingFragment<FragmentVerifyCodeBinding> implements FragmentUtils.OnBackClickListener, ConfirmDialogFragment.OnConfirmClickListener {
    public static final String TAG = "VerifyCodeFragment";
    /**
     * Scoped to the activity, so this is the same instance any other component of that activity
     * obtains; it stays null until subscribeUI runs, which is why onDestroyView checks it.
     */
    private LoginViewModel mViewModel;

    /**
     * Bound to the layout in initVariablesAndViews; both handlers use mViewModel, so they rely on
     * subscribeUI having already run.
     */
    private VerifyCodeClickListener mClickListener = new VerifyCodeClickListener() {
        @Override
        public void onBackClicked(View view) {
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(mBinding.vciCode.getEditText());
            // 显示确认取消弹窗
            showConfirmDialog();
        }

        @Override
        public void onResendClicked(View view) {
            // Hides the resend option at once so it cannot be tapped again while the request is
            // pending; it comes back only through the needResend LiveData or the error branch of
            // the code-request observer.
            mBinding.setNeedResend(false);
            // The outcome arrives on getCodeLiveData: success restarts the countdown, failure
            // shows the message and re-enables resend.
            mViewModel.sendVerifyCode();
        }

    };

    @Override
    protected void initData() {

    }

    @Override
    protected void initVariablesAndViews() {

        PNotchUtils.fitStatusBar(mBinding.tbVerify);

        // 自动弹出键盘
        KeyboardUtils.showSoftInput(mBinding.vciCode.getEditText());
        // Places focus on the first digit so the keyboard opened above types into it.
        mBinding.vciCode.focusStart();

        mBinding.setClickListener(mClickListener);

        // Fires once the whole code is entered; the loading overlay shown here is hidden again by
        // the login-result observer whatever the outcome.
        mBinding.vciCode.setOnCompleteListener(verifyCode -> {
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(mBinding.vciCode.getEditText());
            // 调登录接口
            mViewModel.login(verifyCode);
            mBinding.flLoading.setVisibility(View.VISIBLE);
        });

        // The resend option starts hidden; the countdown started in subscribeUI and the needResend
        // LiveData decide when it appears.
        mBinding.setNeedResend(false);

        // Must come after the listeners are set, since it assigns mViewModel, which those
        // listeners call.
        subscribeUI();
    }

    @Override
    protected void observeListeners() {

    }

    @Override
    protected void observeLiveData() {

    }

    /**
     * 非法的验证码
     *
     * @param msg 错误信息
     */
    private void onInvalidVerifyCode(String msg) {
        ToastUtils.showShort(msg);
        // Clears the entered digits so the completion listener can fire again for the next
        // attempt.
        mBinding.vciCode.reset();
        // 焦点回到键盘
        KeyboardUtils.showSoftInput(mBinding.vciCode.getEditText());
    }

    private void subscribeUI() {
        // Same activity scope as noted on the field, so state set by other users of this view
        // model is visible here.
        mViewModel = ViewModelProviders.of(mActivity).get(LoginViewModel.class);
        mViewModel.getLoginResult().observe(this, new Observer<BaseData<UserModel>>() {
            @Override
            public void onChanged(BaseData<UserModel> retrofitWrapper) {
                // Hidden for every emission, including null, so the overlay never stays up after a
                // response.
                mBinding.flLoading.setVisibility(View.GONE);
                // A null result gets the generic error toast and the same reset as a rejected
                // code.
                if (retrofitWrapper == null) {
                    ToastUtils.showShort(GlobalContext.getString(R.string.phone_login_unkown_error));
                    onInvalidVerifyCode("未知错误!");
                    return;
                }
                // errno 0 means success; a success with null data only hides the overlay and
                // leaves the entered code in place.
                if (retrofitWrapper.errno == 0) {
                    UserModel userModel = retrofitWrapper.data;
                    if (userModel != null) {
                        LogUtils.d("登录成功");
                        // The login is recorded before the socket connection is opened.
                        mViewModel.userLoginSucceed(userModel);
                        SocketIOClient.ins().connect(true);
                        // A user with both an empty avatar and the default gender is treated as
                        // new and sent to registration; having either one set goes to the main
                        // screen.
                        if (TextUtils.isEmpty(userModel.getAvatar()) && userModel.getGender() == GenderTypeDes.DEFAULT) {
                            // 新用户, 去注册页
                            RouterUtil.navToRegisterActivity(mActivity);
                        } else {
                            // 老用户, 进入主页
                            RouterUtil.navToMainActivity(getContext());
                        }
                        // The activity is finished after navigation, with a fade-out exit
                        // animation and no enter animation.
                        if (mActivity != null) {
                            mActivity.finish();
                            mActivity.overridePendingTransition(0, R.anim.alpha_out);
                        }
                    }
                } else {
                    // Any non-zero errno shows the server message and resets the input for another
                    // try.
                    onInvalidVerifyCode(retrofitWrapper.errmsg);
                }
            }

        });

        mViewModel.getLiveVerifyCountDown().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer countDown) {
                // Null emissions are ignored so the binding keeps its last countdown value.
                if (countDown == null) {
                    return;
                }
                mBinding.setCountDownNum(countDown);
            }
        });

        mViewModel.getNeedResend().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean needResend) {
                if (needResend == null) {
                    return;
                }
                mBinding.setNeedResend(needResend);
            }
        });

        // Started once here and again after each successful resend in onSuccess below.
        mViewModel.startVerifyCountDown();

        // ResourceLiveObserver splits the resource into onSuccess and onError, so only the outcome
        // of a code request is handled here.
        mViewModel.getCodeLiveData().observe(this, new ResourceLiveObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                mViewModel.startVerifyCountDown();
            }

            @Override
            protected void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
                mBinding.setNeedResend(true);
            }
        });
    }

    /**
     * Shown on the child fragment manager, allowing state loss so it can appear even after state
     * is saved; touches outside do not close it, so the user must pick a button.
     */
    private void showConfirmDialog() {
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(getString(R.string.phone_login_back_confirm));
        confirmDialogFragment.setCanceledOnTouchOutside(false);
        confirmDialogFragment.showAllowingStateLoss(getChildFragmentManager());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_verify_code;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown tied to this screen; skipped if subscribeUI never ran.
        if (mViewModel != null) {
            mViewModel.cancelVerifyCountDown();
        }
    }

    @Override
    public boolean onBackClick() {
        showConfirmDialog();
        // Returning true consumes the back press, leaving the decision to the confirmation dialog.
        return true;
    }

    @Override
    public void onPositiveClick(ConfirmDialogFragment dialog, int which, @Nullable View view) {
        dialog.dismissAllowingStateLoss();
        if (mActivity != null) {
            // Confirming leaves this screen by popping the activity's fragment back stack.
            mActivity.getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onNegativeClick(ConfirmDialogFragment dialog, int which, @Nullable View view) {
        // Cancelling only closes the dialog; the entered code and the countdown are untouched.
        dialog.dismissAllowingStateLoss();
    }

}
