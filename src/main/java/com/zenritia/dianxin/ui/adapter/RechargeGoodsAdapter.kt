/*
 * Binds monthly membership packages into a single-choice list. convert fills every field of a row,
 * and onItemCheckedStateChanged re-applies only the checked state to bgView, tvMonth and tvPrice,
 * so a checkable view added to one method must be added to the other.
 */
package com.zenritia.dianxin.ui.adapter

import androidx.core.view.isInvisible
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.ItemRechargeGoodsBinding
import com.zenritia.dianxin.model.GoodsModel
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder
import com.zenritia.dianxin.ui.adapter.base.SingleChoiceBindingAdapter

class RechargeGoodsAdapter :
    SingleChoiceBindingAdapter<GoodsModel, ItemRechargeGoodsBinding>(R.layout.item_recharge_goods, null) {

    override fun convert(
        helper: BindingViewHolder<ItemRechargeGoodsBinding>,
        binding: ItemRechargeGoodsBinding,
        item: GoodsModel,
        position: Int
    ) {
        val checked = item.isChecked
        binding.bgView.setChecked(checked)
        binding.tvMonth.setChecked(checked)
        binding.tvPrice.setChecked(checked)
        // Builds the month label as a span: the count at 30sp and bold, then the unit in the
        // view's default style. A monthCount of 12 shows a large bold 12 followed by the unit.
        binding.tvMonth.text = SpanUtils()
            .append(item.monthCount.toString())
            .setFontSize(ConvertUtils.sp2px(30f))
            .setBold()
            .append("个月")
            .create()
        binding.tvPrice.text = "¥${item.price}/月"
        // Uses isInvisible rather than isGone, so the row keeps the same height whether or not a
        // tip exists.
        binding.tvMoneySaving.isInvisible = item.tip.isEmpty()
        binding.tvMoneySaving.text = item.tip
        binding.tvTotalAmount.text = "¥${item.totalAmount}"
    }

    override fun onItemCheckedStateChanged(
        holder: BindingViewHolder<ItemRechargeGoodsBinding>,
        position: Int,
        isChecked: Boolean
    ) {
        holder.binding.bgView.setChecked(isChecked)
        holder.binding.tvMonth.setChecked(isChecked)
        holder.binding.tvPrice.setChecked(isChecked)
    }
}
