package com.zenritia.dianxin.common.widget.danmuku.view;

/**
 * Callback with no arguments, fired through onComplete.
 */
public interface OnDanMuCompleteListener {

    void onComplete();
}
