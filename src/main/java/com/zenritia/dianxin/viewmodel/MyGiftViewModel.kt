/*
 * Requests gift records through mApiRepository, which posts them into the lazily created
 * giftRecordLiveData.
 */
package com.zenritia.dianxin.viewmodel

import com.zenritia.dianxin.model.GiftRecord
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData

class MyGiftViewModel : DataViewModel() {

    val giftRecordLiveData by lazy { ResourceLiveData<GiftRecord>() }

    fun getGiftRecord() {
        mApiRepository.getGiftRecord(giftRecordLiveData)
    }

}
