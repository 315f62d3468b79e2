/*
 * Backs a screen for picking profile labels: it loads default industries, tags, questions or
 * interests from the data repository and sends label additions and removals. Industries, tags and
 * questions all share one LiveData, while interests have their own. Selection state lives in
 * public fields that the screen keeps, and itemSelected reads selectedTag.
 */
package com.zenritia.dianxin.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenritia.dianxin.library.utils.CollectionUtils;
import com.zenritia.dianxin.model.InterestModel;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.repository.DataRepository;

import java.util.List;

public class UserProfileSelectViewModel extends ViewModel {

    public int selectType;

    public int maxSelectCount;

    public boolean firstReadMax;

    public List<String> selectedTag;

    public int selectedCount;

    private MutableLiveData<List<String>> mLiveTag;
    private MutableLiveData<List<InterestModel>> mLiveIn;
    private MutableLiveData<Boolean> mLiveSetLabel;
    private MutableLiveData<Boolean> mLiveDelLabel;
    private DataRepository mDataRepository;

    public UserProfileSelectViewModel(DataRepository dataRepository) {
        mLiveTag = new MutableLiveData<>();
        mLiveIn = new MutableLiveData<>();
        mLiveSetLabel = new MutableLiveData<>();
        mLiveDelLabel = new MutableLiveData<>();
        mDataRepository = dataRepository;
    }

    /**
     * Returns the same LiveData as getTag, so an industry fetch and a tag or question fetch
     * overwrite each other's lists.
     */
    public LiveData<List<String>> getIndustry() {
        return mLiveTag;
    }

    public LiveData<List<String>> getTag() {
        return mLiveTag;
    }

    public LiveData<List<InterestModel>> getInterest() {
        return mLiveIn;
    }

    public void fetchDefaultIndustry() {
        mDataRepository.getDefaultIndustry(mLiveTag);
    }

    public void fetchDefaultTag(String uid) {
        mDataRepository.getDefaultTag(mLiveTag, "tag", uid);
    }

    /**
     * Same repository call as fetchDefaultTag but with the type "question", writing into the same
     * shared list.
     */
    public void fetchDefaultQuestion(String uid) {
        mDataRepository.getDefaultTag(mLiveTag, "question", uid);
    }

    /**
     * Takes the uid from UserManager rather than from a parameter, unlike the tag and question
     * fetches.
     */
    public void fetchDefaultInterest() {
        mDataRepository.getDefaultInterest(mLiveIn, UserManager.ins().getUid());
    }

    public void addTag(String uid, String value) {
        mDataRepository.setUserLabel(mLiveSetLabel, uid, value);
    }

    public void delTag(String uid, String value) {
        mDataRepository.delUserLabel(mLiveDelLabel, uid, value);
    }

    /**
     * A null or empty selectedTag returns false. Otherwise contains compares with equals; for
     * example, with ["music","travel"], "travel" gives true and "Travel" gives false.
     */
    public boolean itemSelected(String tag) {
        if (CollectionUtils.isEmpty(selectedTag)) {
            return false;
        }
        return selectedTag.contains(tag);
    }
}
