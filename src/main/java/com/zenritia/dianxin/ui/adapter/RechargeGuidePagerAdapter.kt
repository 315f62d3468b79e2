/*
 * Supplies two fixed pages, membership benefits at position 0 and the heart feature at 1, each
 * with a matching tab title.
 */
package com.zenritia.dianxin.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenritia.dianxin.ui.fragment.RechargeGuideHeartFragment
import com.zenritia.dianxin.ui.fragment.RechargeGuideSvipFragment

class RechargeGuidePagerAdapter(
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        // Any position other than 0 yields the heart page, and getCount limits positions to 0 and
        // 1. FragmentPagerAdapter calls getItem only when the manager holds no fragment for that
        // position.
        return when (position) {
            0 -> {
                RechargeGuideSvipFragment.newInstance()
            }

            else -> {
                RechargeGuideHeartFragment.newInstance()
            }
        }
    }

    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> {
                "SVIP五大特权"
            }

            else -> {
                "查看谁心动我"
            }
        }
    }
}
