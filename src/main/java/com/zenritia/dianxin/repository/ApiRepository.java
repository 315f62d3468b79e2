/*
 * Funnels the app's remote calls through one shared repository. Most methods take a request from
 * NetworkManager.remote(), run it on Schedulers.io(), deliver it on the Android main thread, and
 * pass the Flowable to a live data holder that the caller supplies or that the method returns.
 * Fire-and-forget calls subscribe directly with a DxSingleObserver. Publishing chains optional
 * compression, an UploadHelper upload and the publish request, so the server gets an uploaded URL
 * instead of a local path. The single instance holds shared state: the synced config, an emotion
 * cache, a pending client id, an avatar URL map and a publishing flag.
 */
package com.zenritia.dianxin.repository;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PathUtils;
import com.zenritia.dianxin.common.IMManager;
import com.zenritia.dianxin.library.base.util.DataKeeper;
import com.zenritia.dianxin.library.base.util.MD5Util;
import com.zenritia.dianxin.library.log.Logger;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.PreferenceStore;
import com.zenritia.dianxin.model.BaseData;
import com.zenritia.dianxin.model.BiData;
import com.zenritia.dianxin.model.CommentCustomModel;
import com.zenritia.dianxin.model.CommentDeleteModel;
import com.zenritia.dianxin.model.CommentModel;
import com.zenritia.dianxin.model.CommentVideoModel;
import com.zenritia.dianxin.model.ConfirmInviteModel;
import com.zenritia.dianxin.model.DailyModel;
import com.zenritia.dianxin.model.DownloadRes;
import com.zenritia.dianxin.model.EmotionList;
import com.zenritia.dianxin.model.EmotionModel;
import com.zenritia.dianxin.model.FeedListModel;
import com.zenritia.dianxin.model.FeedModel;
import com.zenritia.dianxin.model.FollowModel;
import com.zenritia.dianxin.model.GiftList;
import com.zenritia.dianxin.model.GiftModel;
import com.zenritia.dianxin.model.GiftRecord;
import com.zenritia.dianxin.model.GiftSuccessModel;
import com.zenritia.dianxin.model.GoodsList;
import com.zenritia.dianxin.model.GoodsModel;
import com.zenritia.dianxin.model.GuardGoodsModel;
import com.zenritia.dianxin.model.ImgUrlModel;
import com.zenritia.dianxin.model.InterestModel;
import com.zenritia.dianxin.model.InviteInfoModel;
import com.zenritia.dianxin.model.LabelModel;
import com.zenritia.dianxin.model.LikeMatchModel;
import com.zenritia.dianxin.model.LikeMeModel;
import com.zenritia.dianxin.model.MatchGroupModel;
import com.zenritia.dianxin.model.ListModel;
import com.zenritia.dianxin.model.MusicListModel;
import com.zenritia.dianxin.model.NoVideoModel;
import com.zenritia.dianxin.model.ProfileCoin;
import com.zenritia.dianxin.model.Resource;
import com.zenritia.dianxin.model.SameCityIntroList;
import com.zenritia.dianxin.model.SuperCmmtTimesModel;
import com.zenritia.dianxin.model.SyncConfigModel;
import com.zenritia.dianxin.model.TCloudSignModel;
import com.zenritia.dianxin.model.TextSampleModel;
import com.zenritia.dianxin.model.TopicModel;
import com.zenritia.dianxin.model.TradeModel;
import com.zenritia.dianxin.model.UnMatchModel;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.model.VerifyVideoModel;
import com.zenritia.dianxin.model.VideoDownloadModel;
import com.zenritia.dianxin.model.VideoModel;
import com.zenritia.dianxin.model.WidgetModel;
import com.zenritia.dianxin.repository.exception.ChainException;
import com.zenritia.dianxin.repository.executor.AppExecutors;
import com.zenritia.dianxin.repository.lifecyle.DownloadLiveData;
import com.zenritia.dianxin.repository.lifecyle.NormalLiveData;
import com.zenritia.dianxin.repository.lifecyle.ResourceListData;
import com.zenritia.dianxin.repository.lifecyle.ResourceListLiveData;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;
import com.zenritia.dianxin.repository.network.NetworkManager;
import com.zenritia.dianxin.repository.observer.DxSingleObserver;
import com.zenritia.dianxin.util.AlbumNotifyHelper;
import com.zenritia.dianxin.util.FilenameUtils;
import com.zenritia.dianxin.util.UrlUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liulishuo.okdownload.DownloadTask;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All callers share the one object returned by getInstance, so the cached fields below are seen by
 * every caller. They are plain fields, read and written by whichever thread calls in.
 */
public class ApiRepository {
    /**
     * Set from outside through setHasVideoPublishing and read back through hasVideoPublishing;
     * logout is the only place in this class that resets it on its own.
     */
    private boolean mHasVideoPublishing = false;

    /**
     * Private so that getInstance is the only way to obtain the repository.
     */
    private ApiRepository() {

    }

    public static ApiRepository getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM initializes Holder on the first access to INSTANCE, so the repository
     * is created lazily and exactly once without explicit locking.
     */
    private static class Holder {
        private static final ApiRepository INSTANCE = new ApiRepository();
    }

    // region SyncConfig and SyncConfigCache

    private SyncConfigModel mSyncConfig;

    /**
     * Returns the config held in mSyncConfig, which stays null until setAppCacheConfig or
     * setAppCacheShareImageList stores one; callers must handle null.
     */
    public SyncConfigModel getAppCacheConfig() {
        return mSyncConfig;
    }

    /**
     * Stores the config and broadcasts it on the "APP_CACHE_CONFIG_UPDATE" bus channel so
     * listeners can refresh. The post happens even when config is null, after which the getters
     * below take their null branches again.
     */
    public void setAppCacheConfig(SyncConfigModel config) {
        mSyncConfig = config;
        LiveEventBus
                .get("APP_CACHE_CONFIG_UPDATE")
                .post(config);
    }

    /**
     * Returns null before any config has been stored, not an empty list.
     */
    public List<Integer> getSparkLevelValue() {
        if (mSyncConfig == null) return null;
        return mSyncConfig.matchScore;
    }

    /**
     * Same null rule as getSparkLevelValue: callers get null until a config arrives.
     */
    public List<EmotionModel> getFastChatEmotions() {
        if (mSyncConfig == null) return null;
        return mSyncConfig.hotEmotions;
    }

    public int getCloseFriendDuration() {
        // Falls back to 48 both when no config exists and when the server sent 0. Example: a
        // config with closeFriendDuration 0 yields 48, and one with 72 yields 72.
        if (mSyncConfig == null || mSyncConfig.closeFriendDuration == 0) return 48;
        return mSyncConfig.closeFriendDuration;
    }


    public List<String> getAppCacheShareImageList() {
        if (mSyncConfig == null) return null;
        return mSyncConfig.shareImages;
    }

    /**
     * Creates an empty SyncConfigModel when none exists, so the share images can be set before any
     * sync. After that, mSyncConfig is non-null and the other getters read fields of this fresh
     * model instead of returning null early. Unlike setAppCacheConfig, nothing is posted to the
     * event bus.
     */
    public void setAppCacheShareImageList(List<String> images) {
        if (mSyncConfig == null) {
            mSyncConfig = new SyncConfigModel();
        }
        mSyncConfig.shareImages = images;
    }

    public void setHasVideoPublishing(boolean hasVideoPublishing) {
        mHasVideoPublishing = hasVideoPublishing;
    }

    public boolean hasVideoPublishing() {
        return mHasVideoPublishing;
    }

