/*
 * Hosts the app's main screen. Three tab fragments (home, messages, mine) share one container and
 * are switched by showing one and hiding the others, while a fourth tab opens video capture
 * instead. Routing strings become navigation when they arrive in the launch intent, in a new
 * intent or in a "runSchema" RxBus event. The activity listens on LiveEventBus keys, greenrobot
 * EventBus and RxBus, and publish events on either bus bring it back to the home tab. Setup and
 * teardown are paired: the network receiver, a process-wide lifecycle observer and MessageCenter's
 * home-active flag are set up during creation and undone in onDestroy.
 */
package com.zenritia.dianxin;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.zenritia.dianxin.common.IMManager;
import com.zenritia.dianxin.common.SocketIOClient;
import com.zenritia.dianxin.common.StatUtils;
import com.zenritia.dianxin.common.permission.PermissionHelper;
import com.zenritia.dianxin.databinding.ActivityMainBinding;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.library.utils.PreferenceStore;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.AudioVideoEvent;
import com.zenritia.dianxin.model.JsData;
import com.zenritia.dianxin.model.LongImageVideoEvent;
import com.zenritia.dianxin.model.MatchSuccessMessage;
import com.zenritia.dianxin.model.PublishModel;
import com.zenritia.dianxin.model.ScLikeSuccess;
import com.zenritia.dianxin.model.ScMatchSuccess;
import com.zenritia.dianxin.push.receiver.NetworkReceiver;
import com.zenritia.dianxin.repository.ApiRepository;
import com.zenritia.dianxin.repository.AppInit;
import com.zenritia.dianxin.repository.DataRepository;
import com.zenritia.dianxin.repository.MessageCenter;
import com.zenritia.dianxin.repository.network.NetworkManager;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.fragment.HomeFragment;
import com.zenritia.dianxin.ui.fragment.HomeMineFragment;
import com.zenritia.dianxin.ui.fragment.MessageListFragment;
import com.zenritia.dianxin.util.BusinessUtil;
import com.zenritia.dianxin.util.RouterUtil;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.igexin.sdk.PushManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.socialize.UMShareAPI;
import com.xiaomi.mipush.sdk.MiPushClient;

