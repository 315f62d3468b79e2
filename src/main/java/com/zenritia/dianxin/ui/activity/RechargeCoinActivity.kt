/*
 * Runs a coin recharge flow on a screen whose only UI is a dialog. initData opens
 * RechargeCoinDialogFragment, and its onClick creates an Alipay or WeChat trade through
 * RechargeCoinViewModel. Once the trade is created, the matching pay call starts. An Alipay
 * success from aliPayResultLiveData, or an ERR_OK code on the WECHAT_PAY_STATE_CHANGED bus, shows
 * a loading dialog and queries the trade. The query result sets the view model's currentTradeState
 * (4 for status 1; 5 for statuses 0, 2 and 4; 6 on errors) and on success posts
 * RECHARGE_COIN_SUCCESS. The activity finishes once the recharge dialog is gone.
 */
package com.zenritia.dianxin.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.ActivityRechargeCoinBinding
import com.zenritia.dianxin.library.utils.ToastUtils
import com.zenritia.dianxin.model.AliPayResult
import com.zenritia.dianxin.model.GoodsModel
import com.zenritia.dianxin.model.TradeModel
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver
import com.zenritia.dianxin.repository.pay.PayHelper
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity
import com.zenritia.dianxin.ui.dialogfragment.LoadingDialogFragment
import com.zenritia.dianxin.ui.dialogfragment.RechargeCoinDialogFragment
import com.zenritia.dianxin.ui.dialogfragment.TipsDialogFragment
import com.zenritia.dianxin.viewmodel.RechargeCoinViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.zyyoona7.cozydfrag.base.BaseDialogFragment
import com.zyyoona7.cozydfrag.callback.OnDialogDismissListener
import com.zyyoona7.cozydfrag.helper.CozyHelper

/**
 * Implements both dialog callbacks itself: dismissals of its dialogs arrive in onDismiss, and
 * payment choices arrive in onClick.
 */
