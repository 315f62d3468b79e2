// Stand-in for SmartRefreshHorizontal 1.x (com.scwang.smartrefresh.horizontal), written from the app's callers.
package com.scwang.smartrefresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * SmartRefreshLayout pulled sideways: the children declared in XML go into the inner layout
 * (mRefreshLayout), which does the work; the calls are passed on to it.
 */
public class SmartRefreshHorizontal extends FrameLayout implements RefreshLayout {

    protected SmartRefreshLayout mRefreshLayout;

    public SmartRefreshHorizontal(Context context) {
        this(context, null);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRefreshLayout = new SmartRefreshLayout(context);
        // setHorizontalMode exists only on this stub's SmartRefreshLayout; the library's
        // horizontal layout gets its sideways pull by rotating a vertical SmartRefreshLayout and
        // its content instead, so headers and footers work unchanged.
        mRefreshLayout.setHorizontalMode();
        super.addView(mRefreshLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children from XML were added beside the inner layout: move them into it.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != mRefreshLayout) {
                ViewGroup.LayoutParams params = child.getLayoutParams();
                removeViewAt(i);
                mRefreshLayout.addView(child, 0, params);
            }
        }
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return mRefreshLayout.getState();
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshLayout.setOnRefreshListener(listener);
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mRefreshLayout.setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        mRefreshLayout.setRefreshFooter(footer);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mRefreshLayout.setEnableRefresh(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mRefreshLayout.setEnableLoadMore(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mRefreshLayout.setEnableAutoLoadMore(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        mRefreshLayout.setEnableNestedScroll(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        mRefreshLayout.setEnableScrollContentWhenLoaded(enabled);
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return mRefreshLayout.autoRefresh();
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshLayout.finishRefresh();
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        mRefreshLayout.finishRefresh(delayed);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success) {
        mRefreshLayout.finishRefresh(delayed, success);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mRefreshLayout.finishLoadMore();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        mRefreshLayout.finishLoadMore(delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        mRefreshLayout.finishLoadMore(delayed, success, noMoreData);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        mRefreshLayout.resetNoMoreData();
        return this;
    }
}
