/*
 * Lists recharge benefits, each as an icon, a title and a subtitle held in a Triple. The
 * constructor is private, so lists come only from the companion factories: createSvip for the five
 * membership benefits, and createHeart for a single entry built by createHeartItem.
 */
package com.zenritia.dianxin.ui.adapter

import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.ItemRechargeGuideBinding
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder

class RechargeGuideAdapter private constructor(data: List<Triple<Int, String, String>>) :
    BaseBindingAdapter<Triple<Int, String, String>, ItemRechargeGuideBinding>(
        R.layout.item_recharge_guide,
        data
    ) {
    /**
     * Maps the Triple by position: first is a drawable resource id for ivIcon, second is the title
     * and third is the subtitle.
     */
    override fun convert(
        helper: BindingViewHolder<ItemRechargeGuideBinding>,
        binding: ItemRechargeGuideBinding,
        item: Triple<Int, String, String>,
        position: Int
    ) {
        item.let {
            binding.ivIcon.setImageResource(it.first)
            binding.tvTitle.text = it.second
            binding.tvSubtitle.text = it.third
        }
    }

    companion object {
        /**
         * The list order is the display order, and its titles match
         * RechargeSvipBannerAdapter.create in the same order.
         */
        fun createSvip(): RechargeGuideAdapter {
            return RechargeGuideAdapter(
                mutableListOf(
                    Triple(
                        R.drawable.icon_pay_recharge_guide_6,
                        "同城秒配",
                        "同城实时在线，匹配速度更快"
                    ),
                    Triple(
                        R.drawable.icon_pay_recharge_guide_1,
                        "会员身份标识",
                        "昵称升级橙色，专属身份标识！"
                    ),
                    Triple(
                        R.drawable.icon_pay_recharge_guide_3,
                        "无限上滑心动次数",
                        "突破限制，放肆喜欢不再顾虑"
                    ),
                    Triple(
                        R.drawable.icon_pay_recharge_guide_7,
                        "多种颜色弹幕留言",
                        "彰显特殊身份，与众不同"
                    ),
                    Triple(
                        R.drawable.icon_pay_recharge_guide_8,
                        "选择精美挂件",
                        "专属定制挂件，自己选择"
                    )
                )
            )
        }

        fun createHeart(): RechargeGuideAdapter {
            // Each call builds a new one-row list, so separate adapters never share data.
            return RechargeGuideAdapter(mutableListOf(createHeartItem(R.drawable.icon_pay_recharge_guide_5)))
        }

        /**
         * Public, so the same title and subtitle can be paired with a different drawable than the
         * one createHeart uses.
         */
        fun createHeartItem(drawableRes: Int): Triple<Int, String, String> {
            return Triple(
                drawableRes,
                "查看谁心动我",
                "不要错过喜欢你的TA"
            )
        }
    }
}
