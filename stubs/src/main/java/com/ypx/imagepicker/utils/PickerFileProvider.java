// Stand-in for YImagePicker (not served here): the picker's FileProvider, whose authority is the
// application id followed by ".picker.fileprovider"; a content URI for a file when the provider is
// declared, a file URI otherwise.
package com.ypx.imagepicker.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class PickerFileProvider extends FileProvider {
    public static Uri getUriForFile(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".picker.fileprovider", file);
        } catch (IllegalArgumentException e) {
            return Uri.fromFile(file);
        }
    }
}
