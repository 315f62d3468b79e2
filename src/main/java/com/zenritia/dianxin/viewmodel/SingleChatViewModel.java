/*
 * Drives a chat screen for one group. Text, picture, emotion, picture-exchange and voice messages
 * are sent through MessageCenter, and each send is announced on one integer LiveData with a code
 * per kind: 1 text, 3 emotion, 4 picture, 6 voice, 11 answer-me game, 12 picture exchange, 14
 * dice. Voice is recorded on an RxJava chain that posts progress and stops at a limit; playback
 * goes through one ExoPlayerController. Server actions go to mApiRepository with lazily built
 * ResourceLiveData. The screen must fill groupId, groupType and contactId first, and several
 * actions silently return while these are empty.
 */
package com.zenritia.dianxin.viewmodel;

import android.media.MediaRecorder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.zenritia.dianxin.common.IMManager;
import com.zenritia.dianxin.common.StatUtils;
import com.zenritia.dianxin.common.exo.ExoPlayerController;
import com.zenritia.dianxin.common.record.DxAudioRecorder;
import com.zenritia.dianxin.common.record.RxAmplitudeForDx;
import com.zenritia.dianxin.db.MessageDatabase;
import com.zenritia.dianxin.library.log.Logger;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.EmotionList;
import com.zenritia.dianxin.model.EmotionModel;
import com.zenritia.dianxin.model.MatchGroupModel;
import com.zenritia.dianxin.model.MessageCard;
import com.zenritia.dianxin.model.Resource;
import com.zenritia.dianxin.model.UnMatchModel;
import com.zenritia.dianxin.repository.ApiRepository;
import com.zenritia.dianxin.repository.CompressHelper;
import com.zenritia.dianxin.repository.MessageCenter;
import com.zenritia.dianxin.repository.executor.AppExecutors;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SingleChatViewModel extends DataViewModel {

    /**
     * Compared with mAudioRecorder.progress() on each amplitude tick; reaching it ends the
     * recording and tries to send it.
     */
    private static final int MAX_RECORD_DURATION = 60;

    private MutableLiveData<Integer> mSendMessageLiveData;
    private MutableLiveData<Integer> mRecordProgressLiveData;
    private MutableLiveData<Boolean> mRecordStateLiveData;
    private MutableLiveData<Boolean> mPlayerStopLiveData;
    private MutableLiveData<Integer> mMoreOptionsLiveData;
    private ResourceLiveData<UnMatchModel> mCancelMatchLiveData;
    private ResourceLiveData<List<EmotionList>> mEmotionLiveData;
    private ResourceLiveData<String> mRemarkLiveData;
    private ResourceLiveData<MatchGroupModel> mMatchGroupLiveData;
    private ResourceLiveData<String> mGameAnswerMeLiveData;
    private ResourceLiveData<String> mDiceLiveData;
    private ResourceLiveData<String> mRequestTurntableLiveData;
    private ResourceLiveData<String> mAnswerTurntableLiveData;
    private ResourceLiveData<String> mPublishTurntableLiveData;
    private ResourceLiveData<String> mConfirmTurntableLiveData;
    private ResourceLiveData<String> mRefuseGuardLiveData;

    /**
     * True from startRecord until stopRecord; onCleared uses it to decide whether the recorder
     * still needs stopping.
     */
    private boolean mIsRecording = false;
    /**
     * Length of the last recording in milliseconds, read from progressForMillis; zero marks a
     * failed recording and under 1000 is rejected as too short.
     */
    private long mCurrentRecordDuration;
    private Disposable mAudioDisposable;
    public boolean isPopSparkAnimShown = false;
    /**
     * Set on the IO thread at the start of each recording; stopRecord later sends or deletes the
     * file at this path.
     */
    private String mCurrentRecordFilePath;
    private DxAudioRecorder mAudioRecorder;
    private final ExoPlayerController mExoPlayerController;

    /**
     * Public fields are filled by the screen before use. Most calls read groupId and groupType,
     * while contactId is needed by the match, remark, typing and guard calls.
     */
    public String contactId;
    public String userName;
    public String groupId;
    public long sparkScore;
    public long matchTime;
    public int widgetType;
    public int guardStatus;
    public int currentSparkProgress, currentSparkCount;
    public String groupAvatar;
    public int messageCount;
    public String draft;
    public int groupType;
    public String replyMsgId;

    // IM游戏相关属性
    public String currentTurntableUserId;  // 当前转盘的用户ID
    public String turntableGameId; // 转盘游戏id
    public SingleChatViewModel() {
        // The recorder comes from getInstance and, unlike the player, is only stopped in
        // onCleared, never released.
        mAudioRecorder = DxAudioRecorder.getInstance();
        mAudioRecorder.setOnErrorListener(errorCode -> LogUtils.e("SingleChatViewModel audioRecorder error:" + errorCode));
        mExoPlayerController = ExoPlayerController.newAudioPlayController(GlobalContext.getAppContext());
        // A normal stop and a playback error both post true, so the screen resets its playing
        // state the same way in either case.
        mExoPlayerController.setExoPlayerEventListener(new ExoPlayerController.ExoPlayerEventListener() {
            @Override
            public void onPlayerStopped() {
                getPlayerStopLiveData().postValue(true);
            }

            @Override
            public void onPlayerError(ExoPlaybackException e) {
                getPlayerStopLiveData().postValue(true);
            }
        });
    }

    /**
     * Created on first call, like every LiveData getter here; the same instance is returned until
     * the field is set back to null.
     */
    public ResourceLiveData<List<EmotionList>> getEmotionLiveData() {
        if (null == mEmotionLiveData) {
            mEmotionLiveData = new ResourceLiveData<>();
        }
        return mEmotionLiveData;
    }

    public void getEmotionList() {
        // The repository posts the result into the emotion LiveData; nothing is returned here.
        mApiRepository.getEmotionList(getEmotionLiveData());
    }

    /**
     * One channel for every send: the posted integer tells observers which kind of message or game
     * action was just sent.
     */
    public MutableLiveData<Integer> getSendMessageLiveData() {
        if (null == mSendMessageLiveData) {
            mSendMessageLiveData = new MutableLiveData<>();
        }
        return mSendMessageLiveData;
    }

    public MutableLiveData<Integer> getRecordProgressLiveData() {
        if (null == mRecordProgressLiveData) {
            mRecordProgressLiveData = new MutableLiveData<>();
        }
        return mRecordProgressLiveData;
    }

    public MutableLiveData<Boolean> getRecordStateLiveData() {
        if (null == mRecordStateLiveData) {
            mRecordStateLiveData = new MutableLiveData<>();
        }
        return mRecordStateLiveData;
    }

    /**
     * Ends any earlier amplitude stream and stops playback before starting, so only one recording
     * drives progress and no voice plays while recording.
     */
    public void startRecord() {
        mIsRecording = true;
        mCurrentRecordDuration = 0;
        if (null != mAudioDisposable) {
            mAudioDisposable.dispose();
        }
        stopPlayAudio();
        // Posted directly, so the UI clears any playing state even if nothing was playing.
        getPlayerStopLiveData().postValue(true);
        getRecordStateLiveData().postValue(true);
        mAudioDisposable =
                Observable.fromCallable(() -> {
                    mCurrentRecordFilePath = getRecordAudioPath();
                    return mAudioRecorder.prepareRecord(
                            MediaRecorder.AudioSource.MIC,
                            MediaRecorder.OutputFormat.MPEG_4,
                            MediaRecorder.AudioEncoder.AAC,
                            44100,
                            96000,
                            new File(mCurrentRecordFilePath));
                })
                        .map(prepared -> {
                            // A failed start is retried once.
                            boolean started = mAudioRecorder.startRecord();
                            if (!started) {
                                started = mAudioRecorder.startRecord();
                            }
                            return started;
                        })
                        .flatMap(started -> RxAmplitudeForDx.from(mAudioRecorder))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ResourceObserver<Integer>() {
                            @Override
                            public void onNext(Integer level) {
                                // Example: when progress reaches 60, the recording is stopped with
                                // updateState true and canDiscard false. The state flips to not
                                // recording, and the file is sent if it lasted at least 1000 ms.
                                int progress = mAudioRecorder.progress();
                                getRecordProgressLiveData().postValue(progress);
                                if (progress >= MAX_RECORD_DURATION) {
                                    stopRecord(true, false);
                                }
                                Logger.d("LOGGER", "录音更新 progress=" + progress + ",level=" + level);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors are only logged; the record state LiveData is not reset
                                // here.
                                Logger.e("LOGGER", "录音出错了" + e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
    }

    private String getRecordAudioPath() {
        // Files go in an im_audio_cache folder under the account path. The name is the MD5 hex of
        // the current time in milliseconds, so two calls within the same millisecond would reuse
        // one file.
        String baseDir = MessageDatabase.getAccountPath() + "im_audio_cache";
        FileUtils.createOrExistsDir(baseDir);
        String fileName = EncryptUtils.encryptMD5ToString(System.currentTimeMillis() + "") + ".mp4";
        String filePath = baseDir + File.separator + fileName;
        // The empty file is created before the recorder is prepared with it.
        FileUtils.createOrExistsFile(filePath);
        return filePath;
    }

    /**
     * canceled true deletes the recording, and false tries to send it. In neither case is false
     * posted to the record state LiveData.
     */
    public void stopRecord(boolean canceled) {
        stopRecord(false, canceled);
    }

    /**
     * Passes canceled true, so the file is deleted and nothing is sent.
     */
    public void cancelRecord() {
        stopRecord(true);
    }

    /**
     * updateState decides whether false is posted to the record state. canDiscard chooses between
     * deleting the file and checking its length and sending it.
     */
    private void stopRecord(boolean updateState, boolean canDiscard) {
        // Disposing first stops further amplitude ticks, so no later tick reaches the limit check
        // and calls stop again.
        if (null != mAudioDisposable) {
            mAudioDisposable.dispose();
        }
        mIsRecording = false;
        if (null != mAudioRecorder) {
            // Progress and duration are read before the recorder is stopped, and the final
            // progress is then posted.
            int progress = mAudioRecorder.progress();
            mCurrentRecordDuration = mAudioRecorder.progressForMillis();
            mAudioRecorder.stopRecord();
            getRecordProgressLiveData().postValue(progress);
            if (updateState) {
                getRecordStateLiveData().postValue(false);
            }
            if (canDiscard) {
                // Deletion runs on the disk IO executor and reads the path field at the time it
                // runs.
                AppExecutors.runOnDiskIO(() -> FileUtils.delete(mCurrentRecordFilePath));
            } else {
                // Example: a 700 ms take shows the too-short toast and a zero duration shows the
                // error toast; neither sends anything. From 1000 ms up, the file is sent with its
                // duration in milliseconds.
                if (0 == mCurrentRecordDuration) {
                    LogUtils.d("duration is 0");
                    ToastUtils.showShort("录音出错");
                } else if (mCurrentRecordDuration < 1000) {
                    LogUtils.d("duration is too short=" + mCurrentRecordDuration);
                    ToastUtils.showShort("说话时间太短了");
                } else {
                    MessageCenter.getInstance().sendAudioMessage(groupId, groupType, mCurrentRecordDuration, new File(mCurrentRecordFilePath));
                    // setValue is only allowed on the main thread and delivers at once; from any
                    // other thread, postValue hands the value to the main thread. Every send
                    // method below repeats this check.
                    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                        getSendMessageLiveData().setValue(6);
                    } else {
                        getSendMessageLiveData().postValue(6);
                    }
                }
            }
        }
    }

    public void stopPlayAudio() {
        mExoPlayerController.stop();
    }

    /**
     * Null or empty urls are ignored; otherwise the controller prepares and starts the given
     * source.
     */
    public void playAudio(String url) {
        if (!TextUtils.isEmpty(url)) {
            mExoPlayerController.prepareAndStart(url);
        }
    }

    public MutableLiveData<Boolean> getPlayerStopLiveData() {
        if (null == mPlayerStopLiveData) {
            mPlayerStopLiveData = new MutableLiveData<>();
        }
        return mPlayerStopLiveData;
    }

    public LiveData<List<MessageCard>> loadMessages() {
        return MessageCenter.getInstance().checkTimeoutAndLoadMessagesByGroupId(groupId);
    }

    public void inputStart() {
        // The typing notice is sent only when both ids are known.
        if (!TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(contactId)) {
            mApiRepository.inputStart(groupId, contactId);
        }
    }

    public void reportMessage(String messageId, String reason) {
        mDataRepository.reportIM(messageId, reason);
    }

    public void updateMessageSendStatusFail(long messageId) {
        IMManager.ins().updateMessageSendStateFail(messageId);
    }

    public void clearMessages() {
        MessageCenter.getInstance().deleteMessagesWithLastMessage(groupId);
    }

    public void sendPictureMessage(String imageUrl) {
        // imageUrl is used as a local file path. The size array holds the width at index 0 and the
        // height at index 1.
        final int[] imageSize = CompressHelper.getPictureSize(imageUrl);
        final int width = imageSize[0];
        final int height = imageSize[1];
        MessageCenter.getInstance().sendPictureMessage(groupId, groupType, new File(imageUrl), width, height);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            getSendMessageLiveData().setValue(4);
        } else {
            getSendMessageLiveData().postValue(4);
        }
    }

    public void sendEmotionMessage(EmotionModel emotion) {
        // The emotion is passed on even when null; only a non-null audio emotion is counted in the
        // stats.
        MessageCenter.getInstance().sendEmotionMessage(groupId, groupType, emotion);
        if (null != emotion && emotion.isAudio()) {
            StatUtils.reportSendAudioEmoji();
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            getSendMessageLiveData().setValue(3);
        } else {
            getSendMessageLiveData().postValue(3);
        }
    }

    public void sendTextMessage(String content) {
        MessageCenter.getInstance().sendTextMessage(groupId, groupType, content);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            getSendMessageLiveData().setValue(1);
        } else {
            getSendMessageLiveData().postValue(1);
        }
    }

    public void sendPicExchangeMessage(String imageUrl, String id) {
        final int[] imageSize = CompressHelper.getPictureSize(imageUrl);
        final int width = imageSize[0];
        final int height = imageSize[1];
        // Works like a picture send with the extra id, and is signalled with 12 instead of 4.
        MessageCenter.getInstance().sendPicExchangeMessage(groupId, groupType, new File(imageUrl), width, height, id);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            getSendMessageLiveData().setValue(12);
        } else {
            getSendMessageLiveData().postValue(12);
        }
    }

    public void resetUnreadForGroup() {
        MessageCenter.getInstance().resetUnreadCountForGroup(groupId);
    }

    public void deleteAllMessagesAndGroup() {
        MessageCenter.getInstance().deleteMessagesAndGroup(groupId);
    }

    public ResourceLiveData<UnMatchModel> getCancelMatchLiveData() {
        if (null == mCancelMatchLiveData) {
            mCancelMatchLiveData = new ResourceLiveData<>();
        }
        return mCancelMatchLiveData;
    }

    public void cancelMatch() {
        // Without a contactId no request is made, and an error Resource is posted at once so
        // observers still see a failure.
        if (TextUtils.isEmpty(contactId)) {
            getCancelMatchLiveData().postValue(Resource.error("解除匹配失败"));
        } else {
            mApiRepository.cancelMatch(getCancelMatchLiveData(), contactId);
        }
    }

    public MutableLiveData<Integer> getMoreOptionsLiveData() {
        if (null == mMoreOptionsLiveData) {
            mMoreOptionsLiveData = new MutableLiveData<>();
        }
        return mMoreOptionsLiveData;
    }

    public ResourceLiveData<String> getRemarkLiveData() {
        if (null == mRemarkLiveData) {
            mRemarkLiveData = new ResourceLiveData<>();
        }
        return mRemarkLiveData;
    }

    public void setRemarkName(String remarkName) {
        // Sends the request only; the local group record is changed separately by
        // updateRemarkName.
        mApiRepository.setRemarkName(getRemarkLiveData(), contactId, remarkName);
    }

    public void updateRemarkName(String remarkName) {
        // Writes the remark to the local group record only, without a request.
        MessageCenter.getInstance().insertOrUpdateGroupByRemark(groupId, remarkName); //更新数据库
    }

    /**
     * 根据分数获取进度区间
     *
     * @param score 分数
     * @return {进度格数(满格18), 等级下标}
     */
    public int[] getCurrentSparkProgressInfoByScore(long score) {
        // The loop stops at the first threshold the score does not exceed. It then places the
        // score in the band from the previous threshold, or 0 for the first threshold, up to that
        // threshold.
        List<Integer> levelValue = ApiRepository.getInstance().getSparkLevelValue();
        if (null == levelValue || 0 == levelValue.size()) {
            // With no thresholds, a fixed result of 7 grids at level 2 is returned.
            return new int[]{7, 2};
        }
        int max = levelValue.size();
        int current = -1;
        int min = 0;
        int totalGrid = 0;
        int level = 0;
        for (int i = 0; i < max; i++) {
            current = levelValue.get(i);
            if (score > current) {
                continue;
            }
            if (i > 0) {
                min = levelValue.get(i - 1);
            }
            totalGrid = current - min;
            level = i;
            break;
        }
        // current is only -1 when the loop did not run; a score above all thresholds leaves
        // current at the last value, and is shown as a full grid at the highest level.
        if (-1 == current) {
            return new int[]{-1, 0};
        } else if (score > current) {
            return new int[]{18, max - 1};
        } else {
            // Example with thresholds [10, 30, 60]: score 20 passes 10 and stops at 30 with min 10
            // and a band of 20, giving ceil(10 / 20 * 18) = 9 grids at level 1. Score 70 passes
            // all three and gets 18 at level 2.
            return new int[]{(int) Math.ceil((score - min) * 1.0f / totalGrid * 18), level};
        }
    }

    public boolean isSparkMaxLevel(long score) {
        // Compares against the last threshold, falling back to 50 when none are available; any
        // score at or above it counts as the max level.
        List<Integer> levelValue = ApiRepository.getInstance().getSparkLevelValue();
        if (null == levelValue || 0 == levelValue.size()) {
            levelValue = new ArrayList<>(1);
            levelValue.add(50);
        }
        return score >= levelValue.get(levelValue.size() - 1);
    }

    public boolean isSparkEqualsMaxLevel(long score) {
        List<Integer> levelValue = ApiRepository.getInstance().getSparkLevelValue();
        if (null == levelValue || 0 == levelValue.size()) {
            levelValue = new ArrayList<>(1);
            levelValue.add(50);
        }
        // Unlike isSparkMaxLevel, a score above the last threshold returns false here.
        return score == levelValue.get(levelValue.size() - 1);
    }

    public void getMatchInfo(String groupId) {
        // Uses the groupId passed in, not the field.
        mApiRepository.getMatchInfoByGroupId(getMatchGroupLiveData(), groupId);
    }

    public ResourceLiveData<MatchGroupModel> getMatchGroupLiveData() {
        if (null == mMatchGroupLiveData) {
            mMatchGroupLiveData = new ResourceLiveData<>();
        }
        return mMatchGroupLiveData;
    }

    public ResourceLiveData<String> getGameAnswerMeLiveData() {
        if (null == mGameAnswerMeLiveData) {
            mGameAnswerMeLiveData = new ResourceLiveData<>();
        }
        return mGameAnswerMeLiveData;
    }

    public void chatGameAnswerMe() {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        // The code 11 is posted as soon as the request is issued, before any result reaches the
        // game LiveData.
        mApiRepository.chatGameAnswerMe(getGameAnswerMeLiveData(), groupId);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            getSendMessageLiveData().setValue(11);
        } else {
            getSendMessageLiveData().postValue(11);
        }
    }

    public ResourceLiveData<String> getDiceLiveData() {
        if (null == mDiceLiveData) {
            mDiceLiveData = new ResourceLiveData<>();
        }
        return mDiceLiveData;
    }

    public void playDice() {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        // As with the answer-me game, code 14 is posted right after the request is issued.
        mApiRepository.playDice(getDiceLiveData(), groupId);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            getSendMessageLiveData().setValue(14);
        } else {
            getSendMessageLiveData().postValue(14);
        }
    }

    public ResourceLiveData<String> getRequestTurntableLiveData() {
        if (null == mRequestTurntableLiveData) {
            mRequestTurntableLiveData = new ResourceLiveData<>();
        }
        return mRequestTurntableLiveData;
    }

    public void requestTurntable() {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        // No send code is posted; the outcome reaches observers only through the request LiveData.
        mApiRepository.requestTurntable(getRequestTurntableLiveData(), groupId);
    }

    public ResourceLiveData<String> getAnswerTurntableLiveData() {
        if (null == mAnswerTurntableLiveData) {
            mAnswerTurntableLiveData = new ResourceLiveData<>();
        }
        return mAnswerTurntableLiveData;
    }

    public void answerTurntable(String items) {
        // Both the group and a non-empty items string are required.
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(items)) {
            return;
        }
        mApiRepository.answerTurntable(getAnswerTurntableLiveData(), groupId, items);
    }

    public ResourceLiveData<String> getPublishTurntableLiveData() {
        if (null == mPublishTurntableLiveData) {
            mPublishTurntableLiveData = new ResourceLiveData<>();
        }
        return mPublishTurntableLiveData;
    }

    public void publishTurntable() {
        // turntableGameId must be set before publishing, confirming or closing; otherwise these
        // calls do nothing.
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(turntableGameId)) {
            return;
        }
        mApiRepository.publishTurntable(getPublishTurntableLiveData(), groupId, turntableGameId);
    }

    public ResourceLiveData<String> getConfirmTurntableLiveData() {
        if (null == mConfirmTurntableLiveData) {
            mConfirmTurntableLiveData = new ResourceLiveData<>();
        }
        return mConfirmTurntableLiveData;
    }

    public void clearTurntableLiveData() {
        // The next getter call builds a fresh instance, so observers on the old confirm and
        // publish LiveData receive nothing more and must subscribe again through the getters.
        mConfirmTurntableLiveData = null;
        mPublishTurntableLiveData = null;
    }

    public void confirmTurntable() {
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(turntableGameId)) {
            return;
        }
        mApiRepository.confirmTurntable(getConfirmTurntableLiveData(), groupId, turntableGameId);
    }

    public void closeTurntable() {
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(turntableGameId)) {
            return;
        }
        // No LiveData is passed, so the outcome cannot be observed here.
        mApiRepository.closeTurntable(groupId, turntableGameId);
    }

    public ResourceLiveData<String> getRefuseGuardLiveData() {
        if (null == mRefuseGuardLiveData) {
            mRefuseGuardLiveData = new ResourceLiveData<>();
        }
        return mRefuseGuardLiveData;
    }

    public void refuseGuard() {
        // Needs both ids, like inputStart.
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(contactId)) {
            return;
        }
        mApiRepository.refuseGuard(getRefuseGuardLiveData(), groupId, contactId);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the amplitude stream, then stops the recorder only if a recording is running.
        // Last, it stops and releases the player, which is not used after this.
        if (null != mAudioDisposable) {
            mAudioDisposable.dispose();
        }
        if (mIsRecording) {
            mIsRecording = false;
            mAudioRecorder.stopRecord();
        }
        mExoPlayerController.stop(true);
        mExoPlayerController.release();
    }
}
