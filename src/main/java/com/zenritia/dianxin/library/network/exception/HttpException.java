/*
 * Unchecked error carrying the HTTP status of a failed response.
 */
package com.zenritia.dianxin.library.network.exception;

import okhttp3.Response;

/**
 * The server answered with an HTTP status outside 2xx.
 */
public class HttpException extends RuntimeException {

  private final int mCode;

  public HttpException(Response response) {
    // For example "HTTP 404 Not Found".
    super("HTTP " + response.code() + " " + response.message());
    mCode = response.code();
  }

  public int code() {
    return mCode;
  }
}
