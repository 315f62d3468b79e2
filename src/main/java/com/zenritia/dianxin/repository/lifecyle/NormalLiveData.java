/*
 * BindResLiveData whose flowable already emits the value observers want, so convert passes each
 * item through unchanged.
 */
package com.zenritia.dianxin.repository.lifecyle;

import io.reactivex.Flowable;

public class NormalLiveData<T> extends BindResLiveData<T, T> {

    public NormalLiveData() {
    }

    public NormalLiveData(Flowable<T> flowable) {
        super(flowable);
    }

    @Override
    protected T convert(T data) {
        return data;
    }
}
