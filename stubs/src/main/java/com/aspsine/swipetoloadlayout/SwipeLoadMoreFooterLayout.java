// Stand-in for SwipeToLoadLayout (not served here): the footer base class the program's
// load-more footer extends, a FrameLayout inflated from its layout. onLoadMore() is called when
// the load-more starts; the SwipeTrigger methods are the moves of the pull.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLoadMoreFooterLayout extends FrameLayout implements SwipeTrigger {
    public SwipeLoadMoreFooterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onLoadMore() {
    }

    @Override
    public void onMove(int offset, boolean isComplete, boolean automatic) {
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onReset() {
    }
}
