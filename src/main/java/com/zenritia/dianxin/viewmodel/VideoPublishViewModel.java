/*
 * Holds the settings for one video being published (type, title, media paths, music, durations,
 * size and origin) as public fields, plus a string LiveData that callers watch through getLiveSig.
 * clearEditorConfig resets the shared video-editor singletons so that a later editing session
 * starts without the previous editor, motion marks or filter position.
 */
package com.zenritia.dianxin.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenritia.dianxin.repository.DataRepository;
import com.zenritia.txvideo.videoeditor.TCVideoEditerWrapper;
import com.zenritia.txvideo.videoeditor.filter.TCStaticFilterViewInfoManager;
import com.zenritia.txvideo.videoeditor.motion.TCMotionViewInfoManager;
import com.tencent.ugc.TXVideoEditer;

public class VideoPublishViewModel extends ViewModel {

  private DataRepository mDataRepository;
  public int imgNum;
  public int videoType;
  public String title;
  public String videoPath;
  public String coverPath;
  public String musicId;
  public String audioPath;
  public int audioDuration;
  public int musicVolume;
  public long videoDuration;
  public long videoSize;
  public int whereFrom;

  public int from;
  private MutableLiveData<String> mLiveSig;

  public VideoPublishViewModel(DataRepository repository) {
    mLiveSig = new MutableLiveData<>();
    mDataRepository = repository;
  }

  public MutableLiveData<String> getLiveSig(){
    return mLiveSig;
  }

  /**
   * 清除视频编辑配置信息
   */
  public void clearEditorConfig() {
    // The editor is taken from the wrapper and released before the wrapper is cleared. A null
    // editor just skips the release, so the call is harmless when no edit session ran.
    TXVideoEditer txVideoEditer = TCVideoEditerWrapper.getInstance().getEditer();
    if (txVideoEditer != null) {
      txVideoEditer.release();
    }
    TCVideoEditerWrapper.getInstance().clear();
    // Motion mark info and the static filter position live in their own singletons, so they are
    // reset here along with the wrapper.
    TCMotionViewInfoManager.getInstance().clearMarkInfoList();
    TCStaticFilterViewInfoManager.getInstance().clearCurrentPosition();
  }
}
