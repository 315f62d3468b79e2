/*
 * Passes the raw MotionEvent together with the EffectOptModel it concerns, and returns a boolean
 * to the caller.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.MotionEvent;

import com.zenritia.dianxin.model.EffectOptModel;

/**
 * description：特效编辑 - 特效控制器
 */
public interface EffectOptsTouchListener {
  boolean onEffectOptsTouch(MotionEvent e, EffectOptModel model);
}
