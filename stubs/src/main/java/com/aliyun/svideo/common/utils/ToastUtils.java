// Stand-in for the Aliyun short-video demo UI module (not served here): shows a short toast.
package com.aliyun.svideo.common.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, int textRes) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), textRes, Toast.LENGTH_SHORT).show();
        }
    }
}
