/*
 * Fetches the default label set for the "more" category and a user's own labels. Each call returns
 * the repository's LiveData rather than a kept field, so observers attach to the instance returned
 * by that call.
 */
package com.zenritia.dianxin.viewmodel;

import com.zenritia.dianxin.model.InterestModel;
import com.zenritia.dianxin.model.LabelModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;

import java.util.ArrayList;
import java.util.List;

public class MoreLabelsViewModel extends DataViewModel {
    public List<String> mOriginMoreList = new ArrayList<>(2);
    public boolean isHomeState;
    public String userId;

    public ResourceLiveData<List<InterestModel>> getMoreLabels(String userId) {
        return mApiRepository.getDefaultLabels("more", userId);
    }

    public ResourceLiveData<LabelModel> getUserLabels(String userId) {
        return mApiRepository.getUserLabels(userId);
    }
}
