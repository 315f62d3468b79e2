/*
 * Lists avatar widgets as single-choice items, each showing the widget image over the current
 * user's avatar, with the widget name and a check mark. convert draws the whole row, taking the
 * mark from the item's isChecked. onItemCheckedStateChanged updates only the mark when the
 * selection moves and leaves the images untouched.
 */
package com.zenritia.dianxin.ui.adapter

import com.zenritia.dianxin.R
import com.zenritia.dianxin.binding.BindingAdapters
import com.zenritia.dianxin.databinding.ItemAvatarWidgetBinding
import com.zenritia.dianxin.model.UserManager
import com.zenritia.dianxin.model.WidgetModel
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder
import com.zenritia.dianxin.ui.adapter.base.SingleChoiceBindingAdapter

class AvatarWidgetAdapter :
    SingleChoiceBindingAdapter<WidgetModel, ItemAvatarWidgetBinding>(R.layout.item_avatar_widget, null) {

    override fun convert(
        helper: BindingViewHolder<ItemAvatarWidgetBinding>,
        binding: ItemAvatarWidgetBinding,
        item: WidgetModel,
        position: Int
    ) {
        binding.tvSelected.setChecked(item.isChecked)
        // Every row shows the same avatar, read from UserManager each time a row is bound.
        BindingAdapters.loadImage(binding.sdvAvatar, UserManager.ins().currentUserAvatar)
        BindingAdapters.loadImage(binding.sdvWidget, item.widgetImg)
        binding.tvWidgetName.text = item.widgetName
    }

    override fun onItemCheckedStateChanged(
        holder: BindingViewHolder<ItemAvatarWidgetBinding>,
        position: Int,
        isChecked: Boolean
    ) {
        holder.binding.tvSelected.setChecked(isChecked)
    }

}
