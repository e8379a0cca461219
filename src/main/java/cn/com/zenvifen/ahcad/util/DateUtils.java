package cn.com.zenvifen.ahcad.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text helpers. The shared SimpleDateFormat instances are not thread-safe; use them from the
 * main thread only. Date arithmetic takes and returns text in the given format.
 */
public class DateUtils {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Date part of contract numbers, e.g. 20210101.
     */
    public static final SimpleDateFormat SERIAL_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    public static final SimpleDateFormat COMPACT_DATE_FORMAT = SERIAL_DATE_FORMAT;
    /**
     * Pattern of the date shown on the home screen.
     */
    public static final String DATE_PATTERN = "yyyy年MM月dd日";

    public static String formatDate(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    /**
     * Formats the current time with the given pattern.
     */
    public static String formatDate(String pattern) {
        return formatDate(new Date(), new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    /**
     * Text that does not match the format gives the current time, so callers always get a date.
     */
    public static Date parseDate(String dateString, SimpleDateFormat format) {
        try {
            return format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    public static String getCurrentDate(SimpleDateFormat format) {
        return formatDate(new Date(), format);
    }

    public static String formatNow(SimpleDateFormat format) {
        return getCurrentDate(format);
    }

    public static String addDays(String dateString, SimpleDateFormat format, int days) {
        return shift(dateString, format, 0, 0, days);
    }

    public static String plusDays(String dateString, SimpleDateFormat format, int days) {
        return addDays(dateString, format, days);
    }

    /**
     * Same day and month, years later, e.g. 2021-01-01 plus 3 years gives 2024-01-01.
     */
    public static String addYears(String dateString, SimpleDateFormat format, int years) {
        return shift(dateString, format, years, 0, 0);
    }

    public static String plusYears(String dateString, SimpleDateFormat format, int years) {
        return addYears(dateString, format, years);
    }

    public static String shiftYears(String dateString, SimpleDateFormat format, int years) {
        return addYears(dateString, format, years);
    }

    /**
     * Contract end date: the start date plus the years, no day subtracted.
     */
    public static String getEndDate(String startDate, SimpleDateFormat format, int years) {
        return addYears(startDate, format, years);
    }

    public static String calculateEndDate(String startDate, SimpleDateFormat format, int years) {
        return getEndDate(startDate, format, years);
    }

    public static String getEndDateAfterYears(String startDate, SimpleDateFormat format, int years) {
        return getEndDate(startDate, format, years);
    }

    public static String addYearsAndMonths(String dateString, SimpleDateFormat format, int years, int months) {
        return shift(dateString, format, years, months, 0);
    }

    public static String getDateInMonthAfterYears(String dateString, SimpleDateFormat format, int years, int months) {
        return addYearsAndMonths(dateString, format, years, months);
    }

    /**
     * First rebate of a contract year: the start date plus the years and months.
     */
    public static String getFirstRebateDate(String startDate, SimpleDateFormat format, int years, int months) {
        return addYearsAndMonths(startDate, format, years, months);
    }

    /**
     * Second rebate of a contract year: the anniversary the given years after the start date.
     */
    public static String getSecondRebateDate(String startDate, SimpleDateFormat format, int years) {
        return addYears(startDate, format, years);
    }

    private static String shift(String dateString, SimpleDateFormat format, int years, int months, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDate(dateString, format));
        calendar.add(Calendar.YEAR, years);
        calendar.add(Calendar.MONTH, months);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return formatDate(calendar.getTime(), format);
    }
}
