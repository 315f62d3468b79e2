/*
 * Runs a recharge screen made of stacked dialogs. It shows a goods dialog (the heart dialog when
 * mType is 1, the SVIP dialog otherwise) and turns the user's Alipay or WeChat choice into a trade
 * through RechargeViewModel. Payment results come back through LiveData observers and the
 * WECHAT_PAY_STATE_CHANGED event, and each confirmed payment is checked again with queryTrade.
 * showFragmentCount tracks the open dialogs, and onDismiss uses it to finish the activity once the
 * last one closes. On finishing, the activity posts RECHARGE_ACTIVITY_FINISHED with
 * currentTradeState.
 */
package com.zenritia.dianxin.ui.activity

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.launcher.ARouter
import com.zenritia.dianxin.R
import com.zenritia.dianxin.databinding.ActivityRechargeBinding
import com.zenritia.dianxin.library.utils.ToastUtils
import com.zenritia.dianxin.model.AliPayResult
import com.zenritia.dianxin.model.GoodsModel
import com.zenritia.dianxin.model.TradeModel
import com.zenritia.dianxin.model.UserManager
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver
import com.zenritia.dianxin.repository.pay.PayHelper
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity
import com.zenritia.dianxin.ui.dialogfragment.LoadingDialogFragment
import com.zenritia.dianxin.ui.dialogfragment.RechargeHeartDialogFragment
import com.zenritia.dianxin.ui.dialogfragment.RechargeSuccessDialogFragment
import com.zenritia.dianxin.ui.dialogfragment.RechargeSvipDialogFragment
import com.zenritia.dianxin.viewmodel.RechargeViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zyyoona7.cozydfrag.base.BaseDialogFragment
import com.zyyoona7.cozydfrag.callback.OnDialogDismissListener
import com.zyyoona7.cozydfrag.helper.CozyHelper

