/*
 * Backs the current user's home page: user info, labels, video deletion and the user's video list.
 * Each request goes to a lazily created ResourceLiveData that stays the same across requests, so
 * existing observers see every result. Refresh and load-more use separate LiveData objects, and
 * both take their page numbers and size from pagingDelegate.
 */
package com.zenritia.dianxin.viewmodel;

import com.zenritia.dianxin.model.FeedListModel;
import com.zenritia.dianxin.model.LabelData;
import com.zenritia.dianxin.model.LabelModel;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;
import com.zenritia.dianxin.util.PagingDelegate;

import java.util.List;

public class MyHomeViewModel extends DataViewModel {
    private ResourceLiveData<UserModel> mUserLiveData;
    private ResourceLiveData<String> mDeleteVideoLiveData;
    private ResourceLiveData<LabelModel> mLabelLiveData;

    /**
     * 下拉刷新视频列表LiveData
     */
    private ResourceLiveData<FeedListModel> mRefreshFeedLiveData;

    /**
     * 上拉加载视频列表LiveData
     */
    private ResourceLiveData<FeedListModel> mLoadMoreFeedLiveData;

    public LabelModel mLabelModel;
    public String videoId;

    public List<LabelData> currentLabels;

    public PagingDelegate pagingDelegate = new PagingDelegate();
    public FeedListModel feedListModel;

    public ResourceLiveData<UserModel> getUserLiveData() {
        if (mUserLiveData == null) {
            mUserLiveData = new ResourceLiveData<>();
        }

        return mUserLiveData;
    }

    /**
     * Reuses one LiveData across calls, so fetches for different users all land with the same
     * observer.
     */
    public void fetchUserInfo(String userId) {
        mApiRepository.getUserInfo(getUserLiveData(), userId);
    }

    public void deleteVideo(String videoId) {
        mApiRepository.deleteVideo(getDeleteVideoLiveData(), videoId);
    }

    public ResourceLiveData<String> getDeleteVideoLiveData() {
        if (mDeleteVideoLiveData == null) {
            mDeleteVideoLiveData = new ResourceLiveData<>();
        }

        return mDeleteVideoLiveData;
    }

    public void fetchUserLabel(String userId) {
        mApiRepository.getUserLabels(getLabelLiveData(), userId);
    }

    public ResourceLiveData<LabelModel> getLabelLiveData() {
        if (mLabelLiveData == null) {
            mLabelLiveData = new ResourceLiveData<>();
        }

        return mLabelLiveData;
    }

    /**
     * Unlike the fetch methods, this returns the repository's LiveData for this call instead of a
     * kept field.
     */
    public ResourceLiveData<Object> setLabelsFull(String userId, String labels) {
        return mApiRepository.setLabelsFull(userId, labels);
    }

    public ResourceLiveData<FeedListModel> getRefreshFeedLiveData() {
        if (mRefreshFeedLiveData == null) {
            mRefreshFeedLiveData = new ResourceLiveData<>();
        }

        return mRefreshFeedLiveData;
    }

    public ResourceLiveData<FeedListModel> getLoadMoreFeedLiveData() {
        if (mLoadMoreFeedLiveData == null) {
            mLoadMoreFeedLiveData = new ResourceLiveData<>();
        }

        return mLoadMoreFeedLiveData;
    }

    /**
     * Lists the videos of the logged-in uid from UserManager, not of a passed-in user, at the
     * refresh page that pagingDelegate gives.
     */
    public void refreshUserVideoList() {
        mApiRepository.getUserVideoList(getRefreshFeedLiveData(), UserManager.ins().getUid(), pagingDelegate.getCurrentPageForRefresh(), pagingDelegate.getPageSize(), "self");
    }

    /**
     * Makes the same request with the load-more page and delivers it to its own LiveData, so
     * appended pages stay apart from refreshes.
     */
    public void loadMoreUserVideoList() {
        mApiRepository.getUserVideoList(getLoadMoreFeedLiveData(), UserManager.ins().getUid(), pagingDelegate.getCurrentPageForLoadMore(), pagingDelegate.getPageSize(), "self");
    }
}
