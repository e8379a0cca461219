/*
 * Formats numbers for display with two fixed decimal places, and substitutes a dash placeholder
 * for empty text.
 */
package cn.com.zenvifen.ahcad.function.hotel.util;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class NumberFormatUtils {

    /**
     * With "#0.00", 3.456 becomes "3.46" and 0.5 becomes "0.50"; the integer part always shows at
     * least one digit.
     */
    public static final DecimalFormat DEFAULT_FORMAT = new DecimalFormat("#0.00");

    public static String formatNumber(double number) {
        return formatNumber(number, DEFAULT_FORMAT);
    }

    public static String formatNumber(double number, DecimalFormat format) {
        return format.format(number);
    }

    public static String valueOrDash(String value) {
        // Both null and "" give "--".
        return TextUtils.isEmpty(value) ? "--" : value;
    }
}