class RechargeActivity :
    DxBindingActivity<ActivityRechargeBinding>(),
    OnDialogDismissListener,
    RechargeSvipDialogFragment.OnSvipDialogClickListener,
    RechargeHeartDialogFragment.OnHeartDialogClickListener {
    companion object {
        /**
         * These request ids let onDismiss tell which dialog closed, but onDismiss only compares
         * against the SVIP and heart ids.
         */
        private const val REQUEST_SVIP_DF = 110
        private const val REQUEST_HEART_DF = 111
        private const val REQUEST_LOADDING_DF = 112
        private const val REQUEST_STATE_DF = 113
    }

    // Filled from the intent by RechargeActivity$$ARouter$$Autowired
    @JvmField
    var mType = 0

    /**
     * This index is passed to RechargeSvipDialogFragment.newInstance and is ignored when the heart
     * dialog is shown.
     */
    @JvmField
    var mIndex = 0

    /**
     * This decides whether the goods dialog can be cancelled. It stays true when the intent has no
     * such extra.
     */
    @JvmField
    var mPayCancelable = true

    /**
     * Read once during setup, before any payment on this screen, then handed to the success
     * dialog.
     */
    private var mIsVipForType = false

    /**
     * This counts dialogs shown but not yet reported through onDismiss. It goes up in initData,
     * showLoading and showRechargeSuccessDialogFragment and goes down only in onDismiss.
     */
    private var showFragmentCount = 0

    /**
     * Lazy, so the activity-scoped ViewModel is fetched on first use.
     */
    private val mViewModel: RechargeViewModel by lazy {
        ViewModelProviders.of(this).get(RechargeViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_recharge
    }

    override fun initAndLoadFragment(savedInstanceState: Bundle?) {
        // This fills mType, mIndex and mPayCancelable from the intent extras. checkIsVip and
        // initData read those fields.
        ARouter.getInstance().inject(this)
    }

    override fun initVariablesAndViews(savedInstanceState: Bundle?) {
        mIsVipForType = checkIsVip()
    }

    /**
     * Type 0 uses isVip(). Any other type counts as VIP while isBrowseLikerExpire is false. With
     * no user model the result is false.
     */
    private fun checkIsVip(): Boolean {
        var isVip = false
        UserManager.ins()
            .userModel
            ?.let {
                isVip = if (mType == 0) it.isVip() else !it.isBrowseLikerExpire
            }
        return isVip
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only type 1 gets the heart dialog. Type 0 and every other value get the SVIP dialog,
        // opened at mIndex.
        if (mType != 1) {
            val svipDialogFragment = RechargeSvipDialogFragment.newInstance(mIndex)
            svipDialogFragment
                .setRequestId(REQUEST_SVIP_DF)
                .setCanceledOnTouchOutside(false)
                .apply { setCancelable(mPayCancelable) }
                .showAllowingStateLoss(supportFragmentManager)
            showFragmentCount++
        } else {
            val heartDialogFragment = RechargeHeartDialogFragment.newInstance()
            heartDialogFragment
                .setRequestId(REQUEST_HEART_DF)
                .setCanceledOnTouchOutside(false)
                .apply { setCancelable(mPayCancelable) }
                .showAllowingStateLoss(supportFragmentManager)
            showFragmentCount++
        }
    }

    override fun observeLiveData(savedInstanceState: Bundle?) {
        mViewModel
            .wxTradeLiveData
            .observe(
                this,
                object : ResourceLiveObserver<TradeModel>() {
                    // The created trade is handed to the view model to start WeChat. The outcome
                    // arrives later through the WECHAT_PAY_STATE_CHANGED event rather than through
                    // this LiveData.
                    override fun onSuccess(data: TradeModel?) {
                        data ?: return
                        mViewModel.startWxPay(data)
                        dismissLoading()
                    }

                    // On failure the trade is cleared and the state becomes 6, but cancel is not
                    // called, so the goods dialog stays open for another try.
                    override fun onError(errno: Int, errMsg: String) {
                        ToastUtils.showShort(errMsg)
                        mViewModel.payingGoods = null
                        mViewModel.currentTrade = null
                        mViewModel.currentTradeState = 6
                        dismissLoading()
                    }
                }
            )

        mViewModel
            .aliTradeLiveData
            .observe(
                this,
                object : ResourceLiveObserver<TradeModel>() {
                    override fun onSuccess(data: TradeModel?) {
                        data ?: return
                        // The Alipay outcome comes back through aliPayResultLiveData.
                        mViewModel.startAliPay(data)
                        dismissLoading()
                    }

                    override fun onError(errno: Int, errMsg: String) {
                        ToastUtils.showShort(errMsg)
                        mViewModel.payingGoods = null
                        mViewModel.currentTrade = null
                        mViewModel.currentTradeState = 6
                        dismissLoading()
                    }
                }
            )

        mViewModel
            .aliPayResultLiveData
            .observe(
                this,
                object : ResourceLiveObserver<AliPayResult?>() {
                    // A success reported by Alipay is not final. The code shows the loading dialog
                    // and waits for queryTrade to confirm it. A failure sets state 5 and leaves
                    // the goods dialog open. Null data only shows a toast.
                    override fun onSuccess(data: AliPayResult?) {
                        if (data != null) {
                            if (data.isPaySuccess) {
                                showLoading()
                                mViewModel.queryTrade()
                            } else {
                                mViewModel.currentTradeState = 5
                            }
                        } else {
                            ToastUtils.showShort("发生了一点小意外~请重试")
                        }
                    }

                    // An error closes the topmost dialog through cancel, and the rest close one by
                    // one through onDismiss.
                    override fun onError(errno: Int, errMsg: String) {
                        ToastUtils.showShort(errMsg)
                        mViewModel.currentTradeState = 6
                        mViewModel.payingGoods = null
                        mViewModel.currentTrade = null
                        cancel()
                    }
                }
            )

        LiveEventBus
            .get("WECHAT_PAY_STATE_CHANGED", Int::class.java)
            .observe(
                this,
                Observer {
                    // A null code is treated as -2, so it counts as a cancel. For example, 0 leads
                    // to a trade query, -2 or null sets state 5, and -1 ends in wxPayFail.
                    when (it ?: -2) {
                        0 -> wxPaySuccess()

                        -2 -> wxPayCancel()

                        else -> wxPayFail()
                    }
                }
            )

        mViewModel
            .queryTradeLiveData
            .observe(
                this,
                object : ResourceLiveObserver<TradeModel>() {
                    override fun onSuccess(data: TradeModel?) {
                        // With no trade to inspect, the code only hides the loading dialog and
                        // leaves the state unchanged.
                        data ?: run {
                            dismissLoading()
                            return
                        }
                        val status = data.status
                        // Only status 1 counts as paid. Statuses 0, 2 and 4 set state 5. Status 3
                        // only shows a toast and keeps the current state. Any other status changes
                        // nothing.
                        when (status) {
                            0 -> {
                                ToastUtils.showShort("未支付")
                                mViewModel.currentTradeState = 5
                            }
                            1 -> {
                                mViewModel.currentTradeState = 4
                                // The state must be set to 4 before this dismissal, because
                                // onDismiss checks it to decide between showing the success dialog
                                // and finishing.
                                dismissRechargeDialogFragment()
                                LiveEventBus.get<Int>("RECHARGE_SUCCESS").post(mType)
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
                        dismissLoading()
                    }

                    override fun onError(errno: Int, errMsg: String) {
                        mViewModel.currentTradeState = 6
                        dismissLoading()
                        ToastUtils.showShort(errMsg)
                    }
                }
            )
    }

    private fun wxPaySuccess() {
        showLoading()
        mViewModel.queryTrade()
    }

    private fun wxPayCancel() {
        mViewModel.currentTradeState = 5
    }

    private fun wxPayFail() {
        ToastUtils.showShort("支付出错")
        mViewModel.currentTradeState = 6
        // cancel starts closing the dialogs, and the activity finishes once the last one is gone.
        cancel()
    }

    override fun observeListeners(savedInstanceState: Bundle?) {
    }

    /**
     * which 1 means Alipay and 2 means WeChat. Any other value does nothing. The WeChat checks run
     * before showLoading, so an early return leaves no loading dialog or count change behind.
     */
    override fun onClick(df: RechargeSvipDialogFragment, which: Int, requestId: Int, goods: GoodsModel) {
        when (which) {
            1 -> {
                showLoading()
                mViewModel.createTradeByAli(goods)
            }

            2 -> {
                if (PayHelper.isWxNotInstalled()) {
                    ToastUtils.showShort("请先安装微信")
                    return
                }

                if (PayHelper.isWxPayNotSupport()) {
                    ToastUtils.showShort("当前微信版本不支持微信支付")
                    return
                }
                showLoading()
                mViewModel.createTradeByWx(goods)
            }
        }
    }

    /**
     * This mirrors the SVIP handler for the heart dialog, creating the same trades with the same
     * WeChat checks.
     */
    override fun onClick(df: RechargeHeartDialogFragment, which: Int, requestId: Int, goods: GoodsModel) {
        when (which) {
            1 -> {
                showLoading()
                mViewModel.createTradeByAli(goods)
            }

            2 -> {
                if (PayHelper.isWxNotInstalled()) {
                    ToastUtils.showShort("请先安装微信")
                    return
                }

                if (PayHelper.isWxPayNotSupport()) {
                    ToastUtils.showShort("当前微信版本不支持微信支付")
                    return
                }
                showLoading()
                mViewModel.createTradeByWx(goods)
            }
        }
    }

    override fun onDismiss(dialogFragment: BaseDialogFragment, requestId: Int) {
        // When a goods dialog closes with state 4, the success dialog replaces it. The count drops
        // by one and then rises again in showRechargeSuccessDialogFragment, so it never reaches
        // zero in between.
        if ((requestId == REQUEST_SVIP_DF || requestId == REQUEST_HEART_DF) && mViewModel.currentTradeState == 4) {
            showFragmentCount--
            showRechargeSuccessDialogFragment()
        } else {
            // Any other dismissal lowers the count. For example, goods plus loading makes 2; the
            // loading dialog closing makes 1; the goods dialog closing makes 0, and the activity
            // finishes.
            showFragmentCount--
            // 判断是否已经清空, 如果清空则finish
            finishIfEmpty()
        }
    }

    private fun cancel() {
        // Only the first dialog found is dismissed, checked in the order heart, SVIP, loading,
        // success, and then the method returns. The dismissed dialog's onDismiss carries the
        // closing on. The activity finishes directly only when none of them is found or the count
        // is below 1.
        if (showFragmentCount >= 1) {
            CozyHelper.findDialogFragment(supportFragmentManager, RechargeHeartDialogFragment::class.java)
                ?.let {
                    it.dismissAllowingStateLoss()
                    return
                }

            CozyHelper.findDialogFragment(supportFragmentManager, RechargeSvipDialogFragment::class.java)
                ?.let {
                    it.dismissAllowingStateLoss()
                    return
                }

            CozyHelper.findDialogFragment(supportFragmentManager, LoadingDialogFragment::class.java)
                ?.let {
                    it.dismissAllowingStateLoss()
                    return
                }

            CozyHelper.findDialogFragment(supportFragmentManager, RechargeSuccessDialogFragment::class.java)
                ?.let {
                    it.dismissAllowingStateLoss()
                    return
                }

            LiveEventBus.get<Int>("RECHARGE_ACTIVITY_FINISHED").post(mViewModel.currentTradeState)
            finish()
        } else {
            LiveEventBus.get<Int>("RECHARGE_ACTIVITY_FINISHED").post(mViewModel.currentTradeState)
            finish()
        }
    }

    private fun finishIfEmpty() {
        if (showFragmentCount <= 0) {
            LiveEventBus.get<Int>("RECHARGE_ACTIVITY_FINISHED").post(mViewModel.currentTradeState)
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations means the activity closes without a transition.
        overridePendingTransition(0, 0)
    }

    private fun dismissRechargeDialogFragment() {
        // Each dismissal here reaches onDismiss with its own request id, which is where the
        // success dialog is opened.
        CozyHelper.dismissAllowingStateLoss(supportFragmentManager, RechargeHeartDialogFragment::class.java)
        CozyHelper.dismissAllowingStateLoss(supportFragmentManager, RechargeSvipDialogFragment::class.java)
    }

    /**
     * Every call adds a new loading dialog and raises the count. The dialog cannot be cancelled
     * and does not dim the screen.
     */
    private fun showLoading() {
        val loadingDialogFragment = LoadingDialogFragment.newInstance()
        loadingDialogFragment
            .setRequestId(REQUEST_LOADDING_DF)
            .apply { setCancelable(false) }
            .setDimAmount(0.0f)
            .showAllowingStateLoss(supportFragmentManager)
        showFragmentCount++
    }

    private fun dismissLoading() {
        // The count is not lowered here; the matching decrement happens in onDismiss.
        CozyHelper.dismissAllowingStateLoss(supportFragmentManager, LoadingDialogFragment::class.java)
    }

    private fun showRechargeSuccessDialogFragment() {
        // mIsVipForType still holds the status from before this recharge.
        val successDialogFragment =
            RechargeSuccessDialogFragment.newInstance(mType, mIsVipForType)
        successDialogFragment
            .setCanceledOnTouchOutside(false)
            .setRequestId(REQUEST_STATE_DF)
            .showAllowingStateLoss(supportFragmentManager)
        showFragmentCount++
    }
}
