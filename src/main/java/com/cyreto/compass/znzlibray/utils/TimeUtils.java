/*
 * Converts between time strings, Date and epoch milliseconds using SimpleDateFormat patterns in
 * the default locale and time zone, and builds relative descriptions and date offsets from the
 * current clock. Depending on the method, a parse failure gives -1, null or the input string
 * unchanged. Every conversion creates its own formatter through format.
 */
package com.cyreto.compass.znzlibray.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具, 默认格式 yyyy-MM-dd HH:mm:ss
 */
public final class TimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Milliseconds in each unit: 1000, 60000, 3600000 and 86400000.
     */
    private static final long SEC = 1000L, MIN = 60 * SEC, HOUR = 60 * MIN, DAY = 24 * HOUR;

    private TimeUtils() {
    }

    private static SimpleDateFormat format(String pattern) {
        // A new instance per call, because SimpleDateFormat is not thread-safe and is never shared
        // here.
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static String getNowTimeString() {
        return getNowTimeString(DEFAULT_PATTERN);
    }

    public static String getNowTimeString(String pattern) {
        return date2String(new Date(), pattern);
    }

    public static long getNowTimeMills() {
        return System.currentTimeMillis();
    }

    public static long string2Millis(String time) {
        return string2Millis(time, DEFAULT_PATTERN);
    }

    /** 解析失败返回 -1 */
    public static long string2Millis(String time, String pattern) {
        try {
            // Null input, an invalid pattern and unparseable text all end in the catch.
            return format(pattern).parse(time).getTime();
        } catch (Exception e) {
            return -1;
        }
    }

    public static Date string2Date(String time, String pattern) {
        try {
            return format(pattern).parse(time);
        } catch (Exception e) {
            return null;
        }
    }

    public static String date2String(Date date, String pattern) {
        return format(pattern).format(date);
    }

    /** 本月第一天 00:00:00 */
    public static Date getMinDate() {
        Calendar c = Calendar.getInstance();
        // The calendar starts at the current moment; the day becomes 1 and every smaller field is
        // cleared.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** 本月最后一天 23:59:59 */
    public static Date getMaxDate() {
        Calendar c = Calendar.getInstance();
        // getActualMaximum gives 28 to 31, depending on the month and on leap years.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        // Milliseconds are 0, so the result is 23:59:59.000, not the last millisecond of the day.
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static String getFormatTime(String time, String outPattern) {
        return getFormatTime(time, DEFAULT_PATTERN, outPattern);
    }

    /** 解析失败原样返回 */
    public static String getFormatTime(String time, String inPattern, String outPattern) {
        Date date = string2Date(time, inPattern);
        // Example: "2020-13-45 00:00:00" does not parse, so the same string comes back and no
        // exception reaches the caller.
        return date == null ? time : date2String(date, outPattern);
    }

    /** 刚刚 / x秒前 / x分钟前 / 今天 HH:mm / 昨天 HH:mm / yyyy-MM-dd */
    public static String getFriendlyTimeSpanByNow(String time) {
        long millis = string2Millis(time);
        if (millis == -1) {
            return time;
        }
        long now = System.currentTimeMillis();
        long span = now - millis;
        // A time in the future gets no relative label and shows only its date.
        if (span < 0) {
            return date2String(new Date(millis), "yyyy-MM-dd");
        }
        // Example at 10:30:00: a time of 10:29:15 is 45 s old and gives "45秒前"; a time of 09:45:00
        // gives "45分钟前".
        if (span < SEC) {
            return "刚刚";
        } else if (span < MIN) {
            return span / SEC + "秒前";
        } else if (span < HOUR) {
            return span / MIN + "分钟前";
        }
        // Spans of an hour or more are compared against local midnight today, not against a
        // 24-hour window.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long todayStart = c.getTimeInMillis();
        if (millis >= todayStart) {
            return "今天" + date2String(new Date(millis), "HH:mm");
        } else if (millis >= todayStart - DAY) {
            return "昨天" + date2String(new Date(millis), "HH:mm");
        }
        return date2String(new Date(millis), "yyyy-MM-dd");
    }

    /** 与当前时间之差, 按天/小时/分钟/秒取 precision 个单位, 如 "3天" */
    public static String getFitTimeSpanByNow(String time, int precision) {
        long millis = string2Millis(time);
        if (millis == -1) {
            return time;
        }
        // abs makes past and future times measure the same.
        long span = Math.abs(System.currentTimeMillis() - millis);
        long[] units = {DAY, HOUR, MIN, SEC};
        String[] names = {"天", "小时", "分钟", "秒"};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < units.length && precision > 0; i++) {
            // Units with a value of zero are skipped and do not use up precision. Example: 1 day,
            // 0 hours and 30 minutes with precision 2 gives "1天30分钟".
            if (span >= units[i]) {
                sb.append(span / units[i]).append(names[i]);
                span %= units[i];
                precision--;
            }
        }
        // A span under one second, or a precision of 0 or less, appends nothing and gives "0秒".
        return sb.length() == 0 ? "0秒" : sb.toString();
    }

    /** time1 - time2 相差的天数 */
    public static int getFitDays(String time1, String time2) throws ParseException {
        SimpleDateFormat f = format(DEFAULT_PATTERN);
        // The division truncates toward zero, so 1.9 days gives 1, and a time1 earlier than time2
        // gives a negative count; bad input throws ParseException.
        return (int) ((f.parse(time1).getTime() - f.parse(time2).getTime()) / DAY);
    }

    /** years 年前的此刻 */
    public static String getBeforeYear(int years) {
        Calendar c = Calendar.getInstance();
        // Calendar.add clamps the day when the target month is shorter, so a leap day moved into a
        // non-leap year lands on the 28th.
        c.add(Calendar.YEAR, -years);
        return date2String(c.getTime(), DEFAULT_PATTERN);
    }

    /** days 天前的日期 yyyy-MM-dd */
    public static String getBeforeDate(int days) {
        Calendar c = Calendar.getInstance();
        // add rolls over month and year boundaries.
        c.add(Calendar.DAY_OF_MONTH, -days);
        return date2String(c.getTime(), "yyyy-MM-dd");
    }

    /** days 天后的日期 yyyy-MM-dd */
    public static String getFetureDate(int days) {
        // Negating days turns the backward offset into a forward one.
        return getBeforeDate(-days);
    }
}
