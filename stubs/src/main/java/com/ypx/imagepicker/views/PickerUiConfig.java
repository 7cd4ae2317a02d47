// Stand-in for YImagePicker (not served here): colours and views of a picker, as the app's
// presenter sets them.
package com.ypx.imagepicker.views;

import android.graphics.Color;

public class PickerUiConfig {
    private int themeColor = Color.rgb(44, 237, 173);
    private boolean completeClickable = true;
    private int statusBarColor;
    private int pickerBackgroundColor = Color.WHITE;
    private int previewBackgroundColor = Color.BLACK;
    private int selectStyle;
    private int folderListOpenMaxMargin;
    private boolean showFromBottom;
    private PickerUiProvider pickerUiProvider;

    /** Sets the theme colour (selection marks, complete button). */
    public void setThemeColor(int color) {
        themeColor = color;
    }

    /** Whether the complete button may be clicked. */
    public void setCompleteClickable(boolean clickable) {
        completeClickable = clickable;
    }

    /** Sets the status bar colour of the picker screens. */
    public void setStatusBarColor(int color) {
        statusBarColor = color;
    }

    /** Sets the background of the picker (item list and bars). */
    public void setPickerBackgroundColor(int color) {
        pickerBackgroundColor = color;
    }

    /** Sets the background of the preview screen. */
    public void setPreviewBackgroundColor(int color) {
        previewBackgroundColor = color;
    }

    /** Sets how selected items are marked. */
    public void setSelectStyle(int style) {
        selectStyle = style;
    }

    /** Sets the room left above the opened folder list, in pixels. */
    public void setFolderListOpenMaxMargin(int margin) {
        folderListOpenMaxMargin = margin;
    }

    public void setPickerUiProvider(PickerUiProvider provider) {
        pickerUiProvider = provider;
    }

    /** The provider of the picker's views (a default one when none was set). */
    public PickerUiProvider getPickerUiProvider() {
        if (pickerUiProvider == null) {
            pickerUiProvider = new PickerUiProvider();
        }
        return pickerUiProvider;
    }

    /** The background of the preview screen. */
    public int getPreviewBackgroundColor() {
        return previewBackgroundColor;
    }

    /** Whether the folder list opens from the bottom. */
    public boolean isShowFromBottom() {
        return showFromBottom;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public boolean isCompleteClickable() {
        return completeClickable;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getPickerBackgroundColor() {
        return pickerBackgroundColor;
    }

    public int getFolderListOpenMaxMargin() {
        return folderListOpenMaxMargin;
    }
}
