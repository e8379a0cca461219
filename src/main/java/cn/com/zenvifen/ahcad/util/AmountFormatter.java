package cn.com.zenvifen.ahcad.util;

import android.content.Context;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

import cn.com.zenvifen.ahcad.R;

/**
 * Display formats for amounts, points and card numbers, and the phone number check. The shared
 * DecimalFormat instances are not thread-safe.
 */
public class AmountFormatter {

    /**
     * Two decimals, e.g. 3.1 gives "3.10".
     */
    public static final DecimalFormat DEFAULT_PATTERN = new DecimalFormat("#0.00");
    public static final DecimalFormat DEFAULT_FORMAT = DEFAULT_PATTERN;
    /**
     * Thousands grouped, two decimals, e.g. 12345.6 gives "12,345.60".
     */
    public static final DecimalFormat AMOUNT_FORMAT = new DecimalFormat("#,##0.00");
    public static final DecimalFormat MONEY_PATTERN = AMOUNT_FORMAT;

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    public static String format(DecimalFormat format, double value) {
        return format.format(value);
    }

    /**
     * Splits a card number into groups of four, e.g. "6222020200112233" gives
     * "6222 0202 0011 2233". Null gives "".
     */
    public static String format(String cardNumber) {
        if (cardNumber == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < cardNumber.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(cardNumber.charAt(i));
        }
        return builder.toString();
    }

    /**
     * An 11-digit number starting with 1 passes; otherwise a toast asks for a correct number.
     */
    public static boolean checkPhone(Context context, String phone) {
        if (phone != null && PHONE.matcher(phone).matches()) {
            return true;
        }
        ToastUtils.show(context, R.string.info_please_input_correct_phone);
        return false;
    }
}
