/*
 * Lists recent LikeMeModel entries, handing each model to the row's data binding.
 */
package com.zenritia.dianxin.ui.adapter;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ItemRecentLikeMeBinding;
import com.zenritia.dianxin.model.LikeMeModel;
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;

public class RecentLikeMeAdapter extends BaseBindingAdapter<LikeMeModel, ItemRecentLikeMeBinding> {
    /**
     * Starts empty; rows appear once data is supplied through the base adapter.
     */
    public RecentLikeMeAdapter() {
        super(R.layout.item_recent_like_me, null);
    }

    @Override
    protected void convert(BindingViewHolder<ItemRecentLikeMeBinding> helper, ItemRecentLikeMeBinding item, LikeMeModel likeMeModel, int position) {
        helper.getBinding().setItem(likeMeModel);
    }
}
