/*
 * Singleton that turns server calls, file downloads and fixed option tables into values for the UI
 * layer. Most request methods take a MutableLiveData from the caller, subscribe to a ServerApi
 * observable on the IO scheduler and observe it on the main thread. They then write a result, null
 * or a fallback value into that LiveData. The back-cover methods instead create and return their
 * own LiveData holding Resource states. The report methods give feedback only through toasts, and
 * getUserInfo also posts the user to the default EventBus. The option getters build model lists
 * from the constant tables and resolve string ids through GlobalContext, while updateLoginInfo
 * pushes the login token into OkGo's common parameters.
 */
package com.zenritia.dianxin.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.api.ServerApi;
import com.zenritia.dianxin.library.javatuples.Quartet;
import com.zenritia.dianxin.library.javatuples.Triplet;
import com.zenritia.dianxin.library.log.Logger;
import com.zenritia.dianxin.library.network.OkGo;
import com.zenritia.dianxin.library.network.model.HttpParams;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.PreferenceStore;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.BackCoverListModel;
import com.zenritia.dianxin.model.BackCoverModel;
import com.zenritia.dianxin.model.BaseData;
import com.zenritia.dianxin.model.EffectOptModel;
import com.zenritia.dianxin.model.EmptyModel;
import com.zenritia.dianxin.model.FaceDetectRspModel;
import com.zenritia.dianxin.model.FaceMatchModel;
import com.zenritia.dianxin.model.FeedGenderModel;
import com.zenritia.dianxin.model.FeedModel;
import com.zenritia.dianxin.model.FilterOptModel;
import com.zenritia.dianxin.model.InterestModel;
import com.zenritia.dianxin.model.InterestRspModel;
import com.zenritia.dianxin.model.LabelModel;
import com.zenritia.dianxin.model.LikeMeListModel;
import com.zenritia.dianxin.model.LikeMeModel;
import com.zenritia.dianxin.model.MatchNotifyModel;
import com.zenritia.dianxin.model.MatchedCityModel;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.model.RandomMusicModel;
import com.zenritia.dianxin.model.Resource;
import com.zenritia.dianxin.model.ShareImageModel;
import com.zenritia.dianxin.model.ShareOptModel;
import com.zenritia.dianxin.model.TagModel;
import com.zenritia.dianxin.model.TransOptModel;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.executor.AppExecutors;
import com.zenritia.dianxin.repository.observer.DxSubscriber;
import com.zenritia.dianxin.util.AlbumNotifyHelper;
import com.zenritia.dianxin.util.CacheUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 数据仓库，数据分层。
 */
@Deprecated
public class DataRepository {

    /**
     * Log tag used by the report, label and industry calls; the other request methods log without
     * a tag.
     */
    private static final String TAG = "DataRepository";

    /**
     * Each filter entry is (id, name string resource, icon drawable resource). The none entry uses
     * 0 as its id, while every other entry uses its own filter drawable resource as the id, so ids
     * of real filters are resource ids, not small indexes.
     */
    private static final Triplet<Integer, Integer, Integer> FILTER_NONE = Triplet.with(0, R.string.video_filter_none, R.drawable.icon_filter_none);
    private static final Triplet<Integer, Integer, Integer> FILTER_ROMANCE =
            Triplet.with(R.drawable.filter_langman, R.string.video_filter_romance, R.drawable.langman);
    private static final Triplet<Integer, Integer, Integer> FILTER_REFRESH =
            Triplet.with(R.drawable.filter_qingxin, R.string.video_filter_refresh, R.drawable.qingxin);
    private static final Triplet<Integer, Integer, Integer> FILTER_BEAUTY =
            Triplet.with(R.drawable.filter_weimei, R.string.video_filter_beauty, R.drawable.weimei);
    private static final Triplet<Integer, Integer, Integer> FILTER_PINK =
            Triplet.with(R.drawable.filter_fennen, R.string.video_filter_pink, R.drawable.fennen);
    private static final Triplet<Integer, Integer, Integer> FILTER_MEMORY =
            Triplet.with(R.drawable.filter_huaijiu, R.string.video_filter_memory, R.drawable.huaijiu);
    private static final Triplet<Integer, Integer, Integer> FILTER_BLUES =
            Triplet.with(R.drawable.filter_landiao, R.string.video_filter_blues, R.drawable.landiao);
    private static final Triplet<Integer, Integer, Integer> FILTER_CHILL =
            Triplet.with(R.drawable.filter_qingliang, R.string.video_filter_chill, R.drawable.qingliang);
    private static final Triplet<Integer, Integer, Integer> FILTER_JAPAN =
            Triplet.with(R.drawable.filter_rixi, R.string.video_filter_japan, R.drawable.rixi);

    /**
     * getFilterOptsFromTC walks this list by index, so this order is the order of the returned
     * models, with the none filter at position 0.
     */
    private static final List<Triplet<Integer, Integer, Integer>> VIDEO_FILTER_OPTS = new ArrayList<>(Arrays.asList(
            FILTER_NONE,
            FILTER_ROMANCE,
            FILTER_REFRESH,
            FILTER_BEAUTY,
            FILTER_PINK,
            FILTER_MEMORY,
            FILTER_BLUES,
            FILTER_CHILL,
            FILTER_JAPAN
    ));

