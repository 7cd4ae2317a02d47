/*
 * Requires a ViewPager2 as a direct child and settles touch conflicts between that pager and its
 * ancestors. On each down event, it looks up the nearest SwipeBackLayout ancestor and disables
 * swipe-back until the gesture ends with up or cancel. During interception, a horizontal pager
 * that takes user input and has more than one page compares horizontal with vertical movement
 * since the down point. That comparison decides whether ancestors may intercept the gesture.
 * Pagers that are disabled or have a single page fall through to default interception.
 */
package com.mobile.waao.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.gw.swipeback.SwipeBackLayout
import kotlin.math.abs

class HBViewPager2Container @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    private var viewPager: ViewPager2? = null

    private var lastX = 0
    private var lastY = 0
    /**
     * The system's scaled touch slop; vertical movement below it still keeps the parent from
     * intercepting.
     */
    private var touchSlop = 0

    private var swipeBackLayout: SwipeBackLayout? = null

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only direct children are searched and the first ViewPager2 wins; if none is found,
        // inflation fails with an exception.
        val childCount = childCount
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            if (childAt is ViewPager2) {
                viewPager = childAt
                break
            }
        }

        if (viewPager == null) {
            throw IllegalStateException(
                "The root child of HBViewPager2Container must contains a ViewPager2"
            )
        }
    }


    /**
     * Dispatch runs before interception, so swipe-back is off for the whole gesture even when the
     * pager cannot scroll.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                findSwipeBackLayout()
                setSwipeEnabled(false)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                setSwipeEnabled(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val pager = viewPager
        // A missing adapter counts as zero items.
        val adapterItemCount = pager?.adapter?.itemCount ?: 0
        val orientation = pager?.orientation ?: ViewPager2.ORIENTATION_HORIZONTAL

        // 如果 ViewPager2 不能滚动，则不拦截事件
        val shouldPass = if (!viewPager!!.isUserInputEnabled) {
            true
        } else {
            // One item with an adapter passes through, while a null adapter does not pass; its
            // move events then stop early in updateParentIntercept.
            viewPager?.adapter != null && adapterItemCount <= 1
        }

        if (shouldPass) {
            return super.onInterceptTouchEvent(ev)
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x.toInt()
                lastY = ev.y.toInt()
            }

            // Differences are measured from the down point, since lastX and lastY are only set on
            // down.
            MotionEvent.ACTION_MOVE -> {
                val eventX = ev.x.toInt()
                val eventY = ev.y.toInt()
                val diffX: Int = abs(eventX - lastX)
                val diffY: Int = abs(eventY - lastY)
                // Vertical pagers leave the parent's interception state unchanged during moves.
                if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    // 处理横向滑动冲突
                    updateParentIntercept(eventX, diffX, diffY)
                }
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP
                -> {
                // Releases the block so ancestors can intercept the next gesture normally.
                parent.requestDisallowInterceptTouchEvent(false)
            }
            else -> {

            }
        }
        // The container only steers its ancestors through requestDisallowInterceptTouchEvent, and
        // relies on the default result for itself.
        return super.onInterceptTouchEvent(ev)
    }

    private fun updateParentIntercept(eventX: Int, diffX: Int, diffY: Int) {
        if (viewPager?.adapter == null) {
            return
        }
        // With a touch slop of 16: diffX 30 and diffY 10 block the parent; diffX 5 and diffY 20
        // let it intercept; diffX 5 and diffY 3 block it because the vertical move is below the
        // slop.
        if (diffX > diffY || abs(diffY) < touchSlop) {
            parent.requestDisallowInterceptTouchEvent(true)
        } else { // false 则让父控件拦截
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    private fun setSwipeEnabled(enabled: Boolean) {
        swipeBackLayout?.swipeEnabled = enabled
    }


    /**
     * The result is cached; when no ancestor matches, the search runs again on every down event.
     */
    private fun findSwipeBackLayout() {
        // 如果已经找到，返回
        if (swipeBackLayout != null) {
            return
        }

        // 否则，查找父 View
        var parent = parent
        while (parent != null) {
            if (parent is SwipeBackLayout) {
                swipeBackLayout = parent
                break
            }
            parent = parent.parent
        }
    }
}
