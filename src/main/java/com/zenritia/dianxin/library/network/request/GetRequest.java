/*
 * Builds a GET from the URL plus the text params; file params are not sent.
 */
package com.zenritia.dianxin.library.network.request;

import com.zenritia.dianxin.library.network.request.base.Request;

import java.util.Map;

import okhttp3.HttpUrl;

/**
 * GET: the text params go into the URL's query, after any query the URL already has.
 */
public class GetRequest<T> extends Request<T, GetRequest<T>> {

  public GetRequest(String url) {
    super(url);
  }

  @Override
  protected okhttp3.Request generateRequest() {
    // HttpUrl.get throws IllegalArgumentException for a URL it cannot parse, when the call is
    // created.
    HttpUrl httpUrl = HttpUrl.get(url);
    HttpUrl.Builder builder = httpUrl.newBuilder();
    for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
      // Values are percent-encoded; a URL with query a=1 and a param b=2 ends up with a=1&b=2.
      builder.addQueryParameter(entry.getKey(), entry.getValue());
    }
    return new okhttp3.Request.Builder().url(builder.build()).get().build();
  }
}
