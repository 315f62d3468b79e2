/*
 * Binds guard packages into a single-choice list where some entries may be disabled. convert sets
 * the enabled state, transparency, checked state and text of each row, and
 * onItemCheckedStateChanged touches only bgView and tvGuardTitle.
 */
package com.zenritia.dianxin.ui.adapter

import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.ItemRechargeGuardBinding
import com.zenritia.dianxin.model.GuardGoodsModel
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder
import com.zenritia.dianxin.ui.adapter.base.SingleChoiceBindingAdapter

class RechargeGuardAdapter :
    SingleChoiceBindingAdapter<GuardGoodsModel, ItemRechargeGuardBinding>(R.layout.item_recharge_guard, null) {

    override fun onItemCheckedStateChanged(
        holder: BindingViewHolder<ItemRechargeGuardBinding>,
        position: Int,
        isChecked: Boolean
    ) {
        holder.binding.bgView.setChecked(isChecked)
        holder.binding.tvGuardTitle.setChecked(isChecked)
    }

    override fun convert(
        helper: BindingViewHolder<ItemRechargeGuardBinding>,
        binding: ItemRechargeGuardBinding,
        item: GuardGoodsModel,
        position: Int
    ) {
        binding.root.isEnabled = item.isEnabled
        binding.tvGuardTitle.isEnabled = item.isEnabled
        binding.bgView.setChecked(item.isChecked)
        binding.tvGuardTitle.setChecked(item.isChecked)
        // Alpha is set in both branches because rows are recycled, and a row reused from a
        // disabled item would otherwise keep the 0.3 fade.
        if (item.isEnabled) {
            binding.root.alpha = 1f
        } else {
            binding.root.alpha = 0.3f
        }
        binding.tvGuardTitle.text = item.guardTitle
        binding.tvGuardSubtitle.text = item.guardDesc
        // A coinAmount of 100 shows as 100 followed by the coin unit.
        binding.tvTotalAmount.text = "${item.coinAmount}点币"
    }
}
