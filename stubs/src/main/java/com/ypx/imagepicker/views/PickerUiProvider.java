// Stand-in for YImagePicker (not served here): makes the views of a picker; an app overrides
// these to restyle it. The bottom bar and the preview controller are none by default.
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
    public PickerControllerView getBottomBar(Context context) {
        return null;
    }

    public PickerControllerView getTitleBar(Context context) {
        return new RedBookTitleBar(context);
    }

    public PickerItemView getItemView(Context context) {
        return new RedBookItemView(context);
    }

    public PickerFolderItemView getFolderItemView(Context context) {
        return new WXFolderItemView(context);
    }

    public PreviewControllerView getPreviewControllerView(Context context) {
        return null;
    }
}
