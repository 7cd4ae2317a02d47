/*
 * Supplies the picker's views: a RedBook-style title bar and item cell, a Waao preview controller,
 * no bottom bar, and the parent's folder row recolored with this app's color resources.
 * WaaoPresenter installs it through its UI config.
 */
package com.mobile.waao.mvp.ui.widget.imagePick.style;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.mobile.waao.R;
import com.ypx.imagepicker.views.PickerUiProvider;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.redbook.RedBookItemView;
import com.ypx.imagepicker.views.redbook.RedBookTitleBar;
import com.ypx.imagepicker.views.waao.WaaoPreviewControllerView;
import com.ypx.imagepicker.views.wx.WXFolderItemView;

public class WaaoUiProvider extends PickerUiProvider {

    @Override
    public PickerControllerView getTitleBar(Context context) {
        return new RedBookTitleBar(context);
    }

    @Override
    public PickerControllerView getBottomBar(Context context) {
        // Returns null in place of a bottom bar view.
        return null;
    }

    @Override
    public PickerItemView getItemView(Context context) {
        return new RedBookItemView(context);
    }

    @Override
    public PickerFolderItemView getFolderItemView(Context context) {
        // Relies on the parent returning a WXFolderItemView; any other type makes this cast throw
        // ClassCastException.
        WXFolderItemView folderItemView = (WXFolderItemView) super.getFolderItemView(context);
        folderItemView.setIndicatorColor(Color.RED);
        // The background takes the color resource id directly, while the text and divider colors
        // are resolved to color ints through ContextCompat first.
        folderItemView.setBackgroundResource(R.color.ImagePickerWindowBackgroundColor);
        folderItemView.setNameTextColor(ContextCompat.getColor(context, R.color.ImagePickerTextPrimaryColor));
        folderItemView.setCountTextColor(ContextCompat.getColor(context, R.color.ImagePickerTextSecondaryColor));
        folderItemView.setDividerColor(ContextCompat.getColor(context, R.color.ImagePickerLine));
        return folderItemView;
    }

    @Override
    public PreviewControllerView getPreviewControllerView(Context context) {
        return new WaaoPreviewControllerView(context);
    }

}
