// Stand-in for the Aliyun short-video demo UI module (not served here): tells a repeated click
// within half a second from a new one.
package com.aliyun.svideo.common.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public final class FastClickUtil {
    private static final long INTERVAL_MS = 500;
    private static long lastClick;
    private static final Map<String, Long> LAST_CLICK_BY_NAME = new HashMap<>();

    private FastClickUtil() {
    }

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClick != 0 && now - lastClick < INTERVAL_MS;
        lastClick = now;
        return fast;
    }

    /** The same, counted per activity name. */
    public static boolean isFastClickActivity(String activityName) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_CLICK_BY_NAME.put(activityName, now);
        return last != null && now - last < INTERVAL_MS;
    }
}
