/*
 * Feeds Resource values from an RxJava Flowable into LiveData only while it has active observers:
 * onActive subscribes the stored flowable, and onInactive disposes every subscription held in the
 * composite. Each subscriber posts loading on start, then either success with the subclass's
 * convert result or error with the code and message. mIsActive gates subscribe, so setFlowable
 * while inactive only stores the flowable for the next onActive.
 */
package com.zenritia.dianxin.repository.lifecyle;

import androidx.lifecycle.ExternalLiveData;

import com.zenritia.dianxin.model.Resource;
import com.zenritia.dianxin.repository.function.RetryWithDelayOfFlowable;
import com.zenritia.dianxin.repository.observer.DataFlowableSubscriber;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.net.UnknownHostException;

/**
 * 通用数据加载，支持 Activity onResume 和 onPause 方法的 Data
 */
public abstract class BResLiveData<T, E> extends ExternalLiveData<Resource<E>> {
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Flowable<T> mFlowable;
    /**
     * Last flowable subscribed; a call with the same instance is skipped, so repeated onActive or
     * setFlowable calls add no second subscription to it.
     */
    private Flowable<T> mCurrentSubscribeFlowable;

    private boolean mIsActive;

    public BResLiveData() {
    }

    public BResLiveData(Flowable<T> flowable) {
        mFlowable = flowable;
    }

    @Override
    protected void onActive() {
        super.onActive();
        mIsActive = true;
        subscribe(mFlowable);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        mIsActive = false;
        dispose();
    }

    public void setFlowable(Flowable<T> flowable) {
        mFlowable = flowable;
        // With a different flowable while active, the earlier subscription stays in the composite
        // until dispose, so both may post values.
        subscribe(mFlowable);
    }

    private void subscribe(Flowable<T> flowable) {
        if (mIsActive && flowable != null && mCurrentSubscribeFlowable != flowable) {
            mCurrentSubscribeFlowable = flowable;
            // The subscription goes through retryWhen with RetryWithDelayOfFlowable, whose
            // predicate matches only UnknownHostException errors.
            addDisposable(flowable
                    .retryWhen(new RetryWithDelayOfFlowable(2,
                            200,
                            e -> e instanceof UnknownHostException))
                    .subscribeWith(createSubscriber()));
        }
    }

    private void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void dispose() {
        if (mCompositeDisposable != null) {
            // Uses clear rather than dispose, so the composite still accepts new subscriptions on
            // the next onActive.
            mCompositeDisposable.clear();
        }
    }

    protected ResourceSubscriber<T> createSubscriber() {
        return new DataFlowableSubscriber<T>() {
            @Override
            protected void onStart() {
                // Keeps the default unbounded request that ResourceSubscriber.onStart makes.
                super.onStart();
                postLoading();
            }

            @Override
            public void onResponse(T data) {
                postSuccess(convert(data));
            }

            @Override
            public void onFailure(int errno, String message) {
                postError(errno, message);
            }
        };
    }

    protected abstract E convert(T data);

    void postLoading() {
        // postValue hands the value to the main thread; if several are posted before it runs,
        // observers see only the last.
        postValue(Resource.loading());
    }

    void postSuccess(E data) {
        postValue(Resource.success(data));
    }

    void postError(int errno, String message) {
        postValue(Resource.error(errno, message));
    }
}
