/*
 * Shows a centered dialog that loads heart goods through the activity's RechargeViewModel, lists
 * them in a spaced grid and hands the chosen goods to a host callback for payment. initData
 * disables both pay buttons and starts the request, and the observer in observeLiveData fills the
 * adapter, checks the default goods and re-enables the buttons. The adapter's checked position is
 * the state the two pay click handlers read. A pay click only reaches the listener when the
 * adapter returns an item for that position.
 */
package com.zenritia.dianxin.ui.dialogfragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ConvertUtils
import com.zenritia.dianxin.R
import com.zenritia.dianxin.common.Predicate
import com.zenritia.dianxin.databinding.DialogFragmentRechargeHeartBinding
import com.zenritia.dianxin.model.GoodsList
import com.zenritia.dianxin.model.GoodsModel
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver
import com.zenritia.dianxin.ui.adapter.RechargeGoodsAdapter
import com.zenritia.dianxin.ui.dialogfragment.base.BindingCenterDialogFragment
import com.zenritia.dianxin.util.AntiShakeUtils
import com.zenritia.dianxin.viewmodel.RechargeViewModel
import com.zyyoona7.itemdecoration.RecyclerViewDivider

class RechargeHeartDialogFragment : BindingCenterDialogFragment<DialogFragmentRechargeHeartBinding>() {

    /**
     * Scoped to mActivity, so this dialog shares the ViewModel instance with its activity rather
     * than owning one.
     */
    private val mViewModel: RechargeViewModel by lazy { ViewModelProviders.of(mActivity).get(RechargeViewModel::class.java) }
    private val mAdapter: RechargeGoodsAdapter by lazy { RechargeGoodsAdapter() }

    override fun getLayoutResId() = R.layout.dialog_fragment_recharge_heart

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            setMatchWidth()
            setPaddingHorizontal(30f,30f)
            setDimAmount(0.8f)
        }
    }

    override fun initVariablesAndViews() {
        mBinding.rvHeartPrice.adapter = mAdapter
        RecyclerViewDivider.grid()
            .asSpace()
            .dividerSize(ConvertUtils.dp2px(6f))
            .build()
            .addTo(mBinding.rvHeartPrice)
    }

    override fun initData() {
        // The buttons stay disabled until goods arrive, so no pay callback can fire with an empty
        // list.
        toggleEnable(false)
        mViewModel.getHeartGoodsList()
    }

    override fun observeListeners() {
        mBinding.vAliPay.setOnClickListener {
            if (!AntiShakeUtils.isValid(it, 1000L)) return@setOnClickListener
            // If the adapter returns null for the checked position, the click is dropped without
            // calling the listener.
            val goods = mAdapter.getItem(mAdapter.currentCheckedPosition)
            if (goods != null) {
                // With no OnHeartDialogClickListener resolved, the safe call below makes the click
                // a no-op.
                val listener = getDialogListener(OnHeartDialogClickListener::class.java)
                listener?.onClick(this, BTN_ALI_PAY, requestId, goods)
            }
        }
        mBinding.vWxPay.setOnClickListener {
            if (!AntiShakeUtils.isValid(it, 1000L)) return@setOnClickListener
            val goods = mAdapter.getItem(mAdapter.currentCheckedPosition)
            if (goods != null) {
                val listener = getDialogListener(OnHeartDialogClickListener::class.java)
                listener?.onClick(this, BTN_WX_PAY, requestId, goods)
            }
        }
        mBinding.ivHeartClose.setOnClickListener {
            if (!AntiShakeUtils.isValid(it, 500L)) return@setOnClickListener
            dismissAllowingStateLoss()
        }
        // Moving the check here changes which goods the pay buttons send.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.checkItem(position)
        }
    }

    override fun observeLiveData() {
        val liveData = mViewModel.heartGoodsLiveData
        liveData.observe(this, object : ResourceLiveObserver<GoodsList<GoodsModel>>() {
            override fun onSuccess(data: GoodsList<GoodsModel>?) {
                // The list may be null; the predicate then compares each goodsId with data's
                // defaultGoodsId, for example checking the item with goodsId 3 when defaultGoodsId
                // is 3.
                mAdapter.setNewData(data?.list)
                mAdapter.checkItem(Predicate { it.goodsId == data?.defaultGoodsId })
                // A success carrying null data keeps both pay buttons disabled.
                toggleEnable(data != null)
            }

            override fun onError(errno: Int, errMsg: String) {

            }
        })
    }

    private fun toggleEnable(enabled: Boolean) {
        mBinding.vAliPay.isEnabled = enabled
        mBinding.vWxPay.isEnabled = enabled
    }

    companion object {

        /**
         * Passed as `which` so the listener can tell which pay button was pressed.
         */
        const val BTN_ALI_PAY = 1
        const val BTN_WX_PAY = 2

        @JvmStatic
        fun newInstance(): RechargeHeartDialogFragment {
            val args = Bundle()
            val fragment = RechargeHeartDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    interface OnHeartDialogClickListener {
        /**
         * Receives the dialog, BTN_ALI_PAY or BTN_WX_PAY, the requestId and the checked goods.
         */
        fun onClick(df: RechargeHeartDialogFragment, which: Int, requestId: Int, goods: GoodsModel)
    }
}
