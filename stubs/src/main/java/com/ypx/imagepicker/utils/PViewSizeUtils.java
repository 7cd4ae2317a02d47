// Stand-in for YImagePicker (not served here): screen sizes, dp to pixels, and a guard against
// repeated clicks.
package com.ypx.imagepicker.utils;

import android.content.Context;
import android.os.SystemClock;

public final class PViewSizeUtils {
    private static final long REPEAT_CLICK_MS = 500;
    private static long lastClick;

    private PViewSizeUtils() {
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** True for a click that follows the previous one within half a second. */
    public static boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean repeated = lastClick != 0 && now - lastClick < REPEAT_CLICK_MS;
        lastClick = now;
        return repeated;
    }
}
