/*
 * Shows the SVIP recharge guide: a list of SVIP rows with inset dividers and a button that opens
 * the SVIP recharge screen. The button label follows the user info LiveData from a ViewModel
 * shared through the host activity. It reads recharge when the VIP has expired or the load failed,
 * and renewal otherwise. The adapter is not kept in a field because nothing changes its rows after
 * setup.
 */
package com.zenritia.dianxin.ui.fragment

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ConvertUtils
import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.FragmentRechargeGuideSvipBinding
import com.zenritia.dianxin.model.UserModel
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver
import com.zenritia.dianxin.ui.adapter.RechargeGuideAdapter
import com.zenritia.dianxin.ui.fragment.base.BaseBindingFragment
import com.zenritia.dianxin.util.AntiShakeUtils
import com.zenritia.dianxin.util.RouterUtil
import com.zenritia.dianxin.viewmodel.RechargeGuideViewModel
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import kotlin.jvm.JvmStatic

/**
 * @description 充值引导-充值SVIP
 */
class RechargeGuideSvipFragment : BaseBindingFragment<FragmentRechargeGuideSvipBinding>() {

    /**
     * Activity-scoped, so this user info is the same instance that other fragments of the host
     * activity observe.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(mActivity)[RechargeGuideViewModel::class.java]
    }

    companion object {
        @JvmStatic
        fun newInstance(): RechargeGuideSvipFragment {
            return RechargeGuideSvipFragment()
        }
    }

    override fun initVariablesAndViews() {
        mBinding.rvVipList.adapter = RechargeGuideAdapter.createSvip()
        // The divider has a 56dp start inset and a 0.7dp line, with none after the last row; at a
        // density of 3.0 that is 168px and about 2px.
        RecyclerViewDivider.linear()
            .color(ContextCompat.getColor(mActivity, R.color.ht_white_9th))
            .marginStart(ConvertUtils.dp2px(56f))
            .dividerSize(ConvertUtils.dp2px(0.7f))
            .hideLastDivider()
            .build()
            .addTo(mBinding.rvVipList)
    }

    override fun observeListeners() {
        // The SVIP recharge screen opens only when AntiShakeUtils.isValid passes for this view
        // with 1000.
        mBinding.tvRechargeSvip.setOnClickListener { v ->
            if (AntiShakeUtils.isValid(v, 1000)) {
                RouterUtil.navToRechargeSvipActivity()
            }
        }
    }

    override fun observeLiveData() {
        mViewModel.userInfoLiveData.observe(this, object : ResourceLiveObserver<UserModel>() {
            override fun onSuccess(data: UserModel?) {
                // A null payload leaves the label as it was.
                if (data != null) {
                    if (data.isVipExpire) {
                        mBinding.tvRechargeSvip.setText(R.string.recharge_guide_recharge_vip)
                    } else {
                        mBinding.tvRechargeSvip.setText(R.string.recharge_guide_renewal_fee_vip)
                    }
                }
            }

            override fun onError(errno: Int, errMsg: String) {
                mBinding.tvRechargeSvip.setText(R.string.recharge_guide_recharge_vip)
            }
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_recharge_guide_svip
    }

    override fun initData() {

    }


}
