/*
 * Callback invoked when HBSwipeRefreshLayout reports a pull to refresh.
 */
package com.mobile.hebo.widget.refreshlayout

interface OnSwipeRefreshListener {
    fun onSwipeRefresh()
}
