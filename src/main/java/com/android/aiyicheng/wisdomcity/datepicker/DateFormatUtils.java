/*
 * Formats millisecond timestamps as date strings in the default time zone, with a new
 * SimpleDateFormat on each call. long2Str's two patterns are the same ones CustomDatePicker
 * parses.
 */
package com.android.aiyicheng.wisdomcity.datepicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {

    /**
     * true: yyyy-MM-dd HH:mm，false: yyyy-MM-dd
     */
    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return format(timestamp, isPreciseTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
    }

    /**
     * true: yyyy-MM-dd HH:mm:ss，false: yyyy-MM-dd
     */
    public static String long3Str(long timestamp, boolean isPreciseTime) {
        return format(timestamp, isPreciseTime ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd");
    }

    private static String format(long timestamp, String pattern) {
        // A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timestamp));
    }
}