    /**
     * Tab titles for the filter panel. getFilterTitlesInEdit reads only index 0 while
     * getFilterTitlesInRecord reads all four, so the filter tab must stay first.
     */
    private static final int[]
            VIDEO_FILTER_TAB_TITLES =
            new int[]{R.string.video_filter_tab_filter, R.string.video_filter_tab_shave, R.string.video_filter_tab_enlarge_eye, R.string.video_filter_tab_thin_face};

    /**
     * Each effect entry is (id, name string resource, animated asset URI, mark color resource);
     * ids run 0 through 10 in list order.
     */
    private static final Quartet<Integer, Integer, String, Integer> EFFECT_SOUL_OUT =
            Quartet.with(0, R.string.video_effect_soul_out, "asset:///soul_out.gif", R.color.video_effect_soul_out);
    private static final Quartet<Integer, Integer, String, Integer> EFFECT_SPLIT_SCREEN =
            Quartet.with(1, R.string.video_effect_split_screen, "asset:///split_screen.gif", R.color.video_effect_split_screen);
    private static final Quartet<Integer, Integer, String, Integer> EFFECT_DARK_DREAM =
            Quartet.with(2, R.string.video_effect_dark_dream, "asset:///dark_dream.gif", R.color.video_effect_dark_dream);
    private static final Quartet<Integer, Integer, String, Integer> EFFECT_ROCK_LIGHT =
            Quartet.with(3, R.string.video_effect_rock_light, "asset:///rock_light.gif", R.color.video_effect_rock_light);
    private static final Quartet<Integer, Integer, String, Integer> EFFECT_WIN_SHADOW =
            Quartet.with(4, R.string.video_effect_win_shadow, "asset:///win_shadow.gif", R.color.video_effect_win_shadow);
    private static final Quartet<Integer, Integer, String, Integer> EFFECT_GHOST_SHADOW =
            Quartet.with(5, R.string.video_effect_ghost_shadow, "asset:///ghost_shadow.gif", R.color.video_effect_ghost_shadow);
    private static final Quartet<Integer, Integer, String, Integer> EFFECT_PHANTOM_SHADOW =
            Quartet.with(6, R.string.video_effect_phantom_shadow, "asset:///phantom_shadow.gif", R.color.video_effect_phantom_shadow);
    private static final Quartet<Integer, Integer, String, Integer> EFFECT_GHOST =
            Quartet.with(7, R.string.video_effect_ghost, "asset:///ghost.gif", R.color.video_effect_ghost);
    private static final Quartet<Integer, Integer, String, Integer> EFFECT_LIGHTNING =
            Quartet.with(8, R.string.video_effect_lightning, "asset:///lightning.gif", R.color.video_effect_lightning);
    private static final Quartet<Integer, Integer, String, Integer> EFFECT_MIRROR =
            Quartet.with(9, R.string.video_effect_mirror, "asset:///mirror.gif", R.color.video_effect_mirror);
    private static final Quartet<Integer, Integer, String, Integer> EFFECT_ILLUSION =
            Quartet.with(10, R.string.video_effect_illusion, "asset:///illusion.gif", R.color.video_effect_illusion);

    /**
     * Source list for getEffectOpts, which reads it in this order.
     */
    private static final List<Quartet<Integer, Integer, String, Integer>> VIDEO_EFFECT_OPTS = new ArrayList<>(Arrays.asList(
            EFFECT_SOUL_OUT,
            EFFECT_SPLIT_SCREEN,
            EFFECT_DARK_DREAM,
            EFFECT_ROCK_LIGHT,
            EFFECT_WIN_SHADOW,
            EFFECT_GHOST_SHADOW,
            EFFECT_PHANTOM_SHADOW,
            EFFECT_GHOST,
            EFFECT_LIGHTNING,
            EFFECT_MIRROR,
            EFFECT_ILLUSION
    ));

    /**
     * Each share entry is (platform id 0 to 4, name string resource, icon drawable resource); the
     * platform id is copied to ShareOptModel.platformId unchanged.
     */
    private static final Triplet<Integer, Integer, Integer> MOMENTS_SHARE =
            Triplet.with(0, R.string.video_share_moments, R.drawable.icon_video_share_moments);
    private static final Triplet<Integer, Integer, Integer> WECHAT_SHARE =
            Triplet.with(1, R.string.video_share_wechat, R.drawable.icon_video_share_wechat);
    private static final Triplet<Integer, Integer, Integer> QQ_ZONE_SHARE =
            Triplet.with(2, R.string.video_share_qq_zone, R.drawable.icon_video_share_qq_zone);
    private static final Triplet<Integer, Integer, Integer> QQ_SHARE =
            Triplet.with(3, R.string.video_share_qq, R.drawable.icon_video_share_qq);
    private static final Triplet<Integer, Integer, Integer> WEIBO_SHARE =
            Triplet.with(4, R.string.video_share_weibo, R.drawable.icon_video_share_weibo);

    private static final List<Triplet<Integer, Integer, Integer>>
            VIDEO_SHARE_OPT =
            new ArrayList<>(Arrays.asList(MOMENTS_SHARE, WECHAT_SHARE, QQ_ZONE_SHARE, QQ_SHARE, WEIBO_SHARE));

