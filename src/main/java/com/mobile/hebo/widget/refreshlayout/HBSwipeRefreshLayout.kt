/*
 * SmartRefreshLayout subclass that registers itself as its own refresh and load-more listener and
 * forwards those events to simpler callbacks that take no arguments. The two flags hold the
 * enabled state chosen through the setters. disablePullActions can therefore turn both gestures
 * off for a while, and restorePullActions puts that choice back. startRefresh and startLoadMore
 * trigger the same callbacks from code.
 */
package com.mobile.hebo.widget.refreshlayout

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 功能：下拉刷新布局
 */
class HBSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs),
    OnRefreshListener, OnLoadMoreListener {

    private var refreshListener: OnSwipeRefreshListener? = null
    private var loadMoreListener: OnSwipeLoadMoreListener? = null
    var pullRefreshEnabled = true//是否禁用下拉刷新，false为禁用
    var pullLoadingMoreEnabled = false//是否禁用上拉加载，false为禁用

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Self-registration happens only here, after XML inflation; without it the swipe listeners
        // receive nothing.
        setOnLoadMoreListener(this as OnLoadMoreListener)
        setOnRefreshListener(this as OnRefreshListener)
    }

    /**
     * 禁用下拉刷新
     */
    fun setRefreshEnabled(refreshEnabled: Boolean) {
        pullRefreshEnabled = refreshEnabled
        setEnableRefresh(refreshEnabled)//是否启用下拉刷新功能
    }

    /**
     * 禁用上拉加载
     */
    fun setLoadingMoreEnabled(loadingMoreEnabled: Boolean) {
        pullLoadingMoreEnabled = loadingMoreEnabled
        setEnableLoadMore(loadingMoreEnabled)//是否启用上拉加载功能
    }

    fun disablePullActions() {
        // Calls super directly, so the stored flags stay untouched for restorePullActions.
        super.setEnableRefresh(false)
        super.setEnableLoadMore(false)
    }

    fun restorePullActions() {
        super.setEnableRefresh(pullRefreshEnabled)
        super.setEnableLoadMore(pullLoadingMoreEnabled)
    }

    fun setOnSwipeRefreshListener(listener: OnSwipeRefreshListener?) {
        this.refreshListener = listener
    }

    fun setOnSwipeLoadMoreListener(listener: OnSwipeLoadMoreListener) {
        this.loadMoreListener = listener
    }

    @Deprecated("this widget is deprecated!",
            ReplaceWith("setOnSwipeLoadMoreListener"),
            DeprecationLevel.WARNING)
    /**
     * Passing another listener here replaces the layout itself as the receiver, which cuts off
     * forwarding to OnSwipeLoadMoreListener.
     */
    override fun setOnLoadMoreListener(listener: OnLoadMoreListener): RefreshLayout {
        return super.setOnLoadMoreListener(listener)
    }

    @Deprecated("this widget is deprecated!",
            ReplaceWith("setOnSwipeRefreshListener"),
            DeprecationLevel.WARNING)
    override fun setOnRefreshListener(listener: OnRefreshListener): RefreshLayout {
        return super.setOnRefreshListener(listener)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Forwards only when a swipe listener is set; otherwise the event is dropped.
        refreshListener?.onSwipeRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreListener?.onSwipeLoadMore()
    }

    fun startRefresh() {
        // autoRefresh animates the header and then reaches onRefresh above, so the same callback
        // fires as for a manual pull.
        autoRefresh()
    }

    fun startLoadMore() {
        autoLoadMore()
    }
}
