/*
 * Backs a list of people who liked the user. It pages that list through the inherited data
 * repository and loads invite and user info through the API repository. Refresh and load-more
 * write to separate LiveData objects so the screen can replace or append the list, and both read
 * their page numbers from the one pagingDelegate.
 */
package com.zenritia.dianxin.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenritia.dianxin.model.InviteInfoModel;
import com.zenritia.dianxin.model.LikeMeModel;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;
import com.zenritia.dianxin.util.PagingDelegate;

import java.util.List;

/**
 * 谁喜欢了我
 */
public class LatestLikeListViewModel extends DataViewModel {

    /**
     * Built with the default constructor, so page size comes from PagingDelegate itself.
     */
    public PagingDelegate pagingDelegate = new PagingDelegate();
    private MutableLiveData<List<LikeMeModel>> mLikeMeModelLiveData;
    private MutableLiveData<List<LikeMeModel>> mLikeMeModelLoadLiveData;
    private ResourceLiveData<InviteInfoModel> mInviteInfoLiveData;
    public InviteInfoModel inviteInfo;
    private ResourceLiveData<UserModel> mUserModelLiveData;

    /**
     * Each getter creates its LiveData on first call and returns the same instance after that.
     */
    public MutableLiveData<List<LikeMeModel>> getLikeMeModelLiveData() {
        if (mLikeMeModelLiveData == null) {
            mLikeMeModelLiveData = new MutableLiveData<>();
        }
        return mLikeMeModelLiveData;
    }

    public MutableLiveData<List<LikeMeModel>> getLikeMeModelLoadLiveData() {
        if (mLikeMeModelLoadLiveData == null) {
            mLikeMeModelLoadLiveData = new MutableLiveData<>();
        }
        return mLikeMeModelLoadLiveData;
    }

    public ResourceLiveData<InviteInfoModel> getInviteInfoLiveData() {
        if (mInviteInfoLiveData == null) {
            mInviteInfoLiveData = new ResourceLiveData<>();
        }
        return mInviteInfoLiveData;
    }

    /**
     * A refresh also requests invite info, so getInviteInfoLiveData is refetched on every refresh.
     */
    public void refreshLikerList() {
        mDataRepository.getLikeMeList(getLikeMeModelLiveData(),
                pagingDelegate.getCurrentPageForRefresh(), pagingDelegate.getPageSize());
        getInviteInfo();
    }

    /**
     * Load-more writes to a separate LiveData, so a new page never overwrites the refreshed list.
     */
    public void loadMoreLikerList() {
        mDataRepository.getLikeMeList(getLikeMeModelLoadLiveData(),
                pagingDelegate.getCurrentPageForLoadMore(), pagingDelegate.getPageSize());
    }

    public void getInviteInfo() {
        mApiRepository.getInviteInfo(getInviteInfoLiveData());
    }

    public ResourceLiveData<UserModel> getUserModelLiveData() {
        if (mUserModelLiveData == null) {
            mUserModelLiveData = new ResourceLiveData<>();
        }
        return mUserModelLiveData;
    }

    public void loadUserInfo() {
        mApiRepository.getUserInfo(getUserModelLiveData());
    }
}
