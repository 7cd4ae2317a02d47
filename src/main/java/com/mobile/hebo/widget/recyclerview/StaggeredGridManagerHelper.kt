/*
 * Uses reflection to call StaggeredGridLayoutManager's private checkForGaps from scroll callbacks,
 * and calls RecyclerView's private markItemDecorInsetsDirty whenever it reports a gap. Both
 * methods are looked up once when the helper is constructed.
 */
package com.mobile.hebo.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import java.lang.reflect.Method

/**
 * desc: 瀑布流管理器，分隔不全的问题
 */
class StaggeredGridManagerHelper(val recyclerView: RecyclerView) {

    private var mCheckForGapMethod: Method? = null
    private var mMarkItemDecorInsetDirtyMethod: Method? = null


    init {
        // getDeclaredMethod throws NoSuchMethodException at construction if either method name is
        // not found.
        mCheckForGapMethod = StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
        mCheckForGapMethod?.setAccessible(true)
        mMarkItemDecorInsetDirtyMethod = RecyclerView::class.java.getDeclaredMethod("markItemDecorInsetsDirty")
        mMarkItemDecorInsetDirtyMethod?.setAccessible(true)
    }

    /**
     * Works on the recyclerView parameter, not the constructor property.
     */
    fun onStaggeredGridScrolled(recyclerView: RecyclerView, dx: Int, dy: Int){
        val adapterItemCount: Int
        val adapter = recyclerView.adapter
        adapterItemCount = adapter?.itemCount ?: 0
        // Lists with two items or fewer are skipped.
        if (adapterItemCount > 2) {
            // The layout manager must be a StaggeredGridLayoutManager, or invoke throws
            // IllegalArgumentException.
            val isGap = (mCheckForGapMethod?.invoke(recyclerView.layoutManager)) as Boolean
            if (isGap) {
                mMarkItemDecorInsetDirtyMethod?.invoke(recyclerView)
            }
        }
    }

}
