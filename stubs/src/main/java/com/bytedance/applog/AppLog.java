// Stand-in for ByteDance AppLog (not served here): analytics with no collector here, so starting it
// only keeps the options. Called only under shrunk names, written under those.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    private static boolean encryptAndCompress;
    private static InitConfig config;

    /** setEncryptAndCompress */
    public static void a(boolean enabled) {
        encryptAndCompress = enabled;
    }

    /** init */
    public static void a(Context context, InitConfig initConfig) {
        config = initConfig;
    }
}
