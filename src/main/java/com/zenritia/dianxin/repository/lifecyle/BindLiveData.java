/*
 * MutableLiveData that turns observer changes into three hooks: onBind the first time an active
 * observer appears, onActiveBind on each later activation while still bound, and onUnBind once the
 * last observer is removed. After onUnBind, mStarted resets so the next activation binds again;
 * becoming inactive alone does not unbind.
 */
package com.zenritia.dianxin.repository.lifecyle;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class BindLiveData<T> extends MutableLiveData<T> {
    private static final String TAG = "BindLiveData";

    /**
     * True between onBind and onUnBind; the atomic compare-and-set lets only one caller win the
     * false-to-true transition.
     */
    protected AtomicBoolean mStarted = new AtomicBoolean(false);

    @Override
    protected void onActive() {
        super.onActive();
        subscribeAndBindIfNeed();
    }

    @Override
    protected void onInactive() {
        super.onInactive();
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        // LiveData also removes lifecycle-bound observers through this method when their owner is
        // destroyed, so unbinding happens then too.
        super.removeObserver(observer);
        unSubscribeAndUnBindIfNeed();
    }

    protected boolean isBindAndActive() {
        // compareAndSet(true, true) only reads: it succeeds exactly when mStarted is already true.
        return hasActiveObservers() && mStarted.compareAndSet(true, true);
    }

    protected boolean isNotBindAndActive() {
        return hasActiveObservers() && mStarted.compareAndSet(false, true);
    }

    private void subscribeAndBindIfNeed() {
        if (isNotBindAndActive()) {
            onBind();
        } else if (isBindAndActive()){
            onActiveBind();
        }
    }

    private void unSubscribeAndUnBindIfNeed() {
        if (!hasObservers() && !hasActiveObservers()) {
            onUnBind();
            mStarted.set(false);
        }
    }

    protected void onActiveBind() {
        Log.d(TAG, "onActiveBind: execute...");
    }

    protected void onBind() {
        Log.d(TAG, "onBind: execute...");
    }

    protected void onUnBind() {
        Log.d(TAG, "onUnBind: execute...");
    }
}
