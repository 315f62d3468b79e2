/*
 * Shows the heart recharge guide. It has a list of rows built by a heart-type adapter, with inset
 * dividers, and a button that opens the heart recharge screen. The user info LiveData from a
 * ViewModel shared through the host activity sets the button label. For a user whose browse-liker
 * access has not expired, it also swaps row 0. The adapter sits in a lazy field so the list setup
 * and the observer work on the same instance.
 */
package com.zenritia.dianxin.ui.fragment

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ConvertUtils
import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.FragmentRechargeGuideHeartBinding
import com.zenritia.dianxin.model.UserModel
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver
import com.zenritia.dianxin.ui.adapter.RechargeGuideAdapter
import com.zenritia.dianxin.ui.fragment.base.BaseBindingFragment
import com.zenritia.dianxin.util.AntiShakeUtils
import com.zenritia.dianxin.util.RouterUtil
import com.zenritia.dianxin.viewmodel.RechargeGuideViewModel
import com.zyyoona7.itemdecoration.RecyclerViewDivider

/**
 * @description 充值引导-充值心动
 */
class RechargeGuideHeartFragment : BaseBindingFragment<FragmentRechargeGuideHeartBinding>() {

    /**
     * Scoped to the host activity, so other fragments of the same activity get this same ViewModel
     * instance and its user info.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(mActivity)[RechargeGuideViewModel::class.java]
    }

    private val mAdapter by lazy {
        RechargeGuideAdapter.createHeart()
    }

    override fun initVariablesAndViews() {
        mBinding.rvVipList.adapter = mAdapter
        // The divider starts 56dp from the left and is 0.5dp thick, with none after the last row;
        // at a density of 2.0 that is 112px and 1px.
        RecyclerViewDivider.linear()
            .color(ContextCompat.getColor(mActivity, R.color.ht_white_9th))
            .marginStart(ConvertUtils.dp2px(56f))
            .dividerSize(ConvertUtils.dp2px(0.5f))
            .hideLastDivider()
            .build()
            .addTo(mBinding.rvVipList)
    }

    override fun observeListeners() {
        mBinding.tvRechargeHeart.setOnClickListener { v ->
            if (AntiShakeUtils.isValid(v, 1000)) {
                RouterUtil.navToRechargeHeartActivity()
            }
        }
    }

    override fun observeLiveData() {
        mViewModel.userInfoLiveData.observe(this, object : ResourceLiveObserver<UserModel>() {
            override fun onSuccess(data: UserModel?) {
                if (data != null) {
                    if (data.isBrowseLikerExpire) {
                        mBinding.tvRechargeHeart.setText(R.string.recharge_guide_recharge_heart)
                    } else {
                        mBinding.tvRechargeHeart.setText(R.string.recharge_guide_renewal_fee_heart)
                    }
                    // Row 0 is replaced with the icon_pay_recharge_guide_4 heart item only for an
                    // unexpired user; the itemCount check keeps position 0 from being used while
                    // the list is empty.
                    if (!data.isBrowseLikerExpire && mAdapter.itemCount > 0) {
                        mAdapter.setData(
                            0, RechargeGuideAdapter
                                .createHeartItem(R.drawable.icon_pay_recharge_guide_4)
                        )
                    }
                }
            }

            // On error the label falls back to the recharge text, the same as for an expired user.
            override fun onError(errno: Int, errMsg: String) {
                mBinding.tvRechargeHeart.setText(R.string.recharge_guide_recharge_heart)
            }
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_recharge_guide_heart
    }

    override fun initData() {

    }

    companion object {

        fun newInstance(): RechargeGuideHeartFragment {
            return RechargeGuideHeartFragment()
        }
    }


}
