/*
 * Two View click callbacks, onRevertClicked and onPlayClicked.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;

/**
 * description：特效编辑 - 特效控制器
 */
public interface EffectOptsClickListener {
  void onRevertClicked(View v);
  void onPlayClicked(View v);
}
