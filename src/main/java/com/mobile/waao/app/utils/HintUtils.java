/*
 * Shows short toasts from a string resource or plain text, either at the default position or at a
 * given gravity. Every path ends in the five-argument showToast. It builds the toast on the
 * application context and restyles the platform's own message TextView when the toast exposes a
 * view. Failures inside it are printed rather than thrown to the caller.
 */
package com.mobile.waao.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mobile.waao.R;

public class HintUtils {

    /**
     * A null context returns silently. A failed resource lookup is printed, not thrown.
     */
    public static void showToast(Context context, int resId) {
        if (null == context) {
            return;
        }
        try {
            Resources res = context.getApplicationContext().getResources();
            String text = res.getString(resId);
            showToast(context, text);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public static void showToast(Context context, String text) {
        if (null == context) {
            return;
        }
        try {
            // Null or empty text shows nothing.
            if (!TextUtils.isEmpty(text)) {
                // -1 keeps the toast's default position
                showToast(context, text, -1,0,0);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public static void showCenterToast(Context context, int resId){
        showCenterToast(context,context.getString(resId));
    }

    public static void showCenterToast(Context context, String text){
        showToast(context, text,Gravity.CENTER,0,0);
    }

    /**
     * A gravity of -1 leaves the toast's position unchanged, and the offsets are then ignored.
     */
    public static void showToast(Context context, String text, int gravity, int xOffset, int yOffset) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        try {
            Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
            // Looks up the framework's "message" view id by name. A result of 0 means it was not
            // found, and restyling is skipped.
            int resId = context.getResources().getIdentifier("message", "id",
                    "android");
            View view = toast.getView();
            if (resId != 0 && view != null) {
                TextView textView = (TextView) view.findViewById(resId);
                if (textView != null) {
                    textView.setGravity(Gravity.CENTER);
                }

                // Clears the outer view's background so only the bg_toast_black drawable behind
                // the text shows.
                view.setBackgroundColor(Color.TRANSPARENT);
                textView.setBackgroundResource(R.drawable.bg_toast_black);
                textView.setTextColor(Color.WHITE);

            }
            if(gravity!=-1)
            toast.setGravity(gravity, xOffset, yOffset);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
