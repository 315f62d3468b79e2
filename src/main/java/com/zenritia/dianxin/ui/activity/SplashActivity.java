/*
 * Decides where the user goes at launch. When the home screen is already active, authentication is
 * skipped and the stored profile picks the next screen. Otherwise the activity checks connectivity
 * and starts an 8-second watchdog, then either authenticates a stored token or heads to login. The
 * auth observer sets SplashViewModel.isAuthOrSyncSuccess, cancels the watchdog and routes to
 * registration, quick text, main or login. If the watchdog fires first, it pings the network, and
 * a failed ping abandons auth for login. A push payload in the launch intent supplies the scheme
 * passed to the main screen.
 */
package com.zenritia.dianxin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.google.gson.Gson;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.SocketIOClient;
import com.zenritia.dianxin.common.annotation.GenderTypeDes;
import com.zenritia.dianxin.databinding.ActivitySplashBinding;
import com.zenritia.dianxin.library.network.OkGo;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.PushPayload;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.DataRepository;
import com.zenritia.dianxin.repository.MessageCenter;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.repository.network.NetworkManager;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.util.BusinessUtil;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.SplashViewModel;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.yanzhenjie.permission.AndPermission;

public class SplashActivity extends DxBindingActivity<ActivitySplashBinding> implements Runnable {

    private SplashViewModel mViewModel;

    @Override
    protected void onCreateBefore(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreateAfter(Bundle savedInstanceState) {
        super.onCreateAfter(savedInstanceState);
        // A launcher tap while this task already holds other activities starts a second splash on
        // top of them; that splash is closed without animation so the activity beneath comes back.
        if (!isTaskRoot()) {
            if (getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) &&
                    getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
                finish();
                overridePendingTransition(0, 0);
                LogUtils.d("isTaskRoot false return");
            }
        }
    }

