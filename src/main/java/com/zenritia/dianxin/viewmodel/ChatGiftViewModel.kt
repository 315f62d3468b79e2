/*
 * Loads the IM gift list into a paged ResourceListData and sends a gift to a user, with the result
 * posted to sendGiftLiveData. Both calls go through mApiRepository, and the view model keeps no
 * state beyond the two LiveData objects.
 */
package com.zenritia.dianxin.viewmodel

import com.zenritia.dianxin.model.GiftList
import com.zenritia.dianxin.model.GiftModel
import com.zenritia.dianxin.model.GiftSuccessModel
import com.zenritia.dianxin.repository.lifecyle.ResourceListData
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData

class ChatGiftViewModel : DataViewModel() {
  val giftListLiveData by lazy { ResourceListData<GiftModel, GiftList<GiftModel>>() }
  val sendGiftLiveData by lazy { ResourceLiveData<GiftSuccessModel>() }

  fun getGiftList() {
    // Fixed to page 1 with 20 gifts per request.
    mApiRepository.getIMGiftList(giftListLiveData, 1, 20)
  }

  fun sendGift(gift: GiftModel, toUserId: String) {
    // Only the gift's giftId is sent.
    mApiRepository.sendIMGift(sendGiftLiveData, gift.giftId, toUserId)
  }
}
