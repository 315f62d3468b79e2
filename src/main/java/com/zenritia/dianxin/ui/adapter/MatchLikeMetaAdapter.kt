/*
 * Shows each string as a bullet line, so an item "abc" is shown as "· abc".
 */
package com.zenritia.dianxin.ui.adapter

import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.ItemMatchLikeMetaBinding
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder

class MatchLikeMetaAdapter :
    BaseBindingAdapter<String, ItemMatchLikeMetaBinding>(R.layout.item_match_like_meta, null) {

    override fun convert(
        helper: BindingViewHolder<ItemMatchLikeMetaBinding>,
        binding: ItemMatchLikeMetaBinding,
        item: String,
        position: Int
    ) {
        binding.tvMeta.text = "· $item"
    }

}
