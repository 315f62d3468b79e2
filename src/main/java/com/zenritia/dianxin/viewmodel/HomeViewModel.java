/*
 * Returns the LiveData of the repository aiTestFinish call and holds no state of its own.
 */
package com.zenritia.dianxin.viewmodel;

import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;

public class HomeViewModel extends DataViewModel {

    public ResourceLiveData<String> aiTestDone() {
        return mApiRepository.aiTestFinish();
    }
}
