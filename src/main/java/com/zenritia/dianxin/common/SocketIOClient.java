/*
 * Keeps one Socket.IO long connection for the logged-in user. It turns pushed "message" events
 * into calls on IMManager and acknowledges the received notify ids back to the server in batches.
 * connect() builds a fresh socket, attaches the lifecycle and message listeners and starts it.
 * disconnect() stops the socket and strips its listeners, so the two run as a pair on every
 * rebuild. Lifecycle events are published as SocketState integers through a LiveData.
 * checkSocketAndFetchNotification() re-arms a heartbeat alarm and either refreshes the match list
 * on a live socket, with a time limit, or tears a dead one down and reconnects.
 */
package com.zenritia.dianxin.common;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.NoStickyLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.zenritia.dianxin.library.utils.PreferenceStore;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.repository.AppInit;
import com.zenritia.dianxin.repository.executor.AppExecutors;
import com.zenritia.dianxin.repository.network.NetworkManager;
import com.zenritia.dianxin.repository.observer.DxSingleObserver;
import com.zenritia.dianxin.util.AlarmUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URISyntaxException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketIOClient {
    /**
     * JSON keys read from every pushed message: the command name, its payload string and the id
     * that is later acknowledged.
     */
    private static final String CMD = "cmd";
    private static final String DATA = "data";
    private static final String NOTIFY_ID = "notify_id";
    /**
     * Socket event that carries server pushes; it is handled by mMessageListener.
     */
    private static final String EVENT_NAME = "message";
    /**
     * Number of connect_error events tolerated before the client drops the socket and starts over;
     * the check is count > 5, so the rebuild happens on the sixth error.
     */
    private static final int CONNECT_ERROR_TIMES = 5;

    /**
     * Preference key for the last notify id, read with a default of 0.
     */
    private static final String LAST_NOTIFY_ID = "last_notify_id";
    private static final String IM_MESSAGE_TYPE = "msg_type";

    /**
     * 4 * 60 * 1000 = 240000 ms between the socket checks scheduled by startHeartbeatAlarm.
     */
    private static final long HEARTBEAT_INTERVAL = 4 * 60 * 1000L;
    private static final String TAG = SocketIOClient.class.getSimpleName();
    /**
     * Debounce window in ms: acknowledgements go out 3 seconds after the last message of a burst.
     */
    private static final int NOTIFY_ACHIEVED_DELAY = 3000;
    /**
     * Minimum gap of 20000 ms between match-list fetches made by a connected check.
     */
    private static final long FETCH_NOTIFY_INTERVAL = 20 * 1000L;

    /**
     * Replaced on every connect. disconnect() leaves the old instance in place, so a non-null
     * value does not mean the socket is live.
     */
    private Socket mSocket;
    /**
     * Notify ids waiting for acknowledgement. It is a copy-on-write list because the socket
     * callback thread appends to it while the disk-IO task reads and clears it.
     */
    private List<String> mNeedNotifyIds = new CopyOnWriteArrayList<>();
    /**
     * Set by connect(boolean) and consumed by the first connect event, which resets it so later
     * reconnects take the retrieve path.
     */
    private boolean mIsFromLoginConnect = false;
    /**
     * Loaded from preferences on connect, then overwritten in memory with the newest id of each
     * acknowledged batch.
     */
    private int mLastNotifyId;
    /**
     * Time of the last fetch; 0 means the first connected check always fetches.
     */
    private long mLastRetrieveTime = 0L;
    /**
     * Main-looper handler used only for the debounced acknowledgement, which lets
     * delayPostNotifyAchieved clear all its callbacks at once.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Socket state stream for observers; it is written with postValue so that callbacks on socket
     * threads can publish to it.
     */
    private MutableLiveData<Integer> mSocketStateLiveData = new NoStickyLiveData<>();
    /**
     * Counts connect_error events across the library's own reconnection attempts; it is atomic
     * because these events arrive off the main thread.
     */
    private AtomicInteger mConnectErrorCount = new AtomicInteger(0);

    /**
     * Source-only marker for the state values posted to mSocketStateLiveData; every
     * socketStateChanged call here passes one of the constants 0 to 7.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SocketState {
        /**
         * 初始状态(未连接)
         */
        int STATE_UN_CONNECT = 0;

        /**
         * 已连接
         */
        int STATE_CONNECTED = 1;

        /**
         * 连接中
         */
        int STATE_CONNECTING = 2;

        /**
         * 已断开
         */
        int STATE_DISCONNECT = 3;

        /**
         * 连接超时
         */
        int STATE_CONNECT_TIMEOUT = 4;

        /**
         * 连接异常
         */
        int STATE_CONNECT_ERROR = 5;

        /**
         * 全局容灾中
         */
        int STATE_RECONNECTING = 6;

        /**
         * 全局容灾异常
         */
        int STATE_RECONNECT_ERROR = 7;
    }

    /**
     * Lazy singleton: the holder class, and with it the instance, is initialised on the first
     * call.
     */
    public static SocketIOClient ins() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final SocketIOClient INSTANCE = new SocketIOClient();
    }

    private SocketIOClient() {
    }


    /**
     * 连接IO长连接
     */
    public void connect() {
        // Counts as a connect not triggered by login, so the first connect event retrieves the
        // match list rather than refreshing it.
        connect(false);
    }

    /**
     * 连接IO长连接
     *
     * @param isFromLoginConnect 是否由登录触发的连接
     */
    public void connect(boolean isFromLoginConnect) {
        // Logged out but still connected: the socket is torn down and the method returns, so no
        // connection outlives the token.
        if (!UserManager.ins().hasToken() && isConnected()) {
            disconnect();
            LogUtils.d("connect hasToken=" + UserManager.ins().hasToken() + ", isConnected=" + isConnected());
            return;
        }

        // Logged in but not connected: the old socket is stopped first, and the new one is created
        // before listeners are attached to it. The login flag is stored before observeOn starts
        // the connection, so the connect event sees it.
        if (!isConnected() && UserManager.ins().hasToken()) {
            disconnect();
            socketStateChanged(SocketState.STATE_UN_CONNECT);
            connectSocketIO();
            LogUtils.d("connect socket");
            startHeartbeatAlarm();
            this.mIsFromLoginConnect = isFromLoginConnect;
            observeOn();
            retrieveLastNotifyId();
            return;
        }

        // Reached when already connected with a token, or with no token and no connection; only
        // logs.
        LogUtils.d("connect isConnected=" + isConnected());
    }

    private void connectSocketIO() {
        try {
            IO.Options options = new IO.Options();
            // forceNew with multiplex off gives each connect its own manager instead of a shared
            // one. The library's own reconnection, with a 10 s timeout, runs alongside the manual
            // rebuild in the connect_error handler.
            options.forceNew = true;
            options.reconnection = true;
            options.multiplex = false;
            options.timeout = 10000L;

            mSocket = IO.socket(ServiceInfoManager.getSocketUrl(), options);
        } catch (URISyntaxException e) {
            // A malformed URL posts CONNECT_ERROR instead of creating a socket.
            LogUtils.i("connect exception");
            socketStateChanged(SocketState.STATE_CONNECT_ERROR);
        }
    }

    private boolean isConnected() {
        return mSocket != null && mSocket.connected();
    }

    public void checkSocketAndFetchNotification() {
        checkSocketAndFetchNotification(false);
    }

    /**
     * shouldRetrieve forces the fetch regardless of the 20 s limit. Example: a last fetch at
     * t=100000 and a call at t=115000 give a gap of 15000, which is not > 20000, so nothing is
     * fetched. A call at t=121000 fetches and stores 121000.
     */
    public void checkSocketAndFetchNotification(boolean shouldRetrieve) {
        if (isConnected()) {
            LogUtils.d("check result:socket connected.");
            // Each connected check re-arms the heartbeat alarm, so the checks keep recurring.
            startHeartbeatAlarm();

            long currentTime = System.currentTimeMillis();
            if (currentTime - mLastRetrieveTime > FETCH_NOTIFY_INTERVAL || shouldRetrieve) {
                IMManager.ins().retrieveMatchList();
                mLastRetrieveTime = currentTime;
            }
            return;
        }
        LogUtils.d("check result:socket disconnected.");
        // 监测到 socket 已经断开，直接触发重连
        disconnect();
        // connect() only rebuilds when a token exists; without one the socket stays down.
        connect();
        startHeartbeatAlarm();
    }


    /**
     * 断开IO长连接
     */
    public void disconnect() {
        if (mSocket != null) {
            mSocket.disconnect();
            // off() with no arguments removes every listener, including mMessageListener, so a new
            // socket must be observed again. mSocket is kept, so isConnected() turns false rather
            // than relying on a null check.
            mSocket.off();
        }
        LogUtils.d("disconnect socket");
    }


    /**
     * Runs on the socket's event thread. If cmd, data or notify_id is missing, getString throws
     * JSONException, so the message is neither dispatched nor queued, but the debounce timer is
     * still reset.
     */
    private Emitter.Listener mMessageListener = args -> {
        JSONObject object = (JSONObject) args[0];
        LogUtils.d("SocketIO received message:" + object.toString());

        try {
            String cmd = object.getString(CMD);
            String data = object.getString(DATA);
            String messageId = object.getString(NOTIFY_ID);

            if (cmd == null) {
                return;
            }

            // Each known cmd goes to its IMManager dispatcher with the raw data string. Unknown
            // cmds fall to default, yet their ids are still acknowledged.
            switch (cmd) {
                case "im.message":
                    IMManager.ins().dispatchIMMessage(data);
                    break;
                case "match.success":
                    IMManager.ins().dispatchMatchMessage(data);
                    break;
                case "match.cancel":
                    IMManager.ins().dispatchMatchCancelMessage(data);
                    break;
                case "im.input_start":
                    IMManager.ins().dispatchIMInputStartMessage(data);
                    break;
                case "video.comment":
                    IMManager.ins().dispatchNewComment(data);
                    break;
                case "video.new":
                    IMManager.ins().dispatchNewVideo(data);
                    break;
                case "im.match_score":
                    IMManager.ins().dispatchIMSparkScore(data);
                    break;
                case "timeline.new":
                    // 服务器推送每日推荐新视频
                    IMManager.ins().dispatchDailyTimelineNew(data);
                    break;
                case "user.profile_update":
                    // 推送用户更新
                    IMManager.ins().dispatchProfileUpdate(data);
                    break;
                case "same_city.like.success":
                    IMManager.ins().dispatchSameCitySuccessMessage(data);
                    break;
                case "same_city.like.refuse":
                    IMManager.ins().dispatchSameCityRefuseMessage(data);
                    break;
                case "same_city.match.success":
                    IMManager.ins().dispatchSameCityMatchSuccessMessage(data);
                    break;
                case "same_city.gift.receive":
                    IMManager.ins().dispatchGiftReceiveMessage(data);
                    break;
                case "same_city.verify_video.timeout":
                    IMManager.ins().dispatchVerifyVideoTimeout(data);
                    break;
                case "same_city.exchange_gift.timeout":
                    IMManager.ins().dispatchExchangeGiftTimeout(data);
                    break;
                case "guard.receive":
                    IMManager.ins().dispatchGuardReceive(data);
                    break;
                case "game.turntable.ready":
                    // 转盘 转盘开始
                    IMManager.ins().dispatchTurntable(data, 1);
                    break;
                case "game.turntable.publish":
                    IMManager.ins().dispatchTurntable(data, 2);
                    break;
                case "game.turntable.finish":
                    // 转盘 转盘结束
                    IMManager.ins().dispatchTurntable(data, 3);
                    break;
                case "game.turntable.close":
                    // 转盘关闭
                    IMManager.ins().dispatchTurntable(data, 4);
                    break;
                default:
                    break;
            }
            // Ids are queued in arrival order; notifyAchieved relies on this to take the last
            // element as the newest id.
            mNeedNotifyIds.add(messageId);
        } catch (JSONException ex) {
            LogUtils.e("Receive message exception:" + ex);
        }
        delayPostNotifyAchieved();
    };

    /**
     * Adds the lifecycle handlers to the new socket before starting it, so no early event is
     * missed. Each handler maps one lifecycle event onto a SocketState value.
     */
    private void observeOn() {
        LogUtils.i("observeOn----");
        mSocket.on("connect", args -> {
                    LogUtils.d("socket event: EVENT_CONNECT");
                    // A login-triggered connection refreshes the match list and any other
                    // retrieves it. Clearing the flag limits the refresh to the first connect
                    // after login.
                    if (mIsFromLoginConnect) {
                        IMManager.ins().refreshMatchList();
                    } else {
                        IMManager.ins().retrieveMatchList();
                    }
                    mIsFromLoginConnect = false;
                    socketStateChanged(SocketState.STATE_CONNECTED);
                }
        ).on("disconnect", args -> {
                    LogUtils.d("socket event: EVENT_DISCONNECT");
                    socketStateChanged(SocketState.STATE_DISCONNECT);
                }
        ).on("reconnect", args -> {
                    LogUtils.d("socket event: EVENT_RECONNECT");

                }
        ).on("connect_error", args -> {
                    LogUtils.d("socket event: EVENT_CONNECT_ERROR");
                    // Example: errors 1 to 5 only post CONNECT_ERROR. The sixth raises the count
                    // to 6 > 5, so the socket is dropped and rebuilt only while the app is in the
                    // foreground, and the count restarts at 0. A background app stays disconnected
                    // here.
                    if (mConnectErrorCount.incrementAndGet() > CONNECT_ERROR_TIMES) {
                        LogUtils.d("socket reconnect...isConnect:" + isConnected());
                        disconnect();
                        if (AppInit.getInstance().isAppForeground()) {
                            connect();
                            startHeartbeatAlarm();
                        }
                        mConnectErrorCount.set(0);
                    }
                    socketStateChanged(SocketState.STATE_CONNECT_ERROR);
                }
        ).on("connect_timeout", args -> {
                    LogUtils.d("socket event: EVENT_CONNECT_TIMEOUT");
                    socketStateChanged(SocketState.STATE_CONNECT_TIMEOUT);
                }
        ).on("connecting", args -> {
                    LogUtils.d("socket event: EVENT_CONNECTING");
                    socketStateChanged(SocketState.STATE_CONNECTING);
                }
        ).on("reconnect_error", args -> {
                    LogUtils.d("socket event: EVENT_RECONNECT_ERROR");
                    socketStateChanged(SocketState.STATE_RECONNECT_ERROR);
                }
        ).on("reconnecting", args -> {
                    LogUtils.d("socket event: EVENT_RECONNECTING");
                    socketStateChanged(SocketState.STATE_RECONNECTING);
                }
        );

        // The single shared mMessageListener is registered again on each new socket, after off()
        // removed it from the old one.
        mSocket.on(EVENT_NAME, mMessageListener);
        mSocket.connect();
    }

    private void retrieveLastNotifyId() {
        mLastNotifyId = PreferenceStore.ofInt(LAST_NOTIFY_ID, 0).get();
    }

    public int getLastNotifyId() {
        return mLastNotifyId;
    }

    /**
     * Debounce: every pending callback is cancelled and the task is reposted, so a burst of
     * messages 1 s apart yields one acknowledgement 3 s after the last message.
     */
    private void delayPostNotifyAchieved() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(() -> notifyAchieved(), NOTIFY_ACHIEVED_DELAY);
    }

    private void notifyAchieved() {
        // The list work and id parsing run on the disk-IO executor, not on the main thread that
        // fired the timer.
        AppExecutors.runOnDiskIO(() -> {
            if (mNeedNotifyIds.isEmpty()) {
                return;
            }
            StringBuilder builder = new StringBuilder();
            String notifyId;
            // Joins the list into a comma-separated string and keeps the last id as mLastNotifyId.
            // Example: queued "12","15","18" gives "12,15,18" and mLastNotifyId 18. An empty list
            // returns before any request is made.
            int size = mNeedNotifyIds.size();
            for (int i = 0; i < size; i++) {
                if (i > 0) {
                    builder.append(",");
                }
                notifyId = mNeedNotifyIds.get(i);
                builder.append(notifyId);
                if (i == size - 1) {
                    mLastNotifyId = Integer.valueOf(notifyId);
                }
            }

            LogUtils.d("notifyAchieved execute ids=" + builder.toString() + ",size=" + mNeedNotifyIds.size());
            // The list is cleared before the request, so these ids are not sent again even if the
            // post fails.
            mNeedNotifyIds.clear();
            postNotifyAchieved(builder.toString());
        });

    }

    /**
     * The request runs on the IO scheduler with its result observed on the main thread; success is
     * ignored and failure is only logged.
     */
    private void postNotifyAchieved(String achievedIds) {
        NetworkManager.remote().notifyAchieved(achievedIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DxSingleObserver<Object>() {

                    @Override
                    public void onResponse(Object data) {
                    }

                    @Override
                    public void onFailure(int errCode, String errDesc) {
                        LogUtils.d("postNotifyAchieved error:" + errDesc);
                    }
                });
    }

    /**
     * postValue hands the value to the main thread, so states posted in quick succession before it
     * runs collapse into the latest one.
     */
    private void socketStateChanged(@SocketState Integer state) {
        mSocketStateLiveData.postValue(state);
    }

    /**
     * 开启心跳定时器
     */
    private void startHeartbeatAlarm() {
        // Called on connect, on each check and after an error rebuild, always with the same action
        // string and the 4-minute interval.
        AlarmUtils.startAlarm("com.zenritia.dianxin.ACTION_SOCKET_CHECK", HEARTBEAT_INTERVAL);
    }

    public LiveData<Integer> getSocketStateLiveData() {
        return mSocketStateLiveData;
    }
}
