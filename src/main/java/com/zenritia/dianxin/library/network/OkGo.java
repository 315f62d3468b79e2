/*
 * Process-wide HTTP entry point: get and post start request builders, and one lazily made instance
 * holds the OkHttpClient and the common params. Each request copies the common params when it is
 * created, so params added later reach only requests made after them. The client is shared by
 * every call, so its timeouts and connection pool apply to all of them.
 */
package com.zenritia.dianxin.library.network;

import com.zenritia.dianxin.library.network.model.HttpParams;
import com.zenritia.dianxin.library.network.request.GetRequest;
import com.zenritia.dianxin.library.network.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Entry of the HTTP client: get/post builders, the common params every later request starts
 * with, and the one OkHttpClient the requests run on (60 s timeouts).
 */
public final class OkGo {

  private static final long DEFAULT_TIMEOUT_SECONDS = 60;

  private final OkHttpClient okHttpClient;
  private HttpParams mCommonParams;

  private OkGo() {
    okHttpClient = new OkHttpClient.Builder()
        .connectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build();
  }

  /**
   * The holder class is loaded on the first getInstance, so the client is built once,
   * thread-safely, by class initialisation.
   */
  private static class Holder {
    private static final OkGo INSTANCE = new OkGo();
  }

  public static OkGo getInstance() {
    return Holder.INSTANCE;
  }

  public static <T> GetRequest<T> get(String url) {
    return new GetRequest<>(url);
  }

  public static <T> PostRequest<T> post(String url) {
    return new PostRequest<>(url);
  }

  public OkHttpClient getOkHttpClient() {
    return okHttpClient;
  }

  /**
   * Null until the first addCommonParams. Later calls merge into the same params: a key added
   * again replaces its value.
   */
  public HttpParams getCommonParams() {
    return mCommonParams;
  }

  /**
   * Merges into the kept params; a null argument adds nothing but still creates the empty params.
   */
  public OkGo addCommonParams(HttpParams commonParams) {
    if (mCommonParams == null) {
      mCommonParams = new HttpParams();
    }
    mCommonParams.put(commonParams);
    return this;
  }
}
