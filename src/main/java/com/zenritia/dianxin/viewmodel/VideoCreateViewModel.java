/*
 * Shares UI state for the video-creation screens: the chosen tab, recording status,
 * character-video and audio-video tab flags, keyboard visibility, and back presses. The getters
 * return MutableLiveData, so the same instance lets callers both set and observe each value. Four
 * LiveData are created in the constructor and two on first access.
 */
package com.zenritia.dianxin.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class VideoCreateViewModel extends ViewModel {

    /**
     * The values written to getTabSelected. They stay Integers in the LiveData, so observers
     * compare against these constants.
     */
    public static final int TAB_PHOTO_SELECTED = 0;
    public static final int TAB_RECORD_SELECTED = 1;
    public static final int TAB_AUDIO_SELECTED = 2;

    private MutableLiveData<Integer> mTabSelected;
    private MutableLiveData<Boolean> mRecording;
    private MutableLiveData<Boolean> mCharacterVideoTab;
    private MutableLiveData<Boolean> mAudioVideoTab;

    private MutableLiveData<Boolean> mKeyboardVisibleLiveData;

    private MutableLiveData<Integer> mBackPressLiveData;

    /**
     * Keyboard and back-press LiveData are not created here; their getters build them on first
     * call.
     */
    public VideoCreateViewModel() {
        mTabSelected = new MutableLiveData<>();
        mRecording = new MutableLiveData<>();
        mCharacterVideoTab = new MutableLiveData<>();
        mAudioVideoTab = new MutableLiveData<>();
    }

    public MutableLiveData<Integer> getTabSelected() {
        return mTabSelected;
    }

    public MutableLiveData<Boolean> getRecording() {
        return mRecording;
    }

    public MutableLiveData<Boolean> getCharacterVideoTab() {
        return mCharacterVideoTab;
    }

    public MutableLiveData<Boolean> getAudioVideoTab() {
        return mAudioVideoTab;
    }

    public MutableLiveData<Boolean> getKeyboardVisibleLiveData() {
        if (mKeyboardVisibleLiveData == null) {
            mKeyboardVisibleLiveData = new MutableLiveData<>();
        }
        return mKeyboardVisibleLiveData;
    }

    public MutableLiveData<Integer> getBackPressLiveData() {
        if (mBackPressLiveData == null) {
            mBackPressLiveData = new MutableLiveData<>();
        }
        return mBackPressLiveData;
    }
}
