/*
 * Sets up a list view as a vertical staggered grid in one call: it installs a wrapped staggered
 * layout manager with gap handling off, clears the item animator, marks the list as fixed size and
 * can add spacing between cells. The defaults give two columns with spacing on, and JvmOverloads
 * makes those defaults usable from Java callers.
 */
package com.mobile.waao.mvp.ui.holder

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.mobile.hebo.widget.recyclerview.HBRecyclerView
import com.mobile.hebo.widget.recyclerview.StaggeredGridLayoutManagerWrapper
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.mvp.ui.widget.recyclerView.GridSpaceItemDecoration

/**
 * RecyclerView 瀑布流布局配置辅助类
 * 统一配置瀑布流 Grid 布局（避免动画闪烁和布局跳变）
 */
class RecyclerViewStaggeredGridHelper {

    companion object {
        /**
         * 配置 RecyclerView 为瀑布流 Grid 布局（避免动画闪烁和布局跳变）
         *
         * @param recyclerView 要配置的 RecyclerView
         * @param columnCount 列数，默认为 2
         * @param enableDecoration 是否启用间距装饰，默认为 true
         */
        @JvmStatic
        @JvmOverloads
        fun setupStaggeredGrid(
            recyclerView: HBRecyclerView,
            columnCount: Int = 2,
            enableDecoration: Boolean = true
        ) {
            val manager = StaggeredGridLayoutManagerWrapper(
                columnCount,
                StaggeredGridLayoutManager.VERTICAL
            )
            // GAP_HANDLING_NONE stops the manager from moving items between spans to close gaps
            // after scrolling, so cells keep their column instead of jumping.
            manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

            // 禁用/优化 RecyclerView 默认动画，减少闪烁
            // 禁用默认 Item 动画
            recyclerView.itemAnimator = null
            // 关闭 Change 动画
            recyclerView.itemAnimator?.let { animator ->
                if (animator is DefaultItemAnimator) {
                    animator.supportsChangeAnimations = false
                }
            }
            recyclerView.itemAnimator?.let { animator ->
                if (animator is SimpleItemAnimator) {
                    animator.supportsChangeAnimations = false
                }
            }
            // Change 动画时长为0
            recyclerView.itemAnimator?.changeDuration = 0

            recyclerView.layoutManager = manager
            // Tells the list that adapter changes do not change its own size, so item updates need
            // not trigger a relayout of the list itself.
            recyclerView.setHasFixedSize(true)

            // The decoration gets the same column count as the manager; both dp values are
            // converted to pixels for the current screen density.
            if (enableDecoration) {
                // 增加列间距
                recyclerView.addItemDecoration(
                    GridSpaceItemDecoration(
                        columnCount,
                        dpToPx(16f),
                        dpToPx(7f),
                    )
                )
            }
        }
    }
}
