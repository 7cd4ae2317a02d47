/*
 * Shows a full-screen advertisement popup built from three images (background, button and close)
 * described by the Advertisement's open-app ad. All image sizes and positions are given in the
 * background image's own pixel space and scaled so the background fills 85% of the screen width.
 * The popup registers with the supplied LifecycleRegistry on construction, dismisses on
 * ON_DESTROY, and unregisters on every dismiss. Views are built only in show, which first records
 * the background image URL through AppSettingHelper. Clicks on the button or close image run their
 * action, if any, then dismiss.
 */
package com.mobile.waao.mvp.ui.widget.xPopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.applog.tracker.Tracker;
import com.jess.arms.http.imageloader.glide.GlideImageLoader;
import com.mobile.waao.R;
import com.mobile.waao.app.launcher.AppLauncherData;
import com.mobile.waao.app.launcher.AppLauncherSchemeHelper;
import com.mobile.waao.app.localData.AppSettingHelper;
import com.mobile.waao.app.sington.Advertisement;
import com.mobile.waao.app.sington.AdvertisementItemInfo;
import com.mobile.waao.app.utils.ScreenUtils;

public class AppAdPopup extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener, LifecycleObserver {

    /**
     * Target on-screen width of the background image: 85% of the screen width in px.
     */
    private final float maxWidth;
    private final Context context;
    private final LayoutInflater inflater;
    private Advertisement advertisement;
    private AppCompatImageView backgroundImageView, btnImageView, closeImageView;
    /**
     * On-screen height of the background when its width is maxWidth. It is set in setupViews, so
     * toHeightPx must not run before that.
     */
    private float heightScale;
    private final LifecycleRegistry lifecycleRegistry;

    public AppAdPopup(final Context context, LifecycleRegistry lifecycleRegistry, Advertisement advertisement) {
        super(context);
        this.advertisement = advertisement;
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        maxWidth = ScreenUtils.getScreenWidth(context) * 0.85F;
        this.lifecycleRegistry=lifecycleRegistry;
        this.registerLifecycle();
    }

    private void setupViews() {
        final View view = inflater.inflate(getLayoutId(), null);
        setContentView(view);
        setWidth(getPopupWidth());
        setHeight(getPopupHeight());
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(createBackground());
        setOnDismissListener(this);

        backgroundImageView = view.findViewById(R.id.backgroundImageInfo);
        btnImageView = view.findViewById(R.id.btnImageInfo);
        closeImageView = view.findViewById(R.id.closeImageInfo);

        btnImageView.setOnClickListener(this);
        closeImageView.setOnClickListener(this);
        backgroundImageView.setOnClickListener(this);

        AdvertisementItemInfo mainIfo = advertisement.getOpenAppAd().getBackgroundImageInfo();
        // Aspect ratio width / height, so heightScale = maxWidth * height / width. On a 1080 px
        // screen maxWidth is 918, and a 600 x 800 background gives a ratio of 0.75 and a height of
        // 1224.
        float imageWH = (mainIfo.getWith() / (mainIfo.getHeight() * 1.0F));
        heightScale = maxWidth / imageWH;
        bindImage(backgroundImageView, mainIfo.getImageUrl(), mainIfo.getWith(), mainIfo.getHeight(), mainIfo.getLet(), mainIfo.getTop());

        AdvertisementItemInfo btnIfo = advertisement.getOpenAppAd().getBtnImageInfo();
        // The button and close images are optional; when disabled they are invisible but keep
        // their place in the layout.
        if (btnIfo.enable()) {
            bindImage(btnImageView, btnIfo.getImageUrl(), btnIfo.getWith(), btnIfo.getHeight(), btnIfo.getLet(), btnIfo.getTop());
        } else {
            btnImageView.setVisibility(View.INVISIBLE);
        }

        AdvertisementItemInfo closeIfo = advertisement.getOpenAppAd().getCloseImageInfo();
        if (closeIfo.enable()) {
            bindImage(closeImageView, closeIfo.getImageUrl(), closeIfo.getWith(), closeIfo.getHeight(), closeIfo.getLet(), closeIfo.getTop());
        } else {
            closeImageView.setVisibility(View.INVISIBLE);
        }
    }


