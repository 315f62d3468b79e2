/*
 * Reads the whole response body into a String; OkHttp's string() closes the body and decodes with
 * the charset from Content-Type, using UTF-8 by default.
 */
package com.zenritia.dianxin.library.network.convert;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The response body as text (empty when there is no body).
 */
public class StringConvert implements Converter<String> {

  @Override
  public String convertResponse(Response response) throws Throwable {
    ResponseBody body = response.body();
    return body == null ? "" : body.string();
  }
}
