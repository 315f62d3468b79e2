/*
 * Feeds the horizontal strip at the top of the daily page, binding user and video info per item. A
 * horizontal load-more view is installed at creation, so the loading footer fits the strip's
 * orientation.
 */
package com.zenritia.dianxin.ui.adapter;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.DxHorizontalLoadMoreView;
import com.zenritia.dianxin.databinding.ItemHomeDailyHeaderItemBinding;
import com.zenritia.dianxin.model.DailyModel;
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;

/**
 * Horizontal header strip of daily items; user or video info is bound when non-null and cleared
 * otherwise.
 */
public class HomeDailyHeaderAdapter extends BaseBindingAdapter<DailyModel, ItemHomeDailyHeaderItemBinding> {

    public HomeDailyHeaderAdapter() {
        super(R.layout.item_home_daily_header_item, null);

        // Replaces the default load-more view at creation, before any page loads.
        setLoadMoreView(new DxHorizontalLoadMoreView());
    }

    @Override
    protected void convert(BindingViewHolder<ItemHomeDailyHeaderItemBinding> helper, ItemHomeDailyHeaderItemBinding binding, DailyModel item, int position) {
        // Clearing to null matters because rows are recycled; without it, an item with no user
        // would show the previous item's user.
        if (item.getUserInfo() != null) {
            binding.setUser(item.getUserInfo());
        } else {
            binding.setUser(null);
        }
        // The same rule applies to video info: bind it or clear it.
        if (item.getVideoInfo() != null) {
            binding.setVideoInfo(item.getVideoInfo());
        } else {
            binding.setVideoInfo(null);
        }
    }

}
