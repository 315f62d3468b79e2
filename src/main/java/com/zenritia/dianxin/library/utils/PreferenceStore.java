/*
 * Keeps single typed settings in one private SharedPreferences file: each store pairs a key with a
 * default, and get and set go to the file on every call with no cached copy. preferences() reaches
 * the file through GlobalContext's application context, so that context must be ready before the
 * first get or set.
 */
package com.zenritia.dianxin.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One typed value kept in the app's SharedPreferences under a key, with the value get() gives
 * while nothing is stored.
 */
public abstract class PreferenceStore<T> {

  private static final String PREFERENCES_NAME = "preference_store";

  protected final String mKey;
  protected final T mDefValue;

  PreferenceStore(String key, T defValue) {
    mKey = key;
    mDefValue = defValue;
  }

  public static BooleanStore ofBoolean(String key, boolean defValue) {
    return new BooleanStore(key, defValue);
  }

  public static IntStore ofInt(String key, int defValue) {
    return new IntStore(key, defValue);
  }

  public abstract T get();

  public abstract void set(T value);

  static SharedPreferences preferences() {
    return GlobalContext.getAppContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  public static class BooleanStore extends PreferenceStore<Boolean> {

    BooleanStore(String key, boolean defValue) {
      super(key, defValue);
    }

    @Override
    public Boolean get() {
      return preferences().getBoolean(mKey, mDefValue);
    }

    @Override
    public void set(Boolean value) {
      // apply updates the in-memory map at once and writes to disk in the background, so a get
      // right after set sees the new value; a null value fails when it is unboxed.
      preferences().edit().putBoolean(mKey, value).apply();
    }
  }

  public static class IntStore extends PreferenceStore<Integer> {

    IntStore(String key, int defValue) {
      super(key, defValue);
    }

    @Override
    public Integer get() {
      return preferences().getInt(mKey, mDefValue);
    }

    @Override
    public void set(Integer value) {
      preferences().edit().putInt(mKey, value).apply();
    }
  }
}
