/*
 * Loads pages of topics for record and audio screens, each in a plain and a daily variant, through
 * the inherited API repository. One PagingDelegate supplies the page number and size for all eight
 * request methods. Every refresh variant writes to one shared refresh LiveData and every load-more
 * variant to one shared load-more LiveData, so an observer sees only whether a result was a
 * refresh or an appended page, not which list it came from.
 */
package com.zenritia.dianxin.viewmodel;

import com.zenritia.dianxin.model.TopicModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;
import com.zenritia.dianxin.util.PagingDelegate;

import java.util.List;

public class TopicListViewModel extends DataViewModel {

    /**
     * Shared by every request below, so the record, audio and daily lists all read the same page
     * state; showing two kinds of list in one instance would mix their paging.
     */
    public PagingDelegate pagingDelegate = new PagingDelegate();

    private ResourceLiveData<List<TopicModel>> mRefreshTopicLiveData;

    public ResourceLiveData<List<TopicModel>> getRefreshTopicLiveData() {
        if (mRefreshTopicLiveData == null) {
            mRefreshTopicLiveData = new ResourceLiveData<>();
        }
        return mRefreshTopicLiveData;
    }

    private ResourceLiveData<List<TopicModel>> mLoadMoreTopicLiveData;

    public ResourceLiveData<List<TopicModel>> getLoadMoreTopicLiveData() {
        if (mLoadMoreTopicLiveData == null) {
            mLoadMoreTopicLiveData = new ResourceLiveData<>();
        }
        return mLoadMoreTopicLiveData;
    }

    /**
     * Refresh calls take the page from getCurrentPageForRefresh and post to the refresh LiveData.
     * Load-more calls take getCurrentPageForLoadMore and post to the load-more LiveData. Moving
     * the page forward is left to PagingDelegate and whoever calls it.
     */
    public void refreshTopicListForRecord() {
        mApiRepository.getTopicListForRecord(getRefreshTopicLiveData(),
                pagingDelegate.getCurrentPageForRefresh(),
                pagingDelegate.getPageSize());
    }

    public void refreshTopicListForRecordDaily() {
        mApiRepository.getTopicListForRecordDaily(getRefreshTopicLiveData(),
                pagingDelegate.getCurrentPageForRefresh(),
                pagingDelegate.getPageSize());
    }

    public void loadMoreTopicListForRecord() {
        mApiRepository.getTopicListForRecord(getLoadMoreTopicLiveData(),
                pagingDelegate.getCurrentPageForLoadMore(),
                pagingDelegate.getPageSize());
    }

    public void loadMoreTopicListForRecordDaily() {
        mApiRepository.getTopicListForRecordDaily(getLoadMoreTopicLiveData(),
                pagingDelegate.getCurrentPageForLoadMore(),
                pagingDelegate.getPageSize());
    }

    public void refreshTopicListForAudio() {
        mApiRepository.getTopicListForAudio(getRefreshTopicLiveData(),
                pagingDelegate.getCurrentPageForRefresh(),
                pagingDelegate.getPageSize());
    }

    public void refreshTopicListForAudioDaily() {
        mApiRepository.getTopicListForAudioDaily(getRefreshTopicLiveData(),
                pagingDelegate.getCurrentPageForRefresh(),
                pagingDelegate.getPageSize());
    }

    public void loadMoreTopicListForAudio() {
        mApiRepository.getTopicListForAudio(getLoadMoreTopicLiveData(),
                pagingDelegate.getCurrentPageForLoadMore(),
                pagingDelegate.getPageSize());
    }

    public void loadMoreTopicListForAudioDaily() {
        mApiRepository.getTopicListForAudioDaily(getLoadMoreTopicLiveData(),
                pagingDelegate.getCurrentPageForLoadMore(),
                pagingDelegate.getPageSize());
    }
}
