/*
 * Parses a JSON response body with Gson into the type captured from an anonymous subclass's type
 * argument.
 */
package com.zenritia.dianxin.library.network.convert;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Parses a JSON body with Gson into T. T is read from the type argument of an anonymous subclass,
 * so it must be created as {@code new JsonConvert<BaseData<X>>() { }}: the full generic type
 * (BaseData of X, lists of X) is kept that way. An empty body is a JsonParseException.
 */
public class JsonConvert<T> implements Converter<T> {

  /**
   * Gson instances are thread-safe, so one is shared by all converters.
   */
  private static final Gson GSON = new Gson();

  private final Type mType;

  public JsonConvert() {
    Type superclass = getClass().getGenericSuperclass();
    // A plain new JsonConvert<X>() has Object as its superclass and no type argument, so it is
    // refused at construction rather than at parse time.
    if (!(superclass instanceof ParameterizedType)) {
      throw new IllegalStateException("JsonConvert needs its type argument: new JsonConvert<T>() { }");
    }
    mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
  }

  @Override
  public T convertResponse(Response response) throws Throwable {
    ResponseBody body = response.body();
    if (body == null) {
      throw new JsonParseException("no response body");
    }
    // Gson gives null for an empty document, which is turned into an error below.
    T data = GSON.fromJson(body.charStream(), mType);
    if (data == null) {
      throw new JsonParseException("empty response body");
    }
    return data;
  }
}
