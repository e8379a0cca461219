package cn.com.zenvifen.ahcad.util;

import android.content.Context;

/**
 * dp to pixel conversion for sizes set in code.
 */
public class DensityUtils {

    /**
     * Rounds to the nearest pixel; negative values (e.g. -5 dp margins) stay negative.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
