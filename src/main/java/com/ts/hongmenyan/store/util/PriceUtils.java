package com.ts.hongmenyan.store.util;

import java.math.BigDecimal;

/**
 * Money arithmetic in decimal, so that sums and shares of prices carry no binary rounding errors.
 */
public class PriceUtils {

    public static double add(double first, double second) {
        return new BigDecimal(Double.toString(first)).add(new BigDecimal(Double.toString(second))).doubleValue();
    }

    public static double subtract(double first, double second) {
        return new BigDecimal(Double.toString(first)).subtract(new BigDecimal(Double.toString(second))).doubleValue();
    }

    public static double multiply(double first, double second) {
        return new BigDecimal(Double.toString(first)).multiply(new BigDecimal(Double.toString(second))).doubleValue();
    }

    /** Rounded half up to the given number of decimals. */
    public static double round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** Rounded up (away from zero) to the given number of decimals. */
    public static double roundUp(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_UP).doubleValue();
    }
}
