package com.zenritia.dianxin.ui.listener;

import com.zenritia.dianxin.model.MusicModel;

/**
 * description：音乐监听回调
 */
public interface IMusicSelect {
  // 选择音乐，事件处理，然后进行下一步
  void onMusicSelect(MusicModel model);

  // 取消关闭音乐面板
  void onMusicCancel();

  // 试听音乐
  void onMusicPlay(MusicModel model, String lrc);

  // 停止试听音乐
  void onMusicStop();
}
