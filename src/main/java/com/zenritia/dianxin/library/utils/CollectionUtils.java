/*
 * Null-tolerant checks for collections and list indexes.
 */
package com.zenritia.dianxin.library.utils;

import java.util.Collection;
import java.util.List;

/**
 * Null-safe collection checks.
 */
public final class CollectionUtils {

  private CollectionUtils() {}

  /**
   * True for null or an empty collection.
   */
  public static boolean isEmpty(Collection<?> collection) {
    return com.blankj.utilcode.util.CollectionUtils.isEmpty(collection);
  }

  /**
   * True when position indexes an element of list; false for a null list.
   */
  public static boolean isPositionInRange(List<?> list, int position) {
    // For a list of 3, positions 0 to 2 give true, and -1 and 3 give false.
    return list != null && position >= 0 && position < list.size();
  }
}
