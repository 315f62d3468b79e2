/*
 * Base class of the request builders. Params and a converter are set by chained calls, then adapt
 * hands the request to a CallAdapter, which calls newCall to build and start it. R is the concrete
 * subclass, so every chained call returns that type.
 */
package com.zenritia.dianxin.library.network.request.base;

import com.zenritia.dianxin.library.network.OkGo;
import com.zenritia.dianxin.library.network.adapter.CallAdapter;
import com.zenritia.dianxin.library.network.convert.Converter;
import com.zenritia.dianxin.library.network.model.HttpParams;

import okhttp3.Call;

/**
 * Builder of one HTTP request whose body is converted to T. It starts with a copy of OkGo's
 * common parameters (taken when the request is created); params put on the request replace
 * common ones under the same key.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

  protected final String url;
  protected final HttpParams params = new HttpParams();
  protected Converter<T> converter;

  public Request(String url) {
    this.url = url;
    // The copy is taken now, so common params added later do not reach this request, and params
    // put on the request later replace the copied ones.
    params.put(OkGo.getInstance().getCommonParams());
  }

  public R params(String key, String value) {
    params.put(key, value);
    // Unchecked cast, valid as long as each subclass passes itself as R.
    return (R) this;
  }

  public R params(String key, int value) {
    // Numbers and booleans become their Java text: 1.5f gives 1.5 and true gives true.
    return params(key, String.valueOf(value));
  }

  public R params(String key, long value) {
    return params(key, String.valueOf(value));
  }

  public R params(String key, float value) {
    return params(key, String.valueOf(value));
  }

  public R params(String key, double value) {
    return params(key, String.valueOf(value));
  }

  public R params(String key, boolean value) {
    return params(key, String.valueOf(value));
  }

  public R converter(Converter<T> converter) {
    this.converter = converter;
    return (R) this;
  }

  public Converter<T> getConverter() {
    return converter;
  }

  public String getUrl() {
    return url;
  }

  public HttpParams getParams() {
    return params;
  }

  public <E> E adapt(CallAdapter<T, E> adapter) {
    return adapter.adapt(this);
  }

  /**
   * A new OkHttp call of this request on OkGo's client.
   */
  public Call newCall() {
    // generateRequest runs on every call, so each subscription sends the params as they stand at
    // that moment.
    return OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
  }

  protected abstract okhttp3.Request generateRequest();
}
