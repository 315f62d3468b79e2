/*
 * Loads one video's feed data by id: getVideoInfo hands the lazily created LiveData to the
 * repository, which delivers the result to observers of getVideoLiveData.
 */
package com.zenritia.dianxin.viewmodel;

import com.zenritia.dianxin.model.FeedModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;

public class SingleVideoViewModel extends DataViewModel {
    private ResourceLiveData<FeedModel> mVideoLiveData;

    public void getVideoInfo(String videoId) {
        mApiRepository.getVideoInfoById(getVideoLiveData(), videoId);
    }

    public ResourceLiveData<FeedModel> getVideoLiveData() {
        if (null == mVideoLiveData) {
            mVideoLiveData = new ResourceLiveData<>();
        }
        return mVideoLiveData;
    }
}
