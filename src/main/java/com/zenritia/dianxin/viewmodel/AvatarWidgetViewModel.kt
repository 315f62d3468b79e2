/*
 * Holds three lazily created ResourceLiveData objects and methods that ask mApiRepository to fill
 * them: the widget list, a widget update by id, and user info. Each method only starts a request,
 * and results arrive through the matching LiveData.
 */
package com.zenritia.dianxin.viewmodel

import com.zenritia.dianxin.model.UserModel
import com.zenritia.dianxin.model.WidgetModel
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData

class AvatarWidgetViewModel : DataViewModel() {
  val widgetLiveData by lazy { ResourceLiveData<List<WidgetModel>>() }
  val updateWidgetLiveData by lazy { ResourceLiveData<String>() }
  val userInfoLiveData by lazy { ResourceLiveData<UserModel>() }

  fun getWidgetList() {
    // Always asks for page 1 with 20 items.
    mApiRepository.getWidgetList(widgetLiveData, 1, 20)
  }

  fun updateWidget(widgetId: String) {
    mApiRepository.updateWidget(updateWidgetLiveData, widgetId)
  }

  fun fetchUserInfo() {
    mApiRepository.getUserInfo(userInfoLiveData)
  }

}
