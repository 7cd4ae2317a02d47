// Stand-in for YImagePicker (not served here): the layer over a preview pager (bars, select mark).
// A subclass names its layout and finds its views; getItemView makes the page of one item: for a
// picture a frame whose first child shows it, for a video a frame with the cover, a container for
// a player and play controls. The video page's views take the ids the app's resources define under
// the names videoContainer, videoView_play_image, video_control_view, videoView_seek_bar,
// videoView_current_time, videoView_total_time and videoView_play_btn.
package com.ypx.imagepicker.views.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.PickerUiConfig;

import java.util.ArrayList;

public abstract class PreviewControllerView extends FrameLayout {
    public PreviewControllerView(Context context) {
        super(context);
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
        initView(this);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    public abstract void initData(BaseSelectConfig config, IPickerPresenter presenter, PickerUiConfig uiConfig,
                                  ArrayList<ImageItem> selectedList);

    public abstract void reset();

    /** May be null. */
    public abstract View getCompleteView();

    public abstract void toggleControllerVisibility();

    public abstract void onPageSelected(int position, ImageItem item, int total);

    public abstract void onSelectedListChanged(ArrayList<ImageItem> selectedList);

    public View getItemView(Fragment fragment, ImageItem item, IPickerPresenter presenter) {
        Context context = fragment.requireContext();
        FrameLayout page = new FrameLayout(context);
        page.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        presenter.displayImage(image, item, 0, false, false);
        if (!item.isVideo()) {
            return page;
        }
        FrameLayout videoContainer = new FrameLayout(context);
        videoContainer.setId(id(context, "videoContainer"));
        page.addView(videoContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        AppCompatImageView playImage = new AppCompatImageView(context);
        playImage.setId(id(context, "videoView_play_image"));
        page.addView(playImage, new LayoutParams(dp(64), dp(64), Gravity.CENTER));

        LinearLayout controls = new LinearLayout(context);
        controls.setId(id(context, "video_control_view"));
        controls.setOrientation(LinearLayout.HORIZONTAL);
        controls.setGravity(Gravity.CENTER_VERTICAL);
        controls.setPadding(dp(12), 0, dp(12), dp(12));
        AppCompatImageView playButton = new AppCompatImageView(context);
        playButton.setId(id(context, "videoView_play_btn"));
        controls.addView(playButton, new LinearLayout.LayoutParams(dp(32), dp(32)));
        AppCompatTextView current = new AppCompatTextView(context);
        current.setId(id(context, "videoView_current_time"));
        current.setTextColor(Color.WHITE);
        controls.addView(current);
        AppCompatSeekBar seekBar = new AppCompatSeekBar(context);
        seekBar.setId(id(context, "videoView_seek_bar"));
        controls.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        AppCompatTextView total = new AppCompatTextView(context);
        total.setId(id(context, "videoView_total_time"));
        total.setTextColor(Color.WHITE);
        controls.addView(total);
        page.addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return page;
    }

    /** Leaves the preview, as the back key does. */
    protected void goBack() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).onBackPressed();
        }
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static int id(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? View.NO_ID : id;
    }
}
