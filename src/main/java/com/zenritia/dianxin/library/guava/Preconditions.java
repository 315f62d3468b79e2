/*
 * Holds null checks that throw where the bad argument is passed rather than where it is later
 * used.
 */
package com.zenritia.dianxin.library.guava;

/**
 * Argument checks that fail fast.
 */
public final class Preconditions {

  private Preconditions() {}

  /**
   * Gives reference back, or throws a NullPointerException when it is null.
   */
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }
}
