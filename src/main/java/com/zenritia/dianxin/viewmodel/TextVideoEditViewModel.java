/*
 * Holds the edit step of a text video, built from a repository passed in, so it needs a factory to
 * create it. Each LiveData is created on first access by its getter, and each setter posts through
 * that getter. A random-music request fills its own LiveData, kept apart from the chosen-music
 * one.
 */
package com.zenritia.dianxin.viewmodel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.repository.DataRepository;

public class TextVideoEditViewModel extends ViewModel {

    public Uri picUri;

    public String text;

    private MutableLiveData<Boolean> mIsNextStep;

    private MutableLiveData<MusicModel> mMusicModel;

    private MutableLiveData<MusicModel> mRandomMusicLiveData;

    private MutableLiveData<String> mPicPath;

    private DataRepository mDataRepository;

    /**
     * A ViewModel with a constructor argument cannot be built by the default provider, so whoever
     * creates it must supply this repository.
     */
    public TextVideoEditViewModel(DataRepository dataRepository) {
        mDataRepository = dataRepository;
    }

    public MutableLiveData<Boolean> getIsNextStep() {
        if (mIsNextStep == null) {
            mIsNextStep = new MutableLiveData<>();
        }
        return mIsNextStep;
    }

    /**
     * postValue hands the value to the main thread, so this may be called from any thread.
     * Observers get it later, and if several posts come before dispatch, only the last one is
     * delivered.
     */
    public void setIsNextStep(boolean isNextStep) {
        getIsNextStep().postValue(isNextStep);
    }

    public MutableLiveData<MusicModel> getMusicModel() {
        if (mMusicModel == null) {
            mMusicModel = new MutableLiveData<>();
        }
        return mMusicModel;
    }

    public void setMusicModel(MusicModel model) {
        getMusicModel().postValue(model);
    }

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
     * The repository writes into the random-music LiveData, not into getMusicModel, so showing a
     * random track as the choice needs a separate setMusicModel call.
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
}
