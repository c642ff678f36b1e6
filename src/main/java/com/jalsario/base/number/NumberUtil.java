package com.jalsario.base.number;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtil {

    /**
     * Cents as a unit to yuan
     */
    public static String centsToYuan(long money) {
        BigDecimal bigDecimal = new BigDecimal(money);
        // Dividing whole cents by 100 at scale 2 is always exact. For example, 12345 becomes
        // 123.45.
        BigDecimal decimal = bigDecimal.divide(new BigDecimal(100), 2, RoundingMode.UP);
        return formatAmount(decimal);
    }

    /**
     * Float convert BigDecimal to remove the plain text behind 0
     */
    public static String floatToPlainString(float v) {
        // Going through String.valueOf avoids the float's binary expansion, so 0.1f becomes "0.1".
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(v));
        return toPlainText(bigDecimal);
    }

    /**
     * BigDecimal convert plainText to remove the text behind 0
     */
    public static String toPlainText(BigDecimal bigDecimal) {
        return bigDecimal.stripTrailingZeros().toPlainString();
    }

    /**
     * Truncate to two decimal places as plain text
     */
    public static String formatAmount(BigDecimal bigDecimal) {
        // Strips zeros, then pads back to two places and floors anything beyond. So 1.5 gives
        // "1.50", 1.239 gives "1.23", and null gives "".
        return bigDecimal == null ? "" : bigDecimal.stripTrailingZeros().setScale(2, RoundingMode.FLOOR).toPlainString();
    }

    /**
     * 0.5% of the amount, at least 200
     */
    public static long calculateFee(long money) {
        // For example, 100000 gives 500, while 30000 gives 150, which is raised to the 200
        // minimum.
        BigDecimal bigDecimal = new BigDecimal(money);
        BigDecimal decimal = bigDecimal.multiply(new BigDecimal("0.005"));
        if (decimal.compareTo(new BigDecimal(200)) < 0) {
            return 200;
        } else {
            // Rounds half-up to a whole unit. For example, 40100 × 0.005 = 200.5 becomes 201.
            return decimal.setScale(0, RoundingMode.HALF_UP).longValue();
        }
    }
}
