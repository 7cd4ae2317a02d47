/*
 * Draws one slanted bar per page of an attached ViewPager or ViewPager2 and fills the bar of the
 * current page with the active color. The page count comes from setItemRealCount when given,
 * otherwise from the pager adapter, and drives both the measured width and the drawing loop.
 * Page-change callbacks from either pager call updateCurrentPosition, which reads the pager's
 * currentItem and invalidates the view. Listeners are added again on attach and removed on detach,
 * so setViewPager can be called before the view is attached.
 */
package com.mobile.waao.mvp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx

/**
 * ViewPager / ViewPager2 的页面指示器
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private var dotWidth: Float = 0.toFloat()
    private var slant: Float = 0.toFloat()
    private var dotHeight: Float = 0.toFloat()
    private var spacing: Float = 0.toFloat()
    private var inactivePaint: Paint? = null
    private var activePaint: Paint? = null
    private var viewPager: ViewPager? = null
    private var viewPager2: ViewPager2? = null
    private var currentPosition: Int = 0
    private var inactiveColor: Int = Color.parseColor("#B9B9B9")
    private var activeColor: Int = Color.parseColor("#222222")
    private val path = Path()
    /**
     * When set, overrides the adapter count; onDraw then takes currentPosition modulo this value,
     * so a pager with more pages than bars still maps onto them.
     */
    private var realItemCount: Int? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            updateCurrentPosition()
        }
    }

    init {
        // Styleable indices 0 and 1 supply the inactive and active colors; the fallbacks equal the
        // field defaults.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.DotsIndicator)
        inactiveColor = typedArray.getColor(
            0,
            Color.parseColor("#B9B9B9")
        )

        activeColor = typedArray.getColor(
            1,
            Color.parseColor("#222222")
        )
        typedArray.recycle()
        initPaints()
    }

    private fun updateCurrentPosition() {
        // If both pagers are set, ViewPager2's currentItem is read last and wins here.
        viewPager?.currentItem?.let {
            currentPosition = it
        }

        viewPager2?.currentItem?.let {
            currentPosition = it
        }
        invalidate()
    }

    @Throws(IllegalStateException::class)
    fun setViewPager(viewPager: ViewPager) {
        if (viewPager.adapter == null) {
            throw IllegalStateException("You have to set an adapter to the view pager before initializing the dots indicator !")
        }

        this.viewPager = viewPager
        // Removing before adding keeps a repeated call from registering this listener twice.
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager?.addOnPageChangeListener(this)
        // The page count may have changed, so the width from onMeasure has to be recomputed.
        requestLayout()

        updateCurrentPosition()
    }

    @Throws(IllegalStateException::class)
    fun setViewPager2(viewPager2: ViewPager2) {
        if (viewPager2.adapter == null) {
            throw IllegalStateException("You have to set an adapter to the view pager before initializing the dots indicator !")
        }

        this.viewPager2 = viewPager2
        this.viewPager2?.unregisterOnPageChangeCallback(pageChangeCallback)
        this.viewPager2?.registerOnPageChangeCallback(pageChangeCallback)

        requestLayout()

        updateCurrentPosition()
    }

    private fun initPaints() {
        inactivePaint = Paint()
        inactivePaint?.style = Paint.Style.FILL
        inactivePaint?.isAntiAlias = true
        inactivePaint?.color = inactiveColor

        activePaint = Paint()
        activePaint?.style = Paint.Style.FILL
        activePaint?.isAntiAlias = true
        activePaint?.color = activeColor

        // Converted to pixels: each bar is 10dp wide plus a 2dp slant, 2.5dp high, with 2.5dp
        // between bars.
        dotWidth = dpToPx(10f).toFloat()
        dotHeight = dpToPx(2.5f).toFloat()
        spacing = dpToPx(2.5f).toFloat()
        slant = dpToPx(2f).toFloat()
    }


    fun setItemRealCount(count: Int) {
        realItemCount = count
    }

    private fun getItemCount(): Int {
        // A count set through setItemRealCount is returned even when it is 0 or no pager is
        // attached.
        realItemCount?.apply {
            return this
        }
        // ViewPager 优先于 ViewPager2
        var itemCount = viewPager2?.adapter?.itemCount ?: 0
        viewPager?.let {
            itemCount = it.adapter?.count ?: 0
        }
        return itemCount
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's measure specs are ignored; the height is twice the bar height, so the
        // centered bar has equal blank space above and below it.
        setMeasuredDimension(getMeasureWidth(), dotHeight.toInt() * 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val itemCount = getItemCount()
        // Zero or one page draws nothing, which matches the zero width from getMeasureWidth.
        if (itemCount <= 1) {
            return
        }

        var left = 0f
        val centerY = height / 2f
        val top = centerY - dotHeight * .5f
        val bottom = centerY + dotHeight * .5f

        for (i in 0 until itemCount) {
            canvas.save()
            path.reset()
            // The path is a parallelogram: the bottom edge starts at left and the top edge is
            // shifted right by slant, so each bar leans right.
            path.moveTo(left, bottom)
            path.lineTo(left + slant, top)
            path.lineTo(left + dotWidth + slant, top)
            path.lineTo(left + dotWidth, bottom)
            // Clipping to the path and then filling the whole canvas colors only the bar; save and
            // restore drop the clip before the next bar.
            canvas.clipPath(path)

            // Example: realItemCount 3 and currentPosition 7 give 7 % 3 = 1, so the second bar is
            // active.
            if (currentPosition % itemCount == i) {
                canvas.drawColor(activeColor)
            } else {
                canvas.drawColor(inactiveColor)
            }

            canvas.restore()
            // Each step advances by bar width, slant and spacing, the same terms that are summed
            // in getMeasureWidth.
            left += dotWidth + slant + spacing
        }
    }

    private fun getMeasureWidth(): Int {
        val itemCount: Int = getItemCount()

        if (itemCount <= 1) {
            return 0
        }

        // For 3 items: three 10dp bars, three 2dp slants and two 2.5dp gaps, about 41dp in total.
        return (dotWidth * itemCount + slant * itemCount + (itemCount - 1) * spacing).toInt()
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        updateCurrentPosition()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Re-registers with remove-then-add, so a view that is detached and attached again keeps
     * receiving page changes without duplicate listeners.
     */
    override fun onAttachedToWindow() {
        viewPager?.removeOnPageChangeListener(this)
        viewPager?.addOnPageChangeListener(this)
        viewPager2?.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager2?.registerOnPageChangeCallback(pageChangeCallback)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        viewPager?.removeOnPageChangeListener(this)
        viewPager2?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDetachedFromWindow()
    }
}
