/*
 * Feeds a fixed set of ten drawable resource ids to a list in which each item shows one image.
 * create builds that list in order from src1 to src10. convert puts the id for each position onto
 * the item's image view.
 */
package com.zenritia.dianxin.ui.adapter;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ItemLoginHomeBinding;
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LoginHomeAdapter extends BaseBindingAdapter<Integer, ItemLoginHomeBinding> {


    /**
     * The order of the adds sets the order in which the images appear, so the first item shows
     * src1 and the tenth shows src10.
     */
    public static LoginHomeAdapter create() {
        List<Integer> data = new ArrayList<>();
        data.add(R.drawable.img_login_scroll_src1);
        data.add(R.drawable.img_login_scroll_src2);
        data.add(R.drawable.img_login_scroll_src3);
        data.add(R.drawable.img_login_scroll_src4);
        data.add(R.drawable.img_login_scroll_src5);
        data.add(R.drawable.img_login_scroll_src6);
        data.add(R.drawable.img_login_scroll_src7);
        data.add(R.drawable.img_login_scroll_src8);
        data.add(R.drawable.img_login_scroll_src9);
        data.add(R.drawable.img_login_scroll_src10);
        return new LoginHomeAdapter(data);
    }

    public LoginHomeAdapter(List<Integer> data) {
        super(R.layout.item_login_home, data);
    }


    @Override
    protected void convert(BindingViewHolder<ItemLoginHomeBinding> helper, ItemLoginHomeBinding binding, Integer item, int position) {
        // item is a drawable resource id rather than image data, so setImageResource loads it
        // directly.
        binding.ivLoginHome.setImageResource(item);
    }
}
