// Stand-in for YImagePicker (not served here): checks a picked file before it is taken.
package com.ypx.imagepicker.utils;

import android.content.Context;

import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;

public final class PBitmapUtils {
    private PBitmapUtils() {
    }

    /** A file item whose file exists, or an item known only by its content URI. */
    public static boolean isFileExists(ImageItem item) {
        if (item == null) {
            return false;
        }
        if (item.path == null || item.path.startsWith("http")) {
            return item.path != null || item.getUri() != null;
        }
        return new File(item.path).exists();
    }

    /** False for an empty file. */
    public static boolean isFileSizeValid(Context context, ImageItem item) {
        if (item == null || item.path == null || item.path.startsWith("http")) {
            return item != null;
        }
        return new File(item.path).length() > 0;
    }
}
