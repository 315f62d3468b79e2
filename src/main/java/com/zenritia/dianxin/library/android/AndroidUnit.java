/*
 * Converts a dimension in a display unit to whole pixels using the system's display metrics.
 */
package com.zenritia.dianxin.library.android;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Display units converted to pixels with the screen's metrics.
 */
public enum AndroidUnit {
  DP(TypedValue.COMPLEX_UNIT_DIP);

  private final int mUnit;

  AndroidUnit(int unit) {
    mUnit = unit;
  }

  /**
   * The value in pixels, rounded to the nearest pixel.
   */
  public int toPx(float value) {
    // With density 1.5, 10 dp is 15.0 px, while 10.3 dp is 15.45 px and rounds to 15.
    return Math.round(TypedValue.applyDimension(mUnit, value,
        Resources.getSystem().getDisplayMetrics()));
  }
}
