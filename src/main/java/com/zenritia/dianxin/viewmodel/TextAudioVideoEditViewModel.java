/*
 * Holds the state of an editing screen. Public fields carry the source picture, the edited picture
 * and audio paths, and the audio duration between steps. Music flows through two LiveData:
 * setMusicModel posts a chosen model to getMusicModel, and getRandomMusic asks the DataRepository
 * to fill the random-music LiveData.
 */
package com.zenritia.dianxin.viewmodel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.repository.DataRepository;

public class TextAudioVideoEditViewModel extends ViewModel {
    public String topicId;

    private MutableLiveData<MusicModel> mMusicModel;
    private MutableLiveData<MusicModel> mRandomMusicLiveData;
    private DataRepository mDataRepository;

    public Uri picUri;      // 需要编辑的图片原始地址

    public String picPath; // 编辑后的图片地址
    public String audioPath; // 编辑后的声音地址
    public int audioDuration; // 编辑后的声音时长

    /**
     * The only constructor takes a DataRepository, so the default no-argument ViewModel factory
     * cannot create this class.
     */
    public TextAudioVideoEditViewModel(DataRepository dataRepository) {
        this.mDataRepository = dataRepository;
    }

    public MutableLiveData<MusicModel> getMusicModel() {
        if(mMusicModel == null) {
            mMusicModel = new MutableLiveData<>();
        }
        return mMusicModel;
    }

    public void setMusicModel(MusicModel music) {
        // postValue lets this be called from any thread; observers get the value later on the main
        // thread.
        getMusicModel().postValue(music);
    }

    public void getRandomMusic() {
        mDataRepository.getRandomMusic(getRandomLiveData());
    }

    public MutableLiveData<MusicModel> getRandomLiveData() {
        if(mRandomMusicLiveData == null) {
            mRandomMusicLiveData = new MutableLiveData<>();
        }
        return mRandomMusicLiveData;
    }
}
