// Stand-in for ByteDance AppLog (not served here): the auto-track hooks the app calls from its
// listeners. With no collector here they record nothing and change nothing. Most are called only under
// the shrunk name "a", and are written under it.
package com.bytedance.applog.tracker;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

public class Tracker {

    public static void onClick(View view) {
    }

    /** dialog button click */
    public static void a(DialogInterface dialog, int which) {
    }

    /** checked change */
    public static void a(CompoundButton button, boolean isChecked) {
    }

    /** radio group checked change */
    public static void a(RadioGroup group, int checkedId) {
    }

    /** page finished */
    public static void a(WebViewClient client, WebView view, String url) {
    }

    /** page started */
    public static void a(WebViewClient client, WebView view, String url, Bitmap favicon) {
    }
}
