/*
 * Shows a plain list of option strings, writing each one into the item_options text view.
 */
package com.zenritia.dianxin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenritia.dianxin.R;

public class OptionsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OptionsAdapter() {
        super(R.layout.item_options, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_options, item);
    }
}
