/*
 * Binds coin recharge packages into a single-choice list, one GoodsModel per row. convert paints a
 * row fully from the model, including its checked background, while onItemCheckedStateChanged
 * repaints only the background when the selection changes, so both must update the same view.
 */
package com.zenritia.dianxin.ui.adapter

import androidx.core.view.isGone
import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.ItemRechargeCoinBinding
import com.zenritia.dianxin.model.GoodsModel
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder
import com.zenritia.dianxin.ui.adapter.base.SingleChoiceBindingAdapter

class RechargeCoinAdapter :
    SingleChoiceBindingAdapter<GoodsModel, ItemRechargeCoinBinding>(R.layout.item_recharge_coin, null) {

    override fun convert(
        helper: BindingViewHolder<ItemRechargeCoinBinding>,
        binding: ItemRechargeCoinBinding,
        item: GoodsModel,
        position: Int
    ) {
        val checked = item.isChecked
        binding.bgView.setChecked(checked)
        // Falls back to a zero-coin label when goodsBody or its body is null.
        binding.tvCoinCount.text = item.goodsBody?.body ?: "0点币"
        binding.tvPrice.text = "${item.totalAmount}元"
        binding.tvMoneySaving.isGone = item.tip.isEmpty()
        binding.tvMoneySaving.text = item.tip
    }

    override fun onItemCheckedStateChanged(
        holder: BindingViewHolder<ItemRechargeCoinBinding>,
        position: Int,
        isChecked: Boolean
    ) {
        holder.binding.bgView.setChecked(isChecked)
    }
}
