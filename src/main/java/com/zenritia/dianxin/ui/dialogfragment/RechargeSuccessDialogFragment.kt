/*
 * Shows a payment success dialog whose icon and title are chosen from two arguments that
 * newInstance stores: a type and whether the user was VIP before paying. Type 0 picks the svip
 * icon and strings, and any other type picks the heart ones. The VIP flag chooses the renewal
 * title over the first-purchase title. The finish button only dismisses.
 */
package com.zenritia.dianxin.ui.dialogfragment

import android.os.Bundle
import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.DialogFragmentRechargeSuccessBinding
import com.zenritia.dianxin.ui.dialogfragment.base.BindingCenterDialogFragment

class RechargeSuccessDialogFragment : BindingCenterDialogFragment<DialogFragmentRechargeSuccessBinding>() {
    private var mType = 0
    private var mBeforeIsVip = false

    override fun getLayoutResId() = R.layout.dialog_fragment_recharge_success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            setMatchWidth()
            setPaddingHorizontal(30f,30f)
            setDimAmount(0.8f)
        }
        // Read on every create, including restores. Missing arguments default to type 0 and false,
        // which gives the svip icon with the first-purchase title.
        mType = arguments?.getInt(KEY_VIP_TYPE, 0) ?: 0
        mBeforeIsVip = arguments?.getBoolean(KEY_BEFORE_VIP_STATE, false) ?: false
    }

    override fun initVariablesAndViews() {

        // For example, type 0 with beforeIsVip true gives the svip icon and the svip renewal
        // title, while type 2 with false gives the heart icon and pay_success_heart.
        if (mType == 0) {
            mBinding.ivIcon.setImageResource(R.drawable.icon_pay_success_svip)
            if (mBeforeIsVip) {
                mBinding.tvTitle.setText(R.string.pay_success_renewal_fee_svip)
            } else {
                mBinding.tvTitle.setText(R.string.pay_success_svip)
            }
        } else {
            mBinding.ivIcon.setImageResource(R.drawable.icon_pay_success_heart)
            if (mBeforeIsVip) {
                mBinding.tvTitle.setText(R.string.pay_success_renewal_fee_heart)
            } else {
                mBinding.tvTitle.setText(R.string.pay_success_heart)
            }

        }
    }

    override fun initData() {

    }

    override fun observeListeners() {
        // dismissAllowingStateLoss avoids an exception when the tap lands after the host has saved
        // its state.
        mBinding.tvFinish.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {

        private const val KEY_VIP_TYPE = "KEY_VIP_TYPE"
        private const val KEY_BEFORE_VIP_STATE = "KEY_BEFORE_VIP_STATE"

        /**
         * Values go into arguments so they survive fragment recreation and are read back in
         * onCreate.
         */
        fun newInstance(type: Int, beforeIsVip: Boolean): RechargeSuccessDialogFragment {
            val args = Bundle()
            args.putInt(KEY_VIP_TYPE, type)
            args.putBoolean(KEY_BEFORE_VIP_STATE, beforeIsVip)
            val fragment = RechargeSuccessDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
