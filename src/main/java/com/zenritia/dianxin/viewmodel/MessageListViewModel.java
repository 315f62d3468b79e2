/*
 * Exposes message-list actions: removing a conversation through IMManager, fetching the recent
 * like-me list into a lazily created ResourceLiveData, and asking the repository to refresh the
 * message database.
 */
package com.zenritia.dianxin.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenritia.dianxin.common.IMManager;
import com.zenritia.dianxin.model.LikeMeModel;
import com.zenritia.dianxin.model.MatchGroupCard;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;

import java.util.List;

public class MessageListViewModel extends DataViewModel {

    public boolean isFirstShow = true;

    private MutableLiveData<MatchGroupCard> mUnMatch = new MutableLiveData<>();

    private ResourceLiveData<List<LikeMeModel>> mLikeMeLiveData;

    public void deleteMessageListItem(String accId) {
        // Removal goes straight to the IM manager singleton, and no LiveData here reports its
        // result.
        IMManager.ins().removeMessageGroup(accId);
    }

    public LiveData<MatchGroupCard> getUnMatch() {
        return mUnMatch;
    }

    public ResourceLiveData<List<LikeMeModel>> getLikeMeLiveData() {
        if (mLikeMeLiveData == null) {
            mLikeMeLiveData = new ResourceLiveData<>();
        }
        return mLikeMeLiveData;
    }

    public void getRecentLikeMeList() {
        // Always requests with the fixed arguments 1 and 4, into the same LiveData instance.
        mApiRepository.getRecentLikeMeList(getLikeMeLiveData(), 1, 4);
    }

    public void refreshMessageDBIfNeed() {
        mApiRepository.refreshMessageDatabaseIfNeed();
    }
}
