/*
 * Converts between the fixed yyyy-MM-dd HH:mm:ss text form, epoch milliseconds and Date, and
 * formats a second count as a clock-style duration. Each call creates a new SimpleDateFormat in
 * the device locale.
 */
package com.ralneno.aiyizhiboapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * "yyyy-MM-dd HH:mm:ss" 转毫秒，解析失败为 0
     */
    public static long StringToLong(String time) {
        try {
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String dateToStringDefault(Date date) {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).format(date);
    }

    public static String longToString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * 秒数转成 mm:ss，超过一小时为 HH:mm:ss
     */
    public static String getFriendlyDateString(long seconds) {
        // For example, 3725 seconds gives hour 1, minute 2 and second 5, so the result is
        // 01:02:05. 125 seconds has no hour and gives 02:05.
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }
}
