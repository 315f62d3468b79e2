/*
 * Lists step gifts for single selection. Each row shows the gift's icon, name, price in 点币 and a
 * checked marker taken from GiftModel.isChecked.
 */
package com.zenritia.dianxin.ui.adapter

import com.zenritia.dianxin.R
import com.zenritia.dianxin.binding.BindingAdapters
import com.zenritia.dianxin.databinding.ItemSameCityStepGiftBinding
import com.zenritia.dianxin.model.GiftModel
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder
import com.zenritia.dianxin.ui.adapter.base.SingleChoiceBindingAdapter

class SameCityStepGiftAdapter
    : SingleChoiceBindingAdapter<GiftModel, ItemSameCityStepGiftBinding>(R.layout.item_same_city_step_gift, null) {

    override fun convert(helper: BindingViewHolder<ItemSameCityStepGiftBinding>,
                         binding: ItemSameCityStepGiftBinding, item: GiftModel, position: Int) {

        // Keeps a recycled row's marker in step with its model.
        binding.tvSelected.isChecked = item.isChecked
        BindingAdapters.loadImage(binding.sdvGift, item.giftIcon)
        binding.tvGiftName.text = item.giftName
        binding.tvGiftPrice.text = "${item.giftPrice}个点币"
    }

    // Touches only tvSelected when the check state flips, so the icon, name and price are left as
    // they are.
    override fun onItemCheckedStateChanged(holder: BindingViewHolder<ItemSameCityStepGiftBinding>
                                           , position: Int, isChecked: Boolean) {

        holder.binding.tvSelected.isChecked = isChecked
    }
}
