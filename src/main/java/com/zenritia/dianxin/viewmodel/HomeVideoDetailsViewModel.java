/*
 * Backs a video details screen. It holds feed items and a user id supplied by the caller, loads
 * the first page of comments for a video, and deletes videos. Comment and delete results arrive on
 * separate lazily created LiveData.
 */
package com.zenritia.dianxin.viewmodel;

import com.zenritia.dianxin.model.CommentCustomModel;
import com.zenritia.dianxin.model.FeedChildModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;

import java.util.ArrayList;

public class HomeVideoDetailsViewModel extends DataViewModel {

    private ResourceLiveData<CommentCustomModel> mStartPageCommentLiveData;
    private ResourceLiveData<String> mDeleteVideoLiveData;

    /**
     * Public state filled by the caller; the methods here do not read it.
     */
    public ArrayList<FeedChildModel> homeDetailsList;
    public String userId;

    public ResourceLiveData<CommentCustomModel> getStartPageCommentLiveData() {
        if (mStartPageCommentLiveData == null) {
            mStartPageCommentLiveData = new ResourceLiveData<>();
        }
        return mStartPageCommentLiveData;
    }

    /**
     * request video details comment list
     *
     * @param videoPlayerPosition video player position
     * @param mid video id
     */
    public void requestStartPageCommentList(int videoPlayerPosition, String mid) {
        // Always requests page 1 with 20 items and the source "feed", passing videoPlayerPosition
        // along with the video id.
        mApiRepository.getStartPageCommentList(getStartPageCommentLiveData(), videoPlayerPosition, mid, 1, 20, "feed");
    }

    public ResourceLiveData<String> getDeleteVideoLiveData() {
        if (mDeleteVideoLiveData == null) {
            mDeleteVideoLiveData = new ResourceLiveData<>();
        }
        return mDeleteVideoLiveData;
    }


    /**
     * delete video by video id
     *
     * @param videoId video id
     */
    public void deleteVideo(String videoId) {
        mApiRepository.deleteVideo(getDeleteVideoLiveData(), videoId);
    }


}
