package com.zenritia.dianxin.common.widget.danmuku.view;

/**
 * Touch hook taking coordinates and returning a boolean, plus release.
 */
public interface OnDanMuViewTouchListener {

    boolean onTouch(float x, float y);

    void release();
}
