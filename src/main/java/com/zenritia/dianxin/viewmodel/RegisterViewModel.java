/*
 * Holds the nickname, gender and birthday that the screen fills in, and sends all three to the API
 * repository in one call. The outcome is reported into a live data that is created on first access
 * and then reused.
 */
package com.zenritia.dianxin.viewmodel;

import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;

public class RegisterViewModel extends DataViewModel {

    public String nickname;
    public int gender;
    public long birthday;

    private ResourceLiveData<String> mRegisterInfoLiveData;

    public ResourceLiveData<String> getRegisterInfoLiveData() {
        if (mRegisterInfoLiveData == null) {
            mRegisterInfoLiveData = new ResourceLiveData<>();
        }

        return mRegisterInfoLiveData;
    }

    public void updateRegisterInfo() {
        mApiRepository.updateRegisterInfo(getRegisterInfoLiveData(), gender, nickname, birthday);
    }
}
