package cn.com.zenvifen.ahcad.function.hotel.util;

import java.math.BigDecimal;

public class PriceCalculator {

    /**
     * Rounds half up to the given number of decimals, e.g. round(33.335, 2) gives 33.34. The value
     * goes through its decimal text, so 2.675 rounds to 2.68 rather than 2.67.
     */
    public static double round(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
