// Stand-in for the Hyphenate chat SDK (not served here in a form that runs): logging goes to android.util.Log.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
