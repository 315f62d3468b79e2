/*
 * Bottom dialog that loads coin goods into a grid, lets the user pick one, and hands the pick to
 * the host when vAliPay or vWxPay is tapped. initData disables both pay views and requests the
 * list from an activity-scoped RechargeCoinViewModel. A successful result fills the adapter,
 * preselects the default goods and enables the pay views again. Pay clicks read the adapter's
 * checked item and call OnRechargeCoinClickListener with BTN_ALI_PAY or BTN_WX_PAY. A
 * RECHARGE_COIN_SUCCESS event on LiveEventBus makes the dialog fetch the balance again, and
 * coinCountLiveData then shows it.
 */
package com.zenritia.dianxin.ui.dialogfragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ConvertUtils
import com.zenritia.dianxin.R
import com.zenritia.dianxin.common.Predicate
import com.zenritia.dianxin.databinding.DialogFragmentRechargeCoinBinding
import com.zenritia.dianxin.model.GoodsList
import com.zenritia.dianxin.model.GoodsModel
import com.zenritia.dianxin.model.ProfileCoin
import com.zenritia.dianxin.model.TradeModel
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver
import com.zenritia.dianxin.ui.adapter.RechargeCoinAdapter
import com.zenritia.dianxin.ui.dialogfragment.base.BindingBottomDialogFragment
import com.zenritia.dianxin.util.AntiShakeUtils
import com.zenritia.dianxin.viewmodel.RechargeCoinViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zyyoona7.itemdecoration.RecyclerViewDivider

class RechargeCoinDialogFragment : BindingBottomDialogFragment<DialogFragmentRechargeCoinBinding>() {

    /**
     * Activity scope, so the same instance is shared with the host activity.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(mActivity).get(RechargeCoinViewModel::class.java)
    }

    private val mAdapter by lazy {
        RechargeCoinAdapter()
    }

    companion object {
        @JvmStatic
        fun newInstance(): RechargeCoinDialogFragment {
            return RechargeCoinDialogFragment()
        }

        /**
         * Passed as which to OnRechargeCoinClickListener.onClick to tell the two pay views apart.
         */
        const val BTN_ALI_PAY = 1
        const val BTN_WX_PAY = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (null == savedInstanceState) {
            setMatchWidth()
            setDimAmount(0.6f)
        }
    }

    override fun initVariablesAndViews() {
        // Grid spacing of 10dp, converted to pixels and added as empty space between items.
        RecyclerViewDivider
                .grid()
                .dividerSize(ConvertUtils.dp2px(10f))
                .asSpace()
                .build()
                .addTo(mBinding.rvCoinGoods)

        mBinding.rvCoinGoods.adapter = mAdapter
    }

    override fun initData() {
        // The pay views stay disabled until the goods list arrives; onError does nothing, so a
        // failed load leaves them disabled.
        toggleEnable(false)
        mViewModel.getCoinGoodsList()
    }

    override fun observeListeners() {
        mBinding.ivClose.setOnClickListener {
            if (AntiShakeUtils.isValid(it, 500)) {
                dismissAllowingStateLoss()
            }
        }

        // The position checked here is the one the pay views later read back through
        // currentCheckedPosition.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.checkItem(position)
        }

        // Clicks refused by AntiShakeUtils.isValid(it, 1000) are dropped; after that, if getItem
        // yields null for the checked position or no listener is found, the click does nothing.
        mBinding.vAliPay.setOnClickListener {
            if (!AntiShakeUtils.isValid(it, 1000)) {
                return@setOnClickListener
            }
            (mAdapter.getItem(mAdapter.currentCheckedPosition))?.let { goods ->
                getDialogListener(OnRechargeCoinClickListener::class.java)?.onClick(this, BTN_ALI_PAY, requestId, goods)
            }
        }


        mBinding.vWxPay.setOnClickListener {
            if (!AntiShakeUtils.isValid(it, 1000)) {
                return@setOnClickListener
            }
            (mAdapter.getItem(mAdapter.currentCheckedPosition))?.let { goods ->
                getDialogListener(OnRechargeCoinClickListener::class.java)?.onClick(this, BTN_WX_PAY, requestId, goods)
            }
        }
    }

    override fun observeLiveData() {
        mViewModel.coinGoodsLiveData.observe(this, object : ResourceLiveObserver<GoodsList<GoodsModel>?>() {
            override fun onSuccess(data: GoodsList<GoodsModel>?) {
                data?.let {
                    mBinding.tvCoinCount.text = it.coinCount.toString()
                    mAdapter.setNewData(it.list)
                    // Preselects the goods whose goodsId equals the response's defaultGoodsId.
                    mAdapter.checkItem(Predicate { goods ->
                        return@Predicate (goods.goodsId == it.defaultGoodsId)
                    })
                    toggleEnable(true)
                }
            }

            override fun onError(errno: Int, errMsg: String) {

            }
        })

        // Updates the balance label after getCoinCount, which the recharge event below triggers.
        mViewModel.coinCountLiveData.observe(this, object : ResourceLiveObserver<ProfileCoin?>() {
            override fun onSuccess(data: ProfileCoin?) {
                data?.let {
                    mBinding.tvCoinCount.text = it.coinCount.toString()
                }

            }

            override fun onError(errno: Int, errMsg: String) {

            }
        })

        // Each non-null TradeModel posted under this key fetches the coin balance again.
        LiveEventBus
                .get("RECHARGE_COIN_SUCCESS", TradeModel::class.java)
                .observe(this, Observer {
                    it?.let {
                        mViewModel.getCoinCount()
                    }
                })
    }


    private fun toggleEnable(enable: Boolean) {
        mBinding.vAliPay.isEnabled = enable
        mBinding.vWxPay.isEnabled = enable
    }


    override fun getLayoutResId() = R.layout.dialog_fragment_recharge_coin


    /**
     * Implemented by the host that getDialogListener finds; requestId is this dialog's own
     * requestId property.
     */
    interface OnRechargeCoinClickListener {
        fun onClick(df: RechargeCoinDialogFragment, which: Int, requestId: Int, goods: GoodsModel)
    }
}
