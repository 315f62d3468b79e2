/*
 * One way of reading a response body, chosen per request through Request.converter and called by
 * ObservableBody.
 */
package com.zenritia.dianxin.library.network.convert;

import okhttp3.Response;

/**
 * Turns a successful HTTP response into the body value a request hands to its callers.
 */
public interface Converter<T> {

  T convertResponse(Response response) throws Throwable;
}