    /**
     * Parallel arrays read by getTransOpts, where index i pairs VIDEO_TRANS_OPT_IDS[i] with
     * VIDEO_TRANS_OPT_NAMES[i], so both must keep the same length and order; index 2, for example,
     * gives id 3 with the rotate name.
     */
    private final int[] VIDEO_TRANS_OPT_IDS = new int[]{1, 2, 3, 4, 5, 6};
    private final int[] VIDEO_TRANS_OPT_NAMES =
            new int[]{
                    R.string.video_trans_left_right,
                    R.string.video_trans_up_down,
                    R.string.video_trans_rotate,
                    R.string.video_trans_zoom,
                    R.string.video_trans_shrink,
                    R.string.video_trans_fade_in_fade_out
            };

    /**
     * Preference handles created lazily by their getters and then reused for the life of the
     * singleton.
     */
    private PreferenceStore.BooleanStore mHadTextQuick;
    private PreferenceStore.BooleanStore mInitSettingEnterPref;
    private PreferenceStore.BooleanStore mInitUserHomeEnterPref;
    private PreferenceStore.BooleanStore mGoChatTipShownPref;

    private MutableLiveData<List<FeedModel>> mVideoUserVideoList = new MutableLiveData<>();

    private MutableLiveData<Boolean> mNeedUpdateHomePage = new MutableLiveData<>();

    /**
     * Backing list that every getTransOpts call clears and refills instead of allocating a new
     * list.
     */
    private List<TransOptModel> mTransOpts = new ArrayList<>();

    /**
     * Private so that the only instance is the one held by SingletonHolder.
     */
    private DataRepository() { }

    /**
     * Returns the shared instance. The holder class is loaded on the first call, and JVM class
     * initialization ensures the instance is created once even when callers race.
     */
    public static DataRepository ins() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Fetches a user by id and delivers the result in two ways: liveUserModel gets the UserModel,
     * or null on error, and the same model is posted to the default EventBus for subscribers that
     * do not observe this LiveData.
     */
    public void getUserInfo(final MutableLiveData<UserModel> liveUserModel, String userId) {
        // Network work runs on the IO scheduler and callbacks run on the main thread, which is
        // what lets the callbacks below use setValue; every ServerApi method in this class repeats
        // this pair.
        ServerApi.getUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<UserModel>>() {
                    @Override
                    public void onCompleted() {
                        Logger.i("getUserInfo::onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the cause is logged, and it can be null when the throwable wraps
                        // nothing.
                        Logger.i("getUserInfo::onError", e.getCause());
                        liveUserModel.setValue(null);
                    }

                    @Override
                    public void onNext(BaseData<UserModel> info) {
                        Logger.i("getUserInfo::onNext, data=" + info.data);
                        UserModel userModel = info.data;
                        liveUserModel.setValue(userModel);
                        // setValue has already notified active LiveData observers synchronously,
                        // so they run before EventBus subscribers receive this post.
                        EventBus.getDefault().post(userModel);
                    }
                });
    }

