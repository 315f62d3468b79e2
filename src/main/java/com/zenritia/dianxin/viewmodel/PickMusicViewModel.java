/*
 * Loads the music list for picking, with refresh and load-more pages drawn from one
 * PagingDelegate, and searches music by name. Each request writes to its own lazily created
 * ResourceLiveData, so observers handle the three kinds of result apart. selectedMusic and
 * currentPlayMusic are plain fields holding the screen's state.
 */
package com.zenritia.dianxin.viewmodel;

import com.zenritia.dianxin.model.MusicListModel;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;
import com.zenritia.dianxin.util.PagingDelegate;

public class PickMusicViewModel extends DataViewModel {
    private PagingDelegate mPagingDelegate = new PagingDelegate();

    public MusicModel selectedMusic;

    private ResourceLiveData<MusicListModel> mRefreshMusicLiveData;
    private ResourceLiveData<MusicListModel> mLoadMoreMusicLiveData;
    private ResourceLiveData<MusicListModel> mSearchMusicLiveData;
    public MusicModel currentPlayMusic;

    public ResourceLiveData<MusicListModel> getRefreshMusicLiveData() {
        if (mRefreshMusicLiveData == null) {
            mRefreshMusicLiveData = new ResourceLiveData<>();
        }

        return mRefreshMusicLiveData;
    }

    public ResourceLiveData<MusicListModel> getLoadMoreMusicLiveData() {
        if (mLoadMoreMusicLiveData == null) {
            mLoadMoreMusicLiveData = new ResourceLiveData<>();
        }

        return mLoadMoreMusicLiveData;
    }

    public ResourceLiveData<MusicListModel> getSearchMusicLiveData() {
        if (mSearchMusicLiveData == null) {
            mSearchMusicLiveData = new ResourceLiveData<>();
        }

        return mSearchMusicLiveData;
    }

    public PagingDelegate getPagingDelegate() {
        return mPagingDelegate;
    }

    public void refreshMusic() {
        // The fixed first argument 0 is passed as given, and the page comes from the delegate's
        // refresh position.
        mApiRepository.getMusicList(getRefreshMusicLiveData(), 0, mPagingDelegate.getCurrentPageForRefresh(), mPagingDelegate.getPageSize());
    }

    public void loadMoreMusic() {
        mApiRepository.getMusicList(getLoadMoreMusicLiveData(), 0, mPagingDelegate.getCurrentPageForLoadMore(), mPagingDelegate.getPageSize());
    }

    public void searchMusicByName(String name) {
        // Calls dispose on the search LiveData, then sends the new query into the same instance,
        // so observers stay attached across searches.
        getSearchMusicLiveData().dispose();
        mApiRepository.searchMusicByName(getSearchMusicLiveData(), name);
    }

}
