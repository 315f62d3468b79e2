/*
 * Lists share targets, binding each ShareItem to its row.
 */
package com.zenritia.dianxin.ui.adapter;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ItemLayoutShareBinding;
import com.zenritia.dianxin.model.ShareItem;
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;

public class ShareAdapter extends BaseBindingAdapter<ShareItem, ItemLayoutShareBinding> {
    public ShareAdapter() {
        super(R.layout.item_layout_share, null);
    }

    @Override
    protected void convert(BindingViewHolder<ItemLayoutShareBinding> helper, ItemLayoutShareBinding item, ShareItem shareItem, int position) {
        item.setItem(shareItem);
        // Puts the item's drawable above the label; the zeros leave start, end and bottom empty,
        // and the relative variant follows layout direction.
        item.tvItem.setCompoundDrawablesRelativeWithIntrinsicBounds(0, shareItem.drawableRes, 0, 0);
    }
}
