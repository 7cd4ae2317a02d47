/*
 * Callback invoked when HBSwipeRefreshLayout reports a load-more pull.
 */
package com.mobile.hebo.widget.refreshlayout

interface OnSwipeLoadMoreListener {
    fun onSwipeLoadMore()
}
