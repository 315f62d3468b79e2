package com.zenritia.dianxin.common.widget.danmuku.view;

/**
 * Three no-argument callbacks: a general callback, hiding a control panel, and release.
 */
public interface OnDanMuParentViewTouchCallBackListener {

    void callBack();

    void hideControlPanel();

    void release();
}
