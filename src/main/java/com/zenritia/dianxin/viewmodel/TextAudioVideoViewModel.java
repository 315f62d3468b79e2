/*
 * Keeps the state of a screen that builds a video from text and audio: a picked picture as a Uri
 * and a path, an audio duration, a random back cover from the data repository, and one topic
 * LiveData. Both random-topic requests write into that single LiveData, so its observers see
 * whichever request answered last.
 */
package com.zenritia.dianxin.viewmodel;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.zenritia.dianxin.model.BackCoverModel;
import com.zenritia.dianxin.model.Resource;
import com.zenritia.dianxin.model.TopicModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;

public class TextAudioVideoViewModel extends DataViewModel {

    public Uri picUri;

    public String picPath;

    public int audioDuration;

    public LiveData<Resource<BackCoverModel>> getRandomBackCover() {
        return mDataRepository.getBackCoverRandomForAudio();
    }

    private ResourceLiveData<TopicModel> mTopicLiveData;

    /**
     * Lazily created so that both topic requests and any observer share one instance. It must stay
     * a single field, or results would land where nothing observes.
     */
    public ResourceLiveData<TopicModel> getTopicLiveData() {
        if (mTopicLiveData == null) {
            mTopicLiveData = new ResourceLiveData<>();
        }
        return mTopicLiveData;
    }

    public void getRandomTopic() {
        mApiRepository.getRandomTopicForAudio(getTopicLiveData());
    }

    public void getRandomTopicDaily() {
        mApiRepository.getRandomTopicForAudioDaily(getTopicLiveData());
    }

}
