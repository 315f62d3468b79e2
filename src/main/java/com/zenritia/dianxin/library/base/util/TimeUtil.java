/*
 * Derives an age and a constellation name from a birthday using the default Calendar, so both
 * follow the device's time zone and clock.
 */
package com.zenritia.dianxin.library.base.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Age and constellation (星座) of a birthday, in the device's time zone.
 */
public final class TimeUtil {

  /**
   * The first day of the second sign in each month: in January, days before the 20th are
   * 摩羯座 and from the 20th on 水瓶座, and so on.
   */
  private static final int[] SIGN_START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
  /**
   * Thirteen entries because index month + 1 reaches 12 for December days from the 22nd, which
   * wrap back to 摩羯座.
   */
  private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
      "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

  private TimeUtil() {}

  /**
   * Full years from the birthday (epoch milliseconds) to now: the year counts once its month and
   * day have been reached. A birthday after now is an IllegalArgumentException.
   */
  public static int getAge(long birthdayMillis) {
    Calendar now = Calendar.getInstance();
    if (birthdayMillis > now.getTimeInMillis()) {
      throw new IllegalArgumentException("birthday is after now");
    }
    Calendar birth = Calendar.getInstance();
    birth.setTimeInMillis(birthdayMillis);
    int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
    int monthNow = now.get(Calendar.MONTH);
    int monthBirth = birth.get(Calendar.MONTH);
    // Born on 10 May and asked on 9 May 24 years later: 24 minus 1 gives 23, while on 10 May it
    // gives 24.
    if (monthNow < monthBirth
        || (monthNow == monthBirth && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
      age--;
    }
    return age;
  }

  /**
   * The constellation of the date, e.g. 白羊座 for March 21 to April 19.
   */
  public static String getStar(Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    // Calendar months start at 0. April 19 is month 3 with start day 20, and 19 < 20 gives
    // SIGNS[3], 白羊座; April 20 gives SIGNS[4], 金牛座.
    return day < SIGN_START_DAYS[month] ? SIGNS[month] : SIGNS[month + 1];
  }
}
