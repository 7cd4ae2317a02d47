package com.mobile.waao.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtils {

    /**
     * Formats value with a DecimalFormat pattern and the given rounding. The value goes through
     * BigDecimal, so 1.25 with "0.0" and HALF_UP gives "1.3". NaN, infinity and an invalid pattern
     * give defaultValue.
     */
    public static String formatDecimal(double value, String pattern, String defaultValue, RoundingMode roundingMode) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return defaultValue;
        }
        try {
            DecimalFormat format = new DecimalFormat(pattern);
            format.setRoundingMode(roundingMode);
            return format.format(BigDecimal.valueOf(value));
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }
}
