// Stand-in for YImagePicker (not served here): a square grid cell: the picture, the length of a
// video, a round mark in the corner showing the item's number in the selection, and a pale veil
// over items that cannot be picked now.
package com.ypx.imagepicker.views.redbook;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerItemDisableCode;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PDateUtil;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.base.PickerItemView;

public class RedBookItemView extends PickerItemView {
    private final ImageView imageView;
    private final TextView durationView;
    private final TextView checkView;
    private final View veil;

    public RedBookItemView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        durationView = new TextView(context);
        durationView.setTextColor(Color.WHITE);
        durationView.setTextSize(12);
        durationView.setShadowLayer(2, 0, 0, Color.BLACK);
        LayoutParams durationParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        durationParams.setMargins(0, 0, dp(6), dp(4));
        addView(durationView, durationParams);
        veil = new View(context);
        veil.setBackgroundColor(Color.argb(160, 255, 255, 255));
        addView(veil, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        checkView = new TextView(context);
        checkView.setGravity(Gravity.CENTER);
        checkView.setTextColor(Color.WHITE);
        checkView.setTextSize(12);
        LayoutParams checkParams = new LayoutParams(dp(22), dp(22), Gravity.END | Gravity.TOP);
        checkParams.setMargins(0, dp(6), dp(6), 0);
        addView(checkView, checkParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public void bindData(ImageItem item, IPickerPresenter presenter, BaseSelectConfig config, PickerUiConfig uiConfig,
                         int selectIndex, int disableCode) {
        presenter.displayImage(imageView, item, getResources().getDisplayMetrics().widthPixels / Math.max(1, config.getColumnCount()), true, false);
        durationView.setVisibility(item.isVideo() ? VISIBLE : GONE);
        durationView.setText(PDateUtil.formatDuration(item.duration / 1000));
        GradientDrawable mark = new GradientDrawable();
        mark.setShape(GradientDrawable.OVAL);
        if (selectIndex >= 0) {
            mark.setColor(uiConfig == null ? Color.rgb(44, 237, 173) : uiConfig.getThemeColor());
            checkView.setText(String.valueOf(selectIndex + 1));
        } else {
            mark.setColor(Color.argb(60, 0, 0, 0));
            mark.setStroke(dp(1), Color.WHITE);
            checkView.setText("");
        }
        checkView.setBackground(mark);
        veil.setVisibility(selectIndex < 0 && disableCode != PickerItemDisableCode.NORMAL ? VISIBLE : GONE);
    }

    @Override
    public View getCheckBoxView() {
        return checkView;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
