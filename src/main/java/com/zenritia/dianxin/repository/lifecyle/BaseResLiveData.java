/*
 * Variant of BindResLiveData for flowables that emit BaseData wrappers: the DxFlowableSubscriber
 * hands onResponse the unwrapped T, which selfConvert turns into E. As in the base subscriber,
 * each response or failure first marks the instance idle and subscribes the next queued flowable,
 * then posts the result.
 */
package com.zenritia.dianxin.repository.lifecyle;

import com.zenritia.dianxin.model.BaseData;
import com.zenritia.dianxin.repository.observer.DxFlowableSubscriber;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

public abstract class BaseResLiveData<T, E> extends BindResLiveData<BaseData<T>, E> {

    public BaseResLiveData() {
    }

    public BaseResLiveData(Flowable<BaseData<T>> flowable) {
        super(flowable);
    }

    @Override
    protected ResourceSubscriber<BaseData<T>> createSubscriber() {
        return new DxFlowableSubscriber<T>() {
            @Override
            protected void onStart() {
                super.onStart();
                postLoading();
            }

            @Override
            public void onResponse(T data) {
                subscribeAndIdleIfNeed();
                postSuccess(selfConvert(data));
            }

            @Override
            public void onFailure(int errno, String message) {
                subscribeAndIdleIfNeed();
                postError(errno, message);
            }
        };
    }

    /**
     * Package-private, so only subclasses in this package can implement it.
     */
    abstract E selfConvert(T data);

    @Override
    protected E convert(BaseData<T> data) {
        return null;
    }
}
