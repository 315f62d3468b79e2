/*
 * Shows gift records in a grid where each record's type picks one of five layouts: a received
 * header, a sent header, a gift cell, and an empty-state row for each section. Header and empty
 * rows span the full grid width, while gift cells take one span each. Only gift cells get data
 * bound in convert; the other layouts receive no item data.
 */
package com.zenritia.dianxin.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenritia.dianxin.R
import com.zenritia.dianxin.binding.BindingAdapters
import com.zenritia.dianxin.databinding.ItemMyGiftBinding
import com.zenritia.dianxin.model.GiftRecordModel
import com.zenritia.dianxin.ui.adapter.base.BaseMultiBindingAdapter
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder

class MyGiftAdapter : BaseMultiBindingAdapter<GiftRecordModel>(null) {
    companion object {
        /** item type 标题: 收到礼物 */
        const val TYPE_GIFT_RECEIVE = 1

        /** item type 标题: 送出礼物 */
        const val TYPE_GIFT_SEND = 2

        /** item type 礼物 */
        const val TYPE_GIFT = 3

        /** item type 空状态: 空状态 */
        const val TYPE_GIFT_RECEIVE_EMPTY = 4

        /** item type 空状态: 空状态 */
        const val TYPE_GIFT_SEND_EMPTY = 5
    }

    init {
        setSpanSizeLookup(object : BaseQuickAdapter.SpanSizeLookup {
            override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
                // A null item falls back to one span. With spanCount 3, for example, a header
                // takes all 3 spans and gift cells take 1, so three gifts fit in a row.
                return when (getItem(position)?.type ?: return 1) {
                    TYPE_GIFT_RECEIVE, TYPE_GIFT_SEND, TYPE_GIFT_RECEIVE_EMPTY, TYPE_GIFT_SEND_EMPTY -> gridLayoutManager.spanCount
                    else -> 1
                }
            }
        })
    }

    /**
     * The record's type is used as is, so it must be one of the five registered constants.
     */
    override fun getItemType(t: GiftRecordModel): Int = t.type

    override fun registerItemType() {
        addItemType(TYPE_GIFT_RECEIVE, R.layout.item_my_gift_receive_title)
        addItemType(TYPE_GIFT_SEND, R.layout.item_my_gift_send_title)
        addItemType(TYPE_GIFT, R.layout.item_my_gift)
        addItemType(TYPE_GIFT_RECEIVE_EMPTY, R.layout.item_my_gift_receive_empty)
        addItemType(TYPE_GIFT_SEND_EMPTY, R.layout.item_my_gift_send_empty)
    }

    override fun convert(
        helper: BindingViewHolder<ViewDataBinding>,
        binding: ViewDataBinding,
        item: GiftRecordModel,
        position: Int
    ) {
        when (item.type) {
            TYPE_GIFT -> {
                // The cast holds because TYPE_GIFT is registered with item_my_gift.
                val b = getBinding<ItemMyGiftBinding>(helper)
                BindingAdapters.loadImage(b.sdvGift, item.giftIcon)
                // There are no spaces around the x, so name "abc" with count 2 shows "abcx2".
                b.tvGiftName.text = item.giftName + "x" + item.giftCount
            }
        }
    }
}
