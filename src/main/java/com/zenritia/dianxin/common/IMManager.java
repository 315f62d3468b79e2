/*
 * Parses JSON strings handed to the package-private dispatch methods into model objects and routes
 * each one: chat messages and match, spark-score and new-video updates go into MessageCenter
 * storage, while the other events are posted on fixed LiveEventBus keys or the default EventBus
 * for the UI. It also pages the match list from the server into MessageCenter, twenty groups per
 * request, and then calls fetchNotify with the socket client's last notify id. Vibration for
 * incoming chat messages needs a stored preference, a runtime flag set through setCanVibrate, the
 * app in the foreground and a top screen that is not a SingleChatActivity, and is throttled to one
 * per second. The single instance is reached through ins().
 */
package com.zenritia.dianxin.common;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zenritia.dianxin.common.annotation.IMMessageTypeDes;
import com.zenritia.dianxin.common.annotation.PeerTypeDes;
import com.zenritia.dianxin.library.log.Logger;
import com.zenritia.dianxin.library.utils.CollectionUtils;
import com.zenritia.dianxin.library.utils.Jsons;
import com.zenritia.dianxin.library.utils.PreferenceStore;
import com.zenritia.dianxin.model.DailyDotModel;
import com.zenritia.dianxin.model.GuardReceiveModel;
import com.zenritia.dianxin.model.InputStateModel;
import com.zenritia.dianxin.model.MatchGroupCard;
import com.zenritia.dianxin.model.MatchGroupModel;
import com.zenritia.dianxin.model.MatchListRspModel;
import com.zenritia.dianxin.model.MatchSuccessMessage;
import com.zenritia.dianxin.model.MessageCard;
import com.zenritia.dianxin.model.MessageModel;
import com.zenritia.dianxin.model.NewCommentModel;
import com.zenritia.dianxin.model.NewVideoModel;
import com.zenritia.dianxin.model.ProfileUpdateModel;
import com.zenritia.dianxin.model.ScGiftReceive;
import com.zenritia.dianxin.model.ScLikeRefuse;
import com.zenritia.dianxin.model.ScLikeSuccess;
import com.zenritia.dianxin.model.ScMatchSuccess;
import com.zenritia.dianxin.model.SocketMsgModel;
import com.zenritia.dianxin.model.SparkScoreModel;
import com.zenritia.dianxin.model.TurntableModel;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.repository.AppInit;
import com.zenritia.dianxin.repository.MessageCenter;
import com.zenritia.dianxin.repository.executor.AppExecutors;
import com.zenritia.dianxin.repository.network.NetworkManager;
import com.zenritia.dianxin.repository.observer.DxSingleObserver;
import com.zenritia.dianxin.ui.activity.SingleChatActivity;
import com.zenritia.dianxin.util.BusinessUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IMManager {
    private static final String TAG = "IMManager";
    /**
     * Minimum gap enforced by vibrate(); calls within this many ms of the last vibration are
     * dropped.
     */
    private static final int VIBRATE_INTERVAL_TIME = 1000;  // ms
    /**
     * Next page to request. Reset to 1 when paging starts or an empty page ends it, and advanced
     * in doWithMatchList; it is written both on the disk IO executor and in main-thread response
     * callbacks.
     */
    private int mMatchListPageNum = 1;
    /**
     * Latest guard-receive event per group id, created on the first such event; a newer event for
     * the same group replaces the older one.
     */
    private Map<String, GuardReceiveModel> mGuardReceiveMap;
    private PreferenceStore.BooleanStore mVibratePref;
    /**
     * False until setCanVibrate turns it on, so dispatchIMMessage does not vibrate before then.
     */
    private boolean mIsCanVibrate = false;
    /**
     * Starts at 0, so the first call to vibrate() always passes the interval check.
     */
    private long mLastVibrateTime = 0L;
    /**
     * Seeded from the stored preference in the constructor and changed together with it by
     * setCanPostMatchSuccessMessage.
     */
    private boolean mIsCanPostMatchSuccessMessage;

    private IMManager() {
        mIsCanPostMatchSuccessMessage = isCanPostMatchSuccessMessage();
    }

    public static IMManager ins() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Chat message path: parse, convert to a card, drop types outside 1..16, stamp the logged-in
     * uid, set the direction, store, then possibly vibrate. A null parse result ends here
     * silently.
     */
    void dispatchIMMessage(String jsonString) {
        Logger.i(TAG, "message=" + jsonString);
        Logger.i(TAG, "-----------");
        MessageModel model = Jsons.parseJson(jsonString, MessageModel.class);

        if(model == null) {
            return;
        }

        MessageCard card = MessageModel.covertToMessageCard(model);

        // The accepted range is inclusive: types 1 and 16 pass, 0 and 17 return without storing
        // anything.
        if (card.getMessageType() > 16 || card.getMessageType() < 1) {
            return;
        }

        String loginId = UserManager.ins().getUid();
        // Every stored card carries the uid that was logged in when it arrived.
        card.setOwnerId(loginId);

        /**
         * for message from MATCH user
         * peer_type 1
         * for messages from USER
         * peer_type 2
         * system messages (type 2) keep their peer type
         */
        if (card.getMessageType() != IMMessageTypeDes.MSG_TYPE_NOTICE) {
            if (!card.getUserId().equals(loginId)) {  // user_id不等于自己的说明是发给自己的，反之是自己发出去的(系统消息除外)
                card.setPeerType(PeerTypeDes.RECEIVER);
            } else {
                card.setPeerType(PeerTypeDes.SENDER);
            }
        }

        // Stored before the vibration check, so the message is saved whether or not the device
        // vibrates.
        MessageCenter.getInstance().insertOrUpdateGroupByMessage(card);
        // Both the stored preference and the runtime flag must be true; for notices the peer type
        // tested below is whatever the conversion produced.
        if (isVibrateEnabled()&&mIsCanVibrate) {
            if(card.getPeerType() != PeerTypeDes.SENDER) {
                checkMessageAndVibrate();
            }// 假如是自己发送的消息则不震动
        }

    }

    /**
     * Stores the group built from the match-success payload, then posts the same object on
     * EventBus.
     */
    void dispatchMatchMessage(String jsonString) {
        MatchSuccessMessage model = Jsons.parseJson(jsonString, MatchSuccessMessage.class);
        if (model == null) {
            return;
        }
        MessageCenter.getInstance().insertOrUpdateGroupByMatch(model);

        postMatchMessage(model);
    }

    /**
     * The payload is parsed as a MessageCard only to read its group id; the group and its messages
     * are deleted before subscribers are told.
     */
    void dispatchMatchCancelMessage(String jsonString) {
        MessageCard card = Jsons.parseJson(jsonString, MessageCard.class);
        if (card == null) {
            return;
        }
        removeMessageGroup(card.getGroupId());
        // Posted as a bare String, so it reaches EventBus subscribers that accept String.
        postMatchCancel(card.getGroupId());
    }

    void dispatchSameCityRefuseMessage(String jsonString) {
        ScLikeRefuse model = Jsons.parseJson(jsonString, ScLikeRefuse.class);
        if (model == null) {
            return;
        }
        // This and the following same-city handlers forward the model unchanged; subscribers must
        // listen on the identical key string.
        LiveEventBus.get("SAME_CITY_LIKE_REFUSE").post(model);
    }

    void dispatchSameCitySuccessMessage(String jsonString) {
        ScLikeSuccess model = Jsons.parseJson(jsonString, ScLikeSuccess.class);
        if (model == null) {
            return;
        }
        LiveEventBus.get("SAME_CITY_LIKE_SUCCESS").post(model);
    }

    /**
     * refreshMatchList only queues work on the disk IO executor, so the post below can reach
     * subscribers before the new group is stored.
     */
    void dispatchSameCityMatchSuccessMessage(String jsonString) {
        ScMatchSuccess model = Jsons.parseJson(jsonString, ScMatchSuccess.class);
        if (model == null) {
            return;
        }
        refreshMatchList(); // the new group (partner's name, avatar) is stored for the chat it opens
        LiveEventBus.get("SAME_CITY_MATCH_SUCCESS").post(model);
    }

    void dispatchGiftReceiveMessage(String jsonString) {
        ScGiftReceive model = Jsons.parseJson(jsonString, ScGiftReceive.class);
        if (model == null) {
            return;
        }
        LiveEventBus.get("SAME_CITY_GIFT_RECEIVE").post(model);
    }

    void dispatchExchangeGiftTimeout(String jsonString) {
        SocketMsgModel model = Jsons.parseJson(jsonString, SocketMsgModel.class);
        if (model == null) {
            return;
        }
        LiveEventBus.get("SAME_CITY_EXCHANGE_GIFT_TIMEOUT").post(model);
    }

    void dispatchVerifyVideoTimeout(String jsonString) {
        SocketMsgModel model = Jsons.parseJson(jsonString, SocketMsgModel.class);
        if (model == null) {
            return;
        }
        LiveEventBus.get("SAME_CITY_VERIFY_VIDEO_TIMEOUT").post(model);
    }


    void dispatchIMInputStartMessage(String jsonString) {
        InputStateModel model = Jsons.parseJson(jsonString, InputStateModel.class);
        if (model == null) {
            return;
        }
        // State 1 marks typing as started; it is set here rather than taken from the payload.
        model.setInputState(1);
        postInputStateMessage(model);
    }

    void dispatchNewComment(String jsonString) {
        NewCommentModel model = Jsons.parseJson(jsonString, NewCommentModel.class);
        if (model == null) {
            return;
        }
        EventBus.getDefault().post(model);
    }

    void dispatchNewVideo(String jsonString) {
        NewVideoModel model = Jsons.parseJson(jsonString, NewVideoModel.class);
        if (model == null) {
            return;
        }

        // Only the new-video flag for this user id changes; the fields are read directly from the
        // model.
        MessageCenter.getInstance().updateVideoNewByUserId(model.userId, model.videoNew);
    }

    void dispatchIMSparkScore(String jsonString) {
        SparkScoreModel model = Jsons.parseJson(jsonString, SparkScoreModel.class);
        if (model == null) {
            return;
        }

        MessageCenter.getInstance().insertOrUpdateGroupBySparkScore(model.groupId,
                model.score, model.widgetType);
    }

    void dispatchDailyTimelineNew(String jsonString){
        DailyDotModel model= Jsons.parseJson(jsonString,DailyDotModel.class);
        if (model == null) {
            return;
        }
        LiveEventBus.get("HOME_DAILY_TIMELINE_HAS_NEW").post(model);
    }

    void dispatchProfileUpdate(String jsonString) {
        ProfileUpdateModel model = Jsons.parseJson(jsonString, ProfileUpdateModel.class);
        if (model == null) {
            return;
        }
        // -1 means the field is absent from this update; any other value, 0 included, overwrites
        // the stored one. Example: expire -1 and coin count 0 updates only the coin count, to 0.
        if (model.getBrowseLikerExpire() != -1L) {
            UserManager.ins().updateBrowseLikerExpire(model.getBrowseLikerExpire());
        }

        if (model.getCoinCount() != -1L) {
            UserManager.ins().updateCoinCount(model.getCoinCount());
        }

        // Posted even when neither field was written.
        LiveEventBus.get("USER_PROFILE_UPDATED").post(model);
    }

    /**
     * Keeps the event for later lookup by getGuradReceive besides posting it.
     */
    void dispatchGuardReceive(String jsonString) {
        GuardReceiveModel model = Jsons.parseJson(jsonString, GuardReceiveModel.class);
        if (model == null) {
            return;
        }

        if (mGuardReceiveMap == null) {
            mGuardReceiveMap = new HashMap<>();
        }

        mGuardReceiveMap.put(model.getGroupId(), model);
        LiveEventBus.get("GUARD_RECEIVE").post(model);
    }
    /**
     * No-op while no guard event has arrived yet.
     */
    public void removeFromGuardReceive(String groupId){
        if (mGuardReceiveMap==null){
            return;
        }
        mGuardReceiveMap.remove(groupId);
    }
    /**
     * Returns null both before any guard event has arrived and when none is stored for this group.
     */
    public GuardReceiveModel getGuradReceive(String groupId) {
        if (mGuardReceiveMap==null){
            return null;
        }
        return mGuardReceiveMap.get(groupId);
    }

    void dispatchTurntable(String jsonString, int type) {
        TurntableModel model = Jsons.parseJson(jsonString, TurntableModel.class);
        if (model == null) {
            return;
        }

        // The caller's type overwrites whatever the payload held.
        model.setType(type);
        LiveEventBus.get("GAME_TURNTABLE").post(model);
    }

    public LiveData<List<MessageCard>> loadMessages(String groupId) {
        return MessageCenter.getInstance().checkTimeoutAndLoadMessagesByGroupId(groupId);
    }

    public LiveData<List<MatchGroupCard>> loadMessageGroup() {
        return MessageCenter.getInstance().loadMatchGroups();
    }

    /**
     * Deletes the group together with its messages; removeMessages below leaves the group and
     * clears messages.
     */
    public void removeMessageGroup(String groupId) {
        MessageCenter.getInstance().deleteMessagesAndGroup(groupId);
    }

    public void removeMessages(String groupId) {
        MessageCenter.getInstance().deleteMessagesWithLastMessage(groupId);
    }

    /**
     * The stored-group lookup runs on the disk IO executor. With no match groups stored it pages
     * the whole list from page 1, which ends in fetchNotify; otherwise fetchNotify is called
     * straight away.
     */
    void retrieveMatchList() {
        AppExecutors.runOnDiskIO(() -> {
            if (CollectionUtils.isEmpty(MessageCenter.getInstance().findMyMatchGroups())) {
                mMatchListPageNum = 1;
                getMatchList(mMatchListPageNum);
            } else {
                fetchNotify(); //如果有匹配，请求一下notify
            }
        });
    }

    /**
     * Always restarts from page 1, whatever is already stored.
     */
    public void refreshMatchList() {
        AppExecutors.runOnDiskIO(() -> {
            mMatchListPageNum = 1;
            getMatchList(mMatchListPageNum);
        });
    }

    /**
     * Trace: counter 1, page 1 has groups → counter 2, groups stored, page 2 requested; page 2
     * empty → counter 3, then reset to 1 and fetchNotify. Paging repeats until a page comes back
     * empty.
     */
    private void doWithMatchList(List<MatchGroupModel> groups) {
        // Incremented first so the next request asks for the following page.
        mMatchListPageNum++;
        if (CollectionUtils.isEmpty(groups)) {
            mMatchListPageNum = 1;
            fetchNotify(); //分页结束后请求notify
        } else {
            MessageCenter.getInstance().insertOrUpdateGroups(groups);
            getMatchList(mMatchListPageNum);
        }
    }

    /**
     * The response body is ignored; only a failure is logged.
     */
    void fetchNotify() {
        NetworkManager.remote().fetchNotify(SocketIOClient.ins().getLastNotifyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DxSingleObserver<Object>() {
                    @Override
                    public void onResponse(Object data) {
                    }

                    @Override
                    public void onFailure(int errCode, String error) {
                        LogUtils.d("fetchNotify error:" + error);
                    }
                });
    }

    /**
     * Page size is fixed at 20. Work is subscribed on the io scheduler and results arrive on the
     * main thread, so doWithMatchList and each next request start there.
     */
    private void getMatchList(int pageNum) {
        NetworkManager.remote().getMatchList(pageNum, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DxSingleObserver<MatchListRspModel>() {
                    @Override
                    public void onResponse(MatchListRspModel model) {
                        // A null body stops paging without fetchNotify; onFailure also stops it
                        // and leaves the counter at the failed page number.
                        if(model != null) {
                            LogUtils.d("IMManager getMatchList size=" +
                                    (model.matchGroups == null ? 0 : model.matchGroups.size()) + ",data=" + model.matchGroups);
                            doWithMatchList(model.matchGroups);
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String error) {
                        LogUtils.e("IMManager getMatchList error:" + error);
                    }
                });
    }

    private void postMatchMessage(MatchSuccessMessage model) {
        EventBus.getDefault().post(model);
    }

    private void postMatchCancel(String groupId) {
        EventBus.getDefault().post(groupId);
    }

    private void postInputStateMessage(InputStateModel model) {
        EventBus.getDefault().post(model);
    }

    public void updateMessageSendStateSuccess(long messageId, String serverId) {
        MessageCenter.getInstance().updateMessageSendStateSuccess(messageId, serverId);
    }

    public void updateMessageSendStateFail(long messageId) {
        MessageCenter.getInstance().updateMessageSendStateFail(messageId);
    }

    public void updateMessageAudioUrl(long messageId, String audioUrl) {
        MessageCenter.getInstance().updateMessageAudioUrl(messageId, audioUrl);
    }

    public void updateMessagePicUrl(long messageId, String picUrl) {
        MessageCenter.getInstance().updateMessagePicUrl(messageId, picUrl);
    }

    /**
     * Vibrates only while the app is in the foreground and the top activity is not a
     * SingleChatActivity.
     */
    private void checkMessageAndVibrate() {
        if (!AppInit.getInstance().isAppForeground()) {
            return;
        }

        Activity activity = null;

        // If the lookup throws, activity stays null, the instanceof test below is false and the
        // device vibrates.
        try {
            activity = ActivityUtils.getTopActivity();
        } catch (Exception e) {
            LogUtils.d("IMManager exception:" + e);
        }

        if (activity instanceof SingleChatActivity) {
            return;
        }

        vibrate();

    }

    /**
     * Unlike the path from dispatchIMMessage, checks only the stored preference, not
     * mIsCanVibrate, foreground or the current screen.
     */
    public void checkAndVibrate() {
        if (isVibrateEnabled()) {
            vibrate();
        }
    }

    public void vibrate() {
        long curTime = System.currentTimeMillis();
        // Strictly greater: with the last vibration at 5000 ms, a call at 6000 is skipped and one
        // at 6001 vibrates and becomes the new last time.
        if (curTime - mLastVibrateTime > VIBRATE_INTERVAL_TIME) {
            BusinessUtil.vibrateForNewMessage();
            mLastVibrateTime = curTime;
        }
    }

    /**
     * Builds the preference store once and caches it; it reads true when nothing has been saved.
     */
    public PreferenceStore.BooleanStore vibrateEnabled(){
        if (mVibratePref == null) {
            mVibratePref = PreferenceStore.ofBoolean("VIBRATE_ENABLED", true);
        }

        return mVibratePref;
    }

    public boolean isVibrateEnabled() {
        return vibrateEnabled().get();
    }

    public void setVibrateEnable(boolean on) {
        vibrateEnabled().set(on);
    }

    public void setCanVibrate(boolean isCanVibrate) {
        this.mIsCanVibrate = isCanVibrate;
    }

    public boolean isCanPostMatchSuccessMessage() {
        // A new store is built on every call; it reads true when nothing has been saved.
        return PreferenceStore.ofBoolean("CAN_POST_MATCH_SUCCESS", true).get();
    }

    public void setCanPostMatchSuccessMessage(boolean canPostMatchSuccessMessage) {
        this.mIsCanPostMatchSuccessMessage = canPostMatchSuccessMessage;
        PreferenceStore.ofBoolean("CAN_POST_MATCH_SUCCESS", true).set(canPostMatchSuccessMessage);
    }

    /**
     * Holder idiom: the instance is created when this class is first initialised, on the first
     * ins() call, and JVM class initialisation makes that happen once.
     */
    private static class SingletonHolder {
        private static final IMManager INSTANCE = new IMManager();
    }
}
