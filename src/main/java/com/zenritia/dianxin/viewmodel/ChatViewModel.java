/*
 * Holds one Integer LiveData that is created eagerly in the constructor, not on first access as in
 * the other view models, so its getter never returns null.
 */
package com.zenritia.dianxin.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenritia.dianxin.repository.DataRepository;

public class ChatViewModel extends ViewModel {

    private MutableLiveData<Integer> mLiveChatMoreOpt;

    public ChatViewModel(DataRepository repository) {
        mLiveChatMoreOpt = new MutableLiveData<>();
    }

    public MutableLiveData<Integer> getLiveChatMoreOpt() {
        return mLiveChatMoreOpt;
    }
}
