/*
 * Two fetch methods each pass a lazily created ResourceLiveData to mApiRepository to fill, one
 * with recent LikeMeModel entries and one with the UserModel, and observers read the results from
 * those fields.
 */
package com.zenritia.dianxin.viewmodel

import com.zenritia.dianxin.model.LikeMeModel
import com.zenritia.dianxin.model.UserModel
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData

class HomeMineViewModel: DataViewModel() {

    /**
     * Neither fetch method writes this field, so it stays null until a caller sets it, and it is
     * kept apart from userInfoLiveData.
     */
    var userModel: UserModel? = null

    val likeMeLiveData: ResourceLiveData<List<LikeMeModel>> by lazy {
        ResourceLiveData<List<LikeMeModel>>()
    }

    fun getRecentLikeMeList() {
        mApiRepository.getRecentLikeMeForUserCenter(likeMeLiveData)
    }

    val userInfoLiveData: ResourceLiveData<UserModel> by lazy {
        ResourceLiveData<UserModel>()
    }

    fun fetchUserInfo() {
        mApiRepository.getUserInfo(userInfoLiveData)
    }

}
