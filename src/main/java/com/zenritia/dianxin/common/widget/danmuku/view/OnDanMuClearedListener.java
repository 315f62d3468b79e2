package com.zenritia.dianxin.common.widget.danmuku.view;

/**
 * Callback with no arguments, fired through onCleared.
 */
public interface OnDanMuClearedListener {

    void onCleared();
}
