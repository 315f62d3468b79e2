/*
 * Reads the ScLikeSuccess parcel stored under INTENT_EXTRA_SAME_CITY_LIKE in the activity's intent
 * and assigns it to likeModel; ARouter finds this class by name when SameCityStepActivity calls
 * inject(this).
 */
package com.zenritia.dianxin.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenritia.dianxin.model.ScLikeSuccess

open class `SameCityStepActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService:SerializationService? = null
    override fun inject(thiz: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object other than a SameCityStepActivity fails here with ClassCastException.
        val target = thiz as SameCityStepActivity
        target.likeModel = target.intent.getParcelableExtra<ScLikeSuccess>("INTENT_EXTRA_SAME_CITY_LIKE")
    }


}
