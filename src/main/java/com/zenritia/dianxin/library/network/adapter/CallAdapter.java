/*
 * Lets a request be turned into another form of call; Request.adapt hands itself to the adapter.
 */
package com.zenritia.dianxin.library.network.adapter;

import com.zenritia.dianxin.library.network.request.base.Request;

/**
 * Turns a built request into what its callers work with (for ObservableBody, an Observable).
 */
public interface CallAdapter<T, R> {

  R adapt(Request<T, ?> request);
}
