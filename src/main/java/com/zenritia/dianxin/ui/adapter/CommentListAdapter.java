/*
 * Binds user-centre comments into a single text view that joins an optional reply prefix, the
 * comment text and a relative time. It then sets the item on the binding and registers the avatar
 * for clicks.
 */
package com.zenritia.dianxin.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ItemUserCenterCommentBinding;
import com.zenritia.dianxin.model.CommentModel;
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;
import com.zenritia.dianxin.util.CalenderUtil;
import com.zenritia.dianxin.util.VerticalCenterSpan;

public class CommentListAdapter
    extends BaseBindingAdapter<CommentModel, ItemUserCenterCommentBinding> {

  public CommentListAdapter() {
    super(R.layout.item_user_center_comment, null);
  }

  @Override protected void convert(BindingViewHolder<ItemUserCenterCommentBinding> viewHolder,
      ItemUserCenterCommentBinding binding, CommentModel item, int position) {
    SpanUtils suContentAndTime = new SpanUtils();

    // The prefix is added only when replyName is non-empty, and setForegroundColor colours that
    // prefix alone.
    if (!TextUtils.isEmpty(item.replyName)) {
      suContentAndTime
          .append("回复" + item.replyName + "：")
          .setForegroundColor(Color.parseColor("#80FFFFFF"));
    }

    suContentAndTime
        .append(item.content)
        .append(" " + CalenderUtil.getLatestTime(item.createTime * 1000L))
        .setSpans(new VerticalCenterSpan(12, Color.parseColor("#80FFFFFF")));

    viewHolder.getBinding().tvCommentContentAndTime.setText(suContentAndTime.create());

    viewHolder.getBinding().setItem(item);
    // Registers the avatar view for child-click callbacks on this row.
    viewHolder.addOnClickListener(R.id.sdv_comment_avatar);
  }
}
