/*
 * Tracks the page number for refresh and load-more requests. Through deprecated helpers, it also
 * finishes SmartRefreshLayout or adapter loading based on page sizes or a ListModel. Callers take
 * the page to request from getCurrentPageForRefresh, which resets to the start page, or
 * getCurrentPageForLoadMore, which advances first. A failed load-more must call a loadMoreFail
 * variant to step the counter back, so the same page is requested next time.
 */
package com.zenritia.dianxin.util;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenritia.dianxin.model.ListModel;
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PagingDelegate {

    private int mPageSize;
    private int mStartPage;
    private int mCurrentPage;
    /**
     * Threshold used by isNoMoreData; zero turns it into an emptiness check.
     */
    private int mLastPageSize;

    public PagingDelegate() {
        // Defaults are page size 20, last-page size 0 and start page 1.
        this(20, 0);
    }

    public PagingDelegate(int pageSize, int lastPageSize) {
        this(1, pageSize, lastPageSize);
    }

    public PagingDelegate(int startPage, int pageSize, int lastPageSize) {
        this.mStartPage = startPage;
        this.mCurrentPage = startPage;
        this.mPageSize = pageSize;
        this.mLastPageSize = lastPageSize;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public int getStartPage() {
        return mStartPage;
    }

    /**
     * Changes only the start page; the current page stays put until the next refresh.
     */
    public void setStartPage(int startPage) {
        this.mStartPage = startPage;
    }

    /**
     * Resets and returns the start page, e.g. 1 even after pages up to 4 were loaded.
     */
    public int getCurrentPageForRefresh() {
        mCurrentPage = mStartPage;
        return mCurrentPage;
    }

    /**
     * Increments before returning, so after a refresh at page 1 the first load-more requests page
     * 2.
     */
    public int getCurrentPageForLoadMore() {
        mCurrentPage = mCurrentPage + 1;
        return mCurrentPage;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
    }

    @Deprecated
    public void resetNoMoreData(SmartRefreshLayout refreshLayout) {
        if (refreshLayout == null)
            return;
        refreshLayout.resetNoMoreData();
    }

    @Deprecated
    public void refreshSuccess(SmartRefreshLayout refreshLayout) {
        // Passes the page size as the data size. With the defaults (20 and 0), isNoMoreData(20) is
        // false, so no-more is not set.
        refreshSuccess(refreshLayout, mPageSize);
    }

    @Deprecated
    public void refreshSuccess(SmartRefreshLayout refreshLayout, int dataSize) {
        refreshSuccess(refreshLayout, 0, dataSize);
    }

    @Deprecated
    public void refreshSuccess(SmartRefreshLayout refreshLayout, int delayed, int dataSize) {
        if (refreshLayout == null)
            return;
        refreshLayout.finishRefresh(delayed);
        //noinspection SimplifiableIfStatement
        if (isNoMoreData(dataSize)) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Deprecated
    public <T, B extends BaseViewHolder> void refreshSuccess(BaseQuickAdapter<T, B> adapter, ListModel<T> listModel) {
        if (adapter == null)
            return;
        if (listModel == null) {
            // A null model clears the list.
            adapter.setNewData(null);
            return;
        }
        // Here loadMoreEnd runs before the new data is set, while the binding overload below sets
        // data first and also toggles load-more.
        if (listModel.hasNoMore()) {
            adapter.loadMoreEnd();
        }
        adapter.setNewData(listModel.list);
    }

    @Deprecated
    public <T, B extends ViewDataBinding> void refreshSuccess(BaseBindingAdapter<T, B> adapter, ListModel<T> listModel) {
        if (adapter == null)
            return;
        if (listModel == null) {
            adapter.setNewData(null);
            return;
        }
        adapter.setNewData(listModel.list);
        if (listModel.hasNoMore()) {
            // Disables load-more on the last page and re-enables it otherwise, so a refresh after
            // reaching the end restores paging.
            adapter.setEnableLoadMore(false);
            adapter.loadMoreEnd();
        } else {
            adapter.setEnableLoadMore(true);
        }
    }

    @Deprecated
    public void refreshFail(SmartRefreshLayout refreshLayout) {
        refreshFail(refreshLayout, 0);
    }

    @Deprecated
    public void refreshFail(SmartRefreshLayout refreshLayout, int delayed) {
        if (refreshLayout == null)
            return;
        // The false flag marks the refresh as failed.
        refreshLayout.finishRefresh(delayed, false);
    }

    @Deprecated
    public void loadMoreSuccess(SmartRefreshLayout refreshLayout, int dataSize) {
        loadMoreSuccess(refreshLayout, 0, dataSize);
    }

    @Deprecated
    public void loadMoreSuccess(SmartRefreshLayout refreshLayout, int delayed, int dataSize) {
        if (refreshLayout == null)
            return;
        // No-more and a normal finish are exclusive; the delay applies only to the normal finish.
        if (isNoMoreData(dataSize)) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(delayed);
        }
    }

    @Deprecated
    public void loadMoreSuccess(BaseQuickAdapter adapter, int dataSize) {
        if (adapter == null)
            return;
        if (isNoMoreData(dataSize)) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Deprecated
    public <T, B extends BaseViewHolder> void loadMoreSuccess(BaseQuickAdapter<T, B> adapter, ListModel<T> listModel) {
        if (adapter == null)
            return;
        // A null or empty page ends load-more without adding anything.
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

    @Deprecated
    public <T, B extends ViewDataBinding> void loadMoreSuccess(BaseBindingAdapter<T, B> adapter, ListModel<T> listModel) {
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

    @Deprecated
    public void loadMoreFail(SmartRefreshLayout refreshLayout) {
        loadMoreFail(refreshLayout, 0);
    }

    @Deprecated
    public void loadMoreFail(SmartRefreshLayout refreshLayout, int delayed) {
        if (refreshLayout == null)
            return;
        mCurrentPage--;//加载失败，页数回退
        // The two false flags mark the load-more as failed without setting no-more.
        refreshLayout.finishLoadMore(delayed, false, false);
    }

    @Deprecated
    public void loadMoreFail(BaseQuickAdapter adapter) {
        if (adapter == null)
            return;
        mCurrentPage--;//加载失败，页数回退
        adapter.loadMoreFail();
    }

    /**
     * Only steps the page back, for callers that update their views separately, as PagingUtils
     * does.
     */
    public void loadMoreFail() {
        mCurrentPage--;
    }

    @Deprecated
    public boolean isNoMoreData(int dataSize) {
        // With a positive threshold, fewer items than it mean the last page; with threshold 20, 15
        // items give true and 20 give false. With threshold 0, only an empty page counts as the
        // last.
        return mLastPageSize > 0 ? dataSize < mLastPageSize : dataSize == mLastPageSize;
    }
}
