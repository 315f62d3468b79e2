/*
 * Backs the settings screen. It reads and changes the feed gender through the data repository,
 * measures the audio, image and video cache folders, and empties them. Repository results and the
 * cache-cleared signal arrive through live data held in fields, while the screen keeps its own
 * state in the public fields.
 */
package com.zenritia.dianxin.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.zenritia.dianxin.library.base.util.DataKeeper;
import com.zenritia.dianxin.model.FeedGenderModel;
import com.zenritia.dianxin.model.Resource;
import com.zenritia.dianxin.repository.executor.AppExecutors;

public class SettingViewModel extends DataViewModel {

    public int originGender;
    public int currentGender;
    public long clickTagTime;

    public long clearCacheStartTime;

    private MutableLiveData<FeedGenderModel> mLiveFeedGender = new MutableLiveData<>();

    public LiveData<FeedGenderModel> getLiveFeedGender() {
        return mLiveFeedGender;
    }

    public void getFeedGender() {
        mDataRepository.getFeedGender(mLiveFeedGender);
    }

    private MutableLiveData<Resource<Integer>> mLiveSetFeedGender = new MutableLiveData<>();

    public LiveData<Resource<Integer>> setLiveFeedGender() {
        return mLiveSetFeedGender;
    }

    public void setFeedGender(int gender) {
        // Sends both the gender the screen started with and the new one. The result arrives as a
        // Resource in mLiveSetFeedGender.
        mDataRepository.setFeedGender(mLiveSetFeedGender, originGender, gender);
    }

    private MutableLiveData<Boolean> mClearCacheLiveData = new MutableLiveData<>();

    public boolean cleardCacheInMinute = false;

    /**
     * Deletes the contents of the three cache folders off the main thread. It then posts true and
     * sets cleardCacheInMinute after all three deletions have run.
     */
    public void clearCache() {
        AppExecutors.runOnNetworkIO(() -> {
            FileUtils.deleteAllInDir(DataKeeper.getCacheAudioPath());
            FileUtils.deleteAllInDir(DataKeeper.getCacheImagePath());
            FileUtils.deleteAllInDir(DataKeeper.getCacheVideoPath());
            mClearCacheLiveData.postValue(true);
            cleardCacheInMinute = true;
        });
    }

    /**
     * The byte total of the three cache folders, computed on the calling thread.
     */
    public long getCachedDirLength() {
        return FileUtils.getLength(DataKeeper.getCacheAudioPath()) + FileUtils.getLength(DataKeeper.getCacheImagePath()) + FileUtils.getLength(DataKeeper.getCacheVideoPath());
    }

    public LiveData<Boolean> getClearCacheLiveData() {
        return mClearCacheLiveData;
    }
}
