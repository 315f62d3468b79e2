/*
 * Requests user info through the repository and exposes the result in userInfoLiveData for
 * observers.
 */
package com.zenritia.dianxin.viewmodel

import com.zenritia.dianxin.model.UserModel
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData

class RechargeGuideViewModel : DataViewModel() {

    val userInfoLiveData: ResourceLiveData<UserModel> by lazy { ResourceLiveData<UserModel>() }

    fun loadUserInfo() {
        mApiRepository.getUserInfo(userInfoLiveData)
    }
}
