package com.live.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and durations as text, in the device's time zone.
 */
public class DateUtils {

    public static String formatDateTime(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDateTime(long millis) {
        return formatDateTime("yyyy-MM-dd HH:mm", millis);
    }

    public static String formatToExactlyDateText1(long millis) {
        return formatDateTime("yyyy-MM-dd HH:mm:ss", millis);
    }

    /**
     * A duration in milliseconds as mm:ss, e.g. 75000 gives 01:15.
     */
    public static String formatToMinuteSecondText(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A duration in seconds as whole minutes, rounded up, e.g. 90 gives "2".
     */
    public static String formatToMinute1(long seconds) {
        return String.valueOf((seconds + 59) / 60);
    }

    public static boolean isToday(long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
