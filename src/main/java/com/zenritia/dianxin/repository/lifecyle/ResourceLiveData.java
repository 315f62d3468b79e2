/*
 * BaseResLiveData that unwraps BaseData<T> responses and posts the payload itself, unconverted, as
 * the success value.
 */
package com.zenritia.dianxin.repository.lifecyle;

import com.zenritia.dianxin.model.BaseData;

import io.reactivex.Flowable;

public class ResourceLiveData<T> extends BaseResLiveData<T, T> {
    public ResourceLiveData() {
    }

    public ResourceLiveData(Flowable<BaseData<T>> flowable) {
        super(flowable);
    }

    @Override
    protected T selfConvert(T data) {
        return data;
    }
}
