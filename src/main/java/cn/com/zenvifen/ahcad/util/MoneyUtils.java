/*
 * Each amount method parses its text operands through toDecimal, computes with BigDecimal and
 * returns toPlainString, so results never use exponent notation; addValues works on doubles
 * through BigDecimal.valueOf instead.
 */
package cn.com.zenvifen.ahcad.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on amounts given as text; empty text counts as zero. Results are
 * rounded half up.
 */
public class MoneyUtils {

    private static final BigDecimal HUNDRED = new BigDecimal("100");

    /**
     * e.g. divide("3001", "2", 2) gives "1500.50".
     */
    public static String divide(String dividend, String divisor, int scale) {
        // A zero or empty divisor makes BigDecimal throw ArithmeticException; the scale fixes the
        // decimals, so divide("1", "3", 2) gives "0.33".
        return toDecimal(dividend).divide(toDecimal(divisor), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Left plus frozen amount, e.g. ("10.5", "2", 2) gives "12.50".
     */
    public static String formatBalance(String amountLeft, String amountFreeze, int scale) {
        return toDecimal(amountLeft).add(toDecimal(amountFreeze)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatAmount(String amountLeft, String amountFreeze, int scale) {
        return formatBalance(amountLeft, amountFreeze, scale);
    }

    /**
     * amount × share% × percent%, e.g. ("10000", "50", 7, 2) gives "350.00".
     */
    public static String calculatePercent(String amount, String share, int percent, int scale) {
        // Dividing once by 100 × 100 undoes both percentages, so rounding happens only at the end.
        return toDecimal(amount).multiply(toDecimal(share)).multiply(new BigDecimal(percent))
                .divide(HUNDRED.multiply(HUNDRED), scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String addAmounts(String first, String second) {
        // Nothing is rescaled: the result keeps the larger operand scale, so ("1.5", "2.25") gives
        // "3.75".
        return toDecimal(first).add(toDecimal(second)).toPlainString();
    }

    public static double addValues(double first, double second) {
        // valueOf goes through the double's shortest decimal text, so 0.1 + 0.2 gives 0.3 instead
        // of 0.30000000000000004.
        return BigDecimal.valueOf(first).add(BigDecimal.valueOf(second)).doubleValue();
    }

    /**
     * amount × factor with two decimals, e.g. ("175.5", 2.0) gives "351.00".
     */
    public static String scaleAmount(String amount, double factor) {
        return toDecimal(amount).multiply(BigDecimal.valueOf(factor)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal toDecimal(String value) {
        // Surrounding blanks are trimmed; any other non-numeric text throws NumberFormatException.
        return TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
    }
}
