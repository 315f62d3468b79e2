/*
 * Holds the text-video screen's picture, the chosen and random music, a picture path, and a text
 * sample fetched from the API repository. Music and path values are posted through lazily created
 * LiveData, while the random back cover comes straight from the inherited data repository. The
 * textSample field is a plain field that callers fill, apart from the sample LiveData.
 */
package com.zenritia.dianxin.viewmodel;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenritia.dianxin.model.BackCoverModel;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.model.Resource;
import com.zenritia.dianxin.model.TextSampleModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;

public class TextVideoViewModel extends DataViewModel {

    public Uri picUri;

    private MutableLiveData<MusicModel> mMusicModel;

    private MutableLiveData<MusicModel> mRandomMusicLiveData;

    public TextSampleModel textSample;

    /**
     * Posts to the same LiveData as setSelectedMusic, so the two calls have the same effect.
     */
    public void selectedMusic(MusicModel musicModel) {
        getSelectedMusic().postValue(musicModel);
    }

    public MutableLiveData<MusicModel> getSelectedMusic() {
        if (mMusicModel == null) {
            mMusicModel = new MutableLiveData<>();
        }
        return mMusicModel;
    }

    public void setSelectedMusic(MusicModel model) {
        getSelectedMusic().postValue(model);
    }

    private MutableLiveData<String> mPicPath;

    public MutableLiveData<String> getPicPath() {
        if (mPicPath == null) {
            mPicPath = new MutableLiveData<>();
        }
        return mPicPath;
    }

    public void setPicPath(String picPath) {
        getPicPath().postValue(picPath);
    }

    /**
     * No field caches this; each call asks the repository again and returns whatever LiveData it
     * gives back.
     */
    public LiveData<Resource<BackCoverModel>> getRandomBackCover() {
        return mDataRepository.getBackCoverRandomForText();
    }

    /**
     * The result lands in getRandomLiveData, not in the selected-music LiveData.
     */
    public void getRandomMusic() {
        mDataRepository.getRandomMusic(getRandomLiveData());
    }

    public MutableLiveData<MusicModel> getRandomLiveData() {
        if (mRandomMusicLiveData == null) {
            mRandomMusicLiveData = new MutableLiveData<>();
        }
        return mRandomMusicLiveData;
    }

    private ResourceLiveData<TextSampleModel> mTextSampleLiveData;

    public ResourceLiveData<TextSampleModel> getTextSampleLiveData() {
        if (mTextSampleLiveData == null) {
            mTextSampleLiveData = new ResourceLiveData<>();
        }
        return mTextSampleLiveData;
    }

    /**
     * The answer comes through getTextSampleLiveData. Copying it into the textSample field is up
     * to the observer.
     */
    public void getTextSample() {
        mApiRepository.getTextSample(getTextSampleLiveData());
    }
}