class RechargeCoinActivity : DxBindingActivity<ActivityRechargeCoinBinding>(),
    OnDialogDismissListener,
    RechargeCoinDialogFragment.OnRechargeCoinClickListener {

    companion object {
        /**
         * Request id given to the loading dialog in showLoading; onDismiss receives request ids
         * but does not branch on them.
         */
        const val REQUEST_LOADING_DF = 110
        /**
         * Request id passed to the success tips dialog built in showCompleteConfirmDialogFragment.
         */
        const val REQUEST_CONFIRME_DF = 111
    }

    /**
     * Created on first use through ViewModelProviders, so every observer and click handler here
     * shares one instance, along with its payingGoods, currentTrade and currentTradeState.
     */
    private val mViewModel: RechargeCoinViewModel by lazy {
        ViewModelProviders.of(this).get(RechargeCoinViewModel::class.java)
    }


    override fun getLayoutResId(): Int = R.layout.activity_recharge_coin

    override fun initAndLoadFragment(savedInstanceState: Bundle?) {

    }


    override fun initVariablesAndViews(savedInstanceState: Bundle?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // This dialog is the whole UI of the screen; showAllowingStateLoss lets it be shown even
        // after state has been saved.
        RechargeCoinDialogFragment.newInstance()
                .showAllowingStateLoss(supportFragmentManager)
    }

    override fun observeLiveData(savedInstanceState: Bundle?) {
        mViewModel.wxTradeLiveData.observe(this,
            object : ResourceLiveObserver<TradeModel>() {
                // The loading dialog is hidden only when data is non-null, after the trade is
                // handed to startWxPay.
                override fun onSuccess(data: TradeModel?) {
                    if (data != null) {
                        mViewModel.startWxPay(data)
                        dismissLoading()
                    }
                }

                // A failed WeChat trade creation clears the goods and trade held by the view model
                // and sets the state to 6.
                override fun onError(errno: Int, errMsg: String) {
                    ToastUtils.showShort(errMsg)
                    mViewModel.payingGoods = null
                    mViewModel.currentTrade = null
                    mViewModel.currentTradeState = 6
                    dismissLoading()
                }
            })
        mViewModel.aliTradeLiveData
            .observe(this, object : ResourceLiveObserver<TradeModel>() {
                override fun onSuccess(data: TradeModel?) {
                    if (data != null) {
                        mViewModel.startAliPay(data)
                        dismissLoading()
                    }
                }

                // Performs the same reset as the WeChat trade-creation error.
                override fun onError(errno: Int, errMsg: String) {
                    ToastUtils.showShort(errMsg)
                    mViewModel.payingGoods = null
                    mViewModel.currentTrade = null
                    mViewModel.currentTradeState = 6
                    dismissLoading()
                }
            })
        mViewModel.aliPayResultLiveData
            .observe(this, object : ResourceLiveObserver<AliPayResult>() {
                override fun onSuccess(data: AliPayResult?) {
                    if (data != null) {
                        // Only a successful Alipay result leads to a trade query; any other result
                        // sets state 5 without a toast.
                        if (data.isPaySuccess()) {
                            showLoading()
                            mViewModel.queryTrade()
                        } else {
                            mViewModel.currentTradeState = 5
                        }
                    } else {
                        // A null result shows a toast and leaves the state unchanged.
                        ToastUtils.showShort("发生了一点小意外~请重试")
                    }
                }

                override fun onError(errno: Int, errMsg: String) {
                    ToastUtils.showShort(errMsg)
                    mViewModel.currentTradeState = 6
                    mViewModel.payingGoods = null
                    mViewModel.currentTrade = null
                }
            })
        // a missing result is treated as a user cancel
        LiveEventBus.get("WECHAT_PAY_STATE_CHANGED",
            Int::class.java)
            .observe(this, Observer { integer ->
                when (integer ?: BaseResp.ErrCode.ERR_USER_CANCEL) {
                    BaseResp.ErrCode.ERR_OK -> wxPaySuccess()
                    BaseResp.ErrCode.ERR_USER_CANCEL -> wxPayCancel()
                    else -> wxPayFail()
                }
            })
        mViewModel.queryTradeLiveData
            .observe(this, object : ResourceLiveObserver<TradeModel>() {
                override fun onSuccess(data: TradeModel?) {
                    if (data != null) {
                        // Maps the trade status to a state. Status 1 gives 4, posts the trade on
                        // RECHARGE_COIN_SUCCESS and shows the success dialog. Statuses 0, 2 and 4
                        // show a toast and give 5. Status 3 only shows a toast. Any other value
                        // changes nothing.
                        when (data.status) {
                            1 -> {
                                mViewModel.currentTradeState = 4
                                LiveEventBus.get<TradeModel>("RECHARGE_COIN_SUCCESS")
                                    .post(data)
                                showCompleteConfirmDialogFragment()
                            }
                            0 -> {
                                ToastUtils.showShort("未支付")
                                mViewModel.currentTradeState = 5
                            }
                            2 -> {
                                ToastUtils.showShort("未支付")
                                mViewModel.currentTradeState = 5
                            }
                            3 -> {
                                ToastUtils.showShort("已退款")
                            }
                            4 -> {
                                ToastUtils.showShort("未支付")
                                mViewModel.currentTradeState = 5
                            }
                        }
                    }
                    // Runs for every successful response, including a null one, and closes the
                    // dialog that showLoading opened before queryTrade.
                    dismissLoading()
                }

                // Unlike the trade-creation errors, this keeps payingGoods and currentTrade; only
                // the state becomes 6.
                override fun onError(errno: Int, errMsg: String) {
                    mViewModel.currentTradeState = 6
                    dismissLoading()
                    ToastUtils.showShort(errMsg)
                }
            })
    }

    /**
     * Mirrors the Alipay success branch: the loading dialog comes first, then the query, whose
     * result lands in queryTradeLiveData.
     */
    private fun wxPaySuccess() {
        showLoading()
        mViewModel.queryTrade()
    }

    private fun wxPayCancel() {
        mViewModel.currentTradeState = 5
    }

    /**
     * With the recharge dialog removed, a later onDismiss check finds none and finishes the
     * activity.
     */
    private fun wxPayFail() {
        ToastUtils.showShort("支付出错")
        mViewModel.currentTradeState = 6
        dismissRechargeCoinDialogFragment()
    }

    override fun observeListeners(savedInstanceState: Bundle?) {
    }

    // finish once the recharge dialog is no longer shown
    override fun onDismiss(dialogFragment: BaseDialogFragment?,
                                  requestId: Int) {
        // The lookup runs in a posted Runnable rather than inline, so it sees the fragment manager
        // after the dismissal callback returns. Dismissing only the loading or tips dialog leaves
        // the recharge dialog in place and keeps the activity open.
        post(50, Runnable {
            if (CozyHelper.findDialogFragment(
                    supportFragmentManager,
                    RechargeCoinDialogFragment::class.java)
                == null) {
                finish()
            }
        })
    }

    override fun onClick(df: RechargeCoinDialogFragment,
                               which: Int,
                               requestId: Int,
                               goods: GoodsModel) {
        // A which value of 1 selects Alipay. Every other value is treated as WeChat and must pass
        // both the install check and the version check before a trade is created.
        when (which) {
            1 -> {
                mViewModel.createTradeByAli(goods)
            }
            else -> {
                if (PayHelper.isWxNotInstalled()) {
                    ToastUtils.showShort("请先安装微信")
                    // Returning here leaves the recharge dialog open, so another payment method
                    // can still be chosen.
                    return
                }
                if (PayHelper.isWxPayNotSupport()) {
                    ToastUtils.showShort("当前微信版本不支持微信支付")
                    return
                }
                mViewModel.createTradeByWx(goods)
            }
        }
    }

    private fun showLoading() {
        // Not cancelable and not dimmed, so the user cannot close it while a query runs; in this
        // activity, only dismissLoading removes it.
        val fragment = LoadingDialogFragment.newInstance()
        fragment.setRequestId(REQUEST_LOADING_DF)
        fragment.setCancelable(false)
        fragment.setDimAmount(0f)
        fragment.showAllowingStateLoss(supportFragmentManager)
    }

    private fun dismissLoading() {
        // Looks the dialog up by class, so the request id it carries does not matter.
        CozyHelper.dismissAllowingStateLoss(
            supportFragmentManager,
            LoadingDialogFragment::class.java)
    }

    private fun dismissRechargeCoinDialogFragment() {
        CozyHelper.dismissAllowingStateLoss(
            supportFragmentManager,
            RechargeCoinDialogFragment::class.java)
    }

    private fun showCompleteConfirmDialogFragment() {
        // Shown after status 1. Dismissing it reaches onDismiss, where the activity finishes only
        // if the recharge dialog is also gone.
        val fragment = TipsDialogFragment.newInstance("提示",
            "充值成功",
            "好的", REQUEST_CONFIRME_DF)
        fragment.setAnimationStyle(R.style.DialogScaleAnim)
        fragment.showAllowingStateLoss(
                supportFragmentManager)
    }
}
