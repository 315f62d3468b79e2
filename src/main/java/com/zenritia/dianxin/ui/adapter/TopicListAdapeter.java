/*
 * Shows each topic as a single text line: a leading topic icon, a space, then the topic name.
 * convert builds this as one spannable with SpanUtils and sets it on tvTopicTitle.
 */
package com.zenritia.dianxin.ui.adapter;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ItemTopicListBinding;
import com.zenritia.dianxin.model.TopicModel;
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;

public class TopicListAdapeter extends BaseBindingAdapter<TopicModel,ItemTopicListBinding> {
    public TopicListAdapeter() {
        super(R.layout.item_topic_list,null);
    }

    @Override
    protected void convert(BindingViewHolder<ItemTopicListBinding> bindingViewHolder, ItemTopicListBinding binding, TopicModel item, int position) {
        SpanUtils spanUtils=new SpanUtils();
        // The icon is embedded as an image span inside the text rather than as a separate view, so
        // it flows with the name.
        SpannableStringBuilder builder=spanUtils.appendImage(R.drawable.icon_topic_list_left)
                .append(" ")
                .append(item.getTopicName())
                .create();
        TextView textView=bindingViewHolder.getBinding().tvTopicTitle;
        textView.setText(builder);
    }
}
