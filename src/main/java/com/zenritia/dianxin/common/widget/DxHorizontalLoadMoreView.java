/*
 * Maps the adapter's load-more states to views of view_dx_horizontal_load_more. The loading and
 * fail ids must exist in that layout, while the end state is given no id.
 */
package com.zenritia.dianxin.common.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zenritia.dianxin.R;

/**
 * Load-more cell at the end of a horizontal list: a spinner while loading, a retry hint on
 * failure. It has no end view, so it goes away when there is no more data.
 */
public class DxHorizontalLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_dx_horizontal_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return 0;
    }
}
