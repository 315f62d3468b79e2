/*
 * Lists giftable items as single-choice rows with icon, name and price. The check mark comes from
 * isChecked on bind and is toggled alone through onItemCheckedStateChanged when the selection
 * changes.
 */
package com.zenritia.dianxin.ui.adapter

import com.zenritia.dianxin.R
import com.zenritia.dianxin.binding.BindingAdapters
import com.zenritia.dianxin.databinding.ItemChatSendGiftBinding
import com.zenritia.dianxin.model.GiftModel
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder
import com.zenritia.dianxin.ui.adapter.base.SingleChoiceBindingAdapter

class ChatSendGiftAdapter :
    SingleChoiceBindingAdapter<GiftModel, ItemChatSendGiftBinding>(R.layout.item_chat_send_gift, null) {

    override fun convert(
        helper: BindingViewHolder<ItemChatSendGiftBinding>,
        binding: ItemChatSendGiftBinding,
        item: GiftModel,
        position: Int
    ) {
        binding.tvSelected.setChecked(item.isChecked)
        BindingAdapters.loadImage(binding.sdvGift, item.giftIcon)
        binding.tvGiftName.text = item.giftName
        // Adds the unit to the number; for example a giftPrice of 10 shows "10个点币".
        binding.tvGiftPrice.text = "${item.giftPrice}个点币"
    }

    override fun onItemCheckedStateChanged(
        holder: BindingViewHolder<ItemChatSendGiftBinding>,
        position: Int,
        isChecked: Boolean
    ) {
        holder.binding.tvSelected.setChecked(isChecked)
    }

}
