// Stand-in for YImagePicker (not served here): one row of the picker's folder list.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.widget.FrameLayout;

import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.presenter.IPickerPresenter;

public abstract class PickerFolderItemView extends FrameLayout {
    public PickerFolderItemView(Context context) {
        super(context);
    }

    public abstract void bindData(ImageSet imageSet, IPickerPresenter presenter);
}
