// Stand-in for SwipeBack (not served here): a layout whose content can be dragged to the right;
// let go past a third of the width (or flung) it slides out and the activity finishes, otherwise
// it slides back. Field swipeEnabled turns the drag on and off. The activity below follows
// the drag a little when WxSwipeBackActivityManager knows it.
package com.gw.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.gw.swipeback.tools.WxSwipeBackActivityManager;

public class SwipeBackLayout extends FrameLayout {
    private static final float PARALLAX = 0.3f;

    /** Whether the content can be dragged back. */
    public boolean swipeEnabled = true;

    private final ViewDragHelper dragHelper;
    private boolean finishing;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return swipeEnabled && !finishing && child == getChildAt(0);
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return Math.max(0, Math.min(getWidth(), left));
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                moveActivityBelow(left);
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                finishing = releasedChild.getLeft() > getWidth() / 3 || xvel > dragHelper.getMinVelocity() * 8;
                dragHelper.settleCapturedViewAt(finishing ? getWidth() : 0, 0);
                invalidate();
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (finishing) {
            Activity activity = activity();
            moveActivityBelow(getWidth());
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    private void moveActivityBelow(int left) {
        Activity below = WxSwipeBackActivityManager.getInstance().getPenultimateActivity(activity());
        if (below == null) {
            return;
        }
        View content = ((ViewGroup) below.getWindow().getDecorView()).getChildAt(0);
        if (content != null) {
            content.setTranslationX(left <= 0 || left >= getWidth() ? 0 : (left - getWidth()) * PARALLAX);
        }
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Asked about a touch at a pager position. The program implements it, but no
     * live code hands one to this layout, so the layout holds none.
     */
    public interface OnSwipeBackInterceptTouchEvent {
        boolean onInterceptTouchEvent(int position, MotionEvent event);
    }
}
