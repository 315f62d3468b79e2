/*
 * Lists a user's FeedModel videos along a timeline, binding each model to its row, and can drop
 * one entry by its video id.
 */
package com.zenritia.dianxin.ui.adapter;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.RecyclerItemOtherCenterShowBinding;
import com.zenritia.dianxin.library.utils.CollectionUtils;
import com.zenritia.dianxin.model.FeedModel;
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;

import java.util.List;

public class OtherCenterVideoAdapter extends BaseBindingAdapter<FeedModel, RecyclerItemOtherCenterShowBinding> {
    public OtherCenterVideoAdapter() {
        super(R.layout.recycler_item_other_center_show, null);
    }

    @Override
    protected void convert(BindingViewHolder<RecyclerItemOtherCenterShowBinding> helper, RecyclerItemOtherCenterShowBinding item, FeedModel s, int position) {
        item.setItem(s);
        //第一条不画上面的线
        item.timeline.setDrawStartLine(position != 0);
    }

    /**
     * Scans every entry and keeps the last index whose video id matches, so with duplicate ids
     * only the last one is removed; an empty list or no match leaves the data unchanged.
     */
    public void deleteVideo(String videoId) {
        List<FeedModel> data = getData();
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        int size = data.size();
        int needRemoveIndex = -1;
        for (int i = 0; i < size; i++) {
            if (videoId.equals(data.get(i).videoInfo.getVideoId())) {
                needRemoveIndex = i;
            }
        }
        if (needRemoveIndex == -1) {
            return;
        }
        remove(needRemoveIndex);
    }
}