    private ColorDrawable createBackground() {
        // Semi-transparent black that dims the screen behind the ad.
        return new ColorDrawable(Color.parseColor("#99000000"));
    }

    /**
     * Sizes the view and sets its margins in screen px from ad coordinates, then loads the image
     * with transparent placeholder and error drawables. Margins are written only when the
     * converted value is positive; otherwise the layout's own margins apply. The params cast
     * requires the view to sit in a ConstraintLayout.
     */
    private void bindImage(AppCompatImageView backgroundImageView, String imageUrl, float with, float height, float let, float top) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) backgroundImageView.getLayoutParams();
        int maxWidth = toWidthPx(with);
        int maxHeight = toHeightPx(height);
        int letMargin = toWidthPx(let);
        int topMargin = toHeightPx(top);

        params.width = maxWidth;
        params.height = maxHeight;
        if (letMargin > 0) {
            params.leftMargin = letMargin;
        }
        if (topMargin > 0) {
            params.topMargin = topMargin;
        }
        backgroundImageView.setLayoutParams(params);
        GlideImageLoader.loadImage(
                context, backgroundImageView, imageUrl,
                R.drawable.transparent,
                R.drawable.transparent,
                -1, -1,
                DiskCacheStrategy.ALL,
                Priority.IMMEDIATE,
                100,
                DecodeFormat.PREFER_ARGB_8888);
    }


    /**
     * Scales an x-axis value from background pixels. With the numbers above, 300 becomes 300 / 600
     * * 918 = 459, plus 1 gives 460.
     */
    private int toWidthPx(float width) {
        float result = width / (advertisement.getOpenAppAd().getBackgroundImageInfo().getWith() * 1.0F);
        return (int) (result * this.maxWidth) + 1;
    }


    /**
     * Scales a y-axis value the same way. For example, 400 becomes 400 / 800 * 1224 = 612, plus 1
     * gives 613.
     */
    private int toHeightPx(float height) {
        float result = height / (advertisement.getOpenAppAd().getBackgroundImageInfo().getHeight() * 1.0F);
        return (int) (result * heightScale) + 1;
    }

    /**
     * Records the ad before building views. The popup is anchored to the activity's decor view, so
     * nothing is shown unless context is an Activity.
     */
    public void show() {
        AppSettingHelper.setAdvertisementId(advertisement.getOpenAppAd().getBackgroundImageInfo().getImageUrl());
        setupViews();
        if (context instanceof Activity) {
            setClippingEnabled(false);
            showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, -1, -1);
        }
    }

    /**
     * Every dismissal, whether by click or ON_DESTROY, detaches the popup from the lifecycle.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        unregisterLifecycle();
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismiss();
    }

    private void registerLifecycle() {
        lifecycleRegistry.addObserver(this);
    }

    private void unregisterLifecycle() {
        lifecycleRegistry.removeObserver(this);
    }


    @Override
    public void onDismiss() {

    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Background clicks are only tracked; no case handles them.
        switch (v.getId()) {
            case R.id.btnImageInfo:
                final String btnAction = advertisement.getOpenAppAd().getBtnImageInfo().getAction();
                if (!TextUtils.isEmpty(btnAction)) {
                    handleAction(btnAction);
                }
                dismiss();
                break;
            case R.id.closeImageInfo:
                final String closeAction = advertisement.getOpenAppAd().getCloseImageInfo().getAction();
                if (!TextUtils.isEmpty(closeAction)) {
                    handleAction(closeAction);
                }
                dismiss();
                break;
        }
    }

    private void handleAction(String closeAction) {
        // "close_window" means just close; any other action is handed to AppLauncherSchemeHelper.
        if (!"close_window".equals(closeAction)) {
            AppLauncherSchemeHelper.launch(new AppLauncherData(10, closeAction, null), true, true);
        }
    }

    private int getLayoutId() {
        return R.layout.popup_dialog_ad;
    }

    private int getPopupWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private int getPopupHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
