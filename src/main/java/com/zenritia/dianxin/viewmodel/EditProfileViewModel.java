/*
 * Edits the user profile: it fetches user info, uploads avatar and background images, and saves
 * changes. The caller sets a baseline through setCurrentUserModel and puts edits into the public
 * userModel. updateUserInfo compares the two and calls the repository only when they differ.
 */
package com.zenritia.dianxin.viewmodel;

import com.zenritia.dianxin.model.Resource;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.lifecyle.NormalLiveData;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;

public class EditProfileViewModel extends DataViewModel {

    private ResourceLiveData<UserModel> mUserLiveData;
    /**
     * Edited model sent to the server, compared against the baseline from setCurrentUserModel.
     */
    public UserModel userModel;
    public boolean isGetUserInfoSuccess;
    private ResourceLiveData<String> mUpdateLiveData;

    /**
     * Change-detection baseline; while it is null, both check methods return false, so
     * updateUserInfo never sends a request.
     */
    private UserModel mCurrentUserModel;

    private NormalLiveData<String> mAvatarLiveData;
    private NormalLiveData<String> mBgImageLiveData;

    /**
     * request user information
     */
    public void getUserInfo() {
        mApiRepository.getUserInfo(getUserLiveData());
    }

    public ResourceLiveData<UserModel> getUserLiveData() {
        if (mUserLiveData == null) {
            mUserLiveData = new ResourceLiveData<>();
        }
        return mUserLiveData;
    }

    /**
     * update user info
     */
    public void updateUserInfo() {
        // When nothing changed, an empty-string success is posted instead of making a request, so
        // observers of the update LiveData get the same success outcome without a network call.
        if (checkUserInfoChanged()) {
            mApiRepository.updateUserInfo(getUpdateLiveData(), userModel);
        } else {
            getUpdateLiveData().postValue(Resource.success(""));
        }
    }

    public ResourceLiveData<String> getUpdateLiveData() {
        if (mUpdateLiveData == null) {
            mUpdateLiveData = new ResourceLiveData<>();
        }
        return mUpdateLiveData;
    }

    /**
     * check whether user information modified
     *
     * @return boolean for modified
     */
    public boolean checkUserInfoChanged() {
        // Returns false if either model is null; otherwise the comparison is delegated to
        // UserModel.checkUserInfoChanged.
        return mCurrentUserModel != null && userModel != null && mCurrentUserModel.checkUserInfoChanged(userModel);
    }

    /**
     * check whether gender modified
     *
     * @return boolean for gender modified
     */
    public boolean checkUserGenderChanged() {
        // Uses the same null rule as checkUserInfoChanged, but compares only the gender values.
        return mCurrentUserModel != null && userModel != null && mCurrentUserModel.getGender() != userModel.getGender();
    }

    /**
     * upload user avatar image
     *
     * @param imagePath the path of avatar
     */
    public void uploadAvatar(String imagePath) {
        mApiRepository.uploadAvatar(getAvatarLiveData(), imagePath);
    }

    public NormalLiveData<String> getAvatarLiveData() {
        if (mAvatarLiveData == null) {
            mAvatarLiveData = new NormalLiveData<>();
        }
        return mAvatarLiveData;
    }

    /**
     * upload user background image
     *
     * @param imagePath the path of background image
     */
    public void uploadBgImage(String imagePath) {
        mApiRepository.uploadBgImage(getBgImageLiveData(), imagePath);
    }

    public NormalLiveData<String> getBgImageLiveData() {
        if (mBgImageLiveData == null) {
            mBgImageLiveData = new NormalLiveData<>();
        }
        return mBgImageLiveData;
    }

    public void setCurrentUserModel(UserModel userModel) {
        mCurrentUserModel = userModel;
    }
}
