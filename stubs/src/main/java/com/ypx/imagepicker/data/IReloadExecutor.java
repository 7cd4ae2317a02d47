// Stand-in for YImagePicker (not served here): replaces the picker's selection with a new list.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.List;

public interface IReloadExecutor {
    void reloadPickerWithList(List<ImageItem> imageItemList);
}
