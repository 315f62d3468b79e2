/*
 * Shows LikeMeModel items in a list, with a shadow and a "view again" label over each item that
 * has been viewed. A full bind sets that overlay from the model's viewed flag and binds the item.
 * A partial bind driven by a Bundle payload only shows or hides the overlay, leaving the rest of
 * the row as it was.
 */
package com.zenritia.dianxin.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ItemLatestLikeListBinding;
import com.zenritia.dianxin.model.LikeMeModel;
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;

import java.util.List;

public class LatestLikeListAdapter extends BaseBindingAdapter<LikeMeModel, ItemLatestLikeListBinding> {

    /**
     * Bundle key read by the payload bind: true shows the overlay, while false or a missing key
     * hides it.
     */
    public static final String KEY_VIEW_AGAIN = "KEY_VIEW_AGAIN";

    public LatestLikeListAdapter() {
        super(R.layout.item_latest_like_list, null);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemLatestLikeListBinding> holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the base class does the full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the first payload is read. If it is not a Bundle, the row is left unchanged.
            Object payload = payloads.get(0);
            if (payload instanceof Bundle) {
                Bundle bundle = (Bundle) payload;
                boolean viewAgain = bundle.getBoolean(KEY_VIEW_AGAIN, false);
                if (viewAgain) {
                    holder.getBinding().vVideoShadow.setVisibility(View.VISIBLE);
                    holder.getBinding().tvVideoAgain.setVisibility(View.VISIBLE);
                } else {
                    holder.getBinding().vVideoShadow.setVisibility(View.GONE);
                    holder.getBinding().tvVideoAgain.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void convert(BindingViewHolder<ItemLatestLikeListBinding> holder, ItemLatestLikeListBinding binding,
                           LikeMeModel item, int position) {
        // Both branches set both views, so a recycled holder never keeps the overlay state of an
        // earlier item.
        if (item.isViewed()) {
            holder.getBinding().vVideoShadow.setVisibility(View.VISIBLE);
            holder.getBinding().tvVideoAgain.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().vVideoShadow.setVisibility(View.GONE);
            holder.getBinding().tvVideoAgain.setVisibility(View.GONE);
        }
        holder.getBinding().setItem(item);
    }
}
