/*
 * Loads guard goods, sends a chosen guard and fetches group info through the repository, and each
 * request posts its outcome to its own live data. groupId and toUserId start empty and must be set
 * before sendGuard or getGroupInfo, because both requests read them.
 */
package com.zenritia.dianxin.viewmodel

import com.zenritia.dianxin.model.GiftSuccessModel
import com.zenritia.dianxin.model.GoodsList
import com.zenritia.dianxin.model.GuardGoodsModel
import com.zenritia.dianxin.model.MatchGroupModel
import com.zenritia.dianxin.repository.lifecyle.ResourceListData
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData

/**
 * groupId 配对群游房间 ID, toUserId 赠送成员
 */
class RechargeGuardViewModel : DataViewModel() {

    var guardStatus = 0

    val guardGoodsLiveData: ResourceListData<GuardGoodsModel, GoodsList<GuardGoodsModel>> by lazy {
        ResourceListData<GuardGoodsModel, GoodsList<GuardGoodsModel>>()
    }

    val sendGuardLiveData: ResourceLiveData<GiftSuccessModel> by lazy {
        ResourceLiveData<GiftSuccessModel>()
    }

    val groupInfoLiveData: ResourceLiveData<MatchGroupModel> by lazy {
        ResourceLiveData<MatchGroupModel>()
    }

    var groupId: String = ""
    var toUserId = ""
    var guardId = ""

    fun getGuardGoodsList() {
        mApiRepository.getGuardGoodsList(guardGoodsLiveData)
    }

    fun sendGuard(guard: GuardGoodsModel) {
        // The id comes from the guard argument, not from the guardId field.
        mApiRepository.sendGuard(sendGuardLiveData, groupId, toUserId, guard.guardId)
    }

    fun getGroupInfo() {
        mApiRepository.getMatchInfoByGroupId(groupInfoLiveData, groupId)
    }
}