    @Override
    protected boolean interceptOnCreate(Bundle savedInstanceState) {
        // This is the same test as in onCreateAfter: it returns true only for a launcher MAIN
        // intent when this activity is not the task root.
        if (!isTaskRoot()) {
            return getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) &&
                    getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN);
        }
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {

    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        handlePushIntentAndClear();
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        PNotchUtils.fillNotchForFullScreen(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // With the home screen already running, auth is skipped, the window background is cleared,
        // and checkGoMain routes using the locally stored user.
        if (!MessageCenter.getInstance().isHomeActive()) {
            authOrLogin();
        } else {
            getWindow().setBackgroundDrawable(null);
            checkGoMain();
        }
        LogUtils.d("SplashActivity onCreate");
    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {

    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {
        mViewModel.getAuthLiveData().observe(this, new ResourceLiveObserver<UserModel>() {
            @Override
            protected void onSuccess(UserModel userModel) {
                // This marks auth as answered and cancels the pending watchdog, so a late run()
                // neither pings nor sends the user to login.
                mViewModel.isAuthOrSyncSuccess = true;
                getUIHandler().removeCallbacks(SplashActivity.this);
                // A successful response that carries no user sends the user to login without a
                // toast.
                if (userModel == null) {
                    reLogin(false, "");
                    return;
                }
                authSuccess(userModel);
            }

            @Override
            protected void onError(int code, String msg) {
                mViewModel.isAuthOrSyncSuccess = true;
                getUIHandler().removeCallbacks(SplashActivity.this);
                // Errors go to login and show the server message, or the generic network error
                // text when the message is empty.
                reLogin(true, msg);
            }
        });
        mViewModel.getPingNetworkLiveData().observe(this, ping -> {
            if (ping == null) {
                return;
            }
            // A failed ping is ignored if auth has answered in the meantime; otherwise the auth
            // request is disposed and the user is routed toward login.
            if (!ping) {
                if (mViewModel.isAuthOrSyncSuccess) {
                    return;
                }
                LogUtils.d("SplashActivity 网络没有ping通");
                mViewModel.getAuthLiveData().dispose();
                checkPermissionsAndNavToLogin();
                ToastUtils.showShort("网络连接超时");
            } else {
                LogUtils.d("SplashActivity 网络ping通了");
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("SplashActivity onNewIntent");
    }

    @Override
    public void onBackPressed() {
    }

    private void reLogin(boolean showToast, String message) {
        // This finishes every activity except this one before opening login, so login is left as
        // the only screen once this one finishes.
        ActivityUtils.finishOtherActivities(SplashActivity.class, false);
        navToLoginActivity();
        if (showToast) {
            if (TextUtils.isEmpty(message)) {
                ToastUtils.showShort(GlobalContext.getString(R.string.net_error));
            } else {
                ToastUtils.showShort(message);
            }
        }
    }

    private void navToLoginActivity() {
        RouterUtil.navToLoginActivity();
        finish();
        overridePendingTransition(0, R.anim.alpha_out);
    }

    private void authSuccess(UserModel userModel) {
        LogUtils.d("SplashActivity auth success");
        mViewModel.updateLoginInfo(userModel);
        SocketIOClient.ins().connect();
        // A user with no avatar and the default gender goes to the register screen instead of
        // onward.
        if (TextUtils.isEmpty(userModel.getAvatar()) && userModel.getGender() == GenderTypeDes.DEFAULT) {
            RouterUtil.navToRegisterActivity(this);
        } else {
            checkAndShowTextQuick();
        }
        finish();
        overridePendingTransition(0, R.anim.alpha_out);
    }

    private void checkGoMain() {
        // Here a missing avatar or a missing nickname sends the user to register, judged from the
        // locally stored user rather than from an auth response.
        if (TextUtils.isEmpty(UserManager.ins().getCurrentUserAvatar()) || TextUtils.isEmpty(UserManager.ins().getCurrentUserNickname())) {
            RouterUtil.navToRegisterActivity(this);
        } else {
            checkAndShowTextQuick();
        }
        finish();
        overridePendingTransition(0, R.anim.alpha_out);
    }

    private void checkPermissionsAndNavToLogin() {
        // Navigation happens now when no permission request is needed; otherwise the permission
        // callbacks navigate once the user answers.
        if (!isNeedRequestPhoneStatePermission()) {
            navToLoginActivity();
        }
    }

    private void authOrLogin() {
        LogUtils.d("SplashActivity auth or login");
        // With no connection the watchdog is never started, and the user heads to login at once.
        if (!NetworkUtils.isConnected()) {
            LogUtils.d("SplashActivity auth or login isAvailableByPing false");
            ToastUtils.showShort("网络未连接");
            checkPermissionsAndNavToLogin();
            return;
        }
        // This is the watchdog: run() fires after 8000 ms and pings the network if auth has not
        // answered by then.
        postDelayed(this, 8 * 1000);
        // Without a stored token, only config is synced before going to login.
        if (UserManager.ins().hasToken()) {
            mViewModel.syncConfig();
            mViewModel.auth();
        } else {
            mViewModel.syncConfig();
            checkPermissionsAndNavToLogin();
        }
    }

    private void checkAndShowTextQuick() {
        // The main screen opens, carrying any push scheme from the launch intent, once quick text
        // has been done; otherwise the quick text video screen opens.
        if (DataRepository.ins().getHadTextQuick().get()) {
            RouterUtil.navToMainActivity(this, mViewModel.pushScheme);
        } else {
            RouterUtil.navToQuickTextVideoActivity(this);
        }
    }

    private boolean isNeedRequestPhoneStatePermission() {
        // Only four distribution channels request permissions, and every other channel returns
        // false so the caller navigates at once. For example, channel "weibo" returns true, and
        // navigation waits for the permission answer.
        String channel = BusinessUtil.getChannelName(getApplication());
        if (!channel.equals("zuiyou") &&
                !channel.equals("toutiao") &&
                !channel.equals("bilibili") &&
                !channel.equals("weibo")) {
            return false;
        }
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE")
                .onGranted(permission -> {
                    // The IMEI is added to the request common params only when phone state access
                    // was granted. Login opens in both the granted and the denied outcome.
                    if (permission.contains("android.permission.READ_PHONE_STATE")) {
                        String imei = PhoneUtils.getIMEI();
                        if (OkGo.getInstance().getCommonParams() != null) {
                            OkGo.getInstance().getCommonParams().put("imei", imei);
                        }
                        NetworkManager.addIMEIToCommonParams(imei);
                    }
                    navToLoginActivity();
                })
                .onDenied(permission -> navToLoginActivity())
                .start();
        // Returning true tells the caller that navigation is left to the permission callbacks.
        return true;
    }

    private void handlePushIntentAndClear() {
        handlePushIntent();
        clearNotifications();
    }

    private void handlePushIntent() {
        if (getIntent() == null) {
            return;
        }
        LogUtils.d("SplashActivity scheme=" + getIntent().getScheme());
        LogUtils.d("SplashActivity data=" + getIntent().getDataString());
        String payload = getIntent().getStringExtra("payload");
        LogUtils.d("intent from payload=" + payload);
        try {
            // The payload is parsed as JSON into PushPayload, and its schema becomes the scheme
            // later passed to the main screen. Malformed JSON is caught and logged, which leaves
            // pushScheme unchanged.
            if (!TextUtils.isEmpty(payload)) {
                PushPayload pushPayload = new Gson().fromJson(payload, PushPayload.class);
                if (pushPayload != null) {
                    mViewModel.pushScheme = pushPayload.schema;
                    LogUtils.d("intent from payload push scheme=" + mViewModel.pushScheme);
                }
            }
        } catch (Exception e) {
            LogUtils.d("SplashActivity payload error:" + e.getMessage());
        }
    }

    private void clearNotifications() {
        // This clears every notification the app has posted, as well as those held by the MiPush
        // client.
        GlobalContext.getNotificationManager().cancelAll();
        MiPushClient.clearNotification(this);
    }

    @Override
    public void run() {
        // The ping runs only when neither auth callback has set the flag, and its result is
        // handled by the ping observer in observeLiveData.
        if (!mViewModel.isAuthOrSyncSuccess) {
            mViewModel.checkNetworkAvailableByPing();
        }
    }
}
