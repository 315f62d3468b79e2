/*
 * Collects request parameters in two insertion-ordered maps, one for text and one for files, which
 * GetRequest and PostRequest read to build the query or body.
 */
package com.zenritia.dianxin.library.network.model;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * Request parameters in the order they were put: text values and, for multipart posts, files.
 * Putting a key again replaces its value; a null value is not put.
 */
public class HttpParams {

  public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
  public final LinkedHashMap<String, File> fileParamsMap = new LinkedHashMap<>();

  public void put(String key, String value) {
    // A null key or value is dropped silently, so the caller gets no param rather than an error.
    if (key != null && value != null) {
      urlParamsMap.put(key, value);
    }
  }

  public void put(String key, File file) {
    if (key != null && file != null) {
      fileParamsMap.put(key, file);
    }
  }

  /**
   * Copies every parameter of params into this one, replacing values under the same keys.
   */
  public void put(HttpParams params) {
    if (params != null) {
      // LinkedHashMap keeps a replaced key at its first position: putting a=1, b=2 then a=3 gives
      // a=3, b=2.
      urlParamsMap.putAll(params.urlParamsMap);
      fileParamsMap.putAll(params.fileParamsMap);
    }
  }

  @Override
  public String toString() {
    return "HttpParams{" + urlParamsMap + ", files=" + fileParamsMap + '}';
  }
}
