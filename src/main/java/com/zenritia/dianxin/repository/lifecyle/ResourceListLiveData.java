/*
 * BaseResLiveData specialised to ListModel payloads: BaseData<ListModel<T>> responses are
 * unwrapped and the list model is posted unchanged as the success value.
 */
package com.zenritia.dianxin.repository.lifecyle;

import com.zenritia.dianxin.model.BaseData;
import com.zenritia.dianxin.model.ListModel;

import io.reactivex.Flowable;

public class ResourceListLiveData<T> extends BaseResLiveData<ListModel<T>, ListModel<T>> {
    public ResourceListLiveData() {
    }

    public ResourceListLiveData(Flowable<BaseData<ListModel<T>>> flowable) {
        super(flowable);
    }

    @Override
    protected ListModel<T> selfConvert(ListModel<T> data) {
        return data;
    }
}
