/*
 * Two callbacks pass the MusicModel concerned, clicked or selected; cancel passes the View.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

import com.zenritia.dianxin.model.MusicModel;

public interface MusicClickListener {
  void onMusicClicked(MusicModel musicModel);

  void onMusicSelected(MusicModel musicModel);

  void onCancelClicked(View v);
}
