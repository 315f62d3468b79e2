/*
 * Callback reporting a move from one snap position to another.
 */
package com.zenritia.dianxin.util;

public interface OnSnapPositionChangedListener {

    void onSnapPositionChanged(int oldPosition, int newPosition);
}
