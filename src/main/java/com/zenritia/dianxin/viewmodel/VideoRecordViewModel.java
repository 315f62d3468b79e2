/*
 * Drives segmented camera recording through the TXUGCRecord singleton, and reports its callbacks
 * to the UI as LiveData: start result, progress, events and completion. The flags recording,
 * mPause, hasPart, canFinish and recordStarted are changed by start, pause, resume, stop, delete
 * and completion, and the is… getters combine them into UI states. Each camera frame passes
 * through onTextureCustomProcess into a FURenderer for beauty, filter and effect processing, so
 * buildFURender must run before frames or any beauty setter arrive. Background music is tracked by
 * two paths, the one selected and the one actually playing, so that resuming knows whether to
 * restart the track or continue it. It also turns picture lists into an editor slideshow and
 * fetches random music and topics.
 */
package com.zenritia.dianxin.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.faceunity.FURenderer;
import com.faceunity.entity.Effect;
import com.faceunity.entity.Filter;
import com.zenritia.dianxin.common.fu.model.EffectEnum;
import com.zenritia.dianxin.common.fu.model.FilterEnum;
import com.zenritia.dianxin.library.base.util.DataKeeper;
import com.zenritia.dianxin.library.log.Logger;
import com.zenritia.dianxin.library.utils.CollectionUtils;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.model.FilterOptModel;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.model.TopicModel;
import com.zenritia.dianxin.repository.lifecyle.DownloadLiveData;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;
import com.zenritia.dianxin.util.BusinessUtil;
import com.zenritia.dianxin.util.DownloadMusicUtils;
import com.zenritia.txvideo.videoeditor.TCVideoEditerWrapper;
import com.zenritia.txvideo.videoeditor.utils.TCEditerUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VideoRecordViewModel extends DataViewModel implements TXRecordCommon.ITXVideoRecordListener
  , TXUGCRecord.VideoCustomProcessListener{


  public static final int MAX_RECORD_DURATION = 16 * 1000;//录制最大时长
  /**
   * Used both as the recorder's minimum duration and as the progress threshold for canFinish;
   * deleteLastPart applies the same limit as 3 whole seconds.
   */
  public static final int MIN_RECORD_DURATION = 3 * 1000;//录制最短时长
  public static final int ASPECT_RATIO = 0;


  /**
   * Flags combined by isCanDelete, isShowFinish and isShowUpload; each recording transition below
   * sets them together.
   */
  private boolean mPause;//暂停状态
  private boolean recording;
  private boolean hasPart;//是否存在分段
  private boolean canFinish; //是否能够完成录制
  private boolean recordStarted; //录制是否开始
  /**
   * Receives the raw return code of startRecord; a non-zero value means start failed and the flags
   * were rolled back.
   */
  private MutableLiveData<Integer> mLiveRecordStartResult;

  public MusicModel mSelectedMusic;

  public ArrayList<String> selectedPictures;

  public boolean mFrontCamera = true;
  /**
   * Applied on every fresh start and every resume, so a speed picked during a pause affects only
   * the next segment.
   */
  private int mRecordSpeed = 2;

  public boolean isPreviewStarted = false;
  /**
   * Selected music path. mBGMPlayingPath holds the path whose playback actually began; when they
   * differ, resume restarts the track from 0 instead of continuing it.
   */
  private String mBGMPath;
  private int mBGMDuration;
  private long mBGMStartTime;
  private String mBGMPlayingPath;
  private long mBgmEndTime;

  private int recordParts;


  private TXUGCRecord mTXCameraRecord;

  /**
   * Registers this object as both record and frame-process listener, so progress, completion and
   * texture callbacks all land here.
   */
  public VideoRecordViewModel() {
    mTXCameraRecord = TXUGCRecord.getInstance(GlobalContext.getAppContext());
    mTXCameraRecord.setVideoRecordListener(this);
    mTXCameraRecord.setVideoProcessListener(this);
    mLiveRecordStartResult = new MutableLiveData<>();
  }

  public MutableLiveData<Integer> getLiveRecordStartResult() {
    return mLiveRecordStartResult;
  }

  // 录制进度  毫秒
  private MutableLiveData<Long> mLiveRecordProgress = new MutableLiveData<>();

  public MutableLiveData<Long> getLiveRecordProgress() {
    return mLiveRecordProgress;
  }

  private MutableLiveData<Integer> mLiveRecordEvent = new MutableLiveData<>();

  public MutableLiveData<Integer> getLiveRecordEvent() {
    return mLiveRecordEvent;
  }

  private MutableLiveData<TXRecordCommon.TXRecordResult> mLiveRecordComplete = new MutableLiveData<>();

  public MutableLiveData<TXRecordCommon.TXRecordResult> getLiveRecordComplete() {
    return mLiveRecordComplete;
  }

  private DownloadLiveData mDownloadLiveData = new DownloadLiveData();
  public DownloadLiveData getDownloadLiveData() {
    return mDownloadLiveData;
  }

  //是否显示滤镜选项
  public MutableLiveData<Boolean> getLiveFilterOptShowing() {
    return mLiveFilterOptShowing;
  }

  private MutableLiveData<Boolean> mLiveFilterOptShowing = new MutableLiveData<>();

  private FURenderer mFURenderer;

  public  FilterOptModel selectedFilter;
  //祛皱的百分比值
  public int facecCleanLevel;
  //大眼的百分比值
  public int  eyeInLargeLevel;
  //瘦脸的百分比值
  public int faceThinLevel;

  public Effect selectedEffect;

  /**
   * Must run before setFilter, the beauty setters, setFUEffect or the first camera frame, because
   * all of them use mFURenderer without a null check. The blur of 0.5 matches facecCleanLevel 50
   * on the 0–100 scale the setters divide by 100.
   */
  public  void buildFURender() {
    mFURenderer = new FURenderer.Builder(GlobalContext.getAppContext())
        .setNeedFaceBeauty(true)
        .build();

    //设置美颜默认值
    facecCleanLevel = 50;
    mFURenderer.onBlurLevelSelected(0.5f);

    selectedEffect = EffectEnum.EffectNone.effect();
    mFURenderer.setDefaultEffect(selectedEffect);

    selectedFilter = new FilterOptModel();
   Filter defaultFilter = FilterEnum.fennen.filter();
    int filterIndex = 0;
    // Finds the position of the default filter in FilterEnum by name, for use as
    // selectedFilter.id; if no name matches, the id stays 0.
    for(int i = 0; i < FilterEnum.values().length; i++){
      if(FilterEnum.values()[i].filterName().equals(defaultFilter.filterName())){
        filterIndex = i;
        break;
      }
    }
    selectedFilter.iconId = defaultFilter.resId();
    selectedFilter.filterName = defaultFilter.filterName();
    selectedFilter.name = GlobalContext.getString(defaultFilter.description());
    selectedFilter.id = filterIndex;
    mFURenderer.onFilterNameSelected(defaultFilter.filterName());
  }


  /**
   * Written by the texture callbacks, so the FU surface is set up once per GL context and again
   * after onTextureDestroyed.
   */
  private volatile boolean mIsFUSurfaceCreated = false;
  /**
   * Resume
   */
  public void onResume(){
    // The surface is created on the GL thread when the first frame arrives; onTextureDestroyed
    // clears the flag so it is created again after the GL context is rebuilt.
  }

  public void onPause(){

  }

  /**
   * 开启摄像头预览
   */

  public void startCameraPreview(TXCloudVideoView cloudVideoView){
    // Repeated calls are ignored until stopCameraPreview clears the flag, for example after
    // onStop.
    if (isPreviewStarted) {
      return;
    }
    isPreviewStarted = true;
    // The recorder is null after onCleared; it is fetched again and re-registered so that
    // callbacks keep reaching this object.
    if (mTXCameraRecord == null) {
      mTXCameraRecord = TXUGCRecord.getInstance(GlobalContext.getAppContext());
      mTXCameraRecord.setVideoRecordListener(this);
      mTXCameraRecord.setVideoProcessListener(this);
    }
    mTXCameraRecord.setHomeOrientation(1);
    mTXCameraRecord.setRenderRotation(0);
    TXRecordCommon.TXUGCCustomConfig config = new TXRecordCommon.TXUGCCustomConfig();
    //录制最小时长
    config.minDuration = MIN_RECORD_DURATION;
    //录制最大时长
    config.maxDuration = MAX_RECORD_DURATION;
    // Uses the current mFrontCamera, so a switch made earlier survives a preview restart.
    config.isFront = mFrontCamera;
    config.needEdit = true;
    mTXCameraRecord.setMute(false);
    mTXCameraRecord.setAspectRatio(ASPECT_RATIO);
    mTXCameraRecord.startCameraCustomPreview(config, cloudVideoView);
  }

  public void stopCameraPreview(){
    if(mTXCameraRecord != null){
      mTXCameraRecord.stopCameraPreview();
      isPreviewStarted = false;
    }
  }


  @Override
  public void onRecordEvent(int i, Bundle bundle) {
    // Only event code 1 is acted on: it marks that a segment exists and is passed to observers;
    // other codes are dropped.
    if (i == 1) {
      hasPart = true;
      mLiveRecordEvent.setValue(i);
    }
  }

  @Override
  public void onRecordProgress(long l) {
    // Example: progress 2500 ms leaves canFinish false, while 3000 ms or more sets it true.
    if (l < MIN_RECORD_DURATION) {
      canFinish = false;
    } else {
      canFinish = true;
    }
    Logger.i("onRecordProgress: " + l);
    mLiveRecordProgress.setValue(l);
  }

  @Override
  public void onRecordComplete(TXRecordCommon.TXRecordResult txRecordResult) {
    recording = false;
    recordStarted = false;
    hasPart = false;
    recordStarted = false;
    // Segments are deleted after completion, so the next startRecord sees zero parts and opens a
    // new output file.
    mTXCameraRecord.getPartsManager().deleteAllParts();
    if (txRecordResult.retCode >= 0) {
      pauseRecord();
      mPause = true;
    }
    mLiveRecordComplete.setValue(txRecordResult);
  }

  public boolean isRecording() {
    return recording;
  }

  public void setRecording(boolean recording) {
    this.recording = recording;
  }

  public boolean isCanFinish() {
    return canFinish;
  }

  public void setCanFinish(boolean canFinish) {
    this.canFinish = canFinish;
  }

  public boolean isHasPart() {
    return hasPart;
  }

  public void setHasPart(boolean hasPart) {
    this.hasPart = hasPart;
  }

  /**
   * 是否能够删除片段
   */
  public boolean isCanDelete() {
    return hasPart && !recording;
  }


  public int getRecordParts() {
    // Counts the segments the recorder holds rather than reading the recordParts field.
    return mTXCameraRecord.getPartsManager().getPartsPathList().size();
  }


  public void setRecordParts(int recordParts) {
    this.recordParts = recordParts;
  }


  /**
   * 录制是否完成
   */
  public boolean isShowFinish() {
    return !recording && canFinish;
  }

  /**
   * 是否显示上传控件
   */
  public boolean isShowUpload() {
    return !recording && !hasPart;
  }

  public boolean isRecordStarted() {
    return recordStarted;
  }

  public void setRecordStarted(boolean recordStarted) {
    this.recordStarted = recordStarted;
  }

  /**
   * Returns <cache video dir>/TXUGC/dx_<yyyyMMdd_HHmmssSSS>.mp4 and creates the directory first;
   * the millisecond stamp gives each start its own file name.
   */
  private String getVideoOutputPath() {
    String videoPath = null;
    String time = String.valueOf(System.currentTimeMillis());
    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault());
    Date date = new Date(Long.parseLong(time));
    time = formatter.format(date);
    String dirPath = DataKeeper.getCacheVideoPath() + File.separator + "TXUGC";
    FileUtils.createOrExistsDir(dirPath);
    if (videoPath == null || TextUtils.isEmpty(videoPath)) {
      videoPath = dirPath + File.separator + "dx_" + time + ".mp4";
    } else {
      videoPath = dirPath + File.separator + "dx_" + videoPath + time + ".mp4";
    }
    return videoPath;
  }

  /**
   * Opens a new recording only when not recording and no segments exist; otherwise it resumes if
   * paused. When recording is active and not paused, it only updates the speed.
   */
  public void startRecord() {
    mTXCameraRecord.setRecordSpeed(mRecordSpeed);
    if (!recording && mTXCameraRecord.getPartsManager().getPartsPathList().size() == 0) {
      start();
    } else if (mPause) {
      resumeRecord();
    }
  }

  private void start() {
    recordStarted = true;
    recording = true;
    mPause = false;
    if (mTXCameraRecord == null) {
      mTXCameraRecord = TXUGCRecord.getInstance(GlobalContext.getAppContext());
      mTXCameraRecord.setVideoRecordListener(this);
      mTXCameraRecord.setVideoProcessListener(this);
    }
    String videoPath = getVideoOutputPath();
    // The cover image goes next to the video under the same name with .jpg.
    String recordBar = videoPath.replace(".mp4", ".jpg");
    int result = mTXCameraRecord.startRecord(videoPath, recordBar);
    mLiveRecordStartResult.setValue(result);
    // When start fails, the listener is detached while stopping, so the stop produces no
    // completion callback; it is then reattached and the flags set above are reset.
    if (result != 0) {
      mTXCameraRecord.setVideoRecordListener(null);
      mTXCameraRecord.stopRecord();
      mTXCameraRecord.setVideoRecordListener(this);
      recording = false;
      recordStarted = false;
      LogUtils.d("VideoRecordViewModel 启动录制失败...");

      return;
    }
    // Music chosen before the first start plays from 0 to the duration setBGM reported; the
    // playing path is stored so resumeRecord can continue it.
    if (!TextUtils.isEmpty(mBGMPath)) {
      mBGMDuration = mTXCameraRecord.setBGM(mBGMPath);
      mTXCameraRecord.playBGMFromTime(0, mBGMDuration);
      mBGMPlayingPath = mBGMPath;
    }

    // Focus is requested only after a successful start, so a failed start leaves the focus
    // untouched.
    requestAudioFocus();

  }

  private AudioManager mAudioManager;
  private AudioManager.OnAudioFocusChangeListener mOnAudioFocusListener;
  /**
   * The AudioManager and the focus listener are created once and reused, so abandonAudioFocus can
   * release with the same listener instance.
   */
  private void requestAudioFocus(){
    if (mAudioManager == null) {
      mAudioManager = (AudioManager) GlobalContext.getAppContext().getSystemService(Context.AUDIO_SERVICE);
    }
    if(mOnAudioFocusListener == null){
      // Any focus change other than AUDIOFOCUS_GAIN pauses recording; gaining focus does not
      // resume it automatically.
      mOnAudioFocusListener = focusChange -> {
        try {
          if(focusChange == AudioManager.AUDIOFOCUS_LOSS){
            //引起暂停的情况，
            // 我们暂停音频数据
            pauseRecord();
          }else if(focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT){
            //引起暂停的情况说明这个音频焦点暂时被其他资源占用，但是会很快就会再回来的
            pauseRecord();
          }else if(focusChange == AudioManager.AUDIOFOCUS_GAIN){
            //获取到焦点的情况下
          }else{
            pauseRecord();
          }
        }catch (Exception e){
          e.printStackTrace();
        }
      };
    }

    try {
      mAudioManager.requestAudioFocus(mOnAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }catch (Exception e){
      e.printStackTrace();
    }
  }


  /**
   * Does nothing if focus was never requested, because the listener is still null then.
   */
  private void abandonAudioFocus(){
    try {
      if(mAudioManager != null && mOnAudioFocusListener != null){
        mAudioManager.abandonAudioFocus(mOnAudioFocusListener);
      }
    }catch (Exception e){
      e.printStackTrace();
    }
  }



  /**
   * Music is paused only if something started playing. hasPart is then recalculated from the
   * recorder's segment count, so a pause before any segment is saved leaves hasPart false.
   */
  public void pauseRecord() {
    mPause = true;
    recording = false;
    if (mTXCameraRecord != null) {
      if (!TextUtils.isEmpty(mBGMPlayingPath)) {
        mTXCameraRecord.pauseBGM();
      }
      mTXCameraRecord.pauseRecord();

    }

    abandonAudioFocus();

    int duration = mTXCameraRecord.getPartsManager().getPartsPathList().size();
    if (duration == 0) {
      hasPart = false;
    } else {
      hasPart = true;
    }
  }

  /**
   * If the selected music changed while paused (mBGMPath differs from mBGMPlayingPath), the new
   * track starts from 0; otherwise the paused track resumes.
   */
  private void resumeRecord() {
    mTXCameraRecord.setRecordSpeed(mRecordSpeed);
    mPause = false;
    recording = true;
    if (mTXCameraRecord != null) {
      mTXCameraRecord.resumeRecord();
      if (!TextUtils.isEmpty(mBGMPath)) {
        if (!mBGMPath.equals(mBGMPlayingPath)) {
          mTXCameraRecord.playBGMFromTime(0, mBGMDuration);
          mBGMPlayingPath = mBGMPath;
        } else {
          mTXCameraRecord.resumeBGM();
        }
      }
    }

    //获取音频焦点，开始录音
    requestAudioFocus();

  }


  /**
   * Resets every flag to the not-started state, so the next startRecord takes the fresh-start
   * branch if no segments remain.
   */
  public void stopRecord() {
    if (mTXCameraRecord != null) {
      mTXCameraRecord.stopBGM();
      mTXCameraRecord.stopRecord();
    }
    mPause = false;

    abandonAudioFocus();
    recording = false;
    hasPart = false;
    recordStarted = false;
  }

  /**
   * Allowed only while idle or paused. The remaining duration is cut to whole seconds, so 2999 ms
   * becomes 2 and hides finish, while 3000 ms keeps it.
   */
  public void deleteLastPart() {
    if (!recording || mPause) {
      Logger.i("Record:beforeDelete=" + mTXCameraRecord.getPartsManager().getDuration());
      mTXCameraRecord.getPartsManager().deleteLastPart();
      int duration = mTXCameraRecord.getPartsManager().getDuration();
      duration = duration / 1000;
      Logger.i("Record:afterDelete=" + mTXCameraRecord.getPartsManager().getDuration());
      Logger.i("timeFloat=" + duration);
      //如果时长不小于最短录制时间，记录完成按钮显示
      if (duration < 3) {
        canFinish = false;
      } else {
        canFinish = true;
      }
      // Deleting the last remaining segment returns all flags to their initial values, the same
      // state as before the first start.
      if (mTXCameraRecord.getPartsManager().getPartsPathList().size() == 0) {
        recording = false;
        mPause = false;
        hasPart = false;
        recordStarted = false;
      }

    }
  }

  /**
   * Pauses an active recording, always pauses music (including music played as a preview), and
   * stops the preview so startCameraPreview can run again on return.
   */
  public void onStop(){
    if (recording && !mPause) {
      pauseRecord();
    }
    if (mTXCameraRecord != null) {
      mTXCameraRecord.pauseBGM();
    }
    stopCameraPreview();
  }

  /**
   * Music that must be downloaded is saved into the music cache, and the result is reported
   * through getDownloadLiveData; local music is selected at once.
   */
  public void videoMusicSelected(MusicModel musicModel) {
    mSelectedMusic = musicModel;
    if(DownloadMusicUtils.needDownloadMusic(musicModel)){
      mApiRepository.downloadFile(getDownloadLiveData(), musicModel.uri, DownloadMusicUtils.getCacheMusicDir(), DownloadMusicUtils.getCacheMusicFileName(musicModel)
      );
    }else{
      selectMusic(DownloadMusicUtils.getMusicFilePath(musicModel));
    }

  }

  /**
   * Loads the track but stops it and clears the playing path, so the next start or resume plays it
   * from 0.
   */
  public void selectMusic(String filePath){
    if (mTXCameraRecord != null) {
      mBGMDuration = mTXCameraRecord.setBGM(filePath);
      mBGMPath = filePath;
      mBGMPlayingPath = null;
      mTXCameraRecord.stopBGM();
    }
  }

  /**
   * Plays the track right away as a preview and marks it as playing, so a later resume continues
   * it rather than restarting it.
   */
  public void videoMusicPlay(String filePath) {
    if (mTXCameraRecord != null) {
      mBGMDuration = mTXCameraRecord.setBGM(filePath);
      mBGMPath = filePath;
      mBGMPlayingPath = filePath;
      mTXCameraRecord.playBGMFromTime(0, mBGMDuration);
    }
  }

  /**
   * Clears both paths, so start and resume play no music afterwards.
   */
  public void videoMusicStop() {
    if (mTXCameraRecord != null) {
      mTXCameraRecord.setBGM(null);
      mBGMPath = null;
      mBGMPlayingPath = null;
      mTXCameraRecord.stopBGM();
    }
  }

  public void switchCamera() {
    mFrontCamera = !mFrontCamera;
    mTXCameraRecord.switchCamera(mFrontCamera);
  }

  /**
   * The index is passed unchanged to setRecordSpeed on the next start or resume.
   */
  public void selectVideoVelocity(int index) {
    mRecordSpeed = index;
  }


  @Override
  protected void onCleared() {
    super.onCleared();
    mTXCameraRecord.getPartsManager().deleteAllParts();
    mTXCameraRecord.release();
    mTXCameraRecord = null;
  }

  public void setFilter(String filterName){
    mFURenderer.onFilterNameSelected(filterName);
  }


  public void faceCleanChanged(int percent){
    // Percent 0–100 maps to 0–1, for example 50 becomes 0.5f; the eye and cheek setters below use
    // the same scale.
    mFURenderer.onBlurLevelSelected(percent / 100f);
  }

  public void inlargeEyeChanged(int percent){
    mFURenderer. onEyeEnlargeSelected(percent / 100f);
  }

  public void faceThinChanged(int percent){
    mFURenderer.onCheekThinningSelected(percent / 100f);
  }

  //特效选择
  public void setFUEffect(Effect effect){
    mFURenderer.onEffectSelected(effect);
  }

  /**
   * Returns the effects of type 1, with the one whose path matches selectedEffect flagged as
   * selected; it returns null when mDataRepository is null.
   */
  public List<Effect> getVideoRecordProperties(){
    if(mDataRepository != null){
      List effects = EffectEnum.getEffectsByEffectType(1);
      if(selectedEffect == null){
        return effects;
      }
      Effect effect;
      for(int i = 0; i < effects.size();i++){
        effect = (Effect)effects.get(i);
        if(effect.path().equals(selectedEffect.path())){
          effect.selected = true;
          break;
        }
      }
      return effects;
    }
    return null;
  }



  /**
   * Installs a fresh editor in the cleared wrapper, then builds a slideshow at 20 frames per
   * second. It returns false if the list is empty, any image fails to decode (size mismatch), or
   * setPictureList returns -1. The duration comes from the transition call, and the width and
   * height from the first bitmap.
   */
  public boolean generateTxVideoInfo(List<String> imgPaths){
    if(CollectionUtils.isEmpty(imgPaths)){
      return false;
    }

    TCVideoEditerWrapper.getInstance().clear();
    TCVideoEditerWrapper instance = TCVideoEditerWrapper.getInstance();
    TXVideoEditer editer = new TXVideoEditer(GlobalContext.getAppContext());
    instance.setEditer(editer);
    ArrayList<Bitmap> list = decodeFileToBitmapList(imgPaths);

    if(list.size() != imgPaths.size()){
      return false;
    }
    // 指定静态画面合成成视频，帧率20
    int ret = editer.setPictureList(list, 20);
    if (ret == -1) {
      return false;
    }
    // 增加转场效果
    long duration = editer.setPictureTransition(1);
    TXVideoEditConstants.TXVideoInfo videoInfo = new TXVideoEditConstants.TXVideoInfo();
    videoInfo.duration = duration;
    videoInfo.width = list.get(0).getWidth();
    videoInfo.height = list.get(0).getHeight();
    instance.setTXVideoInfo(videoInfo);
    return true;
  }
  /**
   * Each image is decoded with sampling for a 720×1280 target and rotated when BusinessUtil
   * reports a non-zero degree; images that fail to decode are skipped, which makes the list
   * shorter than the input.
   */
  private ArrayList<Bitmap> decodeFileToBitmapList(List<String> imgPaths) {
    ArrayList<Bitmap> sourceList = new ArrayList<>();
    String filePath = null;
    int width = 720;
    int height = 1280;
    for (int i = 0; i < imgPaths.size(); i++) {
      filePath = imgPaths.get(i);
      Bitmap bitmap = TCEditerUtil.decodeSampledBitmapFromFile(filePath, width, height);
      if (bitmap != null) {
        int degree = BusinessUtil.getBitmapDegree(filePath);
        if(degree != 0){
          Bitmap destBitmap = BusinessUtil.rotateBitmapByDegree(bitmap, degree);
          sourceList.add(destBitmap);
          TCVideoEditerWrapper.getInstance().addThumbnailBitmap(0, destBitmap);
        }else{
          sourceList.add(bitmap);
          TCVideoEditerWrapper.getInstance().addThumbnailBitmap(0, bitmap);
        }
      }
    }
    return sourceList;
  }

  public void getRandomMusic() {
    // The result arrives in mLiveRandomMusic, which getRandomMusicLiveData exposes.
    mDataRepository.getRandomMusic(mLiveRandomMusic);
  }

  public MutableLiveData<MusicModel> getRandomMusicLiveData() {
    return mLiveRandomMusic;
  }

  private MutableLiveData<MusicModel> mLiveRandomMusic = new MutableLiveData<>();

  public int selectedPicCount = 0;

  /**
   * 片段拍摄代理流程中，处理视频帧的回调
   *
   * @param srcTextureId 原始待处理的纹理ID
   * @param width        纹理宽度
   * @param height       纹理高度
   * @return 外部处理完成后的纹理ID, 也可以返回srcTextureId
   */
  @Override
  public int onTextureCustomProcess(int srcTextureId, int width, int height) {
    // The FU surface is created lazily on the GL thread when the first frame arrives.
    if (!mIsFUSurfaceCreated) {
      mFURenderer.onSurfaceCreated();
      mIsFUSurfaceCreated = true;
    }
    // The frame is drawn through FURenderer, and the texture id it returns is handed back to the
    // recorder in place of the source texture.
    return mFURenderer.onDrawFrame(srcTextureId, width, height);
  }

  /**
   * 片段拍摄代理流程结束，该回调表示OpenGL环境即将销毁，您应该在这时候清理其他车间创建的OpenGL资源。
   */
  @Override
  public void onTextureDestroyed() {
    // Clearing the flag makes the next frame in a new GL context set up the FU surface again.
    if (mFURenderer != null) {
      mFURenderer.onSurfaceDestroyed();
      mIsFUSurfaceCreated = false;
    }
  }

  /**
   * 当前帧的人脸数据通知
   */
  @Override
  public void onDetectFacePoints(float[] facePointsArray) { }

  private ResourceLiveData<TopicModel> mTopicLiveData;

  /**
   * Created lazily and shared by both topic requests, so observers get results from either one.
   */
  public ResourceLiveData<TopicModel> getTopicLiveData() {
    if (mTopicLiveData == null) {
      mTopicLiveData = new ResourceLiveData<>();
    }
    return mTopicLiveData;
  }

  public void getRandomTopic() {
    mApiRepository.getRandomTopicForRecord(getTopicLiveData());
  }

  public void getRandomTopicForDaily() {
    mApiRepository.getRandomTopicForRecordDaily(getTopicLiveData());
  }
}
