/*
 * Frame layout that shows publish progress: a rounded cover image, a progress bar and a percent
 * label, inflated from its own layout and bound by ButterKnife. loadImage sets the cover, and
 * updateProgress clamps the value, writes it to the bar and label, and shows or hides the whole
 * view.
 */
package com.mobile.waao.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.RoundedCornersTransform;
import com.mobile.waao.R;

/**
 * 发布 loading view
 */
public class HBPublishView extends FrameLayout{

    @BindView(R.id.pbPublish)
    ProgressBar pbPublish;
    @BindView(R.id.imgVideo)
    ImageView imgVideo;
    @BindView(R.id.tvProgress)
    TextView tvProgress;

    /**
     * Unlike the other constructors, this one neither inflates nor binds, so the bound child
     * fields stay null.
     */
    public HBPublishView(Context context) {
        super(context);
    }

    public HBPublishView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public HBPublishView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public HBPublishView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs){
        // With attachToRoot true the inflated children go under this FrameLayout and the call
        // returns this view, so binding searches the view itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.publish_loading_view, this, true);
        ButterKnife.bind(this, rootView);
    }

    public void loadImage(String url){
        // A null or empty URL leaves whatever image is already shown.
        if (!TextUtils.isEmpty(url)) {
            // Memory and disk caching are both off, so every call loads the image again; all four
            // corners are rounded.
            GlideArms.with(getContext())
                    .load(url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(new RequestOptions()
                            .transform(new RoundedCornersTransform(RoundedCornersTransform.PUBLISH_COVER_RADIUS, RoundedCornersTransform.CornerType.ALL)))
                    .into(imgVideo);
        }
    }
    /**
     * 更新进度
     */
    public void updateProgress(String imageUrl, int progress, boolean hideProgress) {
        // The max is set again on every call, so the progress is always read as a percent of 100.
        pbPublish.setMax(100);
        // Clamped to 0..100, for example 130 gives 100 and "100%", and -5 gives 0 and "0%".
        progress = progress > 100 ? 100 : progress;
        progress = progress < 0 ? 0 : progress;
        pbPublish.setProgress(progress);
        tvProgress.setText(progress + "%");
        // hideProgress hides the whole view, cover included, not just the bar.
        setVisibility(hideProgress ? View.GONE : View.VISIBLE);
    }
}
