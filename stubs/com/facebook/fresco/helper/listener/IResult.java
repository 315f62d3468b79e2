package com.facebook.fresco.helper.listener;

/** Stand-in for fresco-helper's result callback (com.facebook.fresco.helper.listener.IResult). */
public interface IResult<T> {
    void onResult(T result);
}
