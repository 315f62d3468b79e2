/*
 * Holds the state of the video editing screen and runs its background jobs. Each job publishes
 * through a LiveData that is created on first access. The jobs decode picked photos into bitmaps,
 * load the source video info into the shared `TCVideoEditerWrapper`, build a cover JPEG from the
 * edited output, and fetch a padding image, a cloud signature and a music file through the
 * inherited `mApiRepository`. The caller fills the public fields (`picPathList`, `videoPath`,
 * `videoOutputPath`, `musicModel`) before the call that reads each one. Stickers load once:
 * `preparePaster` copies the bundled sticker assets into the cache folder when needed, parses
 * `pasterList.json` into `mStaticPasterList`, and reports busy or done through
 * `getPasterPrepareLiveData`.
 */
package com.zenritia.dianxin.viewmodel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zenritia.dianxin.library.base.util.DataKeeper;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.PreferenceStore;
import com.zenritia.dianxin.model.ImgUrlModel;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.model.TCloudSignModel;
import com.zenritia.dianxin.repository.BitmapStitchHelper;
import com.zenritia.dianxin.repository.executor.AppExecutors;
import com.zenritia.dianxin.repository.lifecyle.DownloadLiveData;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;
import com.zenritia.dianxin.util.BusinessUtil;
import com.zenritia.dianxin.util.DownloadMusicUtils;
import com.zenritia.txvideo.videoeditor.TCVideoEditerWrapper;
import com.zenritia.txvideo.videoeditor.paster.TCPasterInfo;
import com.zenritia.txvideo.videoeditor.paster.view.PasterOperationView;
import com.zenritia.txvideo.videoeditor.utils.TCEditerUtil;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;
import com.zyyoona7.stitcher.BitmapStitcher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.ResourceSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoEditorViewModel extends DataViewModel {

    // 转场效果 Id
    public int currentTransition;

    // 滤镜 Id
    public int currentFilterId;

    /**
     * Must be non-null before `downloadMusic`, which reads its uri and derives the cached file
     * name from it.
     */
    public MusicModel musicModel;
    // 编辑后的视频路径
    public String videoOutputPath;

    public String topicId;

    // 从哪里来的视频
    public int videoFrom;

    // 图片路径列表
    public ArrayList<String> picPathList;
    // 视频封面图路径
    public String videoCoverOutputPath;
    // 视频持续时长
    public long videoDuration;
    // 视频的路径
    public String videoPath;
    // 随机海报图
    public String randomPaddingImgUrl;

    public boolean editorInitFinish;

    private DownloadLiveData mDownloadMusicLiveData;
    private ResourceLiveData<ImgUrlModel> mRandomPaddingImgLiveData;

    //-----------------贴纸---------------------

    private ResourceLiveData<TCloudSignModel> mTCloudSignLiveData;
    /**
     * Index file inside the sticker folder. Its `pasterList` array gives each sticker's name and
     * icon.
     */
    private static final String PASTER_JSON_FILE_NAME = "pasterList.json";

    private static final String PASTER_FOLDER_NAME = "paster";

    // 贴纸资源是静态的
    private List<TCPasterInfo> mStaticPasterList;

    /**
     * Set while a sticker load runs on a worker thread, so a second `preparePaster` call returns
     * instead of starting another copy.
     */
    private AtomicBoolean mPasterPreparing = new AtomicBoolean(false);
    private MutableLiveData<Boolean> mPasterPrepareLiveData;
    //-----------------贴纸---------------------

    private MutableLiveData<String> mVideoCoverLiveData;

    // 解码 bitmap 的 LiveData
    private MutableLiveData<List<Bitmap>> mDecodedBitmapLiveData;

    // 解码视频源文件信息的 LiveData
    private MutableLiveData<Boolean> mVideoFileInfoLiveData;

    /**
     * Like the other LiveData getters here, it builds its instance on first call and returns the
     * same one afterwards.
     */
    public MutableLiveData<List<Bitmap>> getDecodedBitmapLiveData() {
        if (mDecodedBitmapLiveData == null) {
            mDecodedBitmapLiveData = new MutableLiveData<>();
        }
        return mDecodedBitmapLiveData;
    }

    public void decodeBitmapAsync() {
        // A missing list gives observers null, the same signal as a decode error.
        if (picPathList == null) {
            getDecodedBitmapLiveData().postValue(null);
            return;
        }

        // The paths pass through `stitchPhotoIfNeed` first and the resulting list is decoded on an
        // io thread. The bitmaps are delivered on the main thread, and the subscription is handed
        // to `addDisposable`.
        addDisposable(BitmapStitchHelper.stitchPhotoIfNeed(picPathList)
                .map(this::decodeFileToBitmapList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSingleObserver<ArrayList<Bitmap>>() {
                    @Override
                    public void onSuccess(ArrayList<Bitmap> bitmaps) {
                        getDecodedBitmapLiveData().setValue(bitmaps);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getDecodedBitmapLiveData().setValue(null);
                    }
                }));
    }

    // 可以在子线程调用
    private ArrayList<Bitmap> decodeFileToBitmapList(List<String> pictureList) {
        ArrayList<Bitmap> rotateBitmapList = new ArrayList<>();
        for (int i = 0; i < pictureList.size(); i++) {
            String path = pictureList.get(i);
            // Decodes each picture sampled down toward 720x1280. Files that fail to decode or
            // yield a recycled bitmap are skipped.
            Bitmap bitmap = TCEditerUtil.decodeSampledBitmapFromFile(path, 720, 1280);
            if (bitmap == null || bitmap.isRecycled()) {
                continue;
            }

            // 判断是否需要旋转
            int bitmapDegree = BusinessUtil.getBitmapDegree(path);
            // A nonzero rotation means the rotated copy, not the decoded original, goes into the
            // result.
            if (0 != bitmapDegree) {
                Bitmap rotateBitmap = BusinessUtil.rotateBitmapByDegree(bitmap, bitmapDegree);
                if (!rotateBitmap.isRecycled()) {
                    rotateBitmapList.add(rotateBitmap);
                    // Every picture is also added to the wrapper's thumbnails, all with time 0.
                    TCVideoEditerWrapper.getInstance().addThumbnailBitmap(0, rotateBitmap);
                }
            } else {
                if (!bitmap.isRecycled()) {
                    rotateBitmapList.add(bitmap);
                    TCVideoEditerWrapper.getInstance().addThumbnailBitmap(0, bitmap);
                }
            }
        }
        // This list can be shorter than the input. If none decode it is empty, and an empty list
        // still arrives through `onSuccess`, not as null.
        return rotateBitmapList;
    }

    public MutableLiveData<Boolean> getVideoFileInfoLiveData() {
        if (mVideoFileInfoLiveData == null) {
            mVideoFileInfoLiveData = new MutableLiveData<>();
        }
        return mVideoFileInfoLiveData;
    }

    public void decodeVideoFileInfoAsync() {
        // Reads the video info off the main thread. It then switches back to the main thread to
        // store the info in the wrapper and emit true, or to emit false when the info is null.
        AppExecutors.runOnNetworkIO(() -> {
            TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(videoPath);
            AppExecutors.runOnMainThread(() -> {
                if (info == null) {
                    getVideoFileInfoLiveData().setValue(false);
                } else {
                    TCVideoEditerWrapper.getInstance().setTXVideoInfo(info);
                    getVideoFileInfoLiveData().setValue(true);
                }
            });
        });
    }

    public ResourceLiveData<ImgUrlModel> getRandomPaddingImgLiveData() {
        if (mRandomPaddingImgLiveData == null) {
            mRandomPaddingImgLiveData = new ResourceLiveData<>();
        }
        return mRandomPaddingImgLiveData;
    }

    public void getRandomPaddingVideoImg(int type) {
        mApiRepository.getRandomPaddingVideoImg(getRandomPaddingImgLiveData(), type);
    }

    public MutableLiveData<String> getVideoCoverLiveData() {
        if (mVideoCoverLiveData == null) {
            mVideoCoverLiveData = new MutableLiveData<>();
        }
        return mVideoCoverLiveData;
    }

    public void generateVideoCover() {
        AppExecutors.runOnDiskIO(this::generateVideoCoverSync);
    }

    private void generateVideoCoverSync() {
        // Without an edited output file there is no cover, and observers receive null.
        if (!FileUtils.isFileExists(videoOutputPath)) {
            getVideoCoverLiveData().postValue(null);
            return;
        }

        // 获取视频编辑后，第零秒的图片，设置为视频封面图
        Bitmap bitmap = TXVideoInfoReader.getInstance().getSampleImage(0, videoOutputPath);
        // If no frame can be read, the fallback is a plain light-gray 720x1280 image.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            //图片允许缩放
            paint.setFilterBitmap(true);
            //防抖动
            paint.setDither(true);
            canvas.drawColor(Color.LTGRAY);
        }

        String videoDir = TCEditerUtil.getGenerateVideoDir(DataKeeper.getCacheVideoPath());
        // Named after the current time in milliseconds, so covers saved at different moments do
        // not collide.
        String fileName = System.currentTimeMillis() + ".jpg";
        String pathTemp = videoDir + File.separator + fileName;
        FileUtils.createOrExistsDir(videoDir);

        File file = BitmapStitcher.saveBitmap(bitmap,
                pathTemp, Bitmap.CompressFormat.JPEG, 100, true);
        // A failed save posts null, the same as a missing video.
        if (file != null) {
            getVideoCoverLiveData().postValue(file.getAbsolutePath());
        } else {
            getVideoCoverLiveData().postValue(null);
        }
    }

    public void getTCloudSign() {
        mApiRepository.getTCloudSign(getTCloudSignLiveData());
    }

    public ResourceLiveData<TCloudSignModel> getTCloudSignLiveData() {
        if (mTCloudSignLiveData == null) {
            mTCloudSignLiveData = new ResourceLiveData<>();
        }
        return mTCloudSignLiveData;
    }

    public DownloadLiveData getDownloadMusicLiveData() {
        if (mDownloadMusicLiveData == null) {
            mDownloadMusicLiveData = new DownloadLiveData();
        }
        return mDownloadMusicLiveData;
    }

    public void downloadMusic() {
        mApiRepository.downloadFile(getDownloadMusicLiveData(), musicModel.uri, DownloadMusicUtils.getCacheMusicDir(), DownloadMusicUtils.getCacheMusicFileName(musicModel));
    }

    /**
     * Returns the duration in milliseconds as the media metadata reports it. An empty path gives
     * 0, and so does any failure, including missing duration metadata, because
     * `Long.parseLong(null)` throws.
     */
    public long getMusicDuration(String musicPath) {
        if (TextUtils.isEmpty(musicPath)) {
            return 0;
        }
        try {
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            retr.setDataSource(musicPath);
            String duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            LogUtils.d("music duration:" + duration);
            retr.release();
            return Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Caps the duration at `MAX_DURATION` seconds. For example, 20,000 ms becomes 15,000, while
     * 9,000 stays 9,000.
     */
    public long getVideoOrMaxDuration() {
        return videoDuration > VideoCutViewModel.MAX_DURATION * 1000 ?
                VideoCutViewModel.MAX_DURATION * 1000 : videoDuration;
    }

    //---------------------贴纸相关开始----------------------------------------------

    // 准备贴纸
    public void preparePaster() {
        if (mPasterPreparing.get()) {
            // 已经初始化进行中，则不进行二次初始化
            return;
        }

        // Stickers already loaded: observers get false (not busy) right away and nothing is
        // reloaded.
        if (mStaticPasterList != null && mStaticPasterList.size() > 0) {
            mPasterPreparing.set(false);
            getPasterPrepareLiveData().setValue(false);
            return;
        }

        // The flag is set before the worker starts, so any call made before the worker finishes
        // returns early.
        mPasterPreparing.set(true);
        getPasterPrepareLiveData().setValue(true);
        // 切线程处理
        AppExecutors.runOnNetworkIO(() -> {
            copyPasterIfNeed();
            // 初始化静态贴纸
            mStaticPasterList = prepareStaticPasterList();
            // The flag is cleared on the worker before false is posted. After that, a new call
            // finds the list filled and takes the early return above.
            mPasterPreparing.set(false);
            AppExecutors.runOnMainThread(() -> {
                getPasterPrepareLiveData().setValue(false);
            });
        });
    }

    public MutableLiveData<Boolean> getPasterPrepareLiveData() {
        if (mPasterPrepareLiveData == null) {
            mPasterPrepareLiveData = new MutableLiveData<>();
        }
        return mPasterPrepareLiveData;
    }

    private String getPasterFolderName() {
        return DataKeeper.getCacheRootPath() + PASTER_FOLDER_NAME + File.separator;
    }

    // 根据资源信息，获取贴纸资源文件的路径
    public String getPasterPathByInfo(TCPasterInfo info) {
        // A sticker's image is `<name>.png` inside the sticker folder.
        return getPasterFolderName() + info.getName() + ".png";
    }

    // 贴纸版本低于当前版本或目录不存在时，重新拷贝贴纸资源
    private void copyPasterIfNeed() {
        File folder = new File(getPasterFolderName());
        // The stored sticker version defaults to 1. A value below 3, or a missing folder, forces a
        // fresh copy and then stores 3, so later launches skip the copy.
        PreferenceStore.IntStore pasterVersionStore = PreferenceStore.ofInt("KEY_STICKER_VERSION", 1);
        if (3 > pasterVersionStore.get()
                || !folder.exists()) {
            copyPasterToSdCard();
            pasterVersionStore.set(3);
        }
    }

    private void copyPasterToSdCard() {
        File dir = new File(getPasterFolderName());
        // Both branches copy the `paster` assets. When the folder exists it is deleted first, so
        // files absent from the assets do not linger.
        if (!dir.exists()) {
            com.zenritia.txvideo.videoeditor.common.FileUtils.copyFilesFromAssets(GlobalContext.getAppContext(), PASTER_FOLDER_NAME, getPasterFolderName());
        } else {
            com.blankj.utilcode.util.FileUtils.delete(dir);
            com.zenritia.txvideo.videoeditor.common.FileUtils.copyFilesFromAssets(GlobalContext.getAppContext(), PASTER_FOLDER_NAME, getPasterFolderName());
        }
    }

    public List<TCPasterInfo> getStaticPasterList() {
        return mStaticPasterList;
    }

    private List<TCPasterInfo> prepareStaticPasterList() {
        return getPasterInfoList(PasterOperationView.TYPE_CHILD_VIEW_PASTER);
    }

    /**
     * 通过json获取到贴纸信息的列表
     */
    private List<TCPasterInfo> getPasterInfoList(int pasterType) {
        // Each `pasterList` entry needs `name` and `icon`, and the icon becomes a full path by
        // prefixing the sticker folder. An empty file gives an empty list. Malformed JSON or a
        // missing key is caught, and the entries parsed so far are returned.
        String pasterPath = getPasterFolderName();
        String json = getPasterFolderName() + PASTER_JSON_FILE_NAME;
        List<TCPasterInfo> pasterList = new ArrayList<>();
        JSONObject rootObject;
        try {
            String pasterJson = com.zenritia.txvideo.videoeditor.common.FileUtils.getJsonFromFile(json);
            if (TextUtils.isEmpty(pasterJson)) {
                return pasterList;
            }
            rootObject = new JSONObject(pasterJson);
            JSONArray groupArray = rootObject.getJSONArray("pasterList");
            for (int i = 0; i < groupArray.length(); i++) {
                JSONObject rowObject = groupArray.getJSONObject(i);
                TCPasterInfo info = new TCPasterInfo();
                info.setName(rowObject.getString("name"));
                info.setIconPath(pasterPath + rowObject.getString("icon"));
                info.setPasterType(pasterType);
                pasterList.add(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pasterList;
    }
    //---------------------贴纸相关结束----------------------------------------------
}
