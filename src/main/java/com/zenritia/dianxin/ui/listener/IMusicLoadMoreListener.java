/*
 * Takes no arguments, so the implementer must track which page to fetch next.
 */
package com.zenritia.dianxin.ui.listener;

public interface IMusicLoadMoreListener {
  // 加载下一页音乐
  void onLoadMore();
}
