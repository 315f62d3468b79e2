/*
 * Receives a new int value for faceClean, eyeInlarge or faceThin, one callback each.
 */
package com.zenritia.dianxin.ui.listener;

/**
 * description：美颜数值
 */
public interface BeautyTrackListener {
  void faceCleanChanged(int value);
  void eyeInlargeChanged(int value);
  void faceThinChanged(int value);
}
