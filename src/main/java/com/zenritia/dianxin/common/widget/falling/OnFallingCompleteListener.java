/*
 * Callback that onDraw invokes once no falling item remains.
 */
package com.zenritia.dianxin.common.widget.falling;

/**
 * 下落动画完成回调监听器
 */
public interface OnFallingCompleteListener {
    void onCompleted();
}
