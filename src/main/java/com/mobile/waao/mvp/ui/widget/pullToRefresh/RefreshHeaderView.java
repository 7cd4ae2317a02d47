/*
 * Pull-to-refresh header that shows a GIF, loaded through Glide once the view is inflated, and a
 * status line that the swipe layout's callbacks rewrite. The text reads pull-down or release
 * during a pull, loading on refresh, completed on finish, and pull-down again on reset. Unlike the
 * percentage header, onMove compares the raw offset against headerHeight, not its absolute value.
 */
package com.mobile.waao.mvp.ui.widget.pullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mobile.waao.R;

public class RefreshHeaderView extends RelativeLayout implements SwipeRefreshTrigger, SwipeTrigger {

    private Context context;
    private ImageView imageView;
    private LinearLayout refreshLayout;
    private TextView statusText;

    private int headerHeight;

    /**
     * headerHeight is read here; the two-argument constructor delegates to this one, so it is set
     * either way.
     */
    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        headerHeight = context.getResources().getDimensionPixelOffset(R.dimen.refresh_header_height_60);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //init views
        imageView = findViewById(R.id.ivRefresh);
        refreshLayout = findViewById(R.id.llRefresh);
        statusText = findViewById(R.id.tvRefresh);

        // RESOURCE writes the decoded result to the disk cache, so later loads can skip decoding
        // the drawable again.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The GIF is loaded here rather than in onRefresh, so it is already in place while the
        // header is being pulled.
        Glide.with(context).load(R.drawable.loading_gif).apply(options).into(imageView);

    }


    @Override
    public void onRefresh() {
        statusText.setText(context.getString(R.string.STRID_loading));
    }

    @Override
    public void onMove(int offset, boolean isComplete, boolean automatic) {
        if (!isComplete) {
            // Only acts when isComplete is false. offset is the pull distance: with headerHeight
            // 180, a pull of 150 shows pull-down text and a pull of 180 or more shows release text.
            if (offset >= headerHeight) {
                statusText.setText(context.getString(R.string.STRID_release_to_refresh));
            } else {
                statusText.setText(context.getString(R.string.STRID_pull_down_to_refresh));
            }
        }
    }

    /**
     * onPrepare and onRelease do nothing; the text changes only in onMove, onRefresh, onComplete
     * and onReset.
     */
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

    /**
     * Puts back the idle pull-down text after onComplete() showed the completed text.
     */
    @Override
    public void onReset() {
        statusText.setText(context.getString(R.string.STRID_pull_down_to_refresh));
    }

}
