/*
 * Reads and changes the match-notification setting through a DataRepository passed to the
 * constructor. The current status and the change result come back through two LiveData fields
 * created up front.
 */
package com.zenritia.dianxin.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenritia.dianxin.model.MatchNotifyModel;
import com.zenritia.dianxin.repository.DataRepository;

public class NotificationSettingViewModel extends ViewModel {
    private DataRepository mDataRepository;

    private MutableLiveData<MatchNotifyModel> mLiveMatchNotify;
    private MutableLiveData<Integer> mLiveSetMatchNotify;

    public int originNotifyStatus;

    public NotificationSettingViewModel(DataRepository repository) {
        mDataRepository = repository;

        mLiveMatchNotify = new MutableLiveData<>();
        mLiveSetMatchNotify = new MutableLiveData<>();
    }

    public LiveData<MatchNotifyModel> matchNotifyStatus() {
        return mLiveMatchNotify;
    }

    public LiveData<Integer> changeNotifyStatus() {
        return mLiveSetMatchNotify;
    }

    public void getMatchNotifyStatus() {
        mDataRepository.getMatchNotifyStatus(mLiveMatchNotify);
    }

    public void setMatchNotifyStatus(int status) {
        // Sends originNotifyStatus along with the new status, so callers set that field first; it
        // starts at 0.
        mDataRepository.setMatchNotifyStatus(mLiveSetMatchNotify, originNotifyStatus, status);
    }
}
