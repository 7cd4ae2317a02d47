// Stand-in for YImagePicker (not served here): makes the views of a picker; an app overrides
// these to restyle it. a = bottom bar (none by default), b = title bar, c = item cell,
// d = folder row, e = preview controller (none by default).
package com.ypx.imagepicker.views;

import android.content.Context;

import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.redbook.RedBookItemView;
import com.ypx.imagepicker.views.redbook.RedBookTitleBar;
import com.ypx.imagepicker.views.wx.WXFolderItemView;

public class PickerUiProvider {
    public PickerControllerView a(Context context) {
        return null;
    }

    public PickerControllerView b(Context context) {
        return new RedBookTitleBar(context);
    }

    public PickerItemView c(Context context) {
        return new RedBookItemView(context);
    }

    public PickerFolderItemView d(Context context) {
        return new WXFolderItemView(context);
    }

    public PreviewControllerView e(Context context) {
        return null;
    }
}
