/*
 * Lists LikeMeModel entries for the user-centre screen, passing each model to the row's data
 * binding to fill the views.
 */
package com.zenritia.dianxin.ui.adapter;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ItemLikeMeUserCenterBinding;
import com.zenritia.dianxin.model.LikeMeModel;
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;

public class MyHomeLikeMeAdapter extends BaseBindingAdapter<LikeMeModel, ItemLikeMeUserCenterBinding> {
    /**
     * Starts with no data; items are supplied later through the base adapter.
     */
    public MyHomeLikeMeAdapter() {
        super(R.layout.item_like_me_user_center, null);
    }

    @Override
    protected void convert(BindingViewHolder<ItemLikeMeUserCenterBinding> helper, ItemLikeMeUserCenterBinding item, LikeMeModel likeMeModel, int position) {
        helper.getBinding().setItem(likeMeModel);
    }
}
