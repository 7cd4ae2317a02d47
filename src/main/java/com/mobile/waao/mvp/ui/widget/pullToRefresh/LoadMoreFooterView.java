/*
 * Footer shown by the swipe-to-load layout while the list is pulled past its end. The layout calls
 * onMove as the pull changes, onLoadMore when loading starts and onComplete when it ends, and each
 * call swaps the status text and the progress bar's visibility. Views are looked up in
 * onFinishInflate, so none of the callbacks may run before inflation finishes.
 */
package com.mobile.waao.mvp.ui.widget.pullToRefresh;

import util.log.Logger;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.mobile.waao.R;

public class LoadMoreFooterView extends SwipeLoadMoreFooterLayout {

    private int footerHeight;
    /**
     * Kept from the constructor only to resolve the status strings.
     */
    private Context context;
    private TextView loadMoreText;
    private ProgressBar progressBar;

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Read once after inflation; the footer text threshold in onMove(int, boolean, boolean)
        // is measured against this height.
        footerHeight = getResources().getDimensionPixelOffset(R.dimen.refresh_header_height_32);
        loadMoreText = findViewById(R.id.tvLoadMore);
        progressBar = findViewById(R.id.progressbar);
        // The text view starts hidden; the callbacks below change its text but not its visibility.
        loadMoreText.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore() {
        progressBar.setVisibility(View.VISIBLE);
        loadMoreText.setText(context.getString(R.string.STRID_loading));
    }

    @Override
    public void onMove(int offset, boolean isComplete, boolean automatic) {
        // Only acts when isComplete is false. With footerHeight 96, offset = -100 gives -4, so
        // release text shows and the progress bar hides; offset = -96 changes nothing.
        if (!isComplete) {
            // With footerHeight 96, offset = -50 gives 46, so the pull-up text shows with the
            // progress bar visible.
            if (offset + footerHeight > 0) {
                loadMoreText.setText(context.getString(R.string.STRID_pull_up_to_refresh));
                progressBar.setVisibility(View.VISIBLE);
            } else if (offset + footerHeight < 0) {
                loadMoreText.setText(context.getString(R.string.STRID_release_to_refresh));
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPrepare() {
        // onPrepare and onReset only write a log line; the text and progress bar keep whatever the
        // last callback set.
        Logger.log("LoadMoreFooterViewonPrepare()", new Object[0]);
    }

    @Override
    public void onRelease() {
        super.onRelease();
    }

    @Override
    public void onComplete() {
        progressBar.setVisibility(View.GONE);
        loadMoreText.setText(context.getString(R.string.STRID_load_completed));
    }

    @Override
    public void onReset() {
        Logger.log("LoadMoreFooterViewonReset()", new Object[0]);
    }
}
