/*
 * Observer that splits Resource values by status into onLoading, onSuccess with the data, and
 * onError with the error code and message; onLoading is optional.
 */
package com.zenritia.dianxin.repository.lifecyle;

import androidx.lifecycle.Observer;

import com.zenritia.dianxin.model.Resource;

public abstract class ResourceLiveObserver<T> implements Observer<Resource<T>> {
    @Override
    public void onChanged(Resource<T> tResource) {
        // Null values are skipped, and a status other than the three checked calls nothing.
        if (tResource == null) {
            return;
        }
        if (tResource.status == Resource.Status.LOADING) {
            onLoading();
        } else if (tResource.status == Resource.Status.SUCCESS) {
            onSuccess(tResource.data);
        } else if (tResource.status == Resource.Status.ERROR) {
            onError(tResource.errno, tResource.message);
        }
    }

    protected void onLoading() {}

    protected abstract void onSuccess(T data);

    protected abstract void onError(int errno, String message);
}
