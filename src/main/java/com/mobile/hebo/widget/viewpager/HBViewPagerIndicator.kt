/*
 * Draws a centered horizontal row of thin progress bars, one per page of an attached ViewPager or
 * ViewPager2, and fills the bar of the selected page. A setup method stores the pager, registers
 * this view as listener or callback, and rebuilds the bars from the page count. Selection events
 * then reach highlightPage, which fills one bar and empties the rest. Listeners are removed on
 * detach and registered again on attach. The page transformer methods are implemented with empty
 * bodies.
 */
package com.mobile.hebo.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import androidx.viewpager.widget.ViewPager.PageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.mobile.hebo.dp2Px
import com.mobile.hebo.widget.R

class HBViewPagerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), OnPageChangeListener, PageTransformer,
    ViewPager2.PageTransformer {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    private var viewPager: ViewPager? = null
    private var viewPager2: ViewPager2? = null

    /**
     * Kept as one instance so that unregistering removes the same object that was registered.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                highlightPage(position)
            }
        }

    override fun transformPage(page: View, position: Float) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        //ignore
    }

    override fun onPageSelected(position: Int) {
        highlightPage(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        //ignore
    }

    /**
     * Sets up the ViewPager with the indicator
     *
     * @param viewPager    The ViewPager
     * @param isForProfile Not used
     */
    fun setupWithViewPager(viewPager: ViewPager, isForProfile: Boolean = false) {
        // Throws before storing anything when the adapter is missing, since the bar count comes
        // from it.
        if (viewPager.adapter == null) {
            throw IllegalStateException("You have to set an adapter to the view pager before initializing the indicator !")
        }
        this.viewPager = viewPager
        // Removing first keeps a repeated setup with the same pager from adding this listener
        // twice.
        this.viewPager!!.removeOnPageChangeListener(this)
        this.viewPager!!.addOnPageChangeListener(this)
        rebuildIndicators()
    }

    /**
     * Same as [.setupWithViewPager] but for ViewPager2.
     */
    fun setupWithViewPager2(viewPager2: ViewPager2, isForProfile: Boolean = false) {
        if (viewPager2.adapter == null) {
            throw IllegalStateException("You have to set an adapter to the view pager before initializing the indicator !")
        }
        this.viewPager2 = viewPager2
        this.viewPager2!!.registerOnPageChangeCallback(pageChangeCallback)
        rebuildIndicators()
    }

    /**
     * Rebuilds the indicators based on the data you provided in [.setupWithViewPager] or
     * [.setupWithViewPager2]. Called after you call one of those two methods.
     */
    private fun rebuildIndicators() {
        val itemCount = itemCount
        // Zero or one page shows no bars at all.
        if (itemCount <= 1) {
            removeAllViews()
            return
        }
        removeAllViews()
        // Example with 3 pages: bars 0 to 2 are added, bar 0 starts full whatever the pager's
        // current item, and only bar 2 has no right margin, giving 3 × 14 + 2 × 4 = 50 dp of
        // width.
        for (i in 0 until itemCount) {
            addIndicatorBar(i == 0, i == itemCount - 1)
        }
    }

    private fun addIndicatorBar(isFirstItem: Boolean, isLastItem: Boolean) {
        val progressBar =
            ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        progressBar.progressDrawable = context.getDrawable(R.drawable.indicator_progress_bar_bg)
        // With max 100, progress 100 draws a full bar and 0 an empty one.
        progressBar.max = 100
        progressBar.progress = 0
        val progress_width = context.dp2Px(14f)
        val progress_height = context.dp2Px(2f)
        val params = LayoutParams(
            progress_width,
            progress_height
        )
        if (isFirstItem) {
            //第一个
            progressBar.progress = 100
        } else {
            progressBar.progress = 0
        }

        // Only bars before the last get a 4 dp right margin, so gaps sit between bars and none
        // trails the row.
        if (isLastItem) {
            //最后一个
            params.setMargins(0, 0, 0, 0)
        } else {
            //其他
            params.setMargins(
                0,
                0,
                context.dp2Px(4f),
                0
            )
        }
        addView(progressBar, params)
    }

    /**
     * Gets the item count based on which view pager provided
     *
     * @return The item count
     */
    private val itemCount: Int
        private get() {
            var itemCount = 0
            // If both pagers are set, the ViewPager check runs second and its count wins.
            if (viewPager2 != null) {
                // An adapter implementing OnViewPagerIndicator supplies the count through
                // getPageCount instead of its own item count.
                itemCount = if (viewPager2!!.adapter is OnViewPagerIndicator) {
                    (viewPager2!!.adapter as? OnViewPagerIndicator)?.getPageCount() ?: 0
                } else {
                    viewPager2!!.adapter?.itemCount ?: 0
                }
            }
            if (viewPager != null) {
                itemCount = if (viewPager!!.adapter is OnViewPagerIndicator) {
                    (viewPager!!.adapter as? OnViewPagerIndicator)?.getPageCount() ?: 0
                } else {
                    viewPager!!.adapter?.count ?: 0
                }
            }
            return itemCount
        }

    /**
     * Highlights the indicator of the selected page
     *
     * @param position The selected position of the view pager
     */
    private fun highlightPage(position: Int) {
        val childCount = childCount

        // A position at or past the bar count leaves every bar empty; each child is cast to
        // ProgressBar, which holds while only addIndicatorBar adds children.
        for (i in 0 until childCount) {
            if (i == position) {
                // selected
                (getChildAt(i) as ProgressBar).progress = 100
            } else {
                // unselected
                (getChildAt(i) as ProgressBar).progress = 0
            }
        }
    }

    override fun onAttachedToWindow() {
        // Removing before adding keeps an attach after setup from registering this view twice.
        if (viewPager != null) {
            viewPager!!.removeOnPageChangeListener(this)
        }
        if (viewPager2 != null) {
            viewPager2!!.unregisterOnPageChangeCallback(pageChangeCallback)
        }
        if (viewPager != null) {
            viewPager!!.addOnPageChangeListener(this)
        }
        if (viewPager2 != null) {
            viewPager2!!.registerOnPageChangeCallback(pageChangeCallback)
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Unregistering here stops the pagers from notifying a detached indicator; the pager
        // references themselves are kept for the next attach.
        if (viewPager != null) {
            viewPager!!.removeOnPageChangeListener(this)
        }
        if (viewPager2 != null) {
            viewPager2!!.unregisterOnPageChangeCallback(pageChangeCallback)
        }
        super.onDetachedFromWindow()
    }
}
