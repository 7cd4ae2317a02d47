/*
 * Static checks that run before an ImageItem may be selected. Each failed check shows a localized
 * tip through the presenter and returns false.
 */
package com.ypx.imagepicker.utils;

import android.content.Context;

import androidx.core.content.FileProvider;

import com.ypx.imagepicker.R;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.presenter.IPickerPresenter;

public class PImageItemUtils extends FileProvider {

    /**
     * Tests existence first and size second, so a missing file shows only the not-found tip.
     */
    public static boolean checkItem(IPickerPresenter presenter, Context context, ImageItem item) {

        if (!PBitmapUtils.isFileExists(item)) {
            presenter.tip(context, context.getString(R.string.picker_str_tip_file_not_exit));
            return false;
        }
        // Passes the application context to the size check, while the tip itself uses the context
        // given by the caller.
        if (!PBitmapUtils.isFileSizeValid(context.getApplicationContext(), item)) {
            presenter.tip(context, context.getString(R.string.picker_str_tip_file_tool_small));
            return false;
        }
        return true;

    }

    /**
     * Existence check only, with the same not-found tip as checkItem.
     */
    public static boolean checkItemExists(IPickerPresenter presenter, Context context, ImageItem item) {
        if (!PBitmapUtils.isFileExists(item)) {
            presenter.tip(context, context.getString(R.string.picker_str_tip_file_not_exit));
            return false;
        }
        return true;

    }

}
