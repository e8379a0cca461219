/*
 * Extends the app's base DateUtils with hotel-specific date helpers: shared format patterns, "now"
 * and day-offset timestamps, parsing a date string to epoch seconds, shifting a formatted date by
 * days, deciding whether a date has passed, and converting full date-time strings to another
 * pattern. addDays and isExpired rely on parseDate and formatDate, which come from the superclass.
 */
package cn.com.zenvifen.ahcad.function.hotel.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils extends cn.com.zenvifen.ahcad.util.DateUtils {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat DATE_SLASH_FORMAT = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat SHORT_DATE_FORMAT = new SimpleDateFormat("M/dd", Locale.getDefault());
    public static final SimpleDateFormat DATE_TIME_SLASH_FORMAT = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

    public static long currentTimeMillis() {
        Calendar c = Calendar.getInstance();
        return c.getTime().getTime();
    }

    /**
     * Returns epoch millis for the current moment moved by days; a negative value moves back, so
     * -1 gives the same clock time yesterday.
     */
    public static long getDateAfterDays(int days) {
        Calendar c = Calendar.getInstance();//获得当前日期对象
        c.setTime(new Date());
        c.add(Calendar.DAY_OF_YEAR, days);
        return c.getTime().getTime();
    }


    /**
     * 秒级时间戳
     */
    public static long parseToSeconds(String date) {
        // Slashes become dashes so both yyyy/MM/dd and yyyy-MM-dd input fit the single dash
        // pattern below.
        String dateString = date.replace("/", "-");
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // Starts as the current time, so if parsing fails the result is now in seconds rather than
        // an error.
        Date day = new Date();
        try {
            day = format.parse(dateString);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A successful parse yields local midnight of that day, and dividing by 1000 turns millis
        // into seconds.
        return day.getTime() / 1000;
    }

    public static String addDays(String dateString, SimpleDateFormat format, int days) {
        Date date = parseDate(dateString, format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return formatDate(calendar.getTime(), format);
    }

    /**
     * Treats a date as expired once the current time reaches the start of the following day, so
     * the whole named day still counts as valid.
     */
    public static boolean isExpired(String dateString, SimpleDateFormat format) {

        // A missing date counts as expired.
        if (TextUtils.isEmpty(dateString))
            return true;
        // If parsing fails, this stays at the current time, and the check below then returns false
        // because tomorrow's same time is still ahead.
        Date date = new Date();
        try {
            date = format.parse(dateString);
            // Formatting with the date-only slash pattern and parsing it back drops hours, minutes
            // and seconds, so the comparison starts from midnight.
            date = parseDate(formatDate(date, DATE_SLASH_FORMAT), DATE_SLASH_FORMAT);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        GregorianCalendar todayC = new GregorianCalendar();
        GregorianCalendar dateC = new GregorianCalendar();
        dateC.setTime(date);
        // For a date D, dateC becomes 00:00 of D+1; calling at 23:59 on D gives false, calling at
        // 00:00 on D+1 gives true.
        dateC.add(Calendar.DAY_OF_YEAR, 1);// 日期加一天
        todayC.setTime(new Date());
        long todayCN = todayC.getTimeInMillis();
        long dateCN = dateC.getTimeInMillis();
        return (todayCN - dateCN) >= 0 ? true : false;
    }


    /**
     * 格式化时间
     */
    public static String reformatDate(String input, SimpleDateFormat format) {
        try {
            // Input must start with yyyy-MM-dd HH:mm:ss; with a ParsePosition the parse returns
            // null instead of throwing, formatting that null throws, and the catch hands back the
            // original input.
            return format.format(DATE_TIME_FORMAT.parse(input, new ParsePosition(0)));
        } catch (Exception e) {
            return input;
        }

    }
}
