/*
 * Generic result wrapper pairing a success, error or loading status with optional data, an error
 * code and a message. Instances come only from the static factories, which set errno to -1 unless
 * the error(int, String) overload supplies one.
 */
package com.zenritia.dianxin.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Resource<T> {

    @NonNull
    public final Status status;
    @Nullable
    public final T data;
    public final int errno;
    @Nullable
    public final String message;

    private Resource(@NonNull Status status, @Nullable T data, int errno, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.errno = errno;
        // Null messages become an empty string, so message is never null despite its Nullable
        // annotation; getNoNullMsg relies on this.
        this.message = message != null ? message : "";
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, -1, null);
    }

    public static <T> Resource<T> error(@NonNull String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, -1, msg);
    }

    public static <T> Resource<T> error(@NonNull String msg) {
        return new Resource<>(Status.ERROR, null, -1, msg);
    }

    public static <T> Resource<T> error(int errno, String msg) {
        // The explicit cast lets the compiler infer T for the null data argument.
        return new Resource<>(Status.ERROR, (T) null, errno, msg);
    }


    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, -1, null);
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(Status.LOADING, (T) null, -1, null);
    }



    public static String getNoNullMsg(@Nullable Resource r) {
        // Falls back to a fixed text only when the Resource itself is null; a non-null Resource
        // built without a message returns an empty string.
        return r != null ? r.message : "未知错误";
    }

    public enum Status {SUCCESS, ERROR, LOADING}


}
