/*
 * ResourceLiveObserver for list results, receiving a ListModel<T> in onSuccess.
 */
package com.zenritia.dianxin.repository.lifecyle;

import com.zenritia.dianxin.model.ListModel;

public abstract class ResourceListLiveObserver<T> extends ResourceLiveObserver<ListModel<T>> {
}