    /**
     * Runs face detection on an image URL and hands the whole BaseData to the caller, so the
     * caller can read the server status as well as the data; a transport error yields null
     * instead.
     */
    public void faceDetect(final MutableLiveData<BaseData<FaceDetectRspModel>> liveDetectResult, String imageUrl) {
        ServerApi.faceDetect(imageUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<FaceDetectRspModel>>() {
                    @Override
                    public void onCompleted() {
                        Logger.i("faceDetect::onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.i("faceDetect::onError", e.getCause());
                        liveDetectResult.setValue(null);
                    }

                    @Override
                    public void onNext(BaseData<FaceDetectRspModel> detectResult) {
                        Logger.i("faceDetect::onNext, data=" + detectResult.data);
                        liveDetectResult.setValue(detectResult);
                    }
                });
    }

    /**
     * Unlike faceDetect, only the data part reaches the LiveData, so the caller never sees the
     * response status; a transport error yields null.
     */
    public void faceCompare(final MutableLiveData<FaceMatchModel> liveMatchResult, String imageUrl) {
        ServerApi.faceCompare(imageUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<FaceMatchModel>>() {
                    @Override
                    public void onCompleted() {
                        Logger.i("faceCompare::onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.i("faceCompare:onError", e.getCause());
                        liveMatchResult.setValue(null);
                    }

                    @Override
                    public void onNext(BaseData<FaceMatchModel> matchResult) {
                        Logger.i("faceCompare::onNext, data=" + matchResult.data);
                        liveMatchResult.setValue(matchResult.data);

                    }
                });
    }

    /**
     * Sends the login request with every credential argument as given. The whole BaseData is
     * passed on so the caller can inspect errno and errmsg before using the user; a transport
     * error yields null.
     */
    public void login(final MutableLiveData<BaseData<UserModel>> liveUserLogin, String account, int type, String password, String smsCode,
            int platform, String uuid) {
        ServerApi.login(account, type, password, smsCode, platform, uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<UserModel>>() {
                    @Override
                    public void onCompleted() {
                        Logger.i("login::onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.i("login::onError", e.getCause());
                        liveUserLogin.setValue(null);
                    }

                    @Override
                    public void onNext(BaseData<UserModel> userLogin) {
                        Logger.i("login::onNext, data=" + userLogin.data);
                        liveUserLogin.setValue(userLogin);
                    }
                });
    }

    /**
     * Emits a value only when both the response data and its nested musicModel are non-null. An
     * error or an empty response leaves liveRandomMusic unchanged rather than setting null, so
     * observers keep the previous track.
     */
    public void getRandomMusic(final MutableLiveData<MusicModel> liveRandomMusic) {
        ServerApi.getRandomMusic()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<RandomMusicModel>>() {
                    @Override
                    public void onCompleted() {
                        Logger.i("getRandomMusic::onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.i("getRandomMusic::onError", e.getCause());
                    }

                    @Override
                    public void onNext(BaseData<RandomMusicModel> response) {

                        Logger.i("getRandomMusic::onNext, data=" + response.data);
                        RandomMusicModel randomMusicModel = response.data;
                        // A response without data is dropped silently, with nothing written to the
                        // LiveData.
                        if (randomMusicModel == null) {
                            return;
                        }
                        MusicModel model = randomMusicModel.musicModel;
                        if (model != null) {
                            liveRandomMusic.setValue(model);
                        }
                    }
                });
    }

    /**
     * Downloads url into the external DCIM directory under fileName with an okdownload task. Only
     * the three terminal callbacks act: completed sets the saved path and registers the file with
     * the media store, while canceled and error set null. The started, connected, retry, warn and
     * progress callbacks are empty, so no progress is reported.
     */
    public void downLoadPic(final MutableLiveData<String> livePic, String url, final String fileName) {
        //定义下载任务
        DownloadTask task = new DownloadTask.Builder(url, PathUtils.getExternalDcimPath(), fileName).build();
        // enqueue returns at once; results arrive later through the listener below.
        task.enqueue(new DownloadListener3() {
            @Override
            protected void started(DownloadTask task) {
            }

            @Override
            public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            }

            @Override
            public void retry(DownloadTask task, ResumeFailedCause cause) {
            }

            @Override
            protected void warn(DownloadTask task) {
            }

            @Override
            public void progress(DownloadTask task, long currentOffset, long totalLength) {
            }

            @Override
            protected void completed(DownloadTask task) {
                // The path is rebuilt from the same DCIM directory and fileName that were given to
                // the builder, so fileName "a.jpg" gives the DCIM path plus "/a.jpg". Changing one
                // of these without the other would hand out a path where no file was written.
                String path = PathUtils.getExternalDcimPath() + "/" + fileName;
                // setValue is only allowed on the main thread, so this relies on the listener
                // being called there.
                livePic.setValue(path);
                addImageToGallery(path);
            }

            @Override
            protected void canceled(DownloadTask task) {
                LogUtils.d("download picture canceled:");
                livePic.setValue(null);
            }

            @Override
            protected void error(DownloadTask task, Exception e) {
                LogUtils.d("download picture error:" + e.getMessage());
                livePic.setValue(null);
            }
        });
    }

    /**
     * Refills the shared mTransOpts list with one model per id, marking only the first (id 1) as
     * selected. Because the same list object is returned each time, a caller still holding an
     * earlier result sees it cleared and refilled, and any selection that caller made is reset.
     */
    public List<TransOptModel> getTransOpts() {
        mTransOpts.clear();
        for (int i = 0; i < VIDEO_TRANS_OPT_IDS.length; i++) {
            TransOptModel transOptModel = new TransOptModel();
            transOptModel.id = VIDEO_TRANS_OPT_IDS[i];
            // Names are resolved when this method runs, so they follow the resources current at
            // that moment.
            transOptModel.name = GlobalContext.getString(VIDEO_TRANS_OPT_NAMES[i]);
            // Only index 0 is set here; the other models keep whatever selected value a new
            // TransOptModel has.
            if (i == 0) {
                transOptModel.selected = true;
            }
            mTransOpts.add(transOptModel);
        }
        return mTransOpts;
    }

    /**
     * Builds a new FilterOptModel per entry of VIDEO_FILTER_OPTS, in order. For example,
     * FILTER_ROMANCE yields id R.drawable.filter_langman, the localized romance name and iconId
     * R.drawable.langman, while FILTER_NONE yields id 0.
     */
    public List<FilterOptModel> getFilterOptsFromTC() {
        List<FilterOptModel> res = new ArrayList<>();
        for (int i = 0; i < VIDEO_FILTER_OPTS.size(); i++) {
            FilterOptModel itemModel = new FilterOptModel();
            Triplet<Integer, Integer, Integer> filterOptItem = VIDEO_FILTER_OPTS.get(i);
            itemModel.id = filterOptItem.getValue0();
            itemModel.name = GlobalContext.getString(filterOptItem.getValue1());
            itemModel.iconId = filterOptItem.getValue2();
            res.add(itemModel);
        }
        return res;
    }

    /**
     * Edit mode exposes only the first tab title, the filter tab.
     */
    public List<String> getFilterTitlesInEdit() {
        List<String> res = new ArrayList<>();
        res.add(GlobalContext.getString(VIDEO_FILTER_TAB_TITLES[0]));
        return res;
    }

    /**
     * Record mode returns all four tab titles in array order.
     */
    public List<String> getFilterTitlesInRecord() {
        List<String> res = new ArrayList<>();
        for (int i = 0; i < VIDEO_FILTER_TAB_TITLES.length; i++) {
            res.add(GlobalContext.getString(VIDEO_FILTER_TAB_TITLES[i]));
        }
        return res;
    }

    /**
     * Each EffectOptModel receives the asset URI string as iconId and the raw color resource id as
     * markColor. The color is not resolved here, so consumers must turn it into a color value
     * themselves.
     */
    public List<EffectOptModel> getEffectOpts() {
        List<EffectOptModel> res = new ArrayList<>();
        for (Quartet<Integer, Integer, String, Integer> filterOptItem : VIDEO_EFFECT_OPTS) {
            EffectOptModel itemModel = new EffectOptModel();
            itemModel.id = filterOptItem.getValue0();
            itemModel.name = GlobalContext.getString(filterOptItem.getValue1());
            itemModel.iconId = filterOptItem.getValue2();
            itemModel.markColor = filterOptItem.getValue3();
            res.add(itemModel);
        }
        return res;
    }

    /**
     * Unlike the other option getters, this one stores a Drawable loaded from resources in iconId
     * rather than a resource id.
     */
    public List<ShareOptModel> getShareOpts() {
        List<ShareOptModel> res = new ArrayList<>();
        for (Triplet<Integer, Integer, Integer> filterOptItem : VIDEO_SHARE_OPT) {
            ShareOptModel itemModel = new ShareOptModel();
            itemModel.platformId = filterOptItem.getValue0();
            itemModel.name = GlobalContext.getString(filterOptItem.getValue1());
            itemModel.iconId = GlobalContext.getResources().getDrawable(filterOptItem.getValue2());
            res.add(itemModel);
        }
        return res;
    }

    /**
     * Inserts the file into the media store on the network IO executor, stamped with the current
     * time in milliseconds; the method returns before the insert runs.
     */
    public void addImageToGallery(final String filePath) {
        AppExecutors.runOnNetworkIO(
                new Runnable() {
                    @Override
                    public void run() {
                        AlbumNotifyHelper.insertImageToMediaStore(GlobalContext.getAppContext(), filePath, System.currentTimeMillis());
                    }
                });

    }

    /**
     * Reports a user with a reason. No LiveData is involved; the outcome reaches the user only as
     * a short toast.
     */
    public void reportUser(String userId, String reason) {
        ServerApi.tipoffUser(userId, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<String>>() {

                    @Override
                    public void onCompleted() {

                        Logger.i(TAG, "reportVideo::onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.i(TAG, "reportUser:onError", e.getCause());
                        ToastUtils.showShort(GlobalContext.getString(R.string.chat_report_succeed));
                    }

                    @Override
                    public void onNext(BaseData<String> userUtAddress) {
                        Logger.i(TAG, "reportUser::onNext, data=" + userUtAddress.data);
                        ToastUtils.showShort(GlobalContext.getString(R.string.chat_report_succeed));
                    }
                });
    }

    /**
     * Same pattern as reportUser but for a video, with the extra content argument forwarded to the
     * server.
     */
    public void reportVideo(String videoId, String reason, String content) {
        ServerApi.tipoffVideo(videoId, reason, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<String>>() {

                    @Override
                    public void onCompleted() {

                        Logger.i(TAG, "reportVideo::onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.i(TAG, "reportVideo:onError", e.getCause());
                        ToastUtils.showShort(GlobalContext.getString(R.string.chat_report_succeed));
                    }

                    @Override
                    public void onNext(BaseData<String> userUtAddress) {
                        Logger.i(TAG, "reportVideo::onNext, data=" + userUtAddress.data);
                        ToastUtils.showShort(GlobalContext.getString(R.string.chat_report_succeed));
                    }
                });
    }

    /**
     * Same pattern as reportUser for a chat message identified by imId.
     */
    public void reportIM(String imId, String reason) {
        ServerApi.tipoffIM(imId, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<String>>() {

                    @Override
                    public void onCompleted() {

                        Logger.i(TAG, "reportVideo::onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.i(TAG, "reportIM:onError", e.getCause());
                        ToastUtils.showShort(GlobalContext.getString(R.string.chat_report_succeed));
                    }

                    @Override
                    public void onNext(BaseData<String> userUtAddress) {
                        Logger.i(TAG, "reportIM::onNext, data=" + userUtAddress.data);
                        ToastUtils.showShort(GlobalContext.getString(R.string.chat_report_succeed));
                    }
                });
    }

    /**
     * Same pattern as reportUser for a comment, forwarding both reason and content.
     */
    public void reportComment(String id, String reason, String content) {
        ServerApi.tipoffComment(id, reason, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<String>>() {

                    @Override
                    public void onCompleted() {

                        Logger.i(TAG, "reportVideo::onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.i(TAG, "reportComment:onError", e.getCause());
                        ToastUtils.showShort(GlobalContext.getString(R.string.chat_report_succeed));
                    }

                    @Override
                    public void onNext(BaseData<String> userUtAddress) {
                        Logger.i(TAG, "reportComment::onNext, data=" + userUtAddress.data);
                        ToastUtils.showShort(GlobalContext.getString(R.string.chat_report_succeed));
                    }
                });
    }

    /**
     * Loads the labels of the given user; only the data part reaches the caller, with null on a
     * transport error.
     */
    public void getUserLabel(final MutableLiveData<LabelModel> liveLabelModel, String userId) {
        ServerApi.getUserLabel(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<LabelModel>>() {
                    @Override
                    public void onCompleted() {
                        Logger.i(TAG, "getUserLabel::onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.i(TAG, "getUserLabel:onError", e.getCause());
                        liveLabelModel.setValue(null);
                    }

                    @Override
                    public void onNext(BaseData<LabelModel> labelModelBaseData) {
                        Logger.i(TAG, "getUserLabel::onNext, data=" + labelModelBaseData.data);
                        liveLabelModel.setValue(labelModelBaseData.data);
                    }
                });
    }

    /**
     * Passes on only the list inside the TagModel, so the caller receives a List of strings, or
     * null on a transport error.
     */
    public void getDefaultIndustry(final MutableLiveData<List<String>> liveTagModel) {
        ServerApi.getDefaultIndustry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<TagModel>>() {
                    @Override
                    public void onCompleted() {
                        Logger.i(TAG, "getDefaultIndustry::onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.i(TAG, "getDefaultIndustry:onError", e.getCause());
                        liveTagModel.setValue(null);
                    }

                    @Override
                    public void onNext(BaseData<TagModel> tagModelBaseData) {
                        Logger.i(TAG, "getDefaultIndustry::onNext, data=" + tagModelBaseData.data);
                        liveTagModel.setValue(tagModelBaseData.data.list);
                    }
                });
    }

    /**
     * Tag lookup by category and parent id. It has the same list-or-null result as
     * getDefaultIndustry but does no logging.
     */
    public void getDefaultTag(final MutableLiveData<List<String>> liveTagModel, String categoryID, String parentID) {
        ServerApi.getDefaultTag(categoryID, parentID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<TagModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveTagModel.setValue(null);
                    }

                    @Override
                    public void onNext(BaseData<TagModel> tagModelBaseData) {
                        liveTagModel.setValue(tagModelBaseData.data.list);
                    }
                });
    }

    /**
     * Loads the interest options for the given type and hands on the list inside the response, or
     * null on a transport error.
     */
    public void getDefaultInterest(final MutableLiveData<List<InterestModel>> liveInterestModel, String type) {
        ServerApi.getDefaultInterest(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<InterestRspModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveInterestModel.setValue(null);
                    }

                    @Override
                    public void onNext(BaseData<InterestRspModel> rspModelBaseData) {
                        liveInterestModel.setValue(rspModelBaseData.data.list);
                    }
                });
    }

    /**
     * Reports true for any delivered response, whatever its errno, and false only on a transport
     * error.
     */
    public void setUserLabel(final MutableLiveData<Boolean> liveSetLabel, String userId, String label) {
        ServerApi.setUserLabel(userId, label)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<EmptyModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveSetLabel.setValue(false);
                    }

                    @Override
                    public void onNext(BaseData<EmptyModel> emptyModelBaseData) {
                        liveSetLabel.setValue(true);
                    }
                });
    }

