/*
 * Draws a single bar under a row of tabs that slides and stretches as a ViewPager scrolls. As a
 * ViewPager.OnPageChangeListener it gets onPageScrolled, which blends the current and next entries
 * of mTabItemPositions by the scroll fraction, stores the result in indicatorRect and calls
 * invalidate. onDraw then reshapes that rect horizontally and paints it. Tab extents must be put
 * into mTabItemPositions before scrolling, since an empty list leaves the bar where it was.
 */
package com.mobile.hebo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.mobile.hebo.dp2Px
import com.mobile.hebo.tablayout.TabItemPosition

class LinePagerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    companion object {
        const val TAG = "LinePagerIndicator"
    }

    /**
     * Inset taken off both ends of the interpolated span in onDraw; ignored whenever tabLineWidth
     * is nonzero.
     */
    var tabLineWidthXOffset = 0

    /**
     * When nonzero, a fixed bar width centered on the interpolated span, replacing the inset
     * width.
     */
    var tabLineWidth = 0
    /**
     * Tab extents used directly as x coordinates in this view; read on every scroll callback.
     */
    var mTabItemPositions = arrayListOf<TabItemPosition>()
    private val paint: Paint
    private val radius = context.dp2Px(0f)
    private val indicatorRect = RectF()
    private var lineHeight = context.dp2Px(3f)
    private val topOffset = context.dp2Px(0f)

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#2CEDAD")
    }

    fun setColor(color: Int) {
        paint.color = color
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // A zero-width rect is drawn unchanged, skipping the centering math below.
        if (indicatorRect.width() == 0.0f) {
            canvas?.drawRoundRect(indicatorRect, radius.toFloat(), radius.toFloat(), paint)
        } else {
            // Example: left 50 and right 160 give center 105 and width 110; an inset of 10 yields
            // a bar from 60 to 150, and a tabLineWidth of 40 would give 85 to 125.
            val left = indicatorRect.centerX() - (indicatorRect.width() - tabLineWidthXOffset * 2) * 0.5f
            val right = indicatorRect.centerX() + (indicatorRect.width() - tabLineWidthXOffset * 2) * 0.5f
            var l = left
            var r = right
            if (tabLineWidth != 0) {
                l = indicatorRect.centerX() - tabLineWidth * 0.5f
                r = indicatorRect.centerX() + tabLineWidth * 0.5f
            }
            val t = indicatorRect.top
            val b = indicatorRect.bottom
            canvas?.drawRoundRect(l, t, r, b, radius.toFloat(), radius.toFloat(), paint)
        }

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (mTabItemPositions.isEmpty()) {
            return
        }
        val current: TabItemPosition = getItemPosition(mTabItemPositions, position)
        // On the last page position + 1 lies past the list, so getItemPosition extrapolates a
        // virtual next tab.
        val next: TabItemPosition = getItemPosition(mTabItemPositions, position + 1)
        // Linear interpolation toward the next tab: current 0..100 and next 100..220 at offset 0.5
        // give 50..160.
        val leftX = current.start + ((next.start - current.start) * positionOffset)
        val rightX = current.end + ((next.end - current.end) * positionOffset)
        indicatorRect.left = leftX
        indicatorRect.right = rightX
        indicatorRect.top = topOffset.toFloat()
        indicatorRect.bottom = (lineHeight + topOffset).toFloat()
        invalidate()
    }

    // Positions outside the list are extrapolated from the first or last item's length
    private fun getItemPosition(list: List<TabItemPosition>, position: Int): TabItemPosition {
        val tabItemPosition: TabItemPosition
        if (position < 0 || position > list.size - 1) {
            tabItemPosition = TabItemPosition()
            if (position < 0) {
                // list[0] relies on the caller's non-empty check.
                val first: TabItemPosition = list[0]
                val offset: Int = position
                tabItemPosition.start = (first.start) + (offset * (first.getLength()))
                tabItemPosition.end = (first.end) + (offset * (first.getLength()))
            } else {
                val last: TabItemPosition = list[list.size - 1]
                // Offset counts steps past the last index: with 3 items, position 3 gives offset
                // 1, shifting the last tab by one length.
                val offset: Int = position - list.size + 1
                tabItemPosition.start = (last.start) + (offset * (last.getLength()))
                tabItemPosition.end = (last.end) + (offset * (last.getLength()))
            }
        } else {
            tabItemPosition = list[position]
        }
        return tabItemPosition
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
}
