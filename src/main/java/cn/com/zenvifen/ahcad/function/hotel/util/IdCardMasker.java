/*
 * Hides the middle digits of an ID number, keeping the first six characters and a short tail.
 */
package cn.com.zenvifen.ahcad.function.hotel.util;

import android.text.TextUtils;

public class IdCardMasker {

    public static String maskIdCard(String idcard) {
        if (TextUtils.isEmpty(idcard)) {
            return "";
        }
        String temp = idcard;
        // A 15-character value keeps 6 + 3 characters around 6 stars, and an 18-character value
        // keeps 6 + 4 around 8 stars, so the length stays the same; any other length is returned
        // unmasked.
        if (idcard.length() == 15) {
            temp = new StringBuilder().append(idcard.substring(0, 6)).append("******").append(idcard.substring(idcard.length() - 3, idcard.length())).toString();
        } else if (idcard.length() == 18) {
            temp = new StringBuilder().append(idcard.substring(0, 6)).append("********").append(idcard.substring(idcard.length() - 4, idcard.length())).toString();
        }
        return temp;
    }
}
