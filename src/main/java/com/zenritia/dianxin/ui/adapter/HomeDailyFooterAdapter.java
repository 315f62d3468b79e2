/*
 * Shows recommended users below the daily list, each with a subscribe button whose look depends on
 * a follow state. A full bind through convert draws the whole row from a UserModel. A partial bind
 * through onBindViewHolder reads the state from a Bundle payload and redraws only the button.
 */
package com.zenritia.dianxin.ui.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ItemHomeDailyRecommendBinding;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;

import java.util.List;

public class HomeDailyFooterAdapter extends BaseBindingAdapter<UserModel, ItemHomeDailyRecommendBinding> {
    /**
     * Bundle key for the follow state in a partial-update payload: -1 disables the button, 1 means
     * subscribed, and any other value means not subscribed.
     */
    public static final String KEY_FOLLOW_STATE = "KEY_FOLLOW_STATE";

    public HomeDailyFooterAdapter() {
        super(R.layout.item_home_daily_recommend, null);
    }

    /**
     * Handles payload binds so a follow change redraws only the button, not the avatar or the
     * other fields.
     */
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemHomeDailyRecommendBinding> holder, int position, @NonNull List<Object> payloads) {
        // No payload means a full bind, which goes through the base class and ends in convert.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        // Only the first payload is read; any others queued for the same bind are ignored.
        Object payload = payloads.get(0);
        // A payload that is not a Bundle leaves the row as it is.
        if (!(payload instanceof Bundle)) {
            return;
        }
        Bundle bundle = (Bundle) payload;
        // A missing key falls back to -1, so a Bundle without the state shows the disabled gray
        // button.
        int followState = bundle.getInt(KEY_FOLLOW_STATE, -1);
        // In the disabled case the button text is not set and keeps whatever it showed before.
        if (followState == -1) {
            holder.getBinding().tvFollow.setBackgroundResource(R.drawable.round_rect_gray_with_60corner);
            holder.getBinding().tvFollow.setEnabled(false);
        } else if (followState == 1) {
            //已订阅
            holder.getBinding().tvFollow.setBackgroundResource(R.drawable.round_rect_gray_with_60corner);
            holder.getBinding().tvFollow.setText("已订阅");
            holder.getBinding().tvFollow.setEnabled(true);
        } else {
            //已取消订阅
            holder.getBinding().tvFollow.setBackgroundResource(R.drawable.round_rect_accent_with_60corner);
            holder.getBinding().tvFollow.setText("订阅");
            holder.getBinding().tvFollow.setEnabled(true);
        }
    }

    @Override
    protected void convert(BindingViewHolder<ItemHomeDailyRecommendBinding> helper, ItemHomeDailyRecommendBinding binding, UserModel item, int position) {
        binding.setItem(item);

        // For city "A" and distance "3km" the label becomes "A 3km"; an empty distance gives just
        // "A" with no trailing space.
        String distance = TextUtils.isEmpty(item.getDistance()) ? "" : " " + item.getDistance();
        binding.tvCity.setText(item.getCity() + distance);

        // Same three-way styling as the payload path, so full and partial binds look alike.
        if (item.getFollow() == -1) {
            binding.tvFollow.setBackgroundResource(R.drawable.round_rect_gray_with_60corner);
            binding.tvFollow.setEnabled(false);
        } else if (item.isFollow()) {
            //已订阅
            binding.tvFollow.setBackgroundResource(R.drawable.round_rect_gray_with_60corner);
            binding.tvFollow.setText("已订阅");
            binding.tvFollow.setEnabled(true);
        } else {
            //已取消订阅
            binding.tvFollow.setBackgroundResource(R.drawable.round_rect_accent_with_60corner);
            binding.tvFollow.setText("订阅");
            binding.tvFollow.setEnabled(true);
        }

        // Taps on the follow button, close icon and avatar are passed to the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.tv_follow, R.id.iv_close, R.id.sdv_avatar);
    }

}
