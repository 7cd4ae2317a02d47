/*
 * Linear layout manager that pages one item at a time: when it attaches to a RecyclerView it
 * attaches a PagerSnapHelper and registers a child attach listener. When scrolling settles it
 * reports the snapped item's position through onPageSelected, and each child attach or detach
 * triggers onPageChanged. getCurrentPosition finds the fully visible snapped item on demand.
 * Vertical scrolling can be switched off, and the child listener is removed on detach.
 */
package com.mobile.waao.mvp.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.hebo.utils.LogUtils;

public class PageLayoutManager extends LinearLayoutManager {

    public static final int NO_POSITION = -1;

    private RecyclerView recyclerView;
    /**
     * Created in the constructor but attached only in onAttachedToWindow, so snapping starts once
     * the manager has a RecyclerView.
     */
    private PagerSnapHelper snapHelper;
    private boolean scrollEnabled = true;
    private OnPageChangeListener pageChangeListener;
    private int pageCount = 3;

    public PageLayoutManager(Context context) {
        super(context);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        this.recyclerView = view;
        snapHelper.attachToRecyclerView(view);
        // Paging touch slop needs a longer drag before a scroll starts than the default.
        view.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING);
        // Removed in onDetachedFromWindow, so attaching again later does not register the listener
        // twice.
        view.addOnChildAttachStateChangeListener(attachStateListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Only the idle state is handled. findSnapView returns null when there are no children,
        // and that case returns early.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View snapView = snapHelper.findSnapView(this);
            if (snapView == null) return;

            int targetPosition = getPosition(snapView);
            LogUtils.log("PostListPage", "onScrollStateChanged:"+targetPosition);
            if (targetPosition != -1) {
                // 通知页面更新
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(targetPosition);
                }
            }
        }
    }

    /**
     * 判断视图是否为当前吸附的视图且完整可见
     */
    private boolean isViewSnapped(View targetView) {
        View snappedView = snapHelper.findSnapView(this);
        // Only the view that the snap helper picks can count as snapped.
        if (snappedView == targetView) {
            float viewHeight = targetView.getMeasuredHeight();
            Rect visibleRect = new Rect();
            targetView.getLocalVisibleRect(visibleRect);
            // 2.0 × h × 0.5 is just h, so this asks that the visible height reach the measured
            // height. For example, measured 800 with 800 visible passes, but 799 visible fails;
            // the bounds checks also require the rect to overlap the view.
            if (2.0 * visibleRect.height() * 0.5f >= viewHeight && visibleRect.bottom > 0 && visibleRect.top < targetView.getMeasuredHeight()) {
                return true;
            } else {
                return false;
            }

        }
        return false;
    }

    private RecyclerView.OnChildAttachStateChangeListener attachStateListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageChanged();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageChanged();
            }
        }
    };

    /**
     * 寻找完整显示的页面位置
     */
    public int getCurrentPosition() {
        int firstCompletePos = findFirstCompletelyVisibleItemPosition();
        int lastCompletePos = findLastCompletelyVisibleItemPosition();

        int targetPosition;
        // No fully visible item gives NO_POSITION, and a single one is returned as is. With
        // several, the first is kept only if snapped, and a snapped last one overrides it:
        // first=3, last=4 with only 4 snapped gives 4.
        if (firstCompletePos == RecyclerView.NO_POSITION && lastCompletePos == RecyclerView.NO_POSITION) {
            targetPosition = RecyclerView.NO_POSITION;
        } else if (firstCompletePos == lastCompletePos) {
            targetPosition = firstCompletePos;
        } else {
            if (firstCompletePos >= 0) {
                View view = findViewByPosition(firstCompletePos);
                if (view != null && isViewSnapped(view)) {
                    targetPosition = firstCompletePos;
                } else {
                    targetPosition = RecyclerView.NO_POSITION;
                }
            } else {
                targetPosition = RecyclerView.NO_POSITION;
            }
            if (lastCompletePos >= 0) {
                View view = findViewByPosition(lastCompletePos);
                if (view != null && isViewSnapped(view)) {
                    targetPosition = lastCompletePos;
                }
            }
        }
        LogUtils.log("PostListPage", "targetPosition: " + targetPosition);

        return targetPosition;
    }

    @Override
    public boolean canScrollVertically() {
        // While disabled, vertical scrolling is refused; when enabled, super still decides by
        // orientation.
        return scrollEnabled ? super.canScrollVertically() : false;
    }

    public void setScrollEnabled(boolean canScroll) {
        this.scrollEnabled = canScroll;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * 页面切换监听
     */
    public interface OnPageChangeListener {

        /**
         * 子视图附加或分离时回调
         */
        void onPageChanged();

        /**
         * 滚动停止后吸附到的 item 位置
         */
        void onPageSelected(int position);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        // The listener is removed before super runs, so no page callbacks fire during teardown.
        view.removeOnChildAttachStateChangeListener(attachStateListener);
        super.onDetachedFromWindow(view, recycler);
    }
}
