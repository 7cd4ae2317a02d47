// Stand-in for YImagePicker (not served here): formats a length in seconds as m:ss or h:mm:ss.
package com.ypx.imagepicker.utils;

import java.util.Locale;

public final class PDateUtil {
    private PDateUtil() {
    }

    public static String formatDuration(long seconds) {
        long s = Math.max(0, seconds);
        if (s >= 3600) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
        }
        return String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }
}
