/*
 * Passes ListModel payloads from BaseData responses through unchanged; flowables arrive only
 * through setFlowable or addFlowable.
 */
package com.zenritia.dianxin.repository.lifecyle;

import com.zenritia.dianxin.model.ListModel;

public class ResourceListData<T, E extends ListModel<T>> extends BaseResLiveData<E, E> {
    @Override
    E selfConvert(E data) {
        return data;
    }
}
