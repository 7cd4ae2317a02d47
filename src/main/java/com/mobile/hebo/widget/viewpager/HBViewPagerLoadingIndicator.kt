/*
 * Shows a row of short horizontal progress bars that tracks a ViewPager or ViewPager2 and, driven
 * by a count-down timer ticking every 150 ms, advances the pager one page each time a bar's time
 * slot ends. The attach methods register page-change listeners and call updateIndicators. It
 * builds one bar per logical page. When the adapter implements OnViewPagerIndicator with the
 * indicator enabled, it also jumps the pager to a middle page so a long adapter can loop over a
 * few logical pages. elapsedTime is the shared clock: onTick advances it, onScrollOffset snaps it
 * to bar boundaries, and updateProgress turns it into a bar index and a page move.
 */
package com.mobile.hebo.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.mobile.hebo.CountDownCallback
import com.mobile.hebo.HBCountDownTimerImpl
import com.mobile.hebo.dp2Px
import com.mobile.hebo.utils.LogUtils
import com.mobile.hebo.widget.R

/**
 * Registers itself as listener, page transformer and timer callback, but onPageScrolled,
 * onPageScrollStateChanged and transformPage leave their bodies empty.
 */
class HBViewPagerLoadingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr),
    ViewPager.OnPageChangeListener,
    ViewPager.PageTransformer,
    ViewPager2.PageTransformer,
    CountDownCallback,
    OnIndicatorProgress {

    /**
     * viewPager and viewPager2 may both be set. For itemCount, maxItemCount and currentItem,
     * viewPager's values then win.
     */
    private var viewPager: ViewPager? = null
    private var viewPager2: ViewPager2? = null
    /**
     * Milliseconds counted by the timer. The remainder modulo singleProgressBarTime * itemCount is
     * the position inside one full cycle of bars.
     */
    private var elapsedTime: Long = 0
    private var autoScrolling = false
    /**
     * Length of one bar's slot. With the default 2000 ms and 3 bars, one cycle lasts 6000 ms.
     */
    private var singleProgressBarTime: Long = 2000
    /**
     * The timer runs for the largest Long duration. Each tick adds countDownInterval to
     * elapsedTime, so a 2000 ms slot spans about 13 ticks.
     */
    private val totalDuration = Long.MAX_VALUE
    private val countDownInterval = 150L
    /**
     * Records that the timer was started. onDetachedFromWindow cancels the timer but leaves this
     * flag set, so onAttachedToWindow restarts it.
     */
    private var timerRunning = false

    /**
     * Created lazily on first access, with this view as the callback that receives onTick.
     */
    private val countDownTimerLazy = lazy {
        HBCountDownTimerImpl(totalDuration, countDownInterval, this)
    }

    private val countDownTimerImpl: HBCountDownTimerImpl
        get() = countDownTimerLazy.value

    /**
     * Number of bars. When the adapter's indicator is enabled, it uses getPageCount; otherwise it
     * uses the adapter size. For example, 300 adapter items with getPageCount 3 give 3 bars.
     */
    private val itemCount: Int
        get() {
            var count = 0
            if (viewPager2 != null) {
                val dotAdapter = viewPager2!!.adapter as? OnViewPagerIndicator?
                count = if (usesAdapterIndicator() && dotAdapter != null && dotAdapter.isIndicatorEnabled) {
                    dotAdapter.getPageCount()
                } else {
                    viewPager2!!.adapter?.itemCount ?: 0
                }
            }
            if (viewPager != null) {
                val adapter2 = viewPager!!.adapter as? OnViewPagerIndicator?
                count = if (usesAdapterIndicator() && adapter2 != null && adapter2.isIndicatorEnabled) {
                    adapter2.getPageCount()
                } else {
                    viewPager!!.adapter?.count ?: 0
                }
            }
            return count
        }


    /**
     * Raw adapter size, ignoring the indicator. It bounds page moves through getLastIndex and
     * getMiddleIndex.
     */
    private val maxItemCount: Int
        get() {
            var count = viewPager2?.adapter?.itemCount ?: 0
            viewPager?.let { count = it.adapter?.count ?: 0 }
            return count
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        selectItem(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun transformPage(page: View, position: Float) {
    }

    /**
     * Requires an adapter, otherwise it throws IllegalStateException. Removing the listener before
     * adding it keeps a repeated attach from registering it twice.
     */
    fun attachViewPager(viewPager: ViewPager, shouldUpdate: Boolean = false) {
        if (viewPager.adapter == null) throw IllegalStateException("You have to set an adapter to the view pager before initializing the indicator !")
        this.viewPager = viewPager
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager?.addOnPageChangeListener(this)
        updateIndicators(shouldUpdate)
    }

    fun attachViewPager2(viewPager2: ViewPager2, shouldUpdate: Boolean = false) {
        if (viewPager2.adapter == null) throw IllegalStateException("You have to set an adapter to the view pager before initializing the indicator !")
        this.viewPager2 = viewPager2
        this.viewPager2?.unregisterOnPageChangeCallback(onPageChangeCallback)
        this.viewPager2?.registerOnPageChangeCallback(onPageChangeCallback)
        updateIndicators(shouldUpdate)
    }

    /**
     * Cancels the timer first, so no tick runs while the bars are rebuilt or reset. With 0 or 1
     * logical pages, the row is emptied and hidden.
     */
    private fun updateIndicators(shouldUpdate: Boolean = false) {
        //适配器中只有一个item，不需要显示指示器
        countDownTimerImpl.cancel()
        timerRunning = false
        if (itemCount <= 1) {
            removeAllViews()
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }

        // Bars are rebuilt only when their count differs from itemCount. Otherwise elapsedTime is
        // set to whole cycles, which maps to bar 0: 2000 * 3 * 150 = 900000, and 900000 % 6000 =
        // 0.
        if (itemCount != childCount) {
            //为适配器中的item数量添加比例指示条
            removeAllViews()
            for (i in 0 until itemCount) {
                addIndicatorBar(i == itemCount - 1)
            }
        } else {
            elapsedTime = singleProgressBarTime * itemCount * getMiddleIndex()
            resetProgressBars()
        }

        // Jumps to the middle page without animation, so the pager can move either way before
        // reaching an adapter end.
        if (usesAdapterIndicator()) {
            moveToPage(getMiddleIndex(), false)
        }
        if (shouldUpdate) {
            onCountDownFinish()
        }
    }

    /**
     * Leaves only the first bar full. Every child is cast to ProgressBar.
     */
    fun resetProgressBars() {
        for (index in 0 until childCount) {
            (getChildAt(index) as ProgressBar).progress = 0
            if (index == 0) {
                (getChildAt(index) as ProgressBar).progress = 100
            }
        }
    }

    /**
     * Each bar is 16×2 dp with a 4 dp gap on its right, except the last bar.
     */
    private fun addIndicatorBar(isLast: Boolean) {
        //为适配器中的item数量添加比例指示条
        val progressBar =
            ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                progressDrawable = context.getDrawable(R.drawable.indicator_loading_progress_bar_bg)
                max = 100
                progress = 0
            }
        val width = context.dp2Px(16f)
        val height = context.dp2Px(2f)
        val layoutParams = LinearLayout.LayoutParams(width, height).apply {
            if (isLast) {
                setMargins(0, 0, 0, 0)
            } else {
                setMargins(0, 0, context.dp2Px(4f), 0)
            }
        }
        addView(progressBar, layoutParams)
    }

    /**
     * Checks viewPager2's adapter when one is attached, and viewPager's adapter otherwise.
     */
    private fun usesAdapterIndicator() =
        if (viewPager2 != null) {
            val adapter2 = viewPager2!!.adapter as? OnViewPagerIndicator?
            adapter2?.isIndicatorEnabled ?: false
        } else {
            val adapter1 = viewPager?.adapter as? OnViewPagerIndicator?
            adapter1?.isIndicatorEnabled ?: false
        }

    /**
     * Maps a raw page position to a bar index. For example, page 152 with 3 bars highlights bar 2.
     */
    private fun selectItem(position: Int) {
        highlightItem(position % itemCount)
    }

    /**
     * Held in a field so that the same instance can be unregistered on re-attach and in destroy.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            selectItem(position)
        }
    }

    /**
     * Calls setCurrentItem only when the index differs from the current page, so repeated calls do
     * not re-trigger selection.
     */
    private fun moveToPage(index: Int, smoothScroll: Boolean = true) {
        if (viewPager2 != null && viewPager2?.currentItem != index) {
            viewPager2?.setCurrentItem(index, smoothScroll)
        }

        if (viewPager != null && viewPager?.currentItem != index) {
            viewPager?.setCurrentItem(index, smoothScroll)
        }
    }

    override fun onDetachedFromWindow() {
        autoScrolling = false
        onCountDownPause()
        if (timerRunning) countDownTimerImpl.cancel()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        autoScrolling = false
        onCountDownResume()
        if (timerRunning) countDownTimerImpl.start()
        super.onAttachedToWindow()
    }

    override fun destroy() {
        LogUtils.debug("HBViewPagerLoadingIndicator", "destroyTimer")
        countDownTimerImpl.cancel()
        timerRunning = false
        viewPager?.removeOnPageChangeListener(this)
        viewPager2?.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onFinish() {
        // DO NOTHING
    }

    override fun onCountDownFinish() {
        // DO NOTHING
    }

    override fun onCountDownPause() {
        // DO NOTHING
    }

    override fun onCountDownResume() {
        // DO NOTHING
    }

    override fun onCountDownCancel() {
        // DO NOTHING
    }

    /**
     * Reads the bar for the current page, currentItem % itemCount. With no bars or no pages, it
     * returns autoScrolling alone.
     */
    fun isCurrentProgressNearlyDone(): Boolean {
        if (childCount == 0 || itemCount == 0) return autoScrolling
        val currentIndex = currentItem % itemCount
        val progressBar = getChildAt(currentIndex) as ProgressBar
        return autoScrolling && progressBar.progress > 80
    }

    /**
     * Takes half of the raw page count and rounds it down to a multiple of itemCount, so the
     * result maps to bar 0. For example, 10 pages with 3 bars give 5 - 5 % 3 = 3.
     */
    private fun getMiddleIndex(): Int {
        if (itemCount == 0) return 0
        val currentindex: Int = (maxItemCount * 0.5f).toInt()
        return (currentindex - currentindex % itemCount)
    }

    private fun getLastIndex(): Int {
        if (itemCount == 0) return 0
        return maxItemCount - 1
    }

    /**
     * The autoScrolling branch moves the pager by the offset. If the target falls outside
     * 0..getLastIndex, it jumps back to the middle page without animation.
     */
    override fun onScrollOffset(progressOffset: Int) {
        if (autoScrolling) {
            //自动控制的方式
            countDownTimerImpl.cancel()
            timerRunning = false
            val targetIndex = currentItem + progressOffset
            if (targetIndex < 0 || targetIndex > getLastIndex()) {
                //首位循环
                onCountDownPause()
                moveToPage(getMiddleIndex(), false)
                onCountDownResume()
            } else {
                //正常滑动
                moveToPage(targetIndex, true)
            }
        } else {
            //手动滑动的方式
            countDownTimerImpl.cancel()
            // Snaps elapsedTime to the start of the current slot, then shifts it by whole slots.
            // For example, 4500 ms with a 2000 ms slot and offset 1 gives 4000 + 2000 = 6000,
            // which is bar 0 when there are 3 bars.
            elapsedTime =
                elapsedTime - elapsedTime % singleProgressBarTime + progressOffset * singleProgressBarTime
            val targetProgressCurrentIndex =
                (elapsedTime % (singleProgressBarTime * itemCount) / singleProgressBarTime).toInt()
            // updateProgress recomputes the same index from elapsedTime, so its offset is 0 and
            // the pager does not move here. The timer is then restarted.
            updateProgress(targetProgressCurrentIndex)
            if (autoScrolling) {
                //结束滑动
            } else {
                countDownTimerImpl.start()
                timerRunning = true
            }
        }
    }

    override fun setSingleProgressBarTime(singleProgressBarTime: Long) {
        this.singleProgressBarTime = singleProgressBarTime
    }

    /**
     * The bar index is read before the interval is added, so updateProgress can see whether this
     * tick crossed into a new slot. For example, 1950 ms maps to bar 0, and after the tick 2100 ms
     * maps to bar 1.
     */
    override fun onTick(millisUntilFinished: Long) {
        if (itemCount == 0) return
        val progressCurrentIndex = (elapsedTime % (singleProgressBarTime * itemCount) / singleProgressBarTime).toInt()
        elapsedTime += countDownInterval
        updateProgress(progressCurrentIndex)
    }

    /**
     * Fills only the bar at index and empties all others.
     */
    private fun highlightItem(index: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as ProgressBar).progress = if (i == index) 100 else 0
        }
    }

    private fun updateProgress(currentProgressCurrentIndex: Int) {
        val elapsedTimeInCurrentCycle = elapsedTime % (singleProgressBarTime * itemCount)
        val targetProgressCurrentIndex = (elapsedTimeInCurrentCycle / singleProgressBarTime).toInt()
        // Bar 0 marks the start of a new cycle, so every bar is reset before the current bar is
        // filled.
        if (targetProgressCurrentIndex == 0) {
            resetProgressBars()
        }
        val progress = elapsedTimeInCurrentCycle % singleProgressBarTime
        if (targetProgressCurrentIndex in 0..getLastIndex()) {
            getChildAt(targetProgressCurrentIndex)?.let {
                (it as ProgressBar).progress = 100
            }
        } else {
            onCountDownPause()
            moveToPage(getMiddleIndex(), false)
            onCountDownResume()
            return
        }

        // Empties every bar except the current one, so at most one bar shows full.
        for (index in 0 until childCount) {
            if (index < targetProgressCurrentIndex) {
                //前面的progress都置0
                (getChildAt(index) as ProgressBar).progress = 0
            } else if (index > targetProgressCurrentIndex) {
                //后面的progress也置0
                (getChildAt(index) as ProgressBar).progress = 0
            }
        }

        // Any change of bar, whether forward or a wrap back to 0, becomes a single forward page
        // step.
        val offset = if (targetProgressCurrentIndex - currentProgressCurrentIndex == 0) 0 else 1
        LogUtils.debug("HBViewPagerLoadingIndicator", "currentProgressCurrentIndex: $currentProgressCurrentIndex , targetProgressCurrentIndex：$targetProgressCurrentIndex , progress: 100 , offset:$offset")
        if (offset == 1) {
            val targetIndex = currentItem + offset
            // Stepping past the last raw page jumps back to the middle page without animation. The
            // jump is wrapped in pause and resume callbacks.
            if (targetIndex < 0 || targetIndex > getLastIndex()) {
                //首位循环
                onCountDownPause()
                moveToPage(getMiddleIndex(), false)
                onCountDownResume()
            } else {
                //正常滑动
                LogUtils.debug("HBViewPagerLoadingIndicator", "targetIndex: $targetIndex")
                moveToPage(targetIndex, true)
            }
        }
    }

    /**
     * Returns 0 when no pager is attached.
     */
    private val currentItem: Int
        get() {
            if (viewPager != null)
                return viewPager!!.currentItem
            return if (viewPager2 != null) viewPager2!!.currentItem
            else 0
        }
}