public class MainActivity extends DxBindingActivity<ActivityMainBinding>
        implements HomeFragment.OnHomePagerChangedListener {
    /**
     * Main-thread handler that runs the delayed routing in checkSchemeAndStartRouter and
     * onRunSchemeEvent.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The three tab fragments. initAndLoadFragment sets them, either newly created or recovered
     * from the fragment manager, and every tab switch passes them to showHide.
     */
    private Fragment mHomeFragment, mMessageFragment, mMineFragment;
    private NetworkReceiver mNetworkReceiver;
    /**
     * Kept so it can be removed later, because the process lifecycle it observes outlives this
     * activity.
     */
    private LifecycleObserver mAppLifecycleObserver;

    @Override
    protected void onNewIntent(Intent intent) {
        // Runs when an existing instance is reused, so the scheme extra is read again here;
        // initData only sees the first intent.
        super.onNewIntent(intent);
        LogUtils.d("MainActivity onNewIntent ...");
        if (intent != null) {
            String scheme = intent.getStringExtra("INTENT_EXTRA_SCHEME");
            LogUtils.d("MainActivity onNewIntent scheme=" + scheme);
            checkSchemeAndStartRouter(scheme);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes initData's setHomeActive(true). The two calls after it undo the registrations
        // made at the start of initAndLoadFragment.
        MessageCenter.getInstance().setHomeActive(false);
        removeAppLifecycleObserver();
        unregisterNetworkReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the unread total each time the screen returns; the new value arrives through
        // the LiveData observed in observeLiveData.
        MessageCenter.getInstance().syncTotalUnread();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initAndLoadFragment(@Nullable Bundle savedInstanceState) {
        registerNetworkReceiver();
        addAppLifecycleObserver();
        // A HomeFragment already in the manager means the fragments were restored with saved
        // state. They are looked up instead of added again, which would stack duplicates in the
        // container.
        Fragment homeFragment = FragmentUtils
                .findFragment(getSupportFragmentManager(), HomeFragment.class);
        if (homeFragment == null) {
            mHomeFragment = HomeFragment.newInstance();
            mMessageFragment = new MessageListFragment();
            mMineFragment = HomeMineFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), mHomeFragment, R.id.fl_home_container);
            // The trailing true adds the fragment hidden, so home is the only visible tab at
            // start.
            FragmentUtils.add(getSupportFragmentManager(), mMessageFragment, R.id.fl_home_container,
                    true);
            FragmentUtils.add(getSupportFragmentManager(), mMineFragment, R.id.fl_home_container,
                    true);
            mBinding.mbblMain.selectedTab(0);
            // The home tab runs without a status bar; tabs 1 and 2 show it again.
            BarUtils.setStatusBarVisibility(MainActivity.this, false);
        } else {
            mHomeFragment = homeFragment;
            mMessageFragment = FragmentUtils.findFragment(getSupportFragmentManager(),
                    MessageListFragment.class);
            mMineFragment = FragmentUtils.findFragment(getSupportFragmentManager(),
                    HomeMineFragment.class);
        }
    }

    @Override
    protected void initVariablesAndViews(@Nullable Bundle savedInstanceState) {
        // Posted so the notch fill runs only after the container is attached to the window.
        mBinding.flHomeContainer.post(() -> PNotchUtils.fillNotchForFullScreen(this));
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean useRxBus() {
        return true;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        DataRepository.ins().getHadTextQuick().set(true);
        NetworkManager.getInstance().setVerifyFailedHandled(false);
        ApiRepository.getInstance().updateClientId();
        // Routing from the launch intent; checkSchemeAndStartRouter ignores a null or empty extra.
        if (getIntent() != null) {
            String scheme = getIntent().getStringExtra("INTENT_EXTRA_SCHEME");
            checkSchemeAndStartRouter(scheme);
            LogUtils.d("MainActivity scheme =" + scheme);
        }
        IMManager.ins().setCanVibrate(true);
        MessageCenter.getInstance().setHomeActive(true);
        // Deferred so the main creation time is stamped after the current setup work. It is then
        // reported to stats together with AppInit's start durations.
        post(() -> {
            AppInit.getInstance().setMainCreateTime(System.currentTimeMillis());
            StatUtils.reportAppStartTime(AppInit.getInstance().getAppStartDuration(),
                    AppInit.getInstance().getAppStartDurationWithCold());
        });
        // Fallback: if the video SDK is still not marked initialized after 8000 ms, it is marked
        // anyway. Without this, the capture tab in checkRecordPermissions would keep refusing with
        // the wait toast.
        postDelayed(() -> {
            if (!AppInit.getInstance().isVideoSdkInitialized()) {
                AppInit.getInstance().videoSdkInitialized();
                LogUtils.d("MainActivity video sdk initialized 强制设置初始化完成。");
            }
        }, 8000);
    }

    @Override
    protected void observeListeners(@Nullable Bundle savedInstanceState) {
        mBinding.mbblMain.setOnTabSelectedListener(position -> {
            // Example: tapping position 1 shows the message list, hides the other two fragments
            // and brings back the status bar.
            switch (position) {
            case 0:
                FragmentUtils.showHide(mHomeFragment, mMessageFragment, mMineFragment);
                BarUtils.setStatusBarVisibility(MainActivity.this, false);
                break;
            case 1:
                FragmentUtils.showHide(mMessageFragment, mHomeFragment, mMineFragment);
                BarUtils.setStatusBarVisibility(MainActivity.this, true);
                break;
            case 2:
                FragmentUtils.showHide(mMineFragment, mMessageFragment, mHomeFragment);
                // Opening the mine tab clears its badge and stores false in the INI_USE_HOME_ENTER
                // preference.
                mBinding.mbblMain.setMineBadgeVisible(false);
                BarUtils.setStatusBarVisibility(MainActivity.this, true);
                PreferenceStore.ofBoolean("INI_USE_HOME_ENTER", true).set(false);
                break;
            case 3:
                // Position 3 switches no fragment; it only starts the permission and capture flow.
                checkRecordPermissions();
                break;
            }
        });
        LiveEventBus.get("HOME_VIDEO_SWIPE_STATE_CHANGED", Integer.class)
                .observe(MainActivity.this, swipeState -> {
                    if (swipeState == null) {
                        return;
                    }
                    // Tabs are clickable only while the home pager is idle
                    mBinding.mbblMain.setClickEnable(swipeState == 0);
                });
    }

    @Override
    protected void observeLiveData(@Nullable Bundle savedInstanceState) {
        MessageCenter.getInstance().getTotalUnreadLiveData().observe(MainActivity.this,
                unreadCount -> mBinding.mbblMain.setMessageCount(unreadCount == null ? 0 : unreadCount));
        LiveEventBus.get("NETWORK_STATE_CHANGED", Boolean.class).observe(this, isConnected -> {
            if (isConnected == null) {
                return;
            }
            // Only a change to connected triggers anything; a false value is ignored.
            if (isConnected) {
                LogUtils.d("MainActivity network connected:connect and fetch socket.");
                SocketIOClient.ins().checkSocketAndFetchNotification(true);
            }
        });
        LiveEventBus.get("SAME_CITY_MATCH_SUCCESS", ScMatchSuccess.class).observe(this, matchSuccess -> {

        });
        LiveEventBus.get("SAME_CITY_LIKE_SUCCESS", ScLikeSuccess.class).observe(this, likeSuccess -> {
            if (likeSuccess == null) {
                return;
            }
            RouterUtil.navToSameCityLikeActivity(likeSuccess);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also forwards every result to UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back does not finish this activity: launching the home screen sends the app to the
        // background and leaves this screen alive.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    private void checkRecordPermissions() {
        PermissionHelper.runtimeRecord(this, (granted) -> {
            // Runs after the permission request. Capture opens only when the video SDK is ready
            // and no earlier video is still publishing; if either check fails, a toast is shown
            // and the flow stops.
            if (!AppInit.getInstance().isVideoSdkInitialized()) {
                ToastUtils.showShort("请等待初始化完成");
                return;
            }
            if (ApiRepository.getInstance().hasVideoPublishing()) {
                ToastUtils.showShort("请等待发布完成再继续拍摄");
                return;
            }
            RouterUtil.navToVideoCreateActivityNoAnim(MainActivity.this);
        });
    }

    @Subscribe(tags = {
            @Tag("runSchema")
    }, thread = EventThread.MAIN_THREAD)
    public void onRunSchemeEvent(JsData jsData) {
        if (jsData == null) {
            return;
        }
        // The first parameter carries the routing string; it is mapped to a URI and passed to
        // ARouter.
        String router = jsData.getParams0();
        if (TextUtils.isEmpty(router)) {
            return;
        }
        ARouter.getInstance().build(BusinessUtil.getUriFromScheme(router)).navigation();
        // For a route containing "/dianxin/create", the web activity is closed through
        // finishWebActivity 400 ms after navigation has started.
        if (router.contains("/dianxin/create")) {
            mHandler.postDelayed(this::finishWebActivity, 400);
        }
    }

    private void finishWebActivity() {
        RouterUtil.finishWebActivity(100);
    }

    private void checkSchemeAndStartRouter(String router) {
        if (TextUtils.isEmpty(router)) {
            return;
        }
        LogUtils.d("MainActivity router scheme =" + router);
        mHandler.postDelayed(() -> {
            if (router.startsWith("http")) {
                RouterUtil.navToCommonWebActivity(router, "");
            } else {
                ARouter.getInstance().build(BusinessUtil.getUriFromScheme(router)).navigation();
            }
        }, 300);
    }

    /**
     * A match-success message opens the match screen.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onMessageEvent(MatchSuccessMessage message) {
        if (message == null) {
            return;
        }
        RouterUtil.navToMatchActivity(MainActivity.this, message);
    }

    /**
     * A published post here, and audio/video or long-image video publish events in the RxBus
     * subscribers below, all return the user to the home tab.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onMessageEvent(PublishModel publishModel) {
        if (publishModel == null) {
            return;
        }
        selectedHomeTab();
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onPublishAudioVideo(AudioVideoEvent audioVideoEvent) {
        if (audioVideoEvent == null) {
            return;
        }
        selectedHomeTab();
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onPublishLongImageVideo(LongImageVideoEvent longImageVideoEvent) {
        if (longImageVideoEvent == null) {
            return;
        }
        selectedHomeTab();
    }

    /**
     * Has the same effect as tapping tab 0, but switches the fragments directly so it does not
     * depend on selectedTab triggering the tab listener.
     */
    private void selectedHomeTab() {
        mBinding.mbblMain.selectedTab(0);
        FragmentUtils.showHide(mHomeFragment, mMessageFragment, mMineFragment);
        BarUtils.setStatusBarVisibility(MainActivity.this, false);
    }

    @Override
    public void onPageSelected(int pos) {
        // The binding may not exist yet when the home pager reports a page. Any page change only
        // marks tab 0 as selected in the bar and leaves fragment visibility untouched.
        if (mBinding != null) {
            mBinding.mbblMain.selectedTab(0);
        }
    }

    private void registerNetworkReceiver() {
        // Listens for connectivity broadcasts; onDestroy unregisters the receiver.
        mNetworkReceiver = new NetworkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkReceiver, filter);
    }

    private void unregisterNetworkReceiver() {
        // Skips unregistering if registration never ran.
        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver);
        }
    }

    private void addAppLifecycleObserver() {
        // Removing any earlier observer first stops repeated calls from stacking observers on the
        // process lifecycle.
        removeAppLifecycleObserver();
        mAppLifecycleObserver = new LifecycleObserver() {
            // Process ON_START fires when the app as a whole comes to the foreground, not on each
            // start of this activity.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            void onForeground() {
                LogUtils.d("MainActivity app onForeground!");
                // The socket is reconnected and notifications fetched only when a network is
                // available. Otherwise the NETWORK_STATE_CHANGED observer does it once
                // connectivity returns.
                if (NetworkUtils.isConnected()) {
                    SocketIOClient.ins().checkSocketAndFetchNotification();
                } else {
                    LogUtils.d("MainActivity network disconnected:not check socket.");
                }
                // Turns push back on if it was off, then clears notifications already shown.
                if (!PushManager.getInstance().isPushTurnedOn(MainActivity.this)) {
                    PushManager.getInstance().turnOnPush(MainActivity.this);
                }
                clearNotifications();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            void onBackground() {
                LogUtils.d("MainActivity app onBackground!");
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(mAppLifecycleObserver);
    }

    private void removeAppLifecycleObserver() {
        if (mAppLifecycleObserver != null) {
            // Needed in onDestroy; otherwise the process lifecycle would keep this activity
            // reachable through the anonymous observer.
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(mAppLifecycleObserver);
            mAppLifecycleObserver = null;
        }
    }

    private void clearNotifications() {
        // Clears both the system notification manager's notifications and those posted through
        // MiPushClient.
        GlobalContext.getNotificationManager().cancelAll();
        MiPushClient.clearNotification(this);
    }
}
