/*
 * Drives a home feed with two paged lists, subscriptions and close friends, plus a
 * recommended-users list with follow, unfollow and not-interested actions. Each paged list has
 * separate LiveData for refresh and load-more results, so observers can tell a replacement from an
 * appended page. Each paged list also has its own PagingDelegate, which supplies the page number
 * and size. Follow and unfollow pass an item position to the repository along with the id.
 */
package com.zenritia.dianxin.viewmodel;

import com.zenritia.dianxin.model.DailyDotModel;
import com.zenritia.dianxin.model.DailyModel;
import com.zenritia.dianxin.model.FollowModel;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;
import com.zenritia.dianxin.util.PagingDelegate;

import java.util.List;

public class HomeDailyViewModel extends DataViewModel {

    /**
     * Public state that no method here reads; it is kept for the screen using this view model.
     */
    public DailyDotModel dailyDot;

    private ResourceLiveData<List<UserModel>> mRecommendFollowLiveData;
    private ResourceLiveData<List<DailyModel>> mSubscribeLiveData;
    private ResourceLiveData<List<DailyModel>> mCloseFriendLiveData;
    private ResourceLiveData<List<DailyModel>> mLoadMoreSubscribeLiveData;
    private ResourceLiveData<List<DailyModel>> mLoadMoreCloseFriendLiveData;
    private ResourceLiveData<FollowModel> mFollowLiveData;
    private ResourceLiveData<FollowModel> mUnFollowLiveData;
    private ResourceLiveData<UserModel> mUninterestedLiveData;
    /**
     * Each list keeps separate paging state, so refreshing or loading more on one list does not
     * move the page of the other.
     */
    public PagingDelegate subscribePaging = new PagingDelegate();
    public PagingDelegate closeFriendPaging = new PagingDelegate();

    public ResourceLiveData<List<DailyModel>> getCloseFriendLiveData() {
        if (mCloseFriendLiveData == null) {
            mCloseFriendLiveData = new ResourceLiveData<>();
        }
        return mCloseFriendLiveData;
    }

    public ResourceLiveData<List<DailyModel>> getLoadMoreCloseFriendLiveData() {
        if (mLoadMoreCloseFriendLiveData == null) {
            mLoadMoreCloseFriendLiveData = new ResourceLiveData<>();
        }
        return mLoadMoreCloseFriendLiveData;
    }

    public ResourceLiveData<List<DailyModel>> getSubscribeLiveData() {
        if (mSubscribeLiveData == null) {
            mSubscribeLiveData = new ResourceLiveData<>();
        }
        return mSubscribeLiveData;
    }

    public ResourceLiveData<List<DailyModel>> getLoadMoreSubscribeLiveData() {
        if (mLoadMoreSubscribeLiveData == null) {
            mLoadMoreSubscribeLiveData = new ResourceLiveData<>();
        }
        return mLoadMoreSubscribeLiveData;
    }

    public void refreshSubscribeList() {
        // The page comes from getCurrentPageForRefresh here and from getCurrentPageForLoadMore
        // below. Results go to different LiveData, so a refresh response is never taken for a
        // further page.
        mApiRepository.getSubscribeList(getSubscribeLiveData(), subscribePaging.getCurrentPageForRefresh(), subscribePaging.getPageSize());
    }

    public void loadMoreSubscribeList() {
        mApiRepository.getSubscribeList(getLoadMoreSubscribeLiveData(), subscribePaging.getCurrentPageForLoadMore(), subscribePaging.getPageSize());
    }

    public void refreshCloseFriendList() {
        // Uses the same refresh/load-more split as the subscribe list, but with closeFriendPaging
        // and the close-friend LiveData pair.
        mApiRepository.getCloseFriendList(getCloseFriendLiveData(), closeFriendPaging.getCurrentPageForRefresh(), closeFriendPaging.getPageSize());
    }

    public void loadMoreCloseFriendList() {
        mApiRepository.getCloseFriendList(getLoadMoreCloseFriendLiveData(), closeFriendPaging.getCurrentPageForLoadMore(), closeFriendPaging.getPageSize());
    }

    public ResourceLiveData<List<UserModel>> getRecommendFollowLiveData() {
        if (mRecommendFollowLiveData == null) {
            mRecommendFollowLiveData = new ResourceLiveData<>();
        }
        return mRecommendFollowLiveData;
    }

    /**
     * get recommend list by follow
     */
    public void getRecommendFollowUserList() {
        // Takes no page arguments, unlike the two feed lists.
        mApiRepository.getRecommendFollowList(getRecommendFollowLiveData());
    }

    public ResourceLiveData<FollowModel> getFollowLiveData() {
        if (mFollowLiveData == null) {
            mFollowLiveData = new ResourceLiveData<>();
        }
        return mFollowLiveData;
    }

    public ResourceLiveData<FollowModel> getUnFollowLiveData() {
        if (mUnFollowLiveData == null) {
            mUnFollowLiveData = new ResourceLiveData<>();
        }
        return mUnFollowLiveData;
    }

    /**
     * follow
     *
     * @param followedId followed id
     */
    public void follow(String followedId, int position) {
        // position goes to the repository with the id, so the result can be matched to the
        // corresponding item.
        mApiRepository.followWithPosition(getFollowLiveData(), followedId, position);
    }

    /**
     * unFollow
     *
     * @param followedId followed id
     */
    public void unFollow(String followedId, int position) {
        // Results go to a LiveData separate from follow, so observers can tell which action
        // finished.
        mApiRepository.unFollowWithPosition(getUnFollowLiveData(), followedId, position);
    }

    public ResourceLiveData<UserModel> getUninterestedLiveData() {
        if (mUninterestedLiveData == null) {
            mUninterestedLiveData = new ResourceLiveData<>();
        }
        return mUninterestedLiveData;
    }

    /**
     * uninterested for recommend
     *
     * @param uninterestedId uninterested id
     */
    public void uninterestedForRecommend(String uninterestedId) {
        // The result arrives as a UserModel on its own LiveData.
        mApiRepository.uninterestedForRecommend(getUninterestedLiveData(), uninterestedId);
    }
}
