/*
 * Callback interface that receives the RecyclerView view holder whose recover animation has just
 * finished.
 */
package com.zenritia.dianxin.common.stack.animator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 恢复动画结束的监听接口
 */
public interface OnRecoverAnimFinishedListener {

    void onRecoverAnimFinished(RecyclerView.ViewHolder viewHolder);
}
