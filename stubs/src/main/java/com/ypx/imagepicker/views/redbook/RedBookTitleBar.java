// Stand-in for YImagePicker (not served here): the picker's title bar: a close mark on the left and
// the folder shown, with an arrow, in the middle (tapping it opens or closes the folder list).
package com.ypx.imagepicker.views.redbook;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.views.base.PickerControllerView;

import java.util.ArrayList;

public class RedBookTitleBar extends PickerControllerView {
    private final TextView backView;
    private final TextView titleView;
    private String title = "";
    private boolean open;

    public RedBookTitleBar(Context context) {
        super(context);
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        backView = new TextView(context);
        backView.setText("\u2715");
        backView.setTextSize(18);
        backView.setTextColor(Color.BLACK);
        backView.setGravity(Gravity.CENTER);
        addView(backView, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER));
    }

    @Override
    public View getBackView() {
        return backView;
    }

    @Override
    public View getCanClickToToggleFolderListView() {
        return titleView;
    }

    @Override
    public View getCanClickToCompleteView() {
        return null;
    }

    @Override
    public void onImageSetSelected(ImageSet imageSet) {
        title = imageSet.name == null ? "" : imageSet.name;
        showTitle();
    }

    @Override
    public void onFolderListToggled(boolean open) {
        this.open = open;
        showTitle();
    }

    @Override
    public void refreshCompleteViewState(ArrayList<ImageItem> selectedList, BaseSelectConfig config) {
        // this bar has no complete button
    }

    private void showTitle() {
        titleView.setText(title + (open ? " \u25B4" : " \u25BE"));
    }
}
