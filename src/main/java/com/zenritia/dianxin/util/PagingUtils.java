/*
 * Stateless versions of the paging finish helpers. Each call completes a refresh or load-more on a
 * SmartRefreshLayout, a BaseQuickAdapter or a BaseBindingAdapter. It marks the end of data when
 * told to, or when the ListModel reports no more. Load-more failures hand the page rollback to a
 * PagingDelegate, so the next load-more requests the same page again.
 */
package com.zenritia.dianxin.util;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenritia.dianxin.model.ListModel;
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class PagingUtils {

    private PagingUtils() {
    }

    public static <T, B extends BaseViewHolder> void refreshSuccess(SmartRefreshLayout refreshLayout, BaseQuickAdapter<T, B> adapter, List<T> data) {
        // A null or empty list is taken as the end of data.
        refreshSuccess(refreshLayout, adapter, data, 0, data == null || data.size() == 0);
    }

    public static <T, B extends BaseViewHolder> void refreshSuccess(SmartRefreshLayout refreshLayout, BaseQuickAdapter<T, B> adapter, List<T> data, boolean noMore) {
        refreshSuccess(refreshLayout, adapter, data, 0, noMore);
    }

    public static <T, B extends BaseViewHolder> void refreshSuccess(SmartRefreshLayout refreshLayout, BaseQuickAdapter<T, B> adapter, List<T> data, int delayed, boolean noMore) {
        // A null layout returns before the adapter is touched, so no data is set in that case.
        if (refreshLayout == null)
            return;
        refreshLayout.finishRefresh(delayed);
        // No-more is set on both the layout and the adapter, and load-more on the adapter is
        // switched off.
        if (noMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (adapter == null)
            return;
        // Replaces the whole list; data may be null.
        adapter.setNewData(data);
        if (noMore) {
            adapter.setEnableLoadMore(false);
            adapter.loadMoreEnd(true);
        }
    }

    public static <T, B extends BaseViewHolder> void refreshSuccess(BaseQuickAdapter<T, B> adapter, ListModel<T> listModel) {
        if (adapter == null)
            return;
        // A null model clears the list and leaves load-more as it was.
        if (listModel == null) {
            adapter.setNewData(null);
            return;
        }
        adapter.setNewData(listModel.list);
        if (listModel.hasNoMore()) {
            adapter.setEnableLoadMore(false);
            adapter.loadMoreEnd(true);
        }
    }

    public static <T, B extends ViewDataBinding> void refreshSuccess(BaseBindingAdapter<T, B> adapter, ListModel<T> listModel) {
        if (adapter == null)
            return;
        if (listModel == null) {
            adapter.setNewData(null);
            return;
        }
        adapter.setNewData(listModel.list);
        if (listModel.hasNoMore()) {
            adapter.setEnableLoadMore(false);
            adapter.loadMoreEnd(true);
        }
    }

    public static void refreshFail(SmartRefreshLayout refreshLayout) {
        refreshFail(refreshLayout, 0);
    }

    public static void refreshFail(SmartRefreshLayout refreshLayout, int delayed) {
        if (refreshLayout == null)
            return;
        refreshLayout.finishRefresh(delayed, false);
    }

    public static <T, B extends BaseViewHolder> void loadMoreSuccess(BaseQuickAdapter<T, B> adapter, List<T> data) {
        // Example: a load returning 0 items or null ends paging, while 5 items are added and
        // complete normally even if fewer than a page.
        loadMoreSuccess(adapter, data, data == null || data.size() == 0);
    }

    public static <T, B extends BaseViewHolder> void loadMoreSuccess(BaseQuickAdapter<T, B> adapter, List<T> data, boolean noMore) {
        if (adapter == null)
            return;
        // A null list still finishes load-more below.
        if (data != null) {
            adapter.addData(data);
        }
        if (noMore) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    public static <T, B extends BaseViewHolder> void loadMoreSuccess(BaseQuickAdapter<T, B> adapter, ListModel<T> listModel) {
        if (adapter == null)
            return;
        // A null or empty page calls loadMoreEnd without arguments, unlike the true passed for a
        // non-empty last page.
        if (listModel == null || listModel.list == null || listModel.list.size() == 0) {
            adapter.loadMoreEnd();
            return;
        }
        adapter.addData(listModel.list);
        if (listModel.hasNoMore()) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    public static <T, B extends ViewDataBinding> void loadMoreSuccess(BaseBindingAdapter<T, B> adapter, ListModel<T> listModel) {
        if (adapter == null)
            return;
        if (listModel == null || listModel.list == null || listModel.list.size() == 0) {
            adapter.loadMoreEnd();
            return;
        }
        adapter.addData(listModel.list);
        if (listModel.hasNoMore()) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    public static void loadMoreFail(SmartRefreshLayout refreshLayout, PagingDelegate pagingDelegate) {
        loadMoreFail(refreshLayout, 0, pagingDelegate);
    }

    public static void loadMoreFail(SmartRefreshLayout refreshLayout, int delayed, PagingDelegate pagingDelegate) {
        // Page rollback and view update are independent, and either argument may be null.
        if (pagingDelegate != null) {
            pagingDelegate.loadMoreFail();//加载失败，页数回退
        }
        if (refreshLayout != null) {
            // The two false flags mark the load-more as failed without setting no-more.
            refreshLayout.finishLoadMore(delayed, false, false);
        }
    }

    public static void loadMoreFail(BaseQuickAdapter adapter, PagingDelegate pagingDelegate) {
        if (pagingDelegate != null) {
            pagingDelegate.loadMoreFail();//加载失败，页数回退
        }
        if (adapter != null) {
            adapter.loadMoreFail();
        }
    }
}
