/*
 * Base view model that gives subclasses the shared repository singletons, a lazily created
 * network-status LiveData fed by ping checks, and a CompositeDisposable for Rx subscriptions.
 * Subclasses register work with addDisposable and can drop it with removeDisposable. Anything
 * still registered is disposed in onCleared, so pending work stops when the owner goes away.
 */
package com.zenritia.dianxin.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.NoStickyLiveData;
import androidx.lifecycle.ViewModel;

import com.zenritia.dianxin.repository.ApiRepository;
import com.zenritia.dianxin.repository.DataRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DataViewModel extends ViewModel {
    @Deprecated
    protected DataRepository mDataRepository;

    protected ApiRepository mApiRepository;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private MutableLiveData<Boolean> mNetworkLiveData;

    public DataViewModel() {
        mDataRepository = DataRepository.ins();
        mApiRepository = ApiRepository.getInstance();
    }

    /**
     * Exposes the ping result as read-only LiveData, while subclasses post to it through the
     * mutable getter.
     */
    public LiveData<Boolean> getPingNetworkLiveData() {
        return getNetworkLiveData();
    }

    /**
     * @return MutableLiveData<Boolean>
     */
    protected MutableLiveData<Boolean> getNetworkLiveData() {
        // The instance is created once, so both ping overloads and getPingNetworkLiveData share
        // the same object.
        if (mNetworkLiveData == null) {
            mNetworkLiveData = new NoStickyLiveData<>();
        }
        return mNetworkLiveData;
    }

    /**
     * check network available by ping
     */
    public void checkNetworkAvailableByPing() {
        mApiRepository.checkNetworkAvailableByPing(getNetworkLiveData());
    }

    /**
     * check network available by ping
     *
     * @param delay delay network detection time
     */
    public void checkNetworkAvailableByPing(int delay) {
        mApiRepository.checkNetworkAvailableByPing(delay, getNetworkLiveData());
    }

    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    protected void removeDisposable(Disposable disposable) {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.remove(disposable);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mCompositeDisposable != null) {
            // clear() disposes every registered subscription but leaves the container usable,
            // unlike dispose().
            mCompositeDisposable.clear();
        }
    }
}
