/*
 * Single-method check of a value, returning whether it matches.
 */
package com.zenritia.dianxin.common;

public interface Predicate<T> {

    boolean test(T t);
}
