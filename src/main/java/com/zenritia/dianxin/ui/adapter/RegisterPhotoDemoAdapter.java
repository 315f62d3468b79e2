/*
 * Shows six sample photos for registration, labelling the first three as acceptable and the rest
 * as not.
 */
package com.zenritia.dianxin.ui.adapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ItemRegisterPhotoDemoBinding;
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RegisterPhotoDemoAdapter extends BaseBindingAdapter<Integer, ItemRegisterPhotoDemoBinding> {
    /**
     * The only way to build the adapter, since the constructor is private; the order of the six
     * drawables matters because convert labels them by position.
     */
    public static RegisterPhotoDemoAdapter newInstance() {
        List<Integer> demos = new ArrayList<>(1);
        demos.add(R.drawable.icon_register_photo_demo1);
        demos.add(R.drawable.icon_register_photo_demo2);
        demos.add(R.drawable.icon_register_photo_demo3);
        demos.add(R.drawable.icon_register_photo_demo4);
        demos.add(R.drawable.icon_register_photo_demo5);
        demos.add(R.drawable.icon_register_photo_demo6);
        return new RegisterPhotoDemoAdapter(demos);
    }

    private RegisterPhotoDemoAdapter(List<Integer> data) {
        super(R.layout.item_register_photo_demo, data);
    }

    @Override
    protected void convert(BindingViewHolder<ItemRegisterPhotoDemoBinding> helper, ItemRegisterPhotoDemoBinding item, Integer resId, int position) {
        SimpleDraweeView simpleDraweeView = item.sdvPhotoDemo;
        simpleDraweeView.setActualImageResource(resId);
        // Positions 0 to 2 get the acceptable-photo text with the ok icon, positions 3 to 5 the
        // unacceptable-photo text with the fail icon, each icon at the start of the hint.
        if (position < 3) {
            item.tvHint.setText("合格照片");
            item.tvHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_register_photo_ok, 0, 0, 0);
        } else {
            item.tvHint.setText("不合格照片");
            item.tvHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_register_photo_fail, 0, 0, 0);
        }
    }
}
