/*
 * Converts timestamps, date strings and second counts into display text for chat, contact-list and
 * greeting screens. Plain formatters wrap Calendar and SimpleDateFormat. The relative-time methods
 * (getPasstime, getContactListPassTime, getGreetPassTime) turn both instants into Calendars and
 * test buckets in a fixed order (same day, previous day, within seven days, same year, otherwise),
 * so the first bucket that matches wins. Many patterns and labels are read from string resources
 * through GlobalContext. formatPeriod and formatDuration turn a second count into unit text or a
 * colon clock, and both cap it at 99 hours.
 */
package com.zenritia.dianxin.util;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.library.utils.GlobalContext;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalenderUtil {

    /**
     * Shared yyyy-MM-dd formatter used for both parsing and formatting, so strings from
     * getFormatDate(int,int,int) parse back in getDayNumBetweenTwoDays. SimpleDateFormat is
     * lenient by default, so an out-of-range day such as 30 in February parses as a day in March
     * instead of failing.
     */
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final String TAG = "CalendarUtil";

    /**
     * Five minutes in milliseconds: 1000 * 60 * 5 = 300000.
     */
    public static final long MIN_TIME_SPACE = 1000 * 60 * 5;

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1: Sunday (1) maps to index 0 and Saturday (7) maps to
     * index 6.
     */
    private static final String[] WEEK_NUMBER = {"日","一","二","三","四","五","六"};

    /**
     * 计算两个 yyyy-MM-dd 格式日期相差的天数，解析失败返回 0
     */
    public static int getDayNumBetweenTwoDays(String firstDay, String secondDay) {
        try {
            Date firstDate = simpleDateFormat.parse(firstDay);
            Date secondDate = simpleDateFormat.parse(secondDay);
            // The millisecond gap is divided down to days and truncated toward zero before abs, so
            // argument order does not matter. For example, 259200000 ms / 1000 / 60 / 60 / 24
            // gives 3.
            return Math.abs((int) ((firstDate.getTime() - secondDate.getTime()) / 1000 / 60 / 60 / 24));
        } catch (ParseException e) {
            // A malformed string yields 0, the same result as two equal dates, so a caller cannot
            // tell a failure from the same day.
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 获取当前日期
     *
     * @return 返回格式：yyyy-MM-dd
     */
    public static String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (0 is January) and is passed on unchanged, which matches
        // what getFormatDate's calendar.set expects.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return getFormatDate(year, month, day);
    }

    /**
     * 格式化日期
     *
     * @return 返回格式：yyyy-MM-dd
     */
    public static String getFormatDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // month must be zero-based, as Calendar.set takes it. Only year, month and day are
        // replaced and the rest of the current instant is kept, but the pattern prints only the
        // date. A lenient Calendar rolls overflow forward, so month 12 becomes January of the next
        // year.
        calendar.set(year,month,day);
        Date date = calendar.getTime();
        return simpleDateFormat.format(date);
    }

    /**
     * 根据传入的时间，判断是否是当前年的一天
     */
    public static boolean checkDateSameYear(long time){
        // The current year is read before the same Calendar is moved to the given time; swapping
        // these steps would compare the time against itself.
        Calendar currentCalendar = Calendar.getInstance();
        int currentYear = currentCalendar.get(Calendar.YEAR);
        currentCalendar.setTime(new Date(time));
        return currentYear == currentCalendar.get(Calendar.YEAR) ;
    }

    /**
     * 根据时间 返回几月几日
     */
    public static String getChineseMonthAndDay(long time){
        // Month and day are zero-padded, so a time on the fifth of March prints as 03月05日.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * 返回 yyyy/MM/dd 格式的日期
     */
    public static String getFormatDate(long time){
        // Used by getLatestTime for other years and by getGreetPassTime for anything older than
        // yesterday.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date where = new Date(time);
        return sdf.format(where);

    }


    /**
     * 获取微信 refreshToken 过期时间（30天后）
     */
    public static String getWxRefreshTokenExpiresTime(){
        Calendar calendar = Calendar.getInstance();
        // Adding 30 calendar days keeps the current time of day in the default time zone.
        calendar.add(Calendar.DATE, 30);
        Date date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }
    /**
     * 获取微信 refreshToken 过期时间戳（30天后）
     */
    public static long getWxRefreshTokenExpiresMillis(){
        // Each call reads the clock on its own, so this value and getWxRefreshTokenExpiresTime's
        // string can differ by the time elapsed between the two calls.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 30);
        Date date = calendar.getTime();
        return date.getTime();
    }


    /**
     * 根据传进来的毫秒数返回年月日 如：2018年03月05日
     */
    public static String getChiniseTimeFromCurrentMillis(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(new Date(time));
    }

    /**
     * 判断 日期是否为星期几
     */
    private static String getDayWeek(Calendar date){
        // For example, Tuesday has DAY_OF_WEEK 3, so index 2 is used and the text is 星期二.
        return "星期" + WEEK_NUMBER[date.get(Calendar.DAY_OF_WEEK) - 1] ;

    }

    /**
     * 获取过去的时间，可能会出现1分钟前、1小时前、几月几日
     */
    public static String getLatestTime(long time) {
        // 数据异常可能存在值为0
        if (time < 1) {
            // Zero and negative times both give the just-now text.
            return GlobalContext.getAppContext().getString(R.string.chat_time_just_now);
        }
        // The gap is in whole seconds. A future time gives a negative gap, which falls into the
        // just-now branch.
        long diff = (System.currentTimeMillis() - time) / 1000;
        if (diff < 60) {
            return GlobalContext.getAppContext().getString(R.string.chat_time_just_now);
        } else if (diff < 3600) {//一个小时
            // The count goes in front of the resource suffix. For example, 150 s gives 150 / 60 =
            // 2.
            return diff / 60 + GlobalContext.getAppContext().getString(R.string.min_ago);
        } else if (diff < 86400) {//一天
            // For example, 7200 s gives 7200 / 60 / 60 = 2 hours. Anything from 86400 s on falls
            // through to the date branches.
            return diff / 60 / 60 + GlobalContext.getAppContext().getString(R.string.hour_ago);
        } else if (checkDateSameYear(time)) {//今年
            return getChineseMonthAndDay(time);
        } else {
            return getFormatDate(time);
        }
    }


    /**
     * A non-positive systemTime means there is no reference clock, so the just-now text is
     * returned. sendTime itself is not checked.
     */
    public static String getPasstime(long sendTime,long systemTime){
        if(systemTime <= 0){
            return GlobalContext.getString(R.string.chat_time_just_now);
        }

        return getContactPassTime(sendTime,systemTime);

    }



    /**
     * Bucket order matters: isInAWeek is also true for any date later than now minus seven days,
     * including future dates, so same-day and yesterday must be tested first.
     */
    private static String getContactPassTime(long mDate, long mNow) {
        /**
         * 如果是今天：显示   HH:mm 如：16:00
         * 如果是昨天：显示   昨天 + HH:mm 如：昨天 16:00
         * 如果是一周内：显示   星期几 + HH:mm 如：星期二  16:00
         * 如果是今年：显示   HH:mm + 日期 如：08:55  08.22
         * 其他：显示   日期
         */


        try {
            Calendar mDateCa = Calendar.getInstance();
            mDateCa.setTimeInMillis(mDate);

            Calendar nowCa = Calendar.getInstance();
            nowCa.setTimeInMillis(mNow);


            String result;
            if (isToday(mDateCa, nowCa)) {// 今天
                result = getTimeOfDay(mDateCa);
            } else if (isYesterDay(mDate, mNow)) {// 昨天
                String timeOfDay = getTimeOfDay(mDateCa);
                result = GlobalContext.getString(R.string.chat_time_yesterday, timeOfDay);
            } else if (isInAWeek(mDate, mNow)) {// 一周内
                // Weekday name, two spaces, then the morning or afternoon time text from
                // getTimeOfDay.
                result = getDayWeek(mDateCa) +"  "+getTimeOfDay(mDateCa);
            }  else if (isThisYear(mDateCa, nowCa)){
                // The time-of-day text is inserted into the resource string, and the whole result
                // is then used as a SimpleDateFormat pattern applied to the message date.
                String time = GlobalContext.getString(R.string.chat_time_date_format,getTimeOfDay(mDateCa));
                SimpleDateFormat sdf = new SimpleDateFormat(time);
                result = sdf.format(mDateCa.getTime());
            }else{
                String time = GlobalContext.getString(R.string.time_date_format);
                SimpleDateFormat sdf = new SimpleDateFormat(time);
                result = sdf.format(mDateCa.getTime());
            }

            return result;

        } catch (Exception e) {
            e.printStackTrace();
            return GlobalContext.getString(R.string.chat_time_just_now);
        }
    }



    /**
     * A coarser variant of getContactPassTime: yesterday and weekday show no time, and there is no
     * same-year bucket, so everything seven or more days old uses time_date_format.
     */
    public static String getContactListPassTime(long mDate, long mNow) {
        /**
         * 如果是今天：显示   HH:mm 如：16:00
         * 如果是昨天：显示   昨天
         * 如果是一周内：显示   星期几 如：星期二
         * 其他：显示   日期
         */

        try {
            Calendar mDateCa = Calendar.getInstance();
            mDateCa.setTimeInMillis(mDate);

            Calendar nowCa = Calendar.getInstance();
            nowCa.setTimeInMillis(mNow);


            String result;
            if (isToday(mDateCa, nowCa)) {// 今天
                result = getTimeOfDay(mDateCa);
            } else if (isYesterDay(mDate, mNow)) {// 昨天
                String yesterday = GlobalContext.getString(R.string.time_yesterday);
                result = yesterday;
            }else if (isInAWeek(mDate, mNow)) {// 一周内
                result = getDayWeek(mDateCa);
            }else{
                String time = GlobalContext.getString(R.string.time_date_format);
                SimpleDateFormat sdf = new SimpleDateFormat(time);
                result = sdf.format(mDateCa.getTime());
            }

            return result;

        } catch (Exception e) {
            e.printStackTrace();
            return GlobalContext.getString(R.string.chat_time_just_now);
        }
    }

    /**
     * 判断是否为今年
     */
    private static boolean isThisYear(Calendar from, Calendar to){
        // Only the YEAR fields are compared, each in its own Calendar's time zone.
        return to.get(Calendar.YEAR) == from.get(Calendar.YEAR);
    }




    /**
     * 判断是否为一周内
     */
    private static boolean isInAWeek(long from, long to){
        // For example, a from that is six days and 23 hours before to becomes one hour after it
        // and gives true. Exactly seven days before compares equal, which returns 0 and gives
        // false.
        Calendar fromCa = Calendar.getInstance();
        fromCa.setTimeInMillis(from);
         Calendar toCa = Calendar.getInstance();
        toCa.setTimeInMillis(to);
        // True when "from" plus 7 days is after "to". This also holds for any "from" later than
        // "to".
        fromCa.add(Calendar.DATE, 7);
        return fromCa.compareTo(toCa) >0;
    }

    /**
     * 判断是否为昨天
     *
     * @return true: 昨天, false：不是昨天
     */
    private static boolean isYesterDay(long mDateCa, long nowCa) {
        Calendar mDateCa1 = Calendar.getInstance();
        mDateCa1.setTimeInMillis(mDateCa);
        Calendar nowCa1 = Calendar.getInstance();
        nowCa1.setTimeInMillis(nowCa);
        // Now is moved back one calendar day and isToday is reused, so Calendar handles month and
        // year edges: on the 1st of a month, the last day of the previous month counts as
        // yesterday.
        nowCa1.add(Calendar.DATE, -1);
        return isToday(mDateCa1, nowCa1);
    }


    /**
     * 判断是否为今天
     *
     * @return true: 如果是今天, false：不是今天
     */
    private static boolean isToday(Calendar mDateCa, Calendar nowCa) {
        // Same calendar day in the default time zone; the times of day may differ.
        return (nowCa.get(Calendar.YEAR) == mDateCa.get(Calendar.YEAR)) &&
                (nowCa.get(Calendar.MONTH) == mDateCa.get(Calendar.MONTH)) &&
                (nowCa.get(Calendar.DAY_OF_MONTH) == mDateCa.get(Calendar.DAY_OF_MONTH));
    }


    /**
     * Public overload taking epoch milliseconds; it builds both Calendars and defers to the
     * Calendar version.
     */
    public static boolean isToday(long mDate,long nowTime){
        Calendar mDateCa = Calendar.getInstance();
        mDateCa.setTimeInMillis(mDate);

        Calendar nowCa = Calendar.getInstance();
        nowCa.setTimeInMillis(nowTime);
        return isToday(mDateCa,nowCa);
    }


    /**
     * 返回今天的时间： 上午  03:24
     */
    private static String getTimeOfDay(Calendar cale) {
        int hourOfDay = cale.get(Calendar.HOUR_OF_DAY);
        String timeFormat = GlobalContext.getString(R.string.chat_time_format_today_forenoon);
        // Hours 0 to 11 use the forenoon pattern and 12 to 23 use the afternoon pattern, so 15:24
        // takes the afternoon one.
        if(hourOfDay>=12){
            timeFormat = GlobalContext.getString(R.string.chat_time_format_today_afternoon);
        }

        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        return sdf.format(cale.getTime());
    }


    /**
     * Only three buckets exist here: same day shows the time, previous day shows the yesterday
     * label, and anything else, including future days, shows the yyyy/MM/dd date.
     */
    public static String getGreetPassTime(long receiverTime, long systemTime) {
        /**
         * 如果是今天：显示   HH:mm 如：16:00
         * 如果是昨天：显示   昨天 如：昨天
         * 如果超过一天，则按照：2016/05/10的规则显示
         */


        try {
            Calendar mDateCa = Calendar.getInstance();
            mDateCa.setTimeInMillis(receiverTime);

            Calendar nowCa = Calendar.getInstance();
            nowCa.setTimeInMillis(systemTime);


            String result;
            if (isToday(mDateCa, nowCa)) {// 今天
                result = getTimeOfDay2(mDateCa);
            } else if (isYesterDay(receiverTime, systemTime)) {// 昨天
                String yesterday = GlobalContext.getString(R.string.time_yesterday);
                result = yesterday;
            }else{
                result =  getFormatDate(receiverTime);
            }

            return result;

        } catch (Exception e) {
            e.printStackTrace();
            return GlobalContext.getString(R.string.chat_time_just_now);
        }
    }


    /**
     * 返回今天的时间： 22:11
     */
    private static String getTimeOfDay2(Calendar cale) {
        // A single resource pattern is used whatever the hour, unlike getTimeOfDay.
        String timeFormat = GlobalContext.getString(R.string.chat_time_format_today);
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        return sdf.format(cale.getTime());
    }


    /**
     * 格式化秒数
     */
    public static String formatPeriod(long second) {
        // Zero and negative counts return the unpadded 0分0秒.
        if (second <= 0) {
            return "0分0秒";
        }
        String time = "";
        long minute = second / 60;// 取整
        if (minute < 60) {
            long floatSecond = second % 60;
            // Under an hour, for example 125 s gives 2 minutes and 5 seconds, printed as 02分05秒.
            time = unitFormat(minute) + "分" + unitFormat(floatSecond) + "秒";
            return time;
        } else {
            long hour = minute / 60; // 取整
            // More than 99 whole hours, for example 360000 s (100 hours), returns a colon clock
            // instead of unit text.
            if (hour > 99)
                return "99:59:59";
            minute = minute % 60; // 取余数
            // For example, 3725 s gives 62 minutes, then 1 hour, then 2 minutes, leaving 3725 -
            // 3600 - 120 = 5 seconds, printed as 01小时02分05秒.
            long floatSecond = second - hour * 3600 - minute * 60; // 小时-分钟之后剩下的秒数
            if(hour==0){
                time = unitFormat(minute) + "分" + unitFormat(floatSecond) + "秒";
            }else{
                time = unitFormat(hour) + "小时" + unitFormat(minute) + "分"
                        + unitFormat(floatSecond) + "秒";
            }

            return time;
        }
    }

    public static String unitFormat(long time) {
        String timeStr = null;
        // Only 0 to 9 get a leading zero: 7 gives 07 and 42 gives 42, while negatives such as -3
        // print as they are.
        if (time >= 0 && time < 10) {
            timeStr = "0" + Long.toString(time);
        } else {
            timeStr = "" + time;
        }
        return timeStr;
    }



    /**
     * 录音时长格式化如:00:00
     */
    public static String formatDuration(long seconds) {
        if (seconds < 60) {
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
            return String.format(Locale.ENGLISH, "00:%02d", seconds);
        }

        long secondRemainder = seconds % 60;
        long minutes = seconds / 60;
        if (minutes < 60) {
            return String.format(Locale.ENGLISH, "%02d:%02d", minutes, secondRemainder);
        }

        long minuteRemainder = minutes % 60;
        long hours = minutes / 60;

        if (hours > 99)
            return "99:59:59";
        // For example, 3725 s gives 5 seconds remaining, 62 minutes, 1 hour and 2 minutes
        // remaining, printed as 01:02:05. More than 99 hours returns the fixed cap above.
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minuteRemainder, secondRemainder);
    }
}
