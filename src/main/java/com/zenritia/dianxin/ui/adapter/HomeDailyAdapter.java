/*
 * Binds each daily item's user and video info into the item_home_daily layout, passing both
 * objects from the DailyModel straight to the data-binding variables.
 */
package com.zenritia.dianxin.ui.adapter;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ItemHomeDailyBinding;
import com.zenritia.dianxin.model.DailyModel;
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;

public class HomeDailyAdapter extends BaseBindingAdapter<DailyModel, ItemHomeDailyBinding> {

    public HomeDailyAdapter() {
        super(R.layout.item_home_daily, null);
    }

    @Override
    protected void convert(BindingViewHolder<ItemHomeDailyBinding> helper, ItemHomeDailyBinding binding, DailyModel item, int position) {

        // Both variables are set on every bind, so a recycled row always shows the current item's
        // values.
        helper.getBinding().setUser(item.getUserInfo());
        helper.getBinding().setVideoInfo(item.getVideoInfo());

    }

}
