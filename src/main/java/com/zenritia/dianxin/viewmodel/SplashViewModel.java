/*
 * Supports the launch screen. auth sends an authorization request whose result arrives on the auth
 * LiveData, and syncConfig triggers a config sync whose outcome is not reported here.
 * isAuthOrSyncSuccess and pushScheme are plain fields that the screen sets and reads.
 */
package com.zenritia.dianxin.viewmodel;

import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;

public class SplashViewModel extends DataViewModel {
    private ResourceLiveData<UserModel> mAuthLiveData;

    public boolean isAuthOrSyncSuccess = false;

    // 推送参数，存储push scheme
    public String pushScheme;

    public void updateLoginInfo(UserModel model) {
        // The same user model is written to the data repository first and then to the API
        // repository.
        mDataRepository.updateLoginInfo(model);
        mApiRepository.updateLoginInfo(model);
    }

    public ResourceLiveData<UserModel> getAuthLiveData() {
        if (null == mAuthLiveData) {
            mAuthLiveData = new ResourceLiveData<>();
        }
        return mAuthLiveData;
    }

    /**
     * 同步配置信息
     */
    public void syncConfig() {
        mApiRepository.syncConfig();
    }

    /**
     * 授权
     */
    public void auth() {
        mApiRepository.auth(getAuthLiveData());
    }

}
