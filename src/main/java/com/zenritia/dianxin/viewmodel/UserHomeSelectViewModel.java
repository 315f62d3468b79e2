/*
 * Fetches city suggestions for a typed keyword from the data repository into one LiveData that the
 * screen observes through getCities.
 */
package com.zenritia.dianxin.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenritia.dianxin.repository.DataRepository;

import java.util.List;

public class UserHomeSelectViewModel extends ViewModel {

    private MutableLiveData<List<String>> mLiveCity;
    private DataRepository mDataRepository;

    public UserHomeSelectViewModel(DataRepository dataRepository) {
        // Created up front so getCities returns a usable LiveData before any fetch. Each fetch
        // writes its answer into this same instance.
        mLiveCity = new MutableLiveData<>();
        mDataRepository = dataRepository;
    }

    public LiveData<List<String>> getCities() {
        return mLiveCity;
    }

    public void fetchCities(String keyword) {
        mDataRepository.getSuggestionCity(mLiveCity, keyword);
    }
}
