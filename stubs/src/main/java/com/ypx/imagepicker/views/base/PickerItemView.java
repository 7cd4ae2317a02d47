// Stand-in for YImagePicker (not served here): one cell of the picker grid.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.PickerUiConfig;

public abstract class PickerItemView extends FrameLayout {
    public PickerItemView(Context context) {
        super(context);
    }

    /**
     * Shows item; selectIndex is its place in the selection (-1 when not selected), disableCode a
     * PickerItemDisableCode.
     */
    public abstract void bindData(ImageItem item, IPickerPresenter presenter, BaseSelectConfig config,
                                  PickerUiConfig uiConfig, int selectIndex, int disableCode);

    /** The view whose click selects or unselects the item. */
    public abstract View getCheckBoxView();
}
