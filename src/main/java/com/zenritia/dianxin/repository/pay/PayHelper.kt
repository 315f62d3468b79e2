/*
 * Starts payments through the WeChat and Alipay SDKs. A WeChat request is built from a TradeModel
 * and sent through one lazily created IWXAPI, and its result arrives outside these methods. Alipay
 * runs the blocking payV2 call on the IO scheduler and publishes the wrapped result to a
 * NormalLiveData on the main thread. Constants name the payment sources and the WeChat result
 * codes.
 */
package com.zenritia.dianxin.repository.pay

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.zenritia.dianxin.library.utils.GlobalContext
import com.zenritia.dianxin.model.AliPayResult
import com.zenritia.dianxin.model.TradeModel
import com.zenritia.dianxin.repository.lifecyle.NormalLiveData
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

class PayHelper {

    companion object {
        const val PAY_SOURCE_ALI = "alipay"
        const val PAY_SOURCE_WX = "wxpay"

        const val WX_PAY_SUCCESS = 0
        const val WX_PAY_FAIL = -1
        const val WX_PAY_CANCEL = -2

        /**
         * Created once on first use with the top activity if there is one, else the application
         * context; that context is kept for all later calls.
         */
        private val wxApi: IWXAPI by lazy {
            WXAPIFactory.createWXAPI(
                ActivityUtils.getTopActivity() ?: GlobalContext.getAppContext(),
                "YOUR_WX_APP_ID",
                true
            )
        }

        @JvmStatic
        fun isWxNotInstalled() = !wxApi.isWXAppInstalled

        @JvmStatic
        fun isWxPayNotSupport() = !isWxPaySupport()

        /**
         * 判断是否支付微信支付是否支持
         */
        @JvmStatic
        fun isWxPaySupport() = wxApi.wxAppSupportAPI >= 570425345

        /**
         * 微信发起支付
         */
        @JvmStatic
        fun startWxPay(trade: TradeModel) {
            wxApi.run {
                // The app id is registered again on every payment call before the request is sent.
                registerApp("YOUR_WX_APP_ID")
                val request = PayReq()
                request.apply {
                    appId = trade.appId
                    partnerId = trade.partnerId
                    prepayId = trade.prepayId
                    packageValue = trade.packageValue
                    nonceStr = trade.nonceStr
                    // PayReq carries the timestamp as text, so the numeric value is converted.
                    timeStamp = trade.timestamp.toString()
                    sign = trade.sign
                }
                sendReq(request)
            }
        }

        @JvmStatic
        fun startAliPay(liveData: NormalLiveData<AliPayResult>, orderInfo: String) {
            // The Single only carries the order string; the blocking payment runs inside map on an
            // IO thread, the result is observed on the main thread and turned into a Flowable for
            // the live data.
            val liveDataFlowable = Single.just(orderInfo).map {
                startAliPaySync(orderInfo)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toFlowable()
            liveData.setFlowable(liveDataFlowable)
        }

        /**
         * 支付宝支付,必须子线程运行
         */
        @JvmStatic
        fun startAliPaySync(orderInfo: String): AliPayResult? {
            // PayTask needs an activity, so with no top activity no payment starts and null is
            // returned.
            ActivityUtils.getTopActivity()?.run {
                val alipay = PayTask(this)
                val result = alipay.payV2(orderInfo, true)
                return AliPayResult(result)
            }
            return null
        }

    }

    /**
     * Source retention keeps this marker out of the compiled classes.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PaySource

}
