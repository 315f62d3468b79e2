/*
 * Shared constants for the stacked-card swipe widgets: swipe direction codes plus layout and
 * gesture defaults. The swiped-out codes reuse the swiping numbers (SWIPED_UP is 1, SWIPED_DOWN is
 * 4), so a direction value can only be read correctly together with the callback that delivered
 * it.
 */
package com.zenritia.dianxin.library.widget;

public final class CardConfig {

  /**
   * 未滑动状态
   */
  public static final int SWIPING_NONE = 1;
  /**
   * 向上滑动状态
   */
  public static final int SWIPING_UP = 1 << 2;
  /**
   * 向下滑动状态
   */
  public static final int SWIPING_DOWN = 1 << 3;

  /**
   * 向上滑出屏幕
   */
  public static final int SWIPED_UP = SWIPING_NONE;
  /**
   * 向下滑出屏幕
   */
  public static final int SWIPED_DOWN = SWIPING_UP;
  /**
   * 卡片移动时向下偏移量
   */
  public static final int DEFAULT_TRANSLATE_Y = 14;
  /**
   * 卡片缩放的基数
   */
  public static final float DEFAULT_SCALE = 0.1f;
  /**
   * 屏幕内显示卡片的数量
   */
  public static final int DEFAULT_SHOW_ITEM = 2;
  /**
   * 滑动时的旋转角度
   */
  public static final float DEFAULT_ROTATE_DEGREE = 15f;
}
