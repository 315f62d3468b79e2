/*
 * Int codes for which kind of recharge is meant. The @IntDef lets lint flag any other int where
 * the annotation is applied.
 */
package com.zenritia.dianxin.common.annotation

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@IntDef(RechargeType.RECHARGE_TYPE_SVIP, RechargeType.RECHARGE_TYPE_HEART)
annotation class RechargeType {
    companion object {
        const val RECHARGE_TYPE_SVIP = 0     // 充值 vip
        const val RECHARGE_TYPE_HEART = 1   // 充值 爱心
    }
}
