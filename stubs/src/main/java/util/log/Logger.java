// Stand-in for the util.log logger (no known library; not served here): formats the message
// with its arguments and writes it to the Android log.
package util.log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(String message, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? message : String.format(message, args));
    }
}
