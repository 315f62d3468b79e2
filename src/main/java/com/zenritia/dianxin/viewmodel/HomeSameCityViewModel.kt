/*
 * Drives the same-city feed screen: each request method passes one lazily created ResourceLiveData
 * to mApiRepository, which delivers the response into it for observers. Refresh and load-more of
 * recommended videos share one PagingDelegate but write to separate live data, so observers can
 * tell a first page from an appended one. The plain flags, timers and likeStateLiveData are only
 * held here for the screen to read and set; loadMoreRecommendVideos is the only method that
 * changes one of them. The experience flag is kept in CacheUtils rather than in a field.
 */
package com.zenritia.dianxin.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zenritia.dianxin.common.annotation.SuperContent
import com.zenritia.dianxin.model.CommentCustomModel
import com.zenritia.dianxin.model.CommentVideoModel
import com.zenritia.dianxin.model.FeedListModel
import com.zenritia.dianxin.model.FeedModel
import com.zenritia.dianxin.model.LikeMatchModel
import com.zenritia.dianxin.model.NoVideoModel
import com.zenritia.dianxin.model.SameCityIntroList
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData
import com.zenritia.dianxin.util.CacheUtils
import com.zenritia.dianxin.util.PagingDelegate

class HomeSameCityViewModel : DataViewModel() {

    var isHidden = false

    var resetStateTime: Long = 0L
    var isLoadingTimeout = false

    var likedItem: FeedModel? = null

    val pagingDelegate by lazy {
        // Both recommend requests take their page size and page numbers from this single instance.
        PagingDelegate(5, 0)
    }
    val refreshRecommendLiveData by lazy {
        ResourceLiveData<FeedListModel>()
    }
    var isRefreshRecommendSuccess = false
    var isRefreshRecommendFailure = false
    val loadMoreRecommendLiveData by lazy {
        ResourceLiveData<FeedListModel>()
    }
    var isLoadingMoreRecommend = false
    val likeLiveData by lazy {
        ResourceLiveData<LikeMatchModel>()
    }
    val unlikeLiveData by lazy {
        ResourceLiveData<LikeMatchModel>()
    }
    val noFeedLiveData by lazy {
        ResourceLiveData<NoVideoModel>()
    }
    val commentListLiveData by lazy {
        ResourceLiveData<CommentCustomModel>()
    }
    val commentVideoLiveData by lazy {
        ResourceLiveData<CommentVideoModel>()
    }
    val introLiveData by lazy {
        ResourceLiveData<SameCityIntroList>()
    }

    val likeStateLiveData by lazy {
        MutableLiveData<Int>()
    }
    var dailyMatchMaxCount = 10

    fun refreshRecommendVideos() {
        // Uses the refresh page rather than the load-more page, and the result lands only in
        // refreshRecommendLiveData.
        mApiRepository.getSameCityRecommendVideos(
            refreshRecommendLiveData,
            pagingDelegate.getCurrentPageForRefresh(),
            pagingDelegate.pageSize
        )
    }

    fun loadMoreRecommendVideos() {
        // Set before the request and never cleared here, so the caller must reset it once the
        // load-more result arrives.
        isLoadingMoreRecommend = true
        mApiRepository.getSameCityRecommendVideos(
            loadMoreRecommendLiveData,
            pagingDelegate.getCurrentPageForLoadMore(),
            pagingDelegate.pageSize
        )
    }

    fun like(toUserId: String, videoId: String) {
        mApiRepository.sameCityLike(likeLiveData, toUserId, videoId)
    }

    fun unlike(toUserId: String, videoId: String) {
        mApiRepository.sameCityUnlike(unlikeLiveData, toUserId, videoId)
    }

    fun fetchNoFeed() {
        mApiRepository.fetchNoFeed(noFeedLiveData)
    }

    fun requestStartPageCommentList(adapterPosition: Int, childAdapterPosition: Int, videoId: String) {
        // Always asks for the first page of 20 comments under the "same-city" source; both adapter
        // positions are passed along so the result can be matched to the row that asked.
        mApiRepository.getHomeStartPageCommentList(
            commentListLiveData, adapterPosition, childAdapterPosition, videoId, 1, 20, "same-city")
    }

    fun commentVideo(
        feedModel: FeedModel,
        adapterPosition: Int,
        childAdapterPosition: Int,
        content: String,
        @SuperContent superContent: String
    ) {
        // Only the video id is read from feedModel; content and superContent are sent as given.
        mApiRepository.commentVideoForHome(commentVideoLiveData, adapterPosition,
            childAdapterPosition, feedModel.videoInfo.videoId, content, superContent)
    }

    fun getSameCityIntro() {
        mApiRepository.getSameCityIntro(introLiveData)
    }

    fun updateLocation() {
        // No live data is passed, so callers get no result from this call.
        mApiRepository.updateLocation()
    }

    fun setCanExperience(canExperience: Boolean) {
        // Kept in CacheUtils, so canExperience reads this value back without relying on this
        // ViewModel's state.
        CacheUtils.setCanExperienceSameCity(canExperience)
    }

    fun canExperience(): Boolean {
        return CacheUtils.canExperienceSameCity()
    }

}
