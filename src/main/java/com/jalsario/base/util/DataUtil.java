package com.jalsario.base.util;

import com.jalsario.base.number.NumberUtil;

import java.math.BigDecimal;

/**
 * Amount arithmetic through BigDecimal, so that e.g. 12.34 × 100 gives exactly 1234.0.
 */
public class DataUtil {

    public static double multiply(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double subtract(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * An amount in fen as yuan text with two decimals, e.g. 123456 gives "1234.56" and 0 gives "0.00".
     */
    public static String format(long fen) {
        return NumberUtil.centsToYuan(fen);
    }
}
