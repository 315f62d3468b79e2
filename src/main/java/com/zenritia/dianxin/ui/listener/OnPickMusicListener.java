/*
 * The select and cancel half of IMusicSelect, without its play and stop callbacks.
 */
package com.zenritia.dianxin.ui.listener;

import com.zenritia.dianxin.model.MusicModel;

public interface OnPickMusicListener {
  // 选择音乐
  void onMusicSelect(MusicModel model);

  // 取消关闭音乐面板
  void onMusicCancel();
}
