/*
 * Shows membership benefit banners, each a background image with a caption and an icon. SvipBanner
 * carries the three values, and the private constructor means banners are built only through
 * create, which supplies five fixed entries.
 */
package com.zenritia.dianxin.ui.adapter

import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.ItemRechargeSvipBannerBinding
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder

class RechargeSvipBannerAdapter private constructor(data: List<SvipBanner>) :
    BaseBindingAdapter<RechargeSvipBannerAdapter.SvipBanner, ItemRechargeSvipBannerBinding>(
        R.layout.item_recharge_svip_banner,
        data
    ) {

    override fun convert(
        helper: BindingViewHolder<ItemRechargeSvipBannerBinding>,
        binding: ItemRechargeSvipBannerBinding,
        item: SvipBanner,
        position: Int
    ) {
        item.let {
            binding.ivSvipBanner.setImageResource(it.bgRes)
            binding.tvSvipDescription.text = it.desc
            // The arguments are start, top, end and bottom, so iconRes sits below the caption, and
            // the zeros leave the other sides without a drawable.
            binding.tvSvipDescription.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                it.iconRes
            )
        }
    }

    /**
     * desc is the caption text, bgRes is the drawable for ivSvipBanner, and iconRes is the
     * drawable shown under the caption.
     */
    data class SvipBanner(val desc: String, val bgRes: Int, val iconRes: Int)

    companion object {

        /**
         * The five captions match the titles in RechargeGuideAdapter.createSvip in the same order,
         * so the two lists line up by position. Each call builds a new adapter with its own list.
         */
        fun create(): RechargeSvipBannerAdapter {
            return RechargeSvipBannerAdapter(
                mutableListOf(
                    SvipBanner(
                        "同城秒配",
                        R.drawable.icon_pay_bg_5,
                        R.drawable.icon_pay_svip_4
                    ),
                    SvipBanner(
                        "会员身份标识",
                        R.drawable.icon_pay_bg_1,
                        R.drawable.icon_pay_svip_1
                    ),
                    SvipBanner(
                        "无限上滑心动次数",
                        R.drawable.icon_pay_bg_3,
                        R.drawable.icon_pay_svip_3
                    ),
                    SvipBanner(
                        "多种颜色弹幕留言",
                        R.drawable.icon_pay_bg_6,
                        R.drawable.icon_pay_svip_5
                    ),
                    SvipBanner(
                        "选择精美挂件",
                        R.drawable.icon_pay_bg_2,
                        R.drawable.icon_pay_svip_2
                    )
                )
            )
        }
    }
}
