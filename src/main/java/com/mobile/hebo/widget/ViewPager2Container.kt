/*
 * Wraps a ViewPager2 and, during a horizontal drag, asks ancestors not to intercept touches so an
 * enclosing scroller does not take the swipe; once a move is mainly vertical beyond the touch
 * slop, ancestors may intercept again. onFinishInflate finds the first ViewPager2 child and throws
 * if there is none, so the touch code can rely on it. Down records the start point, Move compares
 * against it, and Up or Cancel releases the parent. Every path returns the FrameLayout result.
 */
package com.mobile.hebo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL
import kotlin.math.abs

class ViewPager2Container @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager2? = null

    private var downX = 0
    private var downY = 0

    // 系统认为的超出了
    private var touchSlop = 0

    init {
        val configuration = ViewConfiguration.get(getContext())
        touchSlop = configuration.scaledTouchSlop
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val childCount = childCount
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child is ViewPager2) {
                viewPager = child
                break
            }
        }

        if (viewPager == null) {
            throw IllegalStateException("The root child of HBViewPager2Container must contains a ViewPager2")
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 禁止 viewPager 滑动时，交给默认处理
        var itemCount = 0
        var orientation = ORIENTATION_HORIZONTAL
        if (viewPager != null) {
            itemCount = viewPager?.adapter?.itemCount ?: 0
            orientation = viewPager?.orientation ?: ORIENTATION_HORIZONTAL
        }
        // Input disabled or an adapter with 0 or 1 items skips all parent handling; a missing
        // adapter is handled later in updateParentIntercept.
        val isTouchDisabled = !viewPager!!.isUserInputEnabled || (viewPager?.adapter != null && itemCount <= 1)
        if (isTouchDisabled) {
            return super.onInterceptTouchEvent(ev)
        }

        when(ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val x = ev.x.toInt()
                val y = ev.y.toInt()

                val dx = abs(x - downX)
                val dy = abs(y - downY)

                // For a vertical pager no disallow request is made on move.
                if (orientation == ORIENTATION_HORIZONTAL) {
                    updateParentIntercept(x, dx, dy)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    private fun updateParentIntercept(x: Int, dx: Int, dy: Int) {
        // 如果没有 adapter， 不拦截 touch event
        viewPager?.adapter ?: return

        // Example with touchSlop 8: dx 3, dy 20 is vertical, so the parent may intercept; dx 15,
        // dy 5 or even dx 2, dy 2 falls to the else branch and blocks the parent.
        if (dx <= dy && abs(dy) >= touchSlop) {
            // 垂直开始滑动
            parent.requestDisallowInterceptTouchEvent(false)
        } else {
            // 更可能是横向的touch
            parent.requestDisallowInterceptTouchEvent(true)
        }
    }

}
