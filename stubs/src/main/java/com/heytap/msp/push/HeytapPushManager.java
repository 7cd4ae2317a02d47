// Stand-in for OPPO HeyTap push (not served here): this is no OPPO device and its push service does
// not run here, so push is reported as unsupported.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    private static boolean debug;

    public static void init(Context context, boolean debugMode) {
        debug = debugMode;
    }

    public static boolean isSupportPush() {
        return false;
    }

    public static void requestNotificationPermission() {
    }
}
