/*
 * A StaggeredGridLayoutManager that swallows exceptions thrown during layout and only logs them.
 * It adds first and last visible position helpers that reduce the per-span results to one
 * position, skipping spans that report a negative position.
 */
package com.mobile.hebo.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.mobile.hebo.utils.LogUtils

/**
 * 瀑布流管理器Wrapper类，捕获 onLayoutChildren 时抛出的异常
 */
class StaggeredGridLayoutManagerWrapper(spanCount: Int, orientation: Int)
    : StaggeredGridLayoutManager(spanCount, orientation) {

    /**
     * Any Exception from the layout pass is caught and logged with its message only, so that
     * layout pass simply ends early and does not crash the app.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            LogUtils.debug("StaggeredGridLayoutManagerWrapper", "onLayoutChildren: e " + e.message)
        }
    }

    /**
     * 获得第一个可见View的position
     */
    fun getFirstVisiblePosition(): Int {
        // The array has one entry per span, and spans with no visible item report a negative
        // position.
        val into = IntArray(spanCount)
        findFirstVisibleItemPositions(into)
        return findMinValue(into)
    }

    fun getLastVisiblePosition(): Int {
        val into = IntArray(spanCount)
        findLastVisibleItemPositions(into)
        return findMaxValue(into)
    }

    /**
     * 获得最小值
     */
    private fun findMinValue(positions: IntArray): Int {
        // The start value is always span 0, and later negative values are skipped. For example,
        // [4, -1, 2] gives 2, and [-1, 3, 5] gives 3.
        var minValue = positions[0]
        for (position in positions) {
            if (position >= 0 && (minValue < 0 || position < minValue)) {
                minValue = position
            }
        }
        // If every span is negative, the result is positions[0], which is negative too.
        return minValue
    }

    private fun findMaxValue(positions: IntArray): Int {
        // Negative entries never win. For example, [-1, 3, 7] gives 7, and an all-negative array
        // returns positions[0].
        var maxValue = positions[0]
        for (position in positions) {
            if (position > maxValue && position >= 0) {
                maxValue = position
            }
        }
        return maxValue
    }

}
