// Stand-in for YImagePicker (not served here): reports a failed or cancelled pick to the listener
// that waits for it (OnImagePickCompleteListener2.onPickFailed).
package com.ypx.imagepicker.helper;

import android.app.Activity;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

public final class PickerErrorExecutor {
    private PickerErrorExecutor() {
    }

    /** Ends the pick that activity shows: its caller's listener hears why, and the screen closes. */
    public static void executeError(Activity activity, int code) {
        executeError(ImagePicker.takePickListener(), code);
        if (activity != null && !activity.isFinishing()) {
            activity.setResult(code);
            activity.finish();
        }
    }

    public static void executeError(OnImagePickCompleteListener listener, int code) {
        if (listener instanceof OnImagePickCompleteListener2) {
            ((OnImagePickCompleteListener2) listener).onPickFailed(PickerError.of(code));
        }
    }
}
