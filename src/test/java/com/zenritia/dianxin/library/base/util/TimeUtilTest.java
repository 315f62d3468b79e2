/*
 * Checks TimeUtil.getAge at the exact birthday boundary and for a future birthday, and
 * TimeUtil.getStar on both sides of four sign boundaries.
 */
package com.zenritia.dianxin.library.base.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimeUtilTest {

  @Test
  public void ageCountsAYearOnceItsDayIsReached() {
    Calendar birthday = Calendar.getInstance();
    birthday.add(Calendar.YEAR, -20);
    assertEquals(20, TimeUtil.getAge(birthday.getTimeInMillis()));
    // One day later, the twentieth birthday has not come yet, so the age drops to 19.
    birthday.add(Calendar.DAY_OF_MONTH, 1);
    assertEquals(19, TimeUtil.getAge(birthday.getTimeInMillis()));
  }

  @Test(expected = IllegalArgumentException.class)
  public void birthdayAfterNowIsRejected() {
    // One day ahead, in milliseconds: 24 × 3600 × 1000 = 86,400,000.
    TimeUtil.getAge(System.currentTimeMillis() + 24L * 3600 * 1000);
  }

  @Test
  public void starChangesOnTheFirstDayOfEachSign() {
    assertEquals("摩羯座", star(Calendar.JANUARY, 19));
    assertEquals("水瓶座", star(Calendar.JANUARY, 20));
    assertEquals("双鱼座", star(Calendar.MARCH, 20));
    assertEquals("白羊座", star(Calendar.MARCH, 21));
    assertEquals("天秤座", star(Calendar.OCTOBER, 23));
    assertEquals("天蝎座", star(Calendar.OCTOBER, 24));
    assertEquals("射手座", star(Calendar.DECEMBER, 21));
    assertEquals("摩羯座", star(Calendar.DECEMBER, 22));
  }

  private static String star(int month, int day) {
    // The year is fixed at 2000. GregorianCalendar months are zero-based, so callers pass Calendar
    // constants rather than plain numbers.
    return TimeUtil.getStar(new GregorianCalendar(2000, month, day).getTime());
  }
}
