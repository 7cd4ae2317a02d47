/*
 * Blends two packed ARGB colour ints for property animations by interpolating each 8-bit channel
 * on its own.
 */
package com.mobile.hebo.widget.touch;

import android.animation.TypeEvaluator;
import android.graphics.Color;

/**
 * 属性动画颜色转换器
 */

public class ArgbEvaluator implements TypeEvaluator {

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Integer colour ints: anything else fails the cast, and null fails on
        // unboxing.
        return evaluateArgb(fraction, (Integer) startValue, (Integer) endValue);
    }

    public Integer evaluateArgb(float fraction, Integer startObj, Integer endObj) {
        int startValue = startObj;
        int endValue = endObj;
        // Each channel moves linearly and is truncated toward zero, e.g. alpha 0 to 255 at
        // fraction 0.5 gives 127.5, stored as 127.
        int alpha = (int) (Color.alpha(startValue) + fraction * (Color.alpha(endValue) - Color.alpha(startValue)));
        int red = (int) (Color.red(startValue) + fraction * (Color.red(endValue) - Color.red(startValue)));
        int green = (int) (Color.green(startValue) + fraction * (Color.green(endValue) - Color.green(startValue)));
        int blue = (int) (Color.blue(startValue) + fraction * (Color.blue(endValue) - Color.blue(startValue)));
        return Color.argb(alpha, red, green, blue);
    }
}
