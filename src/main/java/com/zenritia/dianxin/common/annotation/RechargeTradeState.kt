/*
 * Int codes for each stage of a recharge trade, from idle through ordering, paying and querying to
 * success, cancel or error.
 */
package com.zenritia.dianxin.common.annotation

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * SOURCE retention makes this a lint check only, and at runtime these values are plain ints.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(RechargeTradeState.NORMAL, RechargeTradeState.CREATING, RechargeTradeState.PAYING, RechargeTradeState.QUERYING, RechargeTradeState.COMPLETE, RechargeTradeState.CANCEL, RechargeTradeState.ERROR)
annotation class RechargeTradeState {
    companion object {
        const val NORMAL = 0         // 初始化
        const val CREATING = 1       // 下单中
        const val PAYING = 2         // 支付中
        const val QUERYING = 3       // 查询中
        const val COMPLETE = 4       // 支付成功
        const val CANCEL = 5         // 支付取消
        const val ERROR = 6          // 支付异常
    }
}
