// Stand-in for ByteDance AppLog (not served here): the auto-track hooks the app calls from its
// listeners. With no collector here they record nothing and change nothing.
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

    public static void onClick(DialogInterface dialog, int which) {
    }

    public static void onCheckedChanged(CompoundButton button, boolean isChecked) {
    }

    public static void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    public static void onPageFinished(WebViewClient client, WebView view, String url) {
    }

    public static void onPageStarted(WebViewClient client, WebView view, String url, Bitmap favicon) {
    }
}
