package com.jess.arms.utils;

import android.util.Log;

/**
 * Debug log of the framework and the app.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void debugInfo(String msg) {
        debugInfo("LogUtils", msg);
    }

    public static void debugInfo(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
