// Stand-in for YImagePicker (not served here): the settings of a multi-pick: the select mode
// (0 single, 1 multi, 3 crop each picture), the earlier selection, items that may not be picked,
// and the app's own flags (chat picker, tabbed picker).
package com.ypx.imagepicker.bean.selectconfig;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class MultiSelectConfig extends BaseSelectConfig {
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;
    public static final int MODE_CROP = 3;

    private int selectMode = MODE_MULTI;
    private ArrayList<ImageItem> lastImageList;
    private ArrayList<ImageItem> shieldImageList;
    private boolean defaultOriginal;
    private boolean showOriginal;
    private boolean chatPicker;
    private boolean multiFragment = true;

    public int getSelectMode() {
        return selectMode;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public ArrayList<ImageItem> getLastImageList() {
        return lastImageList;
    }

    public void setLastImageList(ArrayList<ImageItem> lastImageList) {
        this.lastImageList = lastImageList;
    }

    public ArrayList<ImageItem> getShieldImageList() {
        return shieldImageList;
    }

    public void setShieldImageList(ArrayList<ImageItem> shieldImageList) {
        this.shieldImageList = shieldImageList;
    }

    public boolean isDefaultOriginal() {
        return defaultOriginal;
    }

    public void setDefaultOriginal(boolean defaultOriginal) {
        this.defaultOriginal = defaultOriginal;
    }

    public void setShowOriginal(boolean showOriginal) {
        this.showOriginal = showOriginal;
    }

    public boolean isChatPicker() {
        return chatPicker;
    }

    public void setChatPicker(boolean chatPicker) {
        this.chatPicker = chatPicker;
    }

    public boolean isMultiFragment() {
        return multiFragment;
    }

    public void setMultiFragment(boolean multiFragment) {
        this.multiFragment = multiFragment;
    }
}
