/*
 * Pull-to-refresh header that scrubs a Lottie animation in step with the pull. onMove turns the
 * pull distance into a progress from 0 to 1 and freezes the animation at that frame, and onRefresh
 * jumps to the end and plays it. The status text moves from pull-down to release at headerHeight,
 * then to loading, then to completed, and back to pull-down on reset. Views come from
 * onFinishInflate, which must run before any callback.
 */
package com.mobile.waao.mvp.ui.widget.pullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;
import com.mobile.waao.R;

public class RefreshHeaderPercentageView extends RelativeLayout implements SwipeRefreshTrigger, SwipeTrigger {

    private Context context;
    private LottieAnimationView animationView;
    private LinearLayout refreshLayout;
    private TextView statusText;
    private int headerHeight;

    public RefreshHeaderPercentageView(Context context, AttributeSet attrs) {
        // Both constructors end up in the three-argument one, so headerHeight is set whichever is
        // used.
        this(context, attrs, 0);
        this.context = context;
    }

    public RefreshHeaderPercentageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The height read here is the distance at which progress reaches 1 and the text threshold
        // in onMove(int, boolean, boolean).
        headerHeight = context.getResources().getDimensionPixelOffset(R.dimen.refresh_header_height_100);
    }


    /**
     * Returns value / total, capped at 1: with total 300, value 150 gives 0.5 and value 400 gives
     * 1. A total of 0 with a non-negative value falls to the else branch, so no division by zero
     * happens there.
     */
    public float calculatePercentage(int total, int value) {
        if (value < total) {
            return Float.valueOf(value) / Float.valueOf(total);

        } else {
            return 1;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //init views
        animationView = findViewById(R.id.ivRefresh);
        refreshLayout = findViewById(R.id.llRefresh);
        statusText = findViewById(R.id.tvRefresh);
    }


    @Override
    public void onRefresh() {
        statusText.setText(context.getString(R.string.STRID_loading));
        //set progress which want to show
        animationView.setProgress(1);
        //start anamation
        animationView.playAnimation();
    }

    @Override
    public void onMove(int offset, boolean isComplete, boolean automatic) {
        if (!isComplete) {
            // Progress and text follow the magnitude of the offset.
            int distance = Math.abs(offset);
            float percentage = calculatePercentage(headerHeight, distance);
            // With headerHeight 300, a pull of 250 shows pull-down text; a pull of 300 or more
            // shows release text.
            if (distance >= headerHeight) {
                statusText.setText(context.getString(R.string.STRID_release_to_refresh));
            } else if (distance < headerHeight) {
                statusText.setText(context.getString(R.string.STRID_pull_down_to_refresh));
            }
            animationView.setProgress(percentage);
            // Pausing right after setProgress keeps the animation on the frame for this pull
            // instead of letting it run on.
            animationView.pauseAnimation();
        }
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onComplete() {
        statusText.setText(context.getString(R.string.STRID_refresh_completed));
    }

    @Override
    public void onReset() {
        statusText.setText(context.getString(R.string.STRID_pull_down_to_refresh));

    }
}
