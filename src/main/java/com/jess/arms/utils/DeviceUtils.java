/*
 * Hides or queries the soft keyboard through the system InputMethodManager.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * Does nothing for a null view; the view only supplies the window token passed to the input
     * manager.
     */
    public static void hideSoftKeyboard(Context context, @Nullable View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and then the call is skipped without error.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Whether the soft keyboard is active for view.
     */
    public static boolean isSoftInputActive(Context context, @Nullable View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // False when either the manager or the view is missing, without asking the manager.
        return imm != null && view != null && imm.isActive(view);
    }
}
