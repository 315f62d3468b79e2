/*
 * Holds another user's home page: profile info, a label, like, follow and unfollow, and a paged
 * list of that user's videos. Each action has its own LiveData, mostly created on first access, so
 * observers of one never get another's result. The paged calls need userId to be set first and
 * send the fixed source "others-home".
 */
package com.zenritia.dianxin.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenritia.dianxin.model.FeedListModel;
import com.zenritia.dianxin.model.LabelModel;
import com.zenritia.dianxin.model.LikeMatchModel;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;
import com.zenritia.dianxin.util.PagingDelegate;

public class UserHomeViewModel extends DataViewModel {

    /**
     * Plain holders that callers fill in; nothing in this class writes them.
     */
    public UserModel userModel;

    private ResourceLiveData<UserModel> mUserLiveData;

    public FeedListModel feedListModel;

    public ResourceLiveData<UserModel> getUserLiveData() {
        if (mUserLiveData == null) {
            mUserLiveData = new ResourceLiveData<>();
        }
        return mUserLiveData;
    }

    /**
     * getUserInfo and refreshUserInfo make the same API call but post to different LiveData, so a
     * first load and a refresh can be handled apart.
     */
    public void getUserInfo(String userId) {
        mApiRepository.getUserInfo(getUserLiveData(), userId);
    }

    private ResourceLiveData<UserModel> mUserRefreshLiveData;

    public ResourceLiveData<UserModel> getUserRefreshLiveData() {
        if (mUserRefreshLiveData == null) {
            mUserRefreshLiveData = new ResourceLiveData<>();
        }
        return mUserRefreshLiveData;
    }

    public void refreshUserInfo(String userId) {
        mApiRepository.getUserInfo(getUserRefreshLiveData(), userId);
    }

    /**
     * Created eagerly and exposed read-only through getVideoUserLabel, so outside code can only
     * observe it.
     */
    private MutableLiveData<LabelModel> mVideoUserLabel = new MutableLiveData<>();

    public LiveData<LabelModel> getVideoUserLabel() {
        return mVideoUserLabel;
    }

    public void fetchVideoUserLabel(String uid) {
        mDataRepository.getUserLabel(mVideoUserLabel, uid);
    }

    /**
     * Must be set before refreshUserVideoList or loadMoreUserVideoList runs, since both send it as
     * the user to list.
     */
    public String userId;

    private ResourceLiveData<LikeMatchModel> mLikeLiveData = new ResourceLiveData<>();

    public ResourceLiveData<LikeMatchModel> getLikeLiveData() {
        return mLikeLiveData;
    }

    /**
     * Always sends the fixed third argument "0".
     */
    public void like(String uid) {
        mApiRepository.like(getLikeLiveData(), uid, "0");
    }

    private ResourceLiveData<FeedListModel> mRefreshFeedLiveData;

    public PagingDelegate pagingDelegate = new PagingDelegate();

    public ResourceLiveData<FeedListModel> getRefreshFeedLiveData() {
        if (mRefreshFeedLiveData == null) {
            mRefreshFeedLiveData = new ResourceLiveData<>();
        }
        return mRefreshFeedLiveData;
    }

    private ResourceLiveData<FeedListModel> mLoadMoreFeedLiveData;

    public ResourceLiveData<FeedListModel> getLoadMoreFeedLiveData() {
        if (mLoadMoreFeedLiveData == null) {
            mLoadMoreFeedLiveData = new ResourceLiveData<>();
        }
        return mLoadMoreFeedLiveData;
    }

    /**
     * Refresh takes the page from getCurrentPageForRefresh and posts to the refresh LiveData.
     * Load-more uses getCurrentPageForLoadMore and its own LiveData, both with the same page size.
     */
    public void refreshUserVideoList() {
        mApiRepository.getUserVideoList(getRefreshFeedLiveData(), userId,
                pagingDelegate.getCurrentPageForRefresh(),
                pagingDelegate.getPageSize(),
                "others-home");
    }


    public void loadMoreUserVideoList() {
        mApiRepository.getUserVideoList(getLoadMoreFeedLiveData(), userId,
                pagingDelegate.getCurrentPageForLoadMore(),
                pagingDelegate.getPageSize(),
                "others-home");
    }

    private ResourceLiveData<String> mFollowLiveData;

    public ResourceLiveData<String> getFollowLiveData() {
        if (mFollowLiveData == null) {
            mFollowLiveData = new ResourceLiveData<>();
        }
        return mFollowLiveData;
    }

    private ResourceLiveData<String> mUnFollowLiveData;

    public ResourceLiveData<String> getUnFollowLiveData() {
        if (mUnFollowLiveData == null) {
            mUnFollowLiveData = new ResourceLiveData<>();
        }
        return mUnFollowLiveData;
    }

    /**
     * Follow and unfollow report through separate LiveData, so a screen can tell which of the two
     * requests finished.
     */
    public void follow(String uid) {
        mApiRepository.follow(getFollowLiveData(), uid);
    }

    public void unFollow(String uid) {
        mApiRepository.unFollow(getUnFollowLiveData(), uid);
    }
}
