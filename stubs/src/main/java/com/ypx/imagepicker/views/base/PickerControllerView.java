// Stand-in for YImagePicker (not served here): a bar of the picker screen (title or bottom bar).
// The picker wires the views it exposes: back leaves, the toggle view opens the folder list, the
// complete view ends the pick; it tells the bar the folder shown and the selection.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;

import java.util.ArrayList;

public abstract class PickerControllerView extends FrameLayout {
    public PickerControllerView(Context context) {
        super(context);
    }

    /** May be null. */
    public abstract View getBackView();

    /** May be null. */
    public abstract View getCanClickToToggleFolderListView();

    /** May be null. */
    public abstract View getCanClickToCompleteView();

    public abstract void onImageSetSelected(ImageSet imageSet);

    public abstract void onFolderListToggled(boolean open);

    public abstract void refreshCompleteViewState(ArrayList<ImageItem> selectedList, BaseSelectConfig config);
}