    /**
     * actionType starts at 1 and is replaced by the current user's newUser value only when a user
     * model exists. The response goes only to connectLiveData; this variant does not cache it in
     * mSyncConfig.
     */
    public void syncConfig(ResourceLiveData<SyncConfigModel> connectLiveData) {
        int actionType = 1;
        if (UserManager.ins().getUserModel() != null) {
            actionType = UserManager.ins().getUserModel().newUser;
        }

        // A Single does nothing until subscribed, so this only assembles the request; it runs once
        // the Flowable handed to the live data is subscribed.
        Single<BaseData<SyncConfigModel>> single = NetworkManager.remote().syncConfig(actionType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        connectLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Subscribes immediately and caches any non-null response through setAppCacheConfig, which
     * also broadcasts it. On failure only a log line is written and the previously cached config
     * is kept.
     */
    public void syncConfig() {
        int actionType = 1;
        if (UserManager.ins().getUserModel() != null) {
            actionType = UserManager.ins().getUserModel().newUser;
        }

        NetworkManager.remote().syncConfig(actionType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DxSingleObserver<SyncConfigModel>() {
                    @Override
                    public void onResponse(SyncConfigModel response) {
                        if (response != null) {
                            setAppCacheConfig(response);
                        }
                    }

                    @Override
                    public void onFailure(int errNo, String errMsg) {
                        LogUtils.e("ApiRepository syncConfig error:" + errMsg);
                    }
                });
    }

    /**
     * Chains two requests: config sync first, then authentication. The live data only ever sees
     * the auth result; the config is consumed along the way.
     */
    public void syncConfigAndAuth(ResourceLiveData<UserModel> resourceLiveData) {
        int actionType = 1;
        if (UserManager.ins().getUserModel() != null) {
            actionType = UserManager.ins().getUserModel().newUser;
        }

        Single<BaseData<UserModel>> single = NetworkManager.remote()
                .syncConfig(actionType)
                .flatMap(response -> {
                    // The config is cached only when errno is 0. This lambda runs upstream of
                    // observeOn, on the io thread, so the bus event from setAppCacheConfig is
                    // posted from a background thread.
                    if (response != null && response.errno == 0) {
                        getInstance().setAppCacheConfig(response.data);
                    }
                    // auth is requested whatever errno the config call returned. If the config
                    // request itself errors, flatMap is skipped, auth is never sent, and the error
                    // reaches resourceLiveData instead.
                    return NetworkManager.remote().auth();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        resourceLiveData.setFlowable(single.toFlowable());
    }

    // endregion

    // region ClientId
    private String mClientId;

    /**
     * Holds a client id until updateClientId() sends it; a successful send clears it to "".
     */
    public void setClientId(String clientId) {
        mClientId = clientId;
    }

    // endregion

    public void logout() {
        // Clears the publishing flag and the config's feedAd but keeps the rest of the cached
        // config, so the config getters still return their old values after logout.
        setHasVideoPublishing(false);

        if (mSyncConfig != null) {
            mSyncConfig.feedAd = null;
        }
    }

    public void refreshMessageDatabaseIfNeed() {
        // The stored version defaults to 1 when the preference has never been written.
        PreferenceStore.IntStore KEY_DATABASE_VERSION = PreferenceStore.ofInt("DATABASE_VERSION", 1);
        // Runs the match-list refresh once per stored version. On a fresh install it reads 1 (<
        // 12), refreshes and writes 12; later calls read 12 and skip. The version is written only
        // after refreshMatchList returns, so an exception there leaves it below 12 and the refresh
        // runs again next time.
        if (KEY_DATABASE_VERSION.get() < 12) {
            IMManager.ins().refreshMatchList();
            KEY_DATABASE_VERSION.set(12);
        }
    }

    /**
     * Same shape as syncConfig(liveData) but calls the sync endpoint; the result is not cached
     * here.
     */
    public void sync(ResourceLiveData<SyncConfigModel> connectLiveData) {
        connectLiveData.setFlowable(NetworkManager.remote().sync()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toFlowable());
    }

    public void auth(ResourceLiveData<UserModel> connectLiveData) {
        connectLiveData.setFlowable(NetworkManager.remote().auth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toFlowable());
    }

    /**
     * Uses a 5-second ping deadline.
     */
    public void checkNetworkAvailableByPing(MutableLiveData<Boolean> liveData) {
        checkNetworkAvailableByPing(5, liveData);
    }

    /**
     * count is placed after "-w", which ping treats as a deadline in seconds, so a count of 5 lets
     * the ping run for up to 5 seconds. The check runs on the network executor because it blocks.
     */
    public void checkNetworkAvailableByPing(int count, MutableLiveData<Boolean> liveData) {
        AppExecutors.runOnNetworkIO(() -> {
            // The host comes from the system property "dianxin.ping.host" when set, otherwise from
            // the built-in default.
            boolean available = NetworkUtils.isAvailableByPing("-w " + count + " " + System.getProperty("dianxin.ping.host", "223.5.5.5"));
            // liveData may be null; the ping still runs, but its result is dropped.
            if (liveData != null) {
                liveData.postValue(available);
            }
        });
    }

    public void reportComment(
            ResourceLiveData<String> liveData,
            String cmmtParentId, String parentUserId, String cmmtId, String cmmtUserId) {
        // The fixed 4 is sent in the fourth argument position of tipOff; the other ids are
        // forwarded unchanged.
        Single<BaseData<String>> single = NetworkManager.remote()
                .tipOff(cmmtParentId, parentUserId, cmmtId, 4, cmmtUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        liveData.setFlowable(single.toFlowable());
    }

    public void sendVerifyCode(ResourceLiveData<String> liveData, int codeType, String cellphone) {
        Single<BaseData<String>> single = NetworkManager.remote()
                .sendVerifyCode(codeType, cellphone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        liveData.setFlowable(single.toFlowable());
    }

    /**
     * Fetches one page of comments for videoId. commentId is forwarded as the last request
     * argument, and the list arrives unchanged in the live data.
     */
    public void getVideoCommentList(
            ResourceListLiveData<CommentModel> liveData,
            String videoId, int page, int pageSize, String commentId) {
        Single<BaseData<ListModel<CommentModel>>> single = NetworkManager.remote()
                .getCommentList(videoId, page, pageSize, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        liveData.setFlowable(single.toFlowable());
    }

    /**
     * Wraps the comment page in a CommentCustomModel that also carries videoId and both adapter
     * positions, so the observer knows which video row and which child row the comments belong to.
     */
    public void getHomeStartPageCommentList(
            ResourceLiveData<CommentCustomModel> liveData,
            int videoPosition, int commentPosition,
            String videoId, int page, int pageSize, String commentId) {
        Single<BaseData<CommentCustomModel>> single = NetworkManager.remote()
                .getStartCommentList(videoId, page, pageSize, commentId)
                .map(listData -> {
                    return BaseData.convert(listData, model -> {
                        CommentCustomModel commentModel = new CommentCustomModel();
                        commentModel.videoId = videoId;
                        commentModel.adapterPosition = videoPosition;
                        commentModel.childAdapterPosition = commentPosition;
                        // A null server model still yields a model with the ids and positions set,
                        // only commentList stays unset, so the observer can still locate the row.
                        if (model == null) {
                            return commentModel;
                        }
                        commentModel.commentList = model.list;
                        return commentModel;
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        liveData.setFlowable(single.toFlowable());
    }

    /**
     * Single-position variant of getHomeStartPageCommentList: childAdapterPosition is left at its
     * default.
     */
    public void getStartPageCommentList(
            ResourceLiveData<CommentCustomModel> liveData,
            int position, String videoId, int page, int pageSize, String commentId) {
        Single<BaseData<CommentCustomModel>> single = NetworkManager.remote()
                .getStartCommentList(videoId, page, pageSize, commentId)
                .map(listData -> {
                    return BaseData.convert(listData, model -> {
                        CommentCustomModel commentModel = new CommentCustomModel();
                        commentModel.videoId = videoId;
                        commentModel.adapterPosition = position;
                        if (model == null) {
                            return commentModel;
                        }
                        commentModel.commentList = model.list;
                        return commentModel;
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        liveData.setFlowable(single.toFlowable());
    }

    /**
     * The second argument, cmmtParentId, is sent in the content position of commentVideo and
     * superId in the super-content position; the last request argument is always the empty string.
     */
    public void commentVideoForHome(
            ResourceLiveData<CommentVideoModel> liveData,
            int position, int commentPosition,
            String videoId, String cmmtParentId, String superId) {
        Single<BaseData<CommentVideoModel>> single = NetworkManager.remote()
                .commentVideo(videoId, cmmtParentId, superId, "")
                .map(response -> {
                    return BaseData.convert(response, model -> {
                        CommentVideoModel commentModel = new CommentVideoModel();
                        // commentId, source and color come from the server only when it returned a
                        // model; otherwise they keep CommentVideoModel's defaults.
                        if (model != null) {
                            commentModel.commentId = model.commentId;
                            commentModel.source = model.source;
                            commentModel.color = model.color;
                        }
                        // The values the caller passed are echoed back with the adapter positions
                        // so the observer can insert the new comment at the right row without a
                        // reload.
                        commentModel.content = cmmtParentId;
                        commentModel.videoId = videoId;
                        commentModel.adapterPosition = position;
                        commentModel.childAdapterPosition = commentPosition;
                        commentModel.superContent = superId;
                        return commentModel;
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        liveData.setFlowable(single.toFlowable());
    }

    /**
     * Posts model.content as the comment text for model.videoId.
     */
    public void commentVideo(
            ResourceLiveData<CommentVideoModel> liveData,
            CommentVideoModel model) {
        Single<BaseData<CommentVideoModel>> single = NetworkManager.remote()
                .commentVideo(model.videoId, model.content, model.superContent, "")
                .map(response -> {
                    return BaseData.convert(response, data -> {
                        // The copy constructor builds a new model, so the server fields are set on
                        // the copy and not on the caller's model.
                        CommentVideoModel videoModel = new CommentVideoModel(model);
                        if (data != null) {
                            videoModel.commentId = data.commentId;
                            videoModel.source = data.source;
                            videoModel.color = data.color;
                        }
                        return videoModel;
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        liveData.setFlowable(single.toFlowable());
    }

    /**
     * The server reply body is ignored; the observer gets a CommentDeleteModel built from the
     * request arguments, with the comment's position and its video's position.
     */
    public void deleteVideoComment(
            ResourceLiveData<CommentDeleteModel> liveData,
            int position, int videoPosition, String videoId, String commentId) {
        Single<BaseData<CommentDeleteModel>> single = NetworkManager.remote()
                .deleteVideoComment(videoId, commentId)
                .map(response -> {
                    return BaseData.convert(response, data -> {
                        CommentDeleteModel model = new CommentDeleteModel();
                        model.adapterPosition = position;
                        // isDelete is set to true whenever this converter runs, so the flag tells
                        // the observer to remove the row rather than reflecting anything the
                        // server sent.
                        model.isDelete = true;
                        model.commentId = commentId;
                        model.videoId = videoId;
                        model.videoAdapterPosition = videoPosition;
                        return model;
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        liveData.setFlowable(single.toFlowable());
    }

    public void getSuperCmmtTimes(ResourceLiveData<SuperCmmtTimesModel> liveData) {
        Single<BaseData<SuperCmmtTimesModel>> single = NetworkManager.remote()
                .getSuperCmmtTimes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        liveData.setFlowable(single.toFlowable());
    }

    /**
     * Creates and returns its own live data, unlike most methods here that fill one passed in; the
     * response list is reshaped by BaseData.convertList.
     */
    public ResourceLiveData<List<InterestModel>> getDefaultLabels(String bigKey, String userId) {
        ResourceLiveData<List<InterestModel>> liveData = new ResourceLiveData<>();
        Single<BaseData<List<InterestModel>>> single = NetworkManager.remote()
                .getDefaultLabels(bigKey, userId)
                .map(response -> {
                    return BaseData.convertList(response);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        liveData.setFlowable(single.toFlowable());
        return liveData;
    }

    /**
     * Returning variant: builds a new ResourceLiveData around the request, and the caller observes
     * that object.
     */
    public ResourceLiveData<LabelModel> getUserLabels(String userId) {
        Single<BaseData<LabelModel>> single = NetworkManager.remote()
                .getUserLabels(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return new ResourceLiveData<>(single.toFlowable());
    }

    /**
     * Filling variant of getUserLabels for callers that already hold a live data.
     */
    public void getUserLabels(ResourceLiveData<LabelModel> resourceLiveData, String userId) {
        Single<BaseData<LabelModel>> single = NetworkManager.remote()
                .getUserLabels(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Sends the labels and ids strings as given and returns a new live data for the result.
     */
    public ResourceLiveData<Object> setLabelsFull(String labels, String ids) {
        Single<BaseData<Object>> single = NetworkManager.remote()
                .setLabelsFull(labels, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return new ResourceLiveData<>(single.toFlowable());
    }

    /**
     * 普通下载文件
     */
    public void downloadFile(DownloadLiveData downloadLiveData, final String url, final String path, final String fileName) {
        // build() only creates the okdownload task; nothing is enqueued here. The DownloadLiveData
        // receives the task and decides what happens with it.
        final DownloadTask task = new DownloadTask.Builder(url, path, fileName).build();
        downloadLiveData.setDownloadTask(task);
    }

    /**
     * 普通下载文件
     */
    public DownloadLiveData downloadFile(final String url, final String path, final String fileName) {
        // Same task as above, but wrapped in a fresh DownloadLiveData that is returned to the
        // caller.
        final DownloadTask task = new DownloadTask.Builder(url, path, fileName).build();
        return new DownloadLiveData(task);
    }

    /**
     * Forwards page, pageSize and type unchanged to the music list request.
     */
    public void getMusicList(ResourceLiveData<MusicListModel> resourceLiveData, int page, int pageSize, int type) {
        Single<BaseData<MusicListModel>> single = NetworkManager.remote()
                .getMusicList(page, pageSize, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void searchMusicByName(ResourceLiveData<MusicListModel> resourceLiveData, String name) {
        Single<BaseData<MusicListModel>> single = NetworkManager.remote()
                .searchMusicByName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }


    /**
     * The invite code is sent as given; the result type is ConfirmInviteModel.
     */
    public void confirmInviteCode(ResourceLiveData<ConfirmInviteModel> resourceLiveData, String code) {
        Single<BaseData<ConfirmInviteModel>> single = NetworkManager.remote()
                .confirmInviteCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Registers a local video with the media store from the disk executor, because reading the
     * duration opens the file and may block.
     */
    public void addVideoToGallery(String videoPath) {
        AppExecutors.runOnDiskIO(() -> {
            // A missing file is silently ignored: nothing is inserted and nothing is reported.
            if (!FileUtils.isFileExists(videoPath)) return;
            MediaPlayer mediaPlayer = new MediaPlayer();
            int duration = 0;
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(GlobalContext.getAppContext(), Uri.fromFile(new File(videoPath)));
                mediaPlayer.prepare();
                // MediaPlayer.getDuration returns milliseconds once prepare() has succeeded.
                duration = mediaPlayer.getDuration();
                Logger.d("DataRepository", "download file duration=" + duration);
            } catch (IOException e) {
                e.printStackTrace();
                Logger.d("DataRepository", "download file get duration fail.e:" + e.getMessage());
            } finally {
                // Released in finally so the native player resources are freed on both the success
                // and the IOException path.
                mediaPlayer.release();
            }
            // Inserted with the current time as its timestamp, not the file's own modification
            // time.
            AlbumNotifyHelper.insertVideoToMediaStore(GlobalContext.getAppContext(), videoPath, System.currentTimeMillis(), duration);
        });
    }

    /**
     * Registers an existing image with the media store on the disk executor; missing files are
     * skipped without a report.
     */
    public void addImageToGallery(String imagePath) {
        AppExecutors.runOnDiskIO(() -> {
            if (!FileUtils.isFileExists(imagePath)) return;
            AlbumNotifyHelper.insertImageToMediaStore(GlobalContext.getAppContext(), imagePath, System.currentTimeMillis());
        });
    }

    /**
     * Asks the server for a download URL for videoId, then points the returned DownloadLiveData at
     * a task for that URL. The live data is returned at once and gets its task or its error later.
     */
    public DownloadLiveData downloadVideoById(String videoId) {
        String path = PathUtils.getExternalDownloadsPath();
        // Returns null when the external downloads path is empty, so callers must check for null
        // before observing.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        DownloadLiveData liveData = new DownloadLiveData();
        NetworkManager.remote()
                .getVideoDownloadUrl(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DxSingleObserver<VideoDownloadModel>() {
                    @Override
                    public void onResponse(VideoDownloadModel response) {
                        if (response != null && !TextUtils.isEmpty(response.url)) {
                            String ext = FilenameUtils.getExtensionFromUrl(response.url);
                            // The file name is the MD5 of the URL plus the URL's extension, so the
                            // same URL always maps to the same file name in the DCIM "/Camera"
                            // folder. Example: a URL ending in ".mp4" becomes "<md5 of url>.mp4".
                            String fileName = MD5Util.MD5(response.url) + "." + ext;
                            DownloadTask task = new DownloadTask.Builder(
                                    response.url,
                                    PathUtils.getExternalDcimPath() + "/Camera",
                                    fileName
                            ).build();
                            liveData.setDownloadTask(task);
                        } else {
                            // A response without a usable URL becomes a DownloadRes error posted
                            // to the live data, so the observer gets a result either way.
                            liveData.postValue(DownloadRes.error(new Exception("download url is empty.")));
                        }
                    }

                    @Override
                    public void onFailure(int errNo, String errMsg) {
                        // Server and transport failures all collapse into the same generic error;
                        // errNo and errMsg are not passed on.
                        liveData.postValue(DownloadRes.error(new Exception("error occur")));
                    }
                });
        return liveData;
    }

    /**
     * Returns null when the external DCIM path is empty; otherwise builds the task straight from
     * the URL, with no server call.
     */
    public DownloadLiveData downloadVideoImage(String url) {
        String path = PathUtils.getExternalDcimPath();
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        String ext = FilenameUtils.getExtensionFromUrl(url);
        // Names the file "dx-" plus the current milliseconds plus the URL's extension, so repeated
        // downloads of the same URL get separate files, except when two calls land in the same
        // millisecond.
        String fileName = "dx-" + System.currentTimeMillis() + "." + ext;
        final DownloadTask task = new DownloadTask.Builder(url, PathUtils.getExternalDcimPath() + "/Camera", fileName).build();
        return new DownloadLiveData(task);
    }

    /**
     * Same flow as downloadVideoById but uses the cover download endpoint, with the same
     * downloads-path null check and the same DCIM "/Camera" destination.
     */
    public DownloadLiveData downloadVideoCoverById(String videoId) {
        String path = PathUtils.getExternalDownloadsPath();
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        DownloadLiveData liveData = new DownloadLiveData();
        NetworkManager.remote()
                .getWaterMarkCoverDownloadUrl(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DxSingleObserver<VideoDownloadModel>() {
                    @Override
                    public void onResponse(VideoDownloadModel response) {
                        if (response != null && !TextUtils.isEmpty(response.url)) {
                            String ext = FilenameUtils.getExtensionFromUrl(response.url);
                            String fileName = MD5Util.MD5(response.url) + "." + ext;
                            DownloadTask task = new DownloadTask.Builder(
                                    response.url,
                                    PathUtils.getExternalDcimPath() + "/Camera",
                                    fileName
                            ).build();
                            liveData.setDownloadTask(task);
                        } else {
                            liveData.postValue(DownloadRes.error(new Exception("download url is empty.")));
                        }
                    }

                    @Override
                    public void onFailure(int errNo, String errMsg) {
                        liveData.postValue(DownloadRes.error(new Exception("error occur")));
                    }
                });
        return liveData;
    }

    /**
     * Forwards page and pageSize to the recommend feed endpoint.
     */
    public void getRecommendVideos(ResourceLiveData<FeedListModel> resourceLiveData, int page, int pageSize) {
        Single<BaseData<FeedListModel>> single = NetworkManager.remote()
                .getRecommendVideos(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Sends the like and attaches slideVideoId to the returned match model, so the observer can
     * tell which swiped video the result belongs to.
     */
    public void like(ResourceLiveData<LikeMatchModel> resourceLiveData, String videoId, String slideVideoId) {
        Single<BaseData<LikeMatchModel>> single = NetworkManager.remote().like(videoId, slideVideoId)
                .map(response -> {
                    // Attaches slideVideoId only when the response carries data; a null response
                    // is swapped for an empty BaseData.
                    if (response != null) {
                        if (response.data != null) {
                            response.data.setSlideVideoId(slideVideoId);
                        }
                        return response;
                    } else {
                        return new BaseData<LikeMatchModel>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Mirror of like for the unlike endpoint, with the same slideVideoId tagging.
     */
    public void unlike(ResourceLiveData<LikeMatchModel> resourceLiveData, String videoId, String slideVideoId) {
        Single<BaseData<LikeMatchModel>> single = NetworkManager.remote().unlike(videoId, slideVideoId)
                .map(response -> {
                    if (response != null) {
                        if (response.data != null) {
                            response.data.setSlideVideoId(slideVideoId);
                        }
                        return response;
                    } else {
                        return new BaseData<LikeMatchModel>();
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Fire-and-forget: both callbacks are empty, so success and failure are both silent.
     */
    public void confirmShareImageToAddLikeCount() {
        NetworkManager.remote()
                .confirmShareImageToAddLikeCount("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DxSingleObserver<Object>() {
                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public void onFailure(int errNo, String errMsg) {

                    }
                });
    }

    public void fetchNoFeed(ResourceLiveData<NoVideoModel> resourceLiveData) {
        Single<BaseData<NoVideoModel>> single = NetworkManager.remote()
                .fetchNoFeed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * The remote call takes content after fileSize, so the arguments are reordered here; a
     * maintainer changing either signature must keep the positions aligned.
     */
    public void publishNormalVideo(
            ResourceLiveData<VideoModel> resourceLiveData,
            int videoType, String vid, String content,
            String coverUrl, String musicId, String topicId,
            long videoDuration, long fileSize,
            String location, String extra) {
        Single<BaseData<VideoModel>> single = NetworkManager.remote()
                .publishNormalVideo(videoType, vid, coverUrl, musicId, topicId, videoDuration,
                        fileSize, content, location, extra)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void publishNormalPicVideo(
            ResourceLiveData<VideoModel> resourceLiveData,
            String vid, String content, String coverUrl, String musicId, String topicId,
            long videoDuration, long fileSize, int count) {
        // The first request argument is fixed at 1 here, while the remaining arguments are
        // forwarded in the order the remote call expects.
        Single<BaseData<VideoModel>> single = NetworkManager.remote()
                .publishNormalPicVideo(1, vid, coverUrl, musicId, topicId, videoDuration, fileSize,
                        count, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Private helper used when the cover is already a remote URL; it sends type 4 with the cover
     * string as given.
     */
    private void publishNormalTextVideo(
            ResourceLiveData<VideoModel> resourceLiveData,
            String vid, String title, String cover,
            long videoDuration, String topicId) {
        Single<BaseData<VideoModel>> single = NetworkManager.remote()
                .publishNormalTextVideo(4, vid, title, cover, videoDuration, topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Publishes a text video whose cover may be either a remote URL or a local file; local covers
     * are compressed when needed and uploaded first.
     */
    public void publishOrUploadNormalTextVideo(
            ResourceLiveData<VideoModel> resourceLiveData,
            String vid, String content, String coverPath,
            long videoDuration, String topicId) {
        // coverPath must not be null. Anything starting with "http" is treated as already uploaded
        // and published directly on the calling thread.
        if (coverPath.startsWith("http")) {
            publishNormalTextVideo(resourceLiveData, vid,
                    content, coverPath, videoDuration, topicId);
        } else {
            // Local covers are handled on the disk executor because reading the file length and
            // compressing touch the file system.
            AppExecutors.runOnDiskIO(() -> {
                // Only non-image files are size-checked: anything over 5 MiB (5 * 1024 * 1024 =
                // 5,242,880 bytes) is rejected with error code -2 before any upload. Example: a
                // 6,000,000-byte file without an image suffix fails here, while a 6,000,000-byte
                // ".jpg" goes on to compression.
                if (!UrlUtil.isImageSuffix(coverPath)
                        && FileUtils.getFileLength(coverPath) > 1024 * 1024 * 5) {
                    resourceLiveData.postValue(
                            Resource.error(
                                    -2,
                                    "发布失败:文件太大了"
                            )
                    );
                    // Returning here means setFlowable is never called, so the posted error is the
                    // only result the live data receives.
                    return;
                }
                Single<BaseData<VideoModel>> single = Single
                        .just(coverPath)
                        .flatMap(path -> {
                            // Files with an image suffix are compressed into the cache image
                            // directory; other files go on to upload as they are.
                            if (UrlUtil.isImageSuffix(coverPath)) {
                                return CompressHelper
                                        .compressImage(
                                                DataKeeper.getCacheImagePath(),
                                                () -> {
                                                    // The supplier gives the compressed file a fixed
                                                    // name that varies only by extension, for example
                                                    // "publish_compress_img.png" for a PNG cover.
                                                    String ext = FilenameUtils.getExtension(coverPath);
                                                    LogUtils.d("ApiRepository cache ext:" + ext);
                                                    return "publish_compress_img." + ext;
                                                },
                                                coverPath
                                        );
                            }
                            return Single.just(new File(path));
                        })
                        .flatMap(file -> {
                            // Uploads into the "dx/cover" folder; the emitted value is what the
                            // next step sends as the cover.
                            return UploadHelper.uploadFile("dx/cover", file);
                        })
                        .flatMap(response -> {
                            // Publishes with the uploaded cover value instead of the local path;
                            // type 4 matches the direct path above.
                            return NetworkManager.remote()
                                    .publishNormalTextVideo(4, vid, content, response,
                                            videoDuration, topicId);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // setFlowable is called from the disk thread here, after the checks, rather than
                // from the caller's thread.
                resourceLiveData.setFlowable(single.toFlowable());
            });
        }
    }

    private void publishAudioVideo(
            ResourceLiveData<VideoModel> resourceLiveData,
            String vid, String title, String cover, String audio, int audioLevel,
            long videoDuration, int bgMusicId, String topicId) {
        Single<BaseData<VideoModel>> single = NetworkManager.remote()
                .publishNormalAudioVideo(5, vid, title, cover, audio, audioLevel,
                        videoDuration, bgMusicId, topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Publishes an audio post. The audio file is always uploaded; the cover is uploaded too unless
     * it already starts with "http".
     */
    public void publishOrUploadAudioVideo(
            ResourceLiveData<VideoModel> resourceLiveData,
            String vid, String title, String cover, String audio, int audioLevel,
            int bgMusicId, String topicId) {
        AppExecutors.runOnDiskIO(() -> {
            long videoDuration = FileUtils.getFileLength(audio);
            // Remote cover: only the audio goes through "dx/audio", and the publish call gets the
            // original cover string together with the uploaded audio value.
            if (cover.startsWith("http")) {
                Single<BaseData<VideoModel>> single = UploadHelper
                        .uploadFile("dx/audio", new File(audio))
                        .flatMap(response -> {
                            return NetworkManager.remote()
                                    .publishNormalAudioVideo(5, vid, title, cover, response, audioLevel,
                                            videoDuration, bgMusicId, topicId);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                resourceLiveData.setFlowable(single.toFlowable());
            } else {
                // Same rule as the text flow: non-image covers larger than 5 MiB are rejected with
                // -2 and nothing is uploaded.
                if (!UrlUtil.isImageSuffix(cover)
                        && FileUtils.getFileLength(cover) > 1024 * 1024 * 5) {
                    resourceLiveData.postValue(
                            Resource.error(
                                    -2,
                                    "发布失败:文件太大了"
                            )
                    );
                    return;
                }
                // zip waits for both the cover chain and the audio upload and combines their
                // results into a BiData; if either fails, the whole chain fails and the publish
                // call is never sent.
                Single<BaseData<VideoModel>> single = Single
                        .zip(
                                Single.just(cover)
                                        .flatMap(path -> {
                                            if (UrlUtil.isImageSuffix(path)) {
                                                return CompressHelper
                                                        .compressImage(
                                                                DataKeeper.getCacheImagePath(),
                                                                () -> "publish_compress_img." + FilenameUtils.getExtension(cover),
                                                                cover
                                                        );
                                            }
                                            return Single.just(new File(path));
                                        })
                                        .flatMap(file -> {
                                            return UploadHelper.uploadFile("dx/cover", file);
                                        }),
                                UploadHelper.uploadFile("dx/audio", new File(audio)),
                                BiData::new
                        )
                        .flatMap(data -> {
                            // dataT holds the cover upload result and dataE the audio upload
                            // result, matching the order of the zip sources.
                            return NetworkManager.remote()
                                    .publishNormalAudioVideo(5, vid, title, data.dataT, data.dataE,
                                            audioLevel, videoDuration, bgMusicId, topicId);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                resourceLiveData.setFlowable(single.toFlowable());
            }
        });
    }

    /**
     * Unlike the other text publish flow, there is no "http" shortcut: the cover is always treated
     * as a local file. The work runs on the network executor.
     */
    public void publishQuickTextVideo(
            ResourceLiveData<VideoModel> resourceLiveData,
            String vid, String cover,
            String topicId, long videoDuration) {
        AppExecutors.runOnNetworkIO(() -> {
            // Non-image covers over 5 MiB are rejected with -2 before any upload starts.
            if (!UrlUtil.isImageSuffix(cover)
                    && FileUtils.getFileLength(cover) > 1024 * 1024 * 5) {
                resourceLiveData.postValue(
                        Resource.error(
                                -2,
                                "发布失败:文件太大了"
                        )
                );
                return;
            }
            Single<BaseData<VideoModel>> single = Single.just(cover)
                    .flatMap(path -> {
                        if (UrlUtil.isImageSuffix(path)) {
                            return CompressHelper
                                    .compressImage(
                                            DataKeeper.getCacheImagePath(),
                                            () -> "publish_compress_img." + FilenameUtils.getExtension(path),
                                            path
                                    );
                        }
                        return Single.just(new File(path));
                    })
                    .flatMap(file -> {
                        return UploadHelper.uploadFile("dx/cover", file);
                    })
                    .flatMap(coverPath -> {
                        // Besides the fixed type 4, the last argument is fixed at 1; only vid,
                        // cover URL, topicId and videoDuration vary.
                        return NetworkManager.remote()
                                .publishQuickTextVideo(4, vid, coverPath,
                                        topicId, videoDuration, 1);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            resourceLiveData.setFlowable(single.toFlowable());
        });
    }

    /**
     * Publishes a long image. The size check runs inside flatMap, which executes on the io thread
     * because of subscribeOn, so no executor is needed.
     */
    public void publishLongImageVideo(
            ResourceLiveData<VideoModel> resourceLiveData,
            String vid, String cover, String title, long videoDuration) {
        Single<BaseData<VideoModel>> single = Single.just(cover)
                .flatMap(path -> {
                    // Compresses only above 10 MiB (10 * 1024 * 1024 = 10,485,760 bytes), whatever
                    // the file type, and never rejects a file. Example: an 8 MiB image is uploaded
                    // as is, while a 12 MiB one is compressed first.
                    if (FileUtils.getFileLength(path) > 10 * 1024 * 1024) {
                        return CompressHelper
                                .compressImage(
                                        DataKeeper.getCacheImagePath(),
                                        () -> "publish_compress_img." + FilenameUtils.getExtension(path),
                                        path
                                );
                    }
                    return Single.just(new File(path));
                })
                .flatMap(file -> UploadHelper.uploadFile("dx/cover", file))
                .flatMap(coverPath -> NetworkManager.remote()
                        .publishNormalLongImgVideo(6, vid, coverPath, title, videoDuration))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void getInviteInfo(ResourceLiveData<InviteInfoModel> resourceLiveData) {
        Single<BaseData<InviteInfoModel>> single = NetworkManager.remote()
                .getInviteInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Returns a new live data around the request; the empty-string argument is sent as is.
     */
    public ResourceLiveData<String> aiTestFinish() {
        Single<BaseData<String>> single = NetworkManager.remote()
                .aiTestFinish("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return new ResourceLiveData<>(single.toFlowable());
    }

    /**
     * Fetches a single feed item by videoId into the caller's live data.
     */
    public void getVideoInfoById(
            ResourceLiveData<FeedModel> resourceLiveData,
            String videoId) {
        Single<BaseData<FeedModel>> single = NetworkManager.remote()
                .getVideoInfoById(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    // region PublicCache
    private List<EmotionList> mEmotionCacheList;

    /**
     * Replaces the cached emotion list; getEmotionList also writes it after each fetch.
     */
    public void setEmotionCacheList(List<EmotionList> list) {
        this.mEmotionCacheList = list;
    }

    public List<EmotionList> getEmotionCacheList() {
        return mEmotionCacheList;
    }
    // endregion

    public void getEmotionList(ResourceLiveData<List<EmotionList>> resourceLiveData) {
        // A non-empty cache is posted straight away as a success and no request is made. An empty
        // or null cache falls through to a fetch.
        if (mEmotionCacheList != null && mEmotionCacheList.size() > 0) {
            resourceLiveData.postValue(Resource.success(mEmotionCacheList));
            return;
        }

        Single<BaseData<List<EmotionList>>> single = NetworkManager.remote()
                .getEmotionList()
                .flatMap(response -> {
                    // Whatever the server put in data, even null or an empty list, replaces the
                    // cache. An empty list will be fetched again next time, because the cache
                    // check needs at least one entry.
                    if (response != null) {
                        setEmotionCacheList(response.data);
                        return Single.just(response);
                    } else {
                        // A null response becomes a ChainException with code -1, so the observer
                        // sees an error instead of a success with no data.
                        return Single.error(new ChainException(-1, "response data is null."));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Fire-and-forget: failures are only logged and success is ignored.
     */
    public void inputStart(String matchId, String uid) {
        NetworkManager.remote()
                .inputStart(matchId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DxSingleObserver<Object>() {
                    @Override
                    public void onFailure(int errNo, String errMsg) {
                        LogUtils.d("inputStart error:" + errMsg);
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * Sends matchId to the cancel endpoint and delivers the UnMatchModel result.
     */
    public void cancelMatch(ResourceLiveData<UnMatchModel> resourceLiveData, String matchId) {
        Single<BaseData<UnMatchModel>> single = NetworkManager.remote()
                .cancelMatch(matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void setRemarkName(
            ResourceLiveData<String> resourceLiveData,
            String userId, String name) {
        Single<BaseData<String>> single = NetworkManager.remote()
                .setRemarkName(userId, name)
                .map(response -> {
                    // The observer gets back the name that was sent, not the server's data, so it
                    // can update the display directly.
                    return BaseData.convert(response, data -> name);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Delivers model.list, the inner list of the page, instead of the page model itself.
     */
    public void getRecentLikeMeList(ResourceLiveData<List<LikeMeModel>> resourceLiveData, int page, int pageSize) {
        Single<BaseData<List<LikeMeModel>>> single = NetworkManager.remote()
                .getLikeMeRecent(page, pageSize)
                .map(response -> {
                    return BaseData.convert(response, model -> model.list);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void getRecentLikeMeForUserCenter(ResourceLiveData<List<LikeMeModel>> resourceLiveData) {
        // Requests with a fixed argument of 3 and delivers only the inner list.
        Single<BaseData<List<LikeMeModel>>> single = NetworkManager.remote()
                .getLikeMeRecentForUserCenter(3)
                .map(response -> {
                    return BaseData.convert(response, model -> model.list);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void getUserInfo(ResourceLiveData<UserModel> resourceLiveData) {
        // Uses the current user's uid as the target.
        getUserInfo(resourceLiveData, UserManager.ins().getUid());
    }

    public void getUserInfo(
            ResourceLiveData<UserModel> resourceLiveData,
            String targetId) {
        Single<BaseData<UserModel>> single = NetworkManager.remote()
                .getUserInfo(targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    // region Create Avatar

    private ConcurrentHashMap<String, String> mAvatarUrlMap;

    /**
     * Creates the map on first use; updateAvatar is its only user.
     */
    private ConcurrentHashMap<String, String> getAvatarUrlMap() {
        if (mAvatarUrlMap == null) {
            mAvatarUrlMap = new ConcurrentHashMap<>();
        }
        return mAvatarUrlMap;
    }

    // endregion

    public void updateUserInfo(ResourceLiveData<String> resourceLiveData, UserModel userModel) {
        // Copies eight profile fields out of userModel and sends them all, so fields left unset on
        // the model are sent with whatever value the model holds.
        String nickName = userModel.getNickName();
        int gender = userModel.getGender();
        String avatar = userModel.getAvatar();
        String signature = userModel.getSignature();
        long birthday = userModel.getBirthday();
        String job = userModel.getJob();
        String home = userModel.getHome();
        String bgImg = userModel.getBgImg();
        Single<BaseData<String>> single = NetworkManager.remote()
                .updateUserInfo(nickName, gender, avatar, signature, birthday, job, home, bgImg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Upload only: the live data receives the uploaded file's result string, and no profile update
     * is sent.
     */
    public void uploadAvatar(NormalLiveData<String> liveData, String localAvatarPath) {
        Single<String> single = UploadHelper
                .uploadFile("dx/avatar", new File(localAvatarPath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        liveData.setFlowable(single.toFlowable());
    }

    /**
     * Uploads the avatar, then tells the server to use the uploaded URL, and finally hands that
     * URL to the observer in place of the server's reply data.
     */
    public void updateAvatar(ResourceLiveData<String> liveData, String localAvatarPath) {
        Single<BaseData<String>> single = UploadHelper
                .uploadFile("dx/avatar", new File(localAvatarPath))
                .flatMap(avatarUrl -> {
                    // Records the uploaded URL under the local path so the later map step can find
                    // it. Nothing in this class removes entries.
                    getAvatarUrlMap().put(localAvatarPath, avatarUrl);
                    return NetworkManager.remote().updateAvatar(avatarUrl);
                })
                .map(response -> {
                    // Overwrites the response's data with the URL stored for this local path, so
                    // the observer can show the uploaded avatar without another fetch.
                    response.data = getAvatarUrlMap().get(localAvatarPath);
                    return response;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        liveData.setFlowable(single.toFlowable());
    }

    public void updateGender(ResourceLiveData<String> liveData, int newGender) {
        Single<BaseData<String>> single = NetworkManager.remote()
                .updateGender(newGender)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        liveData.setFlowable(single.toFlowable());
    }

    public void updateRegisterInfo(ResourceLiveData<String> liveData, int gender, String home, long birthday) {
        Single<BaseData<String>> single = NetworkManager.remote()
                .updateRegisterInfo(gender, home, birthday)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        liveData.setFlowable(single.toFlowable());
    }

    /**
     * Uploads a background image to "dx/bg_img" and delivers only the upload result; no profile
     * update is sent.
     */
    public void uploadBgImage(NormalLiveData<String> liveData, String filePath) {
        Single<String> single = UploadHelper
                .uploadFile("dx/bg_img", new File(filePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        liveData.setFlowable(single.toFlowable());
    }

    /**
     * Fetches a page of targetId's videos; videoId is forwarded as the last request argument.
     */
    public void getUserVideoList(
            ResourceLiveData<FeedListModel> liveData,
            String targetId, int page, int pageSize, String videoId) {
        Single<BaseData<FeedListModel>> single = NetworkManager.remote()
                .getUserVideoList(targetId, page, pageSize, videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        liveData.setFlowable(single.toFlowable());
    }

    public void deleteVideo(ResourceLiveData<String> liveData, String videoId) {
        Single<BaseData<String>> single = NetworkManager.remote()
                .deleteVideo(videoId)
                .map(data -> {
                    // The observer receives the deleted videoId, not the server data, so it can
                    // remove that item from its list.
                    return BaseData.convert(data, response -> videoId);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        liveData.setFlowable(single.toFlowable());
    }

    public void getTCloudSign(ResourceLiveData<TCloudSignModel> liveData) {
        Single<BaseData<TCloudSignModel>> single = NetworkManager.remote()
                .getTCloudSign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        liveData.setFlowable(single.toFlowable());
    }

    /**
     * Sends the pending client id saved by setClientId; does nothing when none is pending or it
     * was already sent.
     */
    public void updateClientId() {
        if (TextUtils.isEmpty(mClientId)) {
            return;
        }
        updateClientId(mClientId);
    }

    public void updateClientId(String clientId) {
        NetworkManager.remote()
                .updateClientId(clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DxSingleObserver<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d("update clientId success...");
                        // Clearing on success keeps the no-arg updateClientId from resending. This
                        // happens even when a different id was passed directly, and a failure
                        // leaves any pending id in place for a later retry.
                        mClientId = "";
                    }

                    @Override
                    public void onFailure(int errNo, String errMsg) {
                        LogUtils.d("update clientId failure...:errMsg:" + errMsg);
                    }
                });
    }

    public void updateLocation() {
        // Asks for a single location fix and sends its coordinates. Longitude goes first, matching
        // the private overload.
        LocationHelper.locationOnce(location -> {
            updateLocation(location.getLongitude(), location.getLatitude());
            // This log line runs right after the request is issued, before the server answers; the
            // real outcome is logged by the observer below.
            LogUtils.d("update location success:" + String.valueOf(location));
        });
    }

    private void updateLocation(
            double longitude, double latitude) {
        NetworkManager.remote()
                .updateLocation(longitude, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DxSingleObserver<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d("update location success...");
                    }

                    @Override
                    public void onFailure(int errNo, String errMsg) {
                        LogUtils.d("update location failure...errMsg:" + errMsg);
                    }
                });
    }

    /**
     * Caches the login first, then updates the user info from the same model; the log records only
     * whether a token is present, not the token itself.
     */
    public void updateLoginInfo(UserModel model) {
        UserManager.ins().cacheLogin(model);
        UserManager.ins().doUpdateUserInfo(model);
        LogUtils.d("ApiRepository MMKV hasToken:" + !TextUtils.isEmpty(UserManager.ins().getToken()));
    }


    public void getTextSample(ResourceLiveData<TextSampleModel> liveData) {
        Single<BaseData<TextSampleModel>> single = NetworkManager.remote()
                .getTextSample("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        liveData.setFlowable(single.toFlowable());
    }


    /**
     * Turns a page of topics into a plain list, so observers never get a null list from this
     * converter.
     */
    public void getTopicListByVideoType(ResourceLiveData<List<TopicModel>> liveData, int videoType, int topicType, int page, int pageSize) {
        Single<BaseData<List<TopicModel>>> single = NetworkManager.remote()
                .getTopicListByVideoType(videoType, topicType, page, pageSize)
                .map(listData -> {
                    return BaseData.convert(listData, response -> {
                        if (response == null) {
                            // A null server model becomes an empty list. Capacity 1 only sizes the
                            // backing array.
                            return new ArrayList<TopicModel>(1);
                        }
                        return response.list;
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        liveData.setFlowable(single.toFlowable());
    }

    public void getTopicListForRecord(ResourceLiveData<List<TopicModel>> liveData, int page, int pageSize) {
        // Passes videoType 2 and topicType 1. The three wrappers below use (2, 2), (5, 1) and (5,
        // 2).
        getTopicListByVideoType(liveData, 2, 1, page, pageSize);
    }

    public void getTopicListForRecordDaily(ResourceLiveData<List<TopicModel>> liveData, int page, int pageSize) {
        getTopicListByVideoType(liveData, 2, 2, page, pageSize);
    }

    public void getTopicListForAudio(ResourceLiveData<List<TopicModel>> liveData, int page, int pageSize) {
        getTopicListByVideoType(liveData, 5, 1, page, pageSize);
    }

    public void getTopicListForAudioDaily(ResourceLiveData<List<TopicModel>> liveData, int page, int pageSize) {
        getTopicListByVideoType(liveData, 5, 2, page, pageSize);
    }


    /**
     * Delivers the inner topicInfo; a null server model becomes an empty TopicModel instead of
     * null.
     */
    public void getRandomTopicByVideoType(ResourceLiveData<TopicModel> liveData, int videoType, int topicType) {
        Single<BaseData<TopicModel>> single = NetworkManager.remote()
                .getRandomTopicByVideoType(videoType, topicType)
                .map(response -> {
                    return BaseData.convert(response, data -> {
                        if (data == null) {
                            return new TopicModel();
                        }
                        return data.topicInfo;
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        liveData.setFlowable(single.toFlowable());
    }

    public void getRandomTopicForRecord(ResourceLiveData<TopicModel> liveData) {
        // Passes videoType 2 and topicType 1; the wrappers below use the same pairs as the topic
        // list wrappers.
        getRandomTopicByVideoType(liveData, 2, 1);
    }

    public void getRandomTopicForRecordDaily(ResourceLiveData<TopicModel> liveData) {
        getRandomTopicByVideoType(liveData, 2, 2);
    }

    public void getRandomTopicForAudio(ResourceLiveData<TopicModel> liveData) {
        getRandomTopicByVideoType(liveData, 5, 1);
    }

    public void getRandomTopicForAudioDaily(ResourceLiveData<TopicModel> liveData) {
        getRandomTopicByVideoType(liveData, 5, 2);
    }

    /**
     * Sends videoId to the audit request endpoint.
     */
    public void requestAudit(
            ResourceLiveData<String> liveData, String videoId
    ) {
        Single<BaseData<String>> single = NetworkManager.remote()
                .requestAudit(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        liveData.setFlowable(single.toFlowable());
    }

    public void getMatchInfoByGroupId(ResourceLiveData<MatchGroupModel> liveData, String groupId) {
        Single<BaseData<MatchGroupModel>> single = NetworkManager.remote()
                .getMatchInfoByGroupId(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        liveData.setFlowable(single.toFlowable());
    }

    /**
     * Reshapes the response with BaseData.convertList before delivery, as getCloseFriendList does
     * too.
     */
    public void getSubscribeList(ResourceLiveData<List<DailyModel>> resourceLiveData, int page, int pageSize) {
        Single<BaseData<List<DailyModel>>> single = NetworkManager.remote()
                .getSubscribeList(page, pageSize)
                .map(response -> BaseData.convertList(response))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void getCloseFriendList(ResourceLiveData<List<DailyModel>> resourceLiveData, int page, int pageSize) {
        Single<BaseData<List<DailyModel>>> single = NetworkManager.remote()
                .getCloseFriendList(page, pageSize)
                .map(response -> BaseData.convertList(response))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void follow(ResourceLiveData<String> resourceLiveData, String userId) {
        Single<BaseData<String>> single = NetworkManager.remote()
                .follow(userId)
                .map(response -> {
                    // The observer receives the followed userId, not the server data, so it knows
                    // which user's state to flip.
                    return BaseData.convert(response, data -> userId);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Two-id variant: fromUserId is sent along, and targetId is what the observer receives.
     */
    public void follow(ResourceLiveData<String> resourceLiveData, String targetId, String fromUserId) {
        Single<BaseData<String>> single = NetworkManager.remote()
                .follow(targetId, fromUserId)
                .map(response -> {
                    return BaseData.convert(response, data -> targetId);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Returns a FollowModel with the adapter position as well as the target id, so a list row can
     * be updated in place.
     */
    public void followWithPosition(ResourceLiveData<FollowModel> resourceLiveData, String targetId, String fromUserId, int position) {
        Single<BaseData<FollowModel>> single = NetworkManager.remote()
                .follow(targetId, fromUserId)
                .map(response -> {
                    return BaseData.convert(response, data -> {
                        FollowModel model = new FollowModel();
                        model.position = position;
                        model.userId = targetId;
                        return model;
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void followWithPosition(ResourceLiveData<FollowModel> resourceLiveData, String userId, int position) {
        Single<BaseData<FollowModel>> single = NetworkManager.remote()
                .follow(userId)
                .map(response -> {
                    return BaseData.convert(response, data -> {
                        FollowModel model = new FollowModel();
                        model.position = position;
                        model.userId = userId;
                        return model;
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Mirror of follow for the unfollow endpoint; the observer gets back userId.
     */
    public void unFollow(ResourceLiveData<String> resourceLiveData, String userId) {
        Single<BaseData<String>> single = NetworkManager.remote()
                .unfollow(userId)
                .map(response -> {
                    return BaseData.convert(response, data -> userId);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Carries the row position like followWithPosition, but for unfollow.
     */
    public void unFollowWithPosition(ResourceLiveData<FollowModel> resourceLiveData, String userId, int position) {
        Single<BaseData<FollowModel>> single = NetworkManager.remote()
                .unfollow(userId)
                .map(response -> {
                    return BaseData.convert(response, data -> {
                        FollowModel model = new FollowModel();
                        model.position = position;
                        model.userId = userId;
                        return model;
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Fire-and-forget play report: success and failure are only logged.
     */
    public void videoPlay(String videoId) {
        NetworkManager.remote()
                .videoPlay(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DxSingleObserver<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d("VideoPlay success...");
                    }

                    @Override
                    public void onFailure(int errNo, String errMsg) {
                        LogUtils.e("VideoPlay error:" + errMsg);
                    }
                });
    }

    public void chatGameAnswerMe(ResourceLiveData<String> resourceLiveData, String questionId) {
        Single<BaseData<String>> single = NetworkManager.remote()
                .chatGameAnswerMe(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }


    /**
     * Uploads the local image to "dx/face_uri" and then reports the uploaded result to the
     * face-detect endpoint; an upload failure skips that report and reaches the live data as an
     * error.
     */
    public void faceDetect(ResourceLiveData<String> resourceLiveData, String localPath) {
        Single<BaseData<String>> single = UploadHelper
                .uploadFile("dx/face_uri", new File(localPath))
                .flatMap(new Function<String, SingleSource<BaseData<String>>>() {
                    @Override
                    public SingleSource<BaseData<String>> apply(String path) throws Exception {
                        return NetworkManager.remote().faceDetectSuccess(path);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Builds the reply shown in the UI on the client side from the current user's avatar, id and
     * nickname plus the sent content, so it can be shown without refetching the thread.
     */
    public void replyComment(
            ResourceLiveData<CommentModel> resourceLiveData,
            String videoId, String commentId, String replyUserId, String content,
            String replyName) {
        Single<BaseData<CommentModel>> single = NetworkManager.remote()
                .replyComment(videoId, commentId, replyUserId, content)
                .map(response -> {
                    return BaseData.convert(response, model -> {
                        CommentModel commentModel = new CommentModel();
                        commentModel.avatar = UserManager.ins().getCurrentUserAvatar();
                        commentModel.userId = UserManager.ins().getCurrentUserId();
                        commentModel.content = content;
                        commentModel.nickname = UserManager.ins().getCurrentUserNickname();
                        // createTime is in whole seconds: 5,500 ms since the epoch gives 5,500 /
                        // 1000 = 5 under integer division.
                        commentModel.createTime = System.currentTimeMillis() / 1000;
                        commentModel.replyName = replyName;
                        // When the server returned no model, the reply gets an empty commentId.
                        commentModel.commentId = model == null ? "" : model.commentId;
                        return commentModel;
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void getRandomPaddingVideoImg(ResourceLiveData<ImgUrlModel> resourceLiveData, int type) {
        // The first request argument is fixed at 1; type is forwarded.
        Single<BaseData<ImgUrlModel>> single = NetworkManager.remote()
                .getRandomPaddingVideoImg(1, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Forwards paging and type, and reshapes the result with BaseData.convertList.
     */
    public void getPaddingVideoImgList(ResourceLiveData<List<ImgUrlModel>> resourceLiveData, int page, int pageSize, int type) {
        Single<BaseData<List<ImgUrlModel>>> single = NetworkManager.remote()
                .getPaddingVideoImgList(page, pageSize, type)
                .map(response -> {
                    return BaseData.convertList(response);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void getRecommendFollowList(ResourceLiveData<List<UserModel>> resourceLiveData) {
        Single<BaseData<List<UserModel>>> single = NetworkManager.remote()
                .getRecommendFollowUserList()
                .map(response -> {
                    return BaseData.convertList(response);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void uninterestedForRecommend(ResourceLiveData<UserModel> resourceLiveData, String userId) {
        Single<BaseData<UserModel>> single = NetworkManager.remote()
                .unInterestedForRecommend(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * payWay is sent as given; the two wrappers below fix it to the strings "wxpay" and "alipay".
     */
    public void createTrade(ResourceLiveData<TradeModel> resourceLiveData, String goodId, String payWay) {
        Single<BaseData<TradeModel>> single = NetworkManager.remote()
                .createTrade(goodId, payWay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void createTradeByWx(ResourceLiveData<TradeModel> resourceLiveData, String goodId) {
        createTrade(resourceLiveData, goodId, "wxpay");
    }

    public void createTradeByAliPay(ResourceLiveData<TradeModel> resourceLiveData, String goodId) {
        createTrade(resourceLiveData, goodId, "alipay");
    }

    /**
     * Fills a ResourceListData from the getSvipGoodsList endpoint.
     */
    public void getVipGoodsList(ResourceListData<GoodsModel, GoodsList<GoodsModel>> resourceLiveData) {
        Single<BaseData<GoodsList<GoodsModel>>> single = NetworkManager.remote()
                .getSvipGoodsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void getHeartGoodsList(ResourceListData<GoodsModel, GoodsList<GoodsModel>> resourceLiveData) {
        Single<BaseData<GoodsList<GoodsModel>>> single = NetworkManager.remote()
                .getHeartGoodsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void queryTrade(ResourceLiveData<TradeModel> resourceLiveData, String tradeId) {
        Single<BaseData<TradeModel>> single = NetworkManager.remote()
                .queryTrade(tradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Same-city counterpart of getRecommendVideos.
     */
    public void getSameCityRecommendVideos(ResourceLiveData<FeedListModel> resourceLiveData, int page, int pageSize) {
        Single<BaseData<FeedListModel>> single = NetworkManager.remote()
                .getSameCityRecommendVideos(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Same slideVideoId tagging and null replacement as like, on the same-city endpoint.
     */
    public void sameCityLike(ResourceLiveData<LikeMatchModel> resourceLiveData, String videoId, String slideVideoId) {
        Single<BaseData<LikeMatchModel>> single = NetworkManager.remote().sameCityLike(videoId, slideVideoId)
                .map(response -> {
                    if (response != null) {
                        if (response.data != null) {
                            response.data.setSlideVideoId(slideVideoId);
                        }
                        return response;
                    } else {
                        return new BaseData<LikeMatchModel>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Same-city counterpart of unlike with the same tagging.
     */
    public void sameCityUnlike(ResourceLiveData<LikeMatchModel> resourceLiveData, String videoId, String slideVideoId) {
        Single<BaseData<LikeMatchModel>> single = NetworkManager.remote().sameCityUnlike(videoId, slideVideoId)
                .map(response -> {
                    if (response != null) {
                        if (response.data != null) {
                            response.data.setSlideVideoId(slideVideoId);
                        }
                        return response;
                    } else {
                        return new BaseData<LikeMatchModel>();
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void getSameCityIntro(ResourceLiveData<SameCityIntroList> resourceLiveData) {
        Single<BaseData<SameCityIntroList>> single = NetworkManager.remote()
                .getSameCityIntro()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void getCoinCount(ResourceLiveData<ProfileCoin> resourceLiveData) {
        Single<BaseData<ProfileCoin>> single = NetworkManager.remote()
                .getCoinCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void getCoinGoodsList(ResourceListData<GoodsModel, GoodsList<GoodsModel>> resourceLiveData) {
        Single<BaseData<GoodsList<GoodsModel>>> single = NetworkManager.remote()
                .getCoinGoodsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void getVerifyVideo(ResourceLiveData<VerifyVideoModel> resourceLiveData, String videoId) {
        Single<BaseData<VerifyVideoModel>> single = NetworkManager.remote()
                .getVerifyVideo(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void confirmVerifyVideo(ResourceLiveData<String> resourceLiveData, String videoId) {
        Single<BaseData<String>> single = NetworkManager.remote()
                .confirmVerifyVideo(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Public gift list wrappers differ only in the scene string: "same-city" here and "im" in
     * getIMGiftList.
     */
    public void getGiftList(ResourceListData<GiftModel, GiftList<GiftModel>> resourceLiveData, int page, int pageSize) {
        getGiftList(resourceLiveData, page, pageSize, "same-city");
    }

    public void getIMGiftList(ResourceListData<GiftModel, GiftList<GiftModel>> resourceLiveData, int page, int pageSize) {
        getGiftList(resourceLiveData, page, pageSize, "im");
    }

    private void getGiftList(ResourceListData<GiftModel, GiftList<GiftModel>> resourceLiveData, int page, int pageSize, String type) {
        Single<BaseData<GiftList<GiftModel>>> single = NetworkManager.remote()
                .getGiftList(page, pageSize, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void sendGift(ResourceLiveData<GiftSuccessModel> resourceLiveData, String goodId, String receiveId) {
        sendGift(resourceLiveData, goodId, receiveId, "same-city");
    }

    public void sendIMGift(ResourceLiveData<GiftSuccessModel> resourceLiveData, String goodId, String receiveId) {
        sendGift(resourceLiveData, goodId, receiveId, "im");
    }


    /**
     * scene is sent as the third argument; the public wrappers fix it to "same-city" or "im".
     */
    private void sendGift(ResourceLiveData<GiftSuccessModel> resourceLiveData, String goodId, String receiveId, String scene) {
        Single<BaseData<GiftSuccessModel>> single = NetworkManager.remote()
        .sendGift(goodId, receiveId, scene)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void getGiftRecord(ResourceLiveData<GiftRecord> resourceLiveData) {
        Single<BaseData<GiftRecord>> single = NetworkManager.remote()
                .getGiftRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void playDice(ResourceLiveData<String> resourceLiveData, String imId) {
        Single<BaseData<String>> single = NetworkManager.remote()
                .playDice(imId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Forwards paging and reshapes the result with BaseData.convertList.
     */
    public void getWidgetList(ResourceLiveData<List<WidgetModel>> resourceLiveData, int page, int pageSize) {
        Single<BaseData<List<WidgetModel>>> single = NetworkManager.remote()
                .getWidgetList(page, pageSize)
                .map(response -> BaseData.convertList(response))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void updateWidget(ResourceLiveData<String> resourceLiveData, String widget) {
        Single<BaseData<String>> single = NetworkManager.remote()
                .updateWidget(widget)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }


    public void getGuardGoodsList(ResourceListData<GuardGoodsModel, GoodsList<GuardGoodsModel>> resourceLiveData) {
        Single<BaseData<GoodsList<GuardGoodsModel>>> single = NetworkManager.remote()
                .getGuardGoodsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * The remote call takes its ids in reverse order: goodId first, chargeId last. Keep this
     * mapping if either signature changes.
     */
    public void sendGuard(ResourceLiveData<GiftSuccessModel> resourceLiveData, String chargeId, String employId, String goodId) {
        Single<BaseData<GiftSuccessModel>> single = NetworkManager.remote()
                .sendGuard(goodId, employId, chargeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void requestTurntable(ResourceLiveData<String> resourceLiveData, String uid) {
        Single<BaseData<String>> single = NetworkManager.remote()
                .requestTurntable(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void answerTurntable(ResourceLiveData<String> resourceLiveData, String chargeId, String employId) {
        // The third argument is fixed at 1; only the two ids vary.
        Single<BaseData<String>> single = NetworkManager.remote()
                .answerTurntable(chargeId, employId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void publishTurntable(ResourceLiveData<String> resourceLiveData, String chargeId, String employId) {
        Single<BaseData<String>> single = NetworkManager.remote()
                .publishTurntable(chargeId, employId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    public void confirmTurntable(ResourceLiveData<String> resourceLiveData, String chargeId, String employId) {
        Single<BaseData<String>> single = NetworkManager.remote()
                .confirmTurntable(chargeId, employId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }

    /**
     * Fire-and-forget: success is ignored and failures are only written to the Android log.
     */
    public void closeTurntable(String chargeId, String employId) {
        NetworkManager.remote()
                .closeTurntable(chargeId, employId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DxSingleObserver<String>() {
                    @Override
                    public void onResponse(String response) {

                    }

                    @Override
                    public void onFailure(int errNo, String errMsg) {
                        Log.e("ApiRepository", errMsg);
                    }
                });
    }

    /**
     * Sends the charge and employ ids, in that order, to the refuse endpoint.
     */
    public void refuseGuard(ResourceLiveData<String> resourceLiveData, String chargeId, String employId) {
        Single<BaseData<String>> single = NetworkManager.remote()
                .refuseGuard(chargeId, employId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        resourceLiveData.setFlowable(single.toFlowable());
    }
}
