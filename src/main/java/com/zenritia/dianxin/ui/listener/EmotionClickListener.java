/*
 * Delivers the clicked EmotionModel itself rather than a View.
 */
package com.zenritia.dianxin.ui.listener;

import com.zenritia.dianxin.model.EmotionModel;

/**
 * description：表情回调
 */
public interface EmotionClickListener {
  void onEmotionClicked(EmotionModel emotion);
}
