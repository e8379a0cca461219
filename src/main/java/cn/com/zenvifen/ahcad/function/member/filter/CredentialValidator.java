package cn.com.zenvifen.ahcad.function.member.filter;

import android.app.Activity;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.TrimEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 证件号码校验（身份证）
 */
public class CredentialValidator {

    /**
     * 18 characters: 17 digits, then a digit or X as the check code.
     */
    private static final String ID_CARD_PATTERN = "^\\d{17}[\\dXx]$";
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * Checks the trimmed text as an identity card number (format, birth date and check code).
     * Shows the message and returns false when it is not valid.
     */
    public static boolean validate(Activity activity, TrimEditText editText) {
        if (!isIdCardNumber(editText.getTrimText())) {
            ToastUtils.show(activity, R.string.info_input_correct_id_card);
            return false;
        }
        return true;
    }

    private static boolean isIdCardNumber(String number) {
        if (number == null || !number.matches(ID_CARD_PATTERN)) {
            return false;
        }
        // 出生日期 yyyyMMdd，不能晚于今天
        String birthday = number.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            Date date = format.parse(birthday);
            if (date.after(new Date()) || Integer.parseInt(birthday.substring(0, 4)) < 1900) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        // 校验码
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(number.charAt(17)) == CHECK_CODES[sum % 11];
    }
}
