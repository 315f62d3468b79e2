/*
 * Pages through a user's videos in the video feed, loads the first page of comments on a video,
 * and deletes a video, all through the inherited API repository. userId must be set before the
 * list and comment requests run. Each request posts to its own LiveData, created on first access.
 */
package com.zenritia.dianxin.viewmodel;

import com.zenritia.dianxin.model.CommentCustomModel;
import com.zenritia.dianxin.model.FeedListModel;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;
import com.zenritia.dianxin.util.PagingDelegate;

public class UserVideoViewModel extends DataViewModel {

    public FeedListModel feedListModel;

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
     * Same flow as the home-page list, but it sends the fixed source "video-feeds". Refresh and
     * load-more differ only in the page taken from pagingDelegate and in the LiveData they post
     * to.
     */
    public void refreshUserVideoList() {
        mApiRepository.getUserVideoList(getRefreshFeedLiveData(), userId,
                pagingDelegate.getCurrentPageForRefresh(),
                pagingDelegate.getPageSize(),
                "video-feeds");
    }


    public void loadMoreUserVideoList() {
        mApiRepository.getUserVideoList(getLoadMoreFeedLiveData(), userId,
                pagingDelegate.getCurrentPageForLoadMore(),
                pagingDelegate.getPageSize(),
                "video-feeds");
    }

    /**
     * Read by the list requests and by the comment page size, so it must be assigned before any of
     * them is called.
     */
    public String userId;

    private ResourceLiveData<CommentCustomModel> mStartPageCommentLiveData;

    public ResourceLiveData<CommentCustomModel> getStartPageCommentLiveData() {
        if (mStartPageCommentLiveData == null) {
            mStartPageCommentLiveData = new ResourceLiveData<>();
        }
        return mStartPageCommentLiveData;
    }

    /**
     * Always asks for page 1 with source "feed". The page size is 60 when the logged-in uid equals
     * userId, and 20 otherwise; for example, a uid of "42" with userId "42" gives 60, and a userId
     * of null gives 20.
     */
    public void requestStartPageCommentList(int commentId, String videoID) {
        mApiRepository.getStartPageCommentList(getStartPageCommentLiveData(), commentId, videoID, 1,
                UserManager.ins().getUid().equals(userId) ? 60 : 20,
                "feed");
    }

    private ResourceLiveData<String> mDeleteVideoLiveData;

    public ResourceLiveData<String> getDeleteVideoLiveData() {
        if (mDeleteVideoLiveData == null) {
            mDeleteVideoLiveData = new ResourceLiveData<>();
        }
        return mDeleteVideoLiveData;
    }

    public void deleteVideo(String videoId) {
        mApiRepository.deleteVideo(getDeleteVideoLiveData(), videoId);
    }
}
