package co.galretra.hongmi.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the lists and detail pages. Server times are in seconds; the methods taking a Date
 * or milliseconds say so.
 */
public class DateUtils {

    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String formatDate(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * "周一 2017/06/05" for pattern "yyyy/MM/dd".
     */
    public static String formatWithWeekdayPrefix(String pattern, Date date) {
        return weekday(date) + " " + formatDate(pattern, date);
    }

    /**
     * "2017-06-05 周一" for pattern "yyyy-MM-dd".
     */
    public static String formatWithWeekdaySuffix(String pattern, Date date) {
        return formatDate(pattern, date) + " " + weekday(date);
    }

    /**
     * The weekday ("周一") of a time in seconds.
     */
    public static String weekdayName(long seconds) {
        return weekday(new Date(seconds * 1000L));
    }

    /**
     * How long ago a time in milliseconds was: "刚刚" under a minute, "5分钟前", "3小时前" within a
     * day, else "MM-dd HH:mm" (with the year when it is another year).
     */
    public static String formatRelative(long millis) {
        long diff = System.currentTimeMillis() - millis;
        if (diff < 60 * 1000L) {
            return "刚刚";
        } else if (diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        } else if (diff < 24 * 60 * 60 * 1000L) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        boolean thisYear = then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        return formatDate(thisYear ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm", new Date(millis));
    }

    /**
     * The current time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String now() {
        return formatDate("yyyy-MM-dd HH:mm:ss", new Date());
    }

    /**
     * Time left until a moment in milliseconds as {hours, minutes, seconds}, two digits each
     * (hours may have more); {"00", "00", "00"} once it has passed.
     */
    public static String[] splitCountdown(long endMillis) {
        long left = Math.max(0, (endMillis - System.currentTimeMillis()) / 1000L);
        return new String[]{
                String.format(Locale.US, "%02d", left / 3600),
                String.format(Locale.US, "%02d", left % 3600 / 60),
                String.format(Locale.US, "%02d", left % 60)};
    }

    private static String weekday(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
