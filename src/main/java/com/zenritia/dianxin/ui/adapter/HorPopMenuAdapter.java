/*
 * Binds a list of strings to a horizontal pop-up menu, showing each string as the text of one item
 * layout.
 */
package com.zenritia.dianxin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenritia.dianxin.R;

import java.util.List;

public class HorPopMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HorPopMenuAdapter(List<String> data) {
        super(R.layout.item_horizontal_pop_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_pop_menu, item);
    }
}
