package com.zenritia.dianxin.common.widget.danmuku.view;

import com.zenritia.dianxin.common.widget.danmuku.model.DanMuModel;

/**
 * Callback that receives the touched danmaku model.
 */
public interface OnDanMuTouchCallBackListener {

    void callBack(DanMuModel danMu);
}
