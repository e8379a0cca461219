/*
 * Formats a number with a DecimalFormat the caller supplies; PRICE_FORMAT always gives at least
 * one integer digit and exactly two decimals, so 3.5 becomes "3.50".
 */
package cn.com.zenvifen.ahcad.function.adviser.options;

import java.text.DecimalFormat;

public class PriceFormatter {
    public static final DecimalFormat PRICE_FORMAT = new DecimalFormat("#0.00");

    public static String format(double value, DecimalFormat formatter) {
        return formatter.format(value);
    }
}
