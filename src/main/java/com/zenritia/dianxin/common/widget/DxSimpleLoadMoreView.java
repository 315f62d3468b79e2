/*
 * Maps the adapter's three load-more states to views of view_dx_simple_load_more. All three ids
 * must exist in that layout, since the load-more view switches between them by id.
 */
package com.zenritia.dianxin.common.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zenritia.dianxin.R;

/**
 * The app's load-more row for vertical lists: loading, failed (tap to retry) or no more.
 */
public class DxSimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_dx_simple_load_more;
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
        return R.id.load_more_load_end_view;
    }
}
