/*
 * The queueing side of the danmu view, through which callers feed models without touching its
 * drawing.
 */
package com.zenritia.dianxin.common.widget.danmuku.view;

import com.zenritia.dianxin.common.widget.danmuku.model.DanMuModel;

import java.util.List;

/**
 * Takes danmu models to show: add queues one at the end, jumpQueue puts a batch before the
 * waiting ones (in list order).
 */
public interface IDanMuParent {

    void add(DanMuModel danMuModel);

    void jumpQueue(List<DanMuModel> danMuModels);
}
