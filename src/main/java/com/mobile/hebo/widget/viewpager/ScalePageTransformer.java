/*
 * Shrinks ViewPager2 pages by their distance from the current position: the centred page stays at
 * MAX_SCALE and a page one slot away or farther drops to MIN_SCALE.
 */
package com.mobile.hebo.widget.viewpager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ScalePageTransformer implements ViewPager2.PageTransformer {

    public static final float MIN_SCALE = 0.85f;
    public static final float MAX_SCALE = 1.0f;
    private final boolean scaleXEnabled;

    public ScalePageTransformer(boolean scaleXEnabled) {
        this.scaleXEnabled = scaleXEnabled;
    }

    @Override
    public void transformPage(View view, float position) {
        if (position < -1f) {
            position = -1f;
        } else if (position > 1f) {
            position = 1f;
        }
        // tempScale is 1 minus the distance, e.g. position -0.4 gives 0.6 and a scale of 0.85 +
        // 0.6 times 0.15 = 0.94.
        float tempScale = position < 0 ? 1f + position : 1f - position;
        float slope = (MAX_SCALE - MIN_SCALE) / 1f;
        float scaleValue = MIN_SCALE + tempScale * slope;
        if (scaleXEnabled){
            view.setScaleX(scaleValue);
        }
        view.setScaleY(scaleValue);
    }
}
