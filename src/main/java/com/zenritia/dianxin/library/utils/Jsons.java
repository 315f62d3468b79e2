/*
 * Converts Java objects to and from JSON text through one shared Gson instance that every call
 * reuses.
 */
package com.zenritia.dianxin.library.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson to and from JSON text. Malformed JSON throws Gson's JsonSyntaxException; null or empty
 * text gives null.
 */
public final class Jsons {

  private static final Gson GSON = new Gson();

  private Jsons() {}

  public static String toJson(Object object) {
    return GSON.toJson(object);
  }

  public static <T> T parseJson(String json, Class<T> clazz) {
    return GSON.fromJson(json, clazz);
  }

  /**
   * A JSON array as a list of clazz.
   */
  public static <T> List<T> parseJson2List(String json, Class<T> clazz) {
    // Erasure hides T at run time, so the list type is built here; with a bare List.class Gson
    // would fill the list with its own maps instead of clazz objects.
    return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
  }
}
