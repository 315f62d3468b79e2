/*
 * Copies the group_id and user_id string extras from a RechargeGuardActivity's intent into its
 * mGroupId and mToUserId fields.
 */
package com.zenritia.dianxin.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RechargeGuardActivity$$ARouter$$Autowired` : ISyringe {
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a RechargeGuardActivity makes this cast throw ClassCastException.
        val substitute = target as RechargeGuardActivity
        substitute.mGroupId = substitute.intent.getStringExtra("group_id")
        substitute.mToUserId = substitute.intent.getStringExtra("user_id")
    }
    
    private var serializationService: SerializationService? = null
}
