/*
 * Formats contract values for display, builds serial numbers and copies a contract number to the
 * system clipboard.
 */
package cn.com.zenvifen.ahcad.function.contract.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import cn.com.zenvifen.ahcad.R;

public class ContractTextUtils {
    public static String getPayTypeShowName(Context context, int payTypeId) {
        String[] arrays = context.getResources().getStringArray(R.array.array_pay_type_show);
        // Ids 1 to 3 map to array entries 0 to 2, so the array needs at least three items; other
        // ids give an empty string.
        if (payTypeId == 1) {
            return arrays[0];
        } else if (payTypeId == 2) {
            return arrays[1];
        } else if (payTypeId == 3) {
            return arrays[2];
        }
        return "";
    }

    public static String joinRange(String starAt, String endAt) {
        return starAt + "~" + endAt;
    }

    public static String buildSerialNo(String prefix, String date, int index) {
        // Pads index + 1 to three digits: index 0 gives 001, index 9 gives 010, index 99 gives
        // 100; from index 999 on, the number is longer and not padded.
        int num = index + 1;
        if (num < 10) {
            return prefix + date + "00" + num;
        } else if (num < 100) {
            return prefix + date + "0" + num;
        }
        return prefix + date + "" + num;
    }

    public static void copyToClipboard(Context context, String contractNo) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a null label and plain-text content.
        ClipData data = ClipData.newPlainText(null, contractNo);
        assert cm != null;
        cm.setPrimaryClip(data);
    }

    public static String getPayTypeName(Context context, int payTypeId) {
        String[] arrays = context.getResources().getStringArray(R.array.array_pay_type);
        if (payTypeId == 1) {
            return arrays[0];
        } else if (payTypeId == 2) {
            return arrays[1];
        } else if (payTypeId == 3) {
            return arrays[2];
        }
        return "";
    }
}
