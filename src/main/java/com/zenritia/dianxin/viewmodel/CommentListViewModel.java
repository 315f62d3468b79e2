package com.zenritia.dianxin.viewmodel;

import com.zenritia.dianxin.model.CommentDeleteModel;
import com.zenritia.dianxin.model.CommentModel;
import com.zenritia.dianxin.model.SuperCmmtTimesModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceListLiveData;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;
import com.zenritia.dianxin.util.PagingDelegate;

/**
 * Comment list for one video: refresh and load-more post to separate live data so observers can
 * tell a replaced first page from an appended page.
 */
public class CommentListViewModel extends DataViewModel {

    private ResourceListLiveData<CommentModel> mRefreshLiveData;
    private ResourceListLiveData<CommentModel> mLoadMoreLiveData;
    private ResourceLiveData<CommentDeleteModel> mDeleteLiveData;
    private ResourceLiveData<String> mReportLiveData;
    private ResourceLiveData<SuperCmmtTimesModel> mSuperCmmtTimesLiveData;
    private ResourceLiveData<CommentModel> mReplyLiveData;

    /**
     * Shared by refresh and load-more, so both track one page position for the currently shown
     * video.
     */
    public PagingDelegate pagingDelegate = new PagingDelegate();

    /**
     * Not read by any method here; the list requests always pass an empty string for the last
     * argument.
     */
    public String commentFrom;

    /**
     * Each getter creates its live data on first use and then returns the same instance, so
     * observers and requests always share one object.
     */
    public ResourceLiveData<CommentDeleteModel> getDeleteLiveData() {
        if (mDeleteLiveData == null) {
            mDeleteLiveData = new ResourceLiveData<>();
        }
        return mDeleteLiveData;
    }

    public ResourceListLiveData<CommentModel> getRefreshLiveData() {
        if (mRefreshLiveData == null) {
            mRefreshLiveData = new ResourceListLiveData<>();
        }
        return mRefreshLiveData;
    }

    public ResourceListLiveData<CommentModel> getLoadMoreLiveData() {
        if (mLoadMoreLiveData == null) {
            mLoadMoreLiveData = new ResourceListLiveData<>();
        }
        return mLoadMoreLiveData;
    }

    /**
     * refresh comment list
     *
     * @param videoId current video id
     */
    public void refreshCommentList(String videoId) {
        // Page size is fixed at 20 here rather than taken from pagingDelegate, unlike the paging
        // in HomeDailyViewModel.
        mApiRepository.getVideoCommentList(getRefreshLiveData(), videoId, pagingDelegate.getCurrentPageForRefresh(), 20, "");
    }

    /**
     * load more comment list
     *
     * @param videoId current video id
     */
    public void loadMoreCommentList(String videoId) {
        // Results go to the load-more live data, so observers append them rather than replacing
        // the list.
        mApiRepository.getVideoCommentList(getLoadMoreLiveData(), videoId, pagingDelegate.getCurrentPageForLoadMore(), 20, "");
    }

    /**
     * delete video comment
     *
     * @param videoId current video id
     * @param commentId current comment id
     * @param currParentPosition parent item view position
     * @param currChildPosition child item view position
     */
    public void deleteVideoComment(String videoId, String commentId, int currParentPosition, int currChildPosition) {
        // Both positions are passed through to the repository so the delete result can point back
        // at the list item to remove.
        mApiRepository.deleteVideoComment(getDeleteLiveData(), currParentPosition, currChildPosition, videoId, commentId);
    }

    /**
     * report comment
     *
     * @param userId the user id is comment owner
     * @param videoId the video id is current comment video id
     * @param commentId the current comment id
     * @param reportComment the current comment
     */
    public void reportComment(String userId, String videoId, String commentId, String reportComment) {
        mApiRepository.reportComment(getReportLiveData(), userId, videoId, commentId, reportComment);
    }

    public ResourceLiveData<String> getReportLiveData() {
        if (mReportLiveData == null) {
            mReportLiveData = new ResourceLiveData<>();
        }
        return mReportLiveData;
    }

    public ResourceLiveData<SuperCmmtTimesModel> getSuperCmmtTimesLiveData() {
        if (mSuperCmmtTimesLiveData == null) {
            mSuperCmmtTimesLiveData = new ResourceLiveData<>();
        }
        return mSuperCmmtTimesLiveData;
    }

    /**
     * request super comment times
     */
    public void requestSuperCmmtTimes() {
        mApiRepository.getSuperCmmtTimes(getSuperCmmtTimesLiveData());
    }

    public ResourceLiveData<CommentModel> getReplyLiveData() {
        if (mReplyLiveData == null) {
            mReplyLiveData = new ResourceLiveData<>();
        }
        return mReplyLiveData;
    }

    /**
     * reply a comment
     *
     * @param replyType reply comment type
     * @param videoId the comment to which video id
     * @param commentId the comment to which comment id
     * @param parentCmmtId the parent comment id
     * @param replyComment reply comment
     */
    public void replyComment(String replyType, String videoId, String commentId, String parentCmmtId, String replyComment) {
        // The reply result arrives on getReplyLiveData; replyType and parentCmmtId are passed
        // through unchanged.
        mApiRepository.replyComment(getReplyLiveData(), replyType, videoId, commentId, parentCmmtId, replyComment);
    }

}
