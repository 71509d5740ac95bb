/*
 * Converts between millisecond timestamps and date strings in yyyy-MM-dd or yyyy-MM-dd HH:mm,
 * chosen by isPreciseTime, using the default time zone.
 */
package com.dalberix.chuanart.utils.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳与日期字符串互转
 */
public class DateFormatUtils {
    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";

    /**
     * 时间戳转字符串
     *
     * @param timestamp 毫秒时间戳
     * @param isPreciseTime 是否包含时分
     */
    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return new SimpleDateFormat(getPattern(isPreciseTime), Locale.CHINA).format(new Date(timestamp));
    }

    /**
     * 字符串转时间戳，格式不对时返回0
     */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        try {
            // A new formatter per call means none is shared between threads. A ParseException
            // yields 0, the same value as the epoch itself.
            return new SimpleDateFormat(getPattern(isPreciseTime), Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String getPattern(boolean isPreciseTime) {
        return isPreciseTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD;
    }
}