    /**
     * Same true-or-false contract as setUserLabel, for deleting a label.
     */
    public void delUserLabel(final MutableLiveData<Boolean> liveDelLabel, String userId, String label) {
        ServerApi.delUserLabel(userId, label)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<EmptyModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveDelLabel.setValue(false);
                    }

                    @Override
                    public void onNext(BaseData<EmptyModel> emptyModelBaseData) {
                        liveDelLabel.setValue(true);
                    }
                });
    }

    /**
     * Takes the token from the given user and registers it as the "token" common parameter with
     * OkGo.
     */
    public void updateLoginInfo(UserModel userModel) {
        String token = userModel.getToken();
        addTokenAsCommonParams(token);
    }

    /**
     * Builds a new HttpParams holding only the token on each call and adds it to OkGo's common
     * params.
     */
    private void addTokenAsCommonParams(String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", token);
        OkGo.getInstance().addCommonParams(httpParams);
    }

    /**
     * Asks for cities matching content and passes on the list from the response, or null on a
     * transport error.
     */
    public void getSuggestionCity(final MutableLiveData<List<String>> liveCityResult, String content) {
        ServerApi.getSuggestionCity(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<MatchedCityModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveCityResult.setValue(null);
                    }

                    @Override
                    public void onNext(BaseData<MatchedCityModel> matchedCityModelBaseData) {
                        liveCityResult.setValue(matchedCityModelBaseData.data.list);
                    }
                });
    }

    /**
     * Creates on first use, then caches, the boolean preference keyed "HAD_TEXT_QUICK" with
     * default false.
     */
    public PreferenceStore.BooleanStore getHadTextQuick() {
        if (mHadTextQuick == null) {
            mHadTextQuick = PreferenceStore.ofBoolean("HAD_TEXT_QUICK", false);
        }
        return mHadTextQuick;
    }

    /**
     * Key "INI_SETTING_ENTER" with default true, so it reads true until false is stored.
     */
    public PreferenceStore.BooleanStore getInitSettingEnterPref() {
        if (mInitSettingEnterPref == null) {
            mInitSettingEnterPref = PreferenceStore.ofBoolean("INI_SETTING_ENTER", true);
        }
        return mInitSettingEnterPref;
    }

    /**
     * Returns the preference handle, not a boolean, for key "GO_CHAT_TIP_SHOWN" with default
     * false.
     */
    public PreferenceStore.BooleanStore isGoChatTipShown() {
        if (mGoChatTipShownPref == null) {
            mGoChatTipShownPref = PreferenceStore.ofBoolean("GO_CHAT_TIP_SHOWN", false);
        }
        return mGoChatTipShownPref;
    }

    /**
     * Asks the server to change the feed gender and reports a Resource: success with the new
     * gender, or error carrying the old gender so the UI can fall back. With originGender 1 and
     * gender 2, errno 0 gives success(2) and errno 5 gives error(errmsg, 1). A transport error
     * gives an error with a fixed message and -1 as data, not originGender.
     */
    public void setFeedGender(final MutableLiveData<Resource<Integer>> liveSetGender, final int originGender, final int gender) {
        ServerApi.setFeedGender(gender)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<EmptyModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // postValue is used here while onNext uses setValue. Both run on the main
                        // thread, but postValue delivers on a later pass of the main loop.
                        liveSetGender.postValue(Resource.error("未知错误", -1));
                    }

                    @Override
                    public void onNext(BaseData<EmptyModel> emptyModelBaseData) {
                        if (emptyModelBaseData.errno != 0) {
                            liveSetGender.setValue(Resource.error(emptyModelBaseData.errmsg, originGender));
                        } else {
                            liveSetGender.setValue(Resource.success(gender));
                        }
                    }
                });
    }

    /**
     * Delivers the FeedGenderModel when errno is 0 and null otherwise; transport errors are logged
     * and also give null.
     */
    public void getFeedGender(final MutableLiveData<FeedGenderModel> liveGenderModel) {
        ServerApi.getFeedGender()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<FeedGenderModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveGenderModel.setValue(null);
                        Logger.d("LOGGER", "get feed gender error, error message:" + e.getMessage());
                    }

                    @Override
                    public void onNext(BaseData<FeedGenderModel> feedGenderModelBaseData) {
                        if (feedGenderModelBaseData.errno != 0) {
                            liveGenderModel.setValue(null);
                        } else {
                            liveGenderModel.setValue(feedGenderModelBaseData.data);
                        }
                    }

                });
    }

    /**
     * Switches match notifications and writes back the status now in effect. That is status when
     * the server reports errno 0, and originStatus on a nonzero errno or a transport error. For
     * example, switching from 0 to 1 and failing leaves the LiveData at 0, so a toggle bound to it
     * springs back.
     */
    public void setMatchNotifyStatus(final MutableLiveData<Integer> liveStatus, final int originStatus, final int status) {
        ServerApi.notifySwitch(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<EmptyModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveStatus.setValue(originStatus);
                    }

                    @Override
                    public void onNext(BaseData<EmptyModel> emptyModelBaseData) {
                        if (emptyModelBaseData.errno != 0) {
                            liveStatus.setValue(originStatus);
                        } else {
                            liveStatus.setValue(status);
                        }
                    }
                });
    }

    /**
     * Delivers the MatchNotifyModel when errno is 0 and null otherwise; the error path uses
     * postValue, so its null arrives on a later main-loop pass.
     */
    public void getMatchNotifyStatus(final MutableLiveData<MatchNotifyModel> liveStatus) {
        ServerApi.getMatchNotifyStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<MatchNotifyModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveStatus.postValue(null);
                    }

                    @Override
                    public void onNext(BaseData<MatchNotifyModel> matchNotifyModelBaseData) {
                        if (matchNotifyModelBaseData.errno != 0) {
                            liveStatus.setValue(null);
                        } else {
                            liveStatus.setValue(matchNotifyModelBaseData.data);
                        }
                    }
                });
    }

    /**
     * Fetches one page of the like-me list, passing page and pageIndex straight to the server. On
     * success, entries are marked viewed from the cached clicked-liker map before the list is
     * posted. A transport error, a nonzero errno or null data posts null.
     */
    public void getLikeMeList(final MutableLiveData<List<LikeMeModel>> likeMeListLiveData, int page, int pageIndex) {
        ServerApi.getLikeMeList(page, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<LikeMeListModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("LOGGER", "getLikeMeList error:msg=" + e.getMessage());
                        likeMeListLiveData.postValue(null);
                    }

                    @Override
                    public void onNext(BaseData<LikeMeListModel> simpleNormalModelBaseData) {
                        // Null data is treated like a server error, which lets the success branch
                        // read data.list without a null check.
                        if (simpleNormalModelBaseData.errno != 0 || simpleNormalModelBaseData.data == null) {
                            Logger.d("LOGGER", "getLikeMeList success but errno not 0,msg:" + simpleNormalModelBaseData.errmsg);
                            likeMeListLiveData.postValue(null);
                        } else {
                            Logger.d("LOGGER", "getLikeMeList success:list size=" + simpleNormalModelBaseData.data.list.size());
                            List<LikeMeModel> likeMeList = simpleNormalModelBaseData.data.list;
                            HashMap<String, Boolean> likerIdIsHasClickMap = CacheUtils.getHasClickedLikerIdMap();
                            // When the cache returns no map, no entry is marked and the list
                            // passes through unchanged.
                            if (likerIdIsHasClickMap != null) {
                                for (LikeMeModel likeMeModel : likeMeList) {
                                    // Only containsKey is checked and the stored Boolean is
                                    // ignored, so an entry stored as false still marks that liker
                                    // as viewed.
                                    if (likerIdIsHasClickMap.containsKey(likeMeModel.getUserId())) {
                                        likeMeModel.setViewed(true);
                                    }
                                }
                            }
                            likeMeListLiveData.postValue(likeMeList);
                        }
                    }
                });
    }

    /**
     * Sets the ShareImageModel when errno is 0 and data is present, and null otherwise. A
     * transport error only logs, leaving the LiveData at its previous value.
     */
    public void getShareImages(final MutableLiveData<ShareImageModel> shareImageLiveData) {
        ServerApi.getShareImages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData<ShareImageModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("LOGGER", "get share images error. msg:" + e.getMessage());
                    }

                    @Override
                    public void onNext(BaseData<ShareImageModel> tagModelBaseData) {
                        Logger.d("LOGGER", "get share images success.");
                        if (tagModelBaseData.errno == 0 && tagModelBaseData.data != null) {
                            shareImageLiveData.setValue(tagModelBaseData.data);
                        } else {
                            shareImageLiveData.setValue(null);
                        }
                    }
                });
    }


    /**
     * Creates and returns a new LiveData on every call, so repeated calls share no state and the
     * caller must observe the returned object. It first holds loading, then either success with
     * the response's cover or error with the server message and null data. The errorCode given to
     * onFailure is not passed on.
     */
    public LiveData<Resource<BackCoverModel>> getBackCoverRandomForText() {
        final MutableLiveData<Resource<BackCoverModel>> liveData = new MutableLiveData<>();
        liveData.postValue(Resource.loading(null));
        ServerApi.getBackCoverRandomForText()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DxSubscriber<BackCoverListModel>() {
                    @Override
                    public void onResponse(BackCoverListModel backCoverListModel) {
                        // Only the cover field is read; the paged methods read the list field of
                        // the same model type instead.
                        liveData.postValue(Resource.success(backCoverListModel.cover));
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        liveData.postValue(Resource.error(errorMsg, null));
                    }
                });
        return liveData;
    }

    /**
     * Same flow as getBackCoverRandomForText, for audio covers.
     */
    public LiveData<Resource<BackCoverModel>> getBackCoverRandomForAudio() {
        final MutableLiveData<Resource<BackCoverModel>> liveData = new MutableLiveData<>();
        liveData.postValue(Resource.loading(null));
        ServerApi.getBackCoverRandomForAudio()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DxSubscriber<BackCoverListModel>() {
                    @Override
                    public void onResponse(BackCoverListModel backCoverListModel) {
                        liveData.postValue(Resource.success(backCoverListModel.cover));
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        liveData.postValue(Resource.error(errorMsg, null));
                    }
                });
        return liveData;
    }

    /**
     * Paged variant: page and pageSize go to the server unchanged, and success carries the
     * response's list rather than a single cover.
     */
    public LiveData<Resource<List<BackCoverModel>>> getBackCoverListForText(int page, int pageSize) {
        final MutableLiveData<Resource<List<BackCoverModel>>> liveData = new MutableLiveData<>();
        liveData.postValue(Resource.loading(null));
        ServerApi.getBackCoverListForText(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DxSubscriber<BackCoverListModel>() {
                    @Override
                    public void onResponse(BackCoverListModel backCoverListModel) {
                        // The list is passed on as returned, so null or empty lists reach the
                        // observer inside a success Resource.
                        liveData.postValue(Resource.success(backCoverListModel.list));
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        liveData.postValue(Resource.error(errorMsg, null));
                    }
                });
        return liveData;
    }

    /**
     * Audio counterpart of getBackCoverListForText, with the same loading, success and error
     * states.
     */
    public LiveData<Resource<List<BackCoverModel>>> getBackCoverListForAudio(int page, int pageSize) {
        final MutableLiveData<Resource<List<BackCoverModel>>> liveData = new MutableLiveData<>();
        liveData.postValue(Resource.loading(null));
        ServerApi.getBackCoverListForAudio(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DxSubscriber<BackCoverListModel>() {
                    @Override
                    public void onResponse(BackCoverListModel backCoverListModel) {
                        liveData.postValue(Resource.success(backCoverListModel.list));
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        liveData.postValue(Resource.error(errorMsg, null));
                    }
                });
        return liveData;
    }

    //静态内部类持有单例，首次访问时才初始化
    private static class SingletonHolder {
        /**
         * Created when SingletonHolder is first touched, which happens only inside ins().
         */
        private static final DataRepository INSTANCE = new DataRepository();
    }
}
