/*
 * Fills RechargeActivity's mType, mIndex and mPayCancelable from its intent extras. Each field's
 * current value is passed as the default, so a missing extra leaves the field unchanged.
 */
package com.zenritia.dianxin.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when RechargeActivity calls inject()
class `RechargeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for any target other than RechargeActivity.
        val substitute: RechargeActivity = target as RechargeActivity
        substitute.mType = substitute.getIntent().getIntExtra("INTENT_EXTRA_RECHARGE_TYPE", substitute.mType)
        substitute.mIndex = substitute.getIntent().getIntExtra("INTENT_EXTRA_RECHARGE_SVIP_INDEX", substitute.mIndex)
        substitute.mPayCancelable = substitute.getIntent().getBooleanExtra("INTENT_EXTRA_RECHARGE_CANCELABLE", substitute.mPayCancelable)
    }
}
