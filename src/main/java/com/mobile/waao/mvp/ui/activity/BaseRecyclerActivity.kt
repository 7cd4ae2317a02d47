/*
 * A base screen for lists that finds a recycler view, a swipe-refresh layout and a loading view by
 * shared ids, then drives one adapter from a private list that subclasses fill through
 * setAdapterData. Pull-to-refresh comes from the swipe layout and load-more from the recycler;
 * both are gated by loadState, so only one request can be pending at a time. Subclasses override
 * onPullRefresh and onLoadMore to fetch data, then call setAdapterData or showMessage, which set
 * loadState back to idle and stop the spinners. initData must run before initRecyclerView, because
 * the views are looked up there.
 */
package com.mobile.waao.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.base.BaseActivity
import com.jess.arms.mvp.IPresenter
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.hebo.widget.LinearVerticalDecoration
import com.mobile.hebo.widget.recyclerview.HBRecyclerView
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseAdapterDelegate
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseRecyclerAdapter
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout
import com.mobile.hebo.widget.refreshlayout.OnSwipeRefreshListener
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.isActivityDestroyed
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback
import com.mobile.waao.mvp.model.bean.uidata.calculateDiff
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener

/**
 * The adapter reports its size through getItemCount2, which reads dataList, so every notify call
 * here describes changes already made to dataList.
 */
abstract class BaseRecyclerActivity<AdapterData : DiffDataCallback, Presenter : IPresenter> : BaseActivity<Presenter>(), HBBaseAdapterDelegate, HBBaseRecyclerAdapter.OnItemClickListener {

    companion object {
        const val STATE_IDLE = 0
        const val STATE_LOAD_MORE = 1
        const val STATE_REFRESH = -1
    }

    /**
     * Starts idle. onPullRefresh sets STATE_REFRESH and onLoadMore sets STATE_LOAD_MORE;
     * setAdapterData and onShareClick set it back to idle.
     */
    private var loadState = STATE_IDLE
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    private var recyclerView: HBRecyclerView? = null
    private var swipeRefreshLayout: HBSwipeRefreshLayout? = null
    private var loadingView: HBLoadingView? = null
    private var dataList: MutableList<AdapterData> = mutableListOf()
    /**
     * Lazy, so the adapter is built on first use with this activity as its delegate.
     */
    private val adapter by lazy {
        HBBaseRecyclerAdapter<AdapterData>(this)
    }
    private val scrollListener = object : RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            onRecyclerScrolled(recyclerView, dx, dy)
        }
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Skips the idle callback once the activity is destroyed, so subclasses don't touch
            // views that are being torn down.
            if(isActivityDestroyed()) return
            if(newState == RecyclerView.SCROLL_STATE_IDLE){
                onScrollIdle()
            }
        }
    }

    fun getSwipeRefreshLayout() = swipeRefreshLayout

    fun setSwipeRefreshLayout(refreshLayout: HBSwipeRefreshLayout?) {
        swipeRefreshLayout = refreshLayout
    }

    /**
     * Views missing from the layout stay null. Every later use is null-safe except
     * getRecyclerView.
     */
    override fun initData(savedInstanceState: Bundle?) {
        recyclerView = findViewById(R.id.common_recyclerview)
        swipeRefreshLayout = findViewById(R.id.common_swipe_layout)
        loadingView = findViewById(R.id.common_load_layout)
    }

    fun setToolbarTitle(title: String) {
        mToolbar?.setTitle(title)
    }


    /**
     * The recycler's own pull-refresh and the swipe layout's own load-more are both turned off, so
     * refresh comes only from the swipe layout and load-more only from the recycler. By default
     * only load-more is on. multiListener is already set because property initialisers run at
     * construction.
     */
    fun initRecyclerView(refreshEnabled: Boolean = false, loadMoreEnabled: Boolean = true) {
        recyclerView?.setLimitNumberToCallLoadMore(5)
        recyclerView?.setLoadingMoreEnabled(loadMoreEnabled)
        recyclerView?.setPullRefreshEnabled(false)
        recyclerView?.apply {
            addOnScrollListener(scrollListener)
        }
        recyclerView?.setOnLoadMoreListener(object : HBRecyclerView.OnLoadMoreListener {
            override fun onLoadMore() = this@BaseRecyclerActivity.onLoadMore()
        })

        swipeRefreshLayout?.setLoadingMoreEnabled(false)
        swipeRefreshLayout?.setRefreshEnabled(refreshEnabled)
        swipeRefreshLayout?.setOnSwipeRefreshListener(object : OnSwipeRefreshListener { override fun onSwipeRefresh() = onPullRefresh() })
        swipeRefreshLayout?.setOnMultiListener(multiListener)

        // With the default argument of -1, this call returns at once unless a subclass overrides
        // it.
        initHeaderInsetStartPx()

        adapter.itemClickListener = this
        recyclerView?.addItemDecoration(createItemDecoration())
        recyclerView?.setLayoutManager(createLayoutManager())
        recyclerView?.adapter = adapter

        //暂时没有更多显示的文案
        recyclerView?.setFootNoMoreText("暂时没有更多了")
    }

    /**
     * Attaches the list adapter unless initRecyclerView already did: HBRecyclerView registers its
     * observer on each setAdapter, and a layout manager replaced later keeps the adapter.
     */
    fun initAdapter() {
        if (recyclerView?.adapter == null) recyclerView?.adapter = adapter
    }

    /**
     * The default is a 1dp divider in the app line colour. Subclasses can return other
     * decorations.
     */
    open fun createItemDecoration():  RecyclerView.ItemDecoration  = LinearVerticalDecoration(dpToPx(1f), ContextCompat.getColor(this, R.color.appLineColor))
    open fun createLayoutManager(): RecyclerView.LayoutManager =  LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)




    /**
     * 设置数据,如果isAppend=false,则替换当前数据
     */
    open fun setAdapterData(newList: MutableList<AdapterData>?, isAppend: Boolean = false, isPreAppend: Boolean = false, noMoreData: Boolean? = null) {
        // Whatever the outcome, the loading view is hidden, loadState goes back to idle and the
        // swipe spinner stops before the list changes.
        hideLoading()
        loadState = STATE_IDLE
        swipeRefreshLayout?.finishRefresh()
        val newDataList: MutableList<AdapterData> = newList ?: mutableListOf()

        // The load-more footer is only updated for appends or non-empty results; noMoreData
        // decides between "no more" and "load complete". A non-append empty result skips this
        // block, but onShareClick further down still calls loadMoreComplete when the empty check
        // is on.
        if (isAppend || newDataList.size != 0) {
            if (noMoreData != null){
                recyclerView?.setNoMoreData(noMoreData)
            }else{
                recyclerView?.loadMoreComplete()
            }
        }
        recyclerView?.refreshComplete()


        // Read before dataList is replaced, so the diff compares the previous contents with the
        // new ones.
        val oldDataList = adapter.dataList

        if (isAppend) {
            if (isPreAppend) {
                if (newDataList.size > 0) {
                    // Prepends shift every existing row; for example, prepending 5 rows to 20
                    // inserts positions 0–4, and the old rows move to 5–24.
                    dataList.addAll(0, newDataList)
                    notifyItemRangeInserted(0, newDataList.size)
                }
            } else {
                if (newDataList.size > 0) {
                    // Taken before addAll, so it is the first new index; for example, 20 rows plus
                    // 10 new ones inserts positions 20–29.
                    val insertPos = dataList.size
                    dataList.addAll(newDataList)
                    notifyItemRangeInserted(insertPos, newDataList.size)
                }
            }
        } else {
            // The diff runs only when a subclass opts in, the new list has fewer than 2000 rows
            // and there are old rows to compare against. Otherwise the whole list is rebound.
            if (useDiffUtil() && newDataList.size < 2000 && oldDataList.size > 0) {
                //DiffUtil 使用Myers 算法进行计算，可以检测到数据变动
                val result = calculateDiff(oldDataList, newDataList, false)
                // The new list becomes dataList itself, so append calls made later add to the
                // caller's list object.
                dataList = newDataList
                adapter.replaceData(dataList)
                result.dispatchUpdatesTo(adapter)
            } else {
                dataList = newDataList
                adapter.replaceData(dataList)
                adapter.notifyDataSetChanged()
            }
        }

        // With the check on, an empty result shows the empty-state message instead of a blank
        // list.
        if (isEmptyCheckEnabled()) {
            onShareClick()
            if (dataList.size == 0) {
                showEmpty()
            }
        }
    }



    open fun isEmptyCheckEnabled() = true

    open fun setAdapterData(newList: MutableList<AdapterData>?) = setAdapterData(newList,false, false,null)
    open fun setAdapterData(newList: MutableList<AdapterData>?, isAppend: Boolean) = setAdapterData(newList, isAppend, false,null)
    open fun setAdapterData(newList: MutableList<AdapterData>?, isAppend: Boolean, isPreAppend: Boolean) = setAdapterData(newList, isAppend, isPreAppend, null)



    /**
     * Ignored while a refresh or load-more is already pending. The cover only shows when the list
     * is empty, so existing rows stay visible.
     */
    open fun onPullRefresh(isShowDialog: Boolean = true) {
        if (loadState != STATE_IDLE) {
            return
        }
        loadState = STATE_REFRESH
        showCoverLoading()
    }

    /***
     * recyclerview 回调
     */
    open fun onRecyclerScrolled(recyclerView: RecyclerView, dx: Int, dy: Int){}
    /**
     * Fired by the recycler's load-more listener. The same gate stops overlapping requests, and
     * loadState stays STATE_LOAD_MORE until setAdapterData, hideLoading or showMessage resets it.
     */
    open fun onLoadMore() {
        if (loadState != STATE_IDLE) {
            return
        }
        loadState = STATE_LOAD_MORE
        showCoverLoading()
    }




    /**
     * Throws if called before initData, or if the layout has no common_recyclerview.
     */
    fun getRecyclerView() = recyclerView!!

    override fun goBack() = onBackPressed()

    open fun showCoverLoading(textRes: Int? = null, isCoverView: Boolean = false) {
        // A full-screen loader appears only when there is no content to keep on screen.
        if (dataList.size == 0) {
            loadingView?.showLoading(textRes, isCoverView)
        }
    }


    open fun initHeaderInsetStartPx(px:Int = -1){
        // -1 means "keep the layout's default inset".
        if(px == -1) return;
        swipeRefreshLayout?.setHeaderInsetStartPx(px)
    }
    fun setRefreshEnabled(enabled: Boolean){
        swipeRefreshLayout?.setRefreshEnabled(enabled);
    }

    /**
     * Also resets loadState and the footer and header, so a failed request leaves the list ready
     * for the next pull or load-more.
     */
    override fun hideLoading() {
        onShareClick()
        loadingView?.showContent()
    }

    open fun showMessage(message: String, iconRes: Int = -1, btnText: String = "", btnRes: Int = -1, splitText: Int = -1, onClickListener: View.OnClickListener? = null) {
        onShareClick()
        // Error and empty states replace the list only when it has no rows; otherwise the rows
        // stay and only loadState and the spinners are reset.
        if (dataList.size == 0) {
            loadingView?.showMessage(message, iconRes, btnText, btnRes, splitText, onClickListener)
        }
    }

    open fun showMessage(message: String, iconRes: Int) {
        showMessage(message, iconRes, splitText = -1, onClickListener = null)
    }

    open fun showMessage(message: String, iconRes: Int, btnText: String) {
        showMessage(message, iconRes, btnText, splitText = -1, onClickListener = null)
    }

    open fun showMessage(message: String, iconRes: Int, btnText: String, btnRes: Int) {
        showMessage(message, iconRes, btnText, btnRes, -1, null)
    }

    open fun showMessage(message: String, iconRes: Int, btnText: String, btnRes: Int, splitText: Int) {
        showMessage(message, iconRes, btnText, btnRes, splitText, null)
    }

    override fun showMessage(message: String) {
        showMessage(message, -1, splitText = -1, onClickListener = null)
    }

    open fun showEmpty(){
        showMessage("暂无数据", -1, "", -1, -1, null)
    }

    /**
     * The common reset: back to idle, with recycler load-more, recycler refresh and the swipe
     * refresh all marked finished.
     */
    private fun onShareClick() {
        loadState = STATE_IDLE
        recyclerView?.loadMoreComplete()
        recyclerView?.refreshComplete()
        swipeRefreshLayout?.finishRefresh()
    }

    fun getDataList() = dataList

    fun getItem(position: Int): AdapterData = dataList[position]

    override fun getItemCount2() = dataList.size




    fun notifyItemChanged(position: Int, itemCount: Int = 1) {
        // Positions outside dataList are ignored.
        if(position < 0 || position >= dataList.size)return
        adapter.notifyItemRangeChanged(position, itemCount)
    }

    fun notifyItemChanged(position: Int, itemCount: Int = 1, payload: Any) {
        adapter.notifyItemRangeChanged(position, itemCount, payload)
    }

    fun notifyItemRemoved(position: Int) {
        adapter.notifyItemRemoved(position)
        // After a removal, rows from the removed position to the end are rebound so that
        // position-based bindings update; for example, removing position 3 from a list that now
        // holds 10 rebinds 7 rows, 3 through 9.
        if (getItemCount2() - position > 0) {
            adapter.notifyItemRangeChanged(position, getItemCount2() - position)
        }
    }

    fun notifyItemRangeInserted(positionStart: Int, itemCount: Int = 1) {
        adapter.notifyItemRangeInserted(positionStart, itemCount)
    }

    fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int = 1) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount)
        // Same follow-up as a single removal: the range from positionStart to the current end of
        // dataList is rebound.
        if (getItemCount2() - positionStart > 0) {
            adapter.notifyItemRangeChanged(positionStart, getItemCount2() - positionStart)
        }
    }

    fun refreshAllItems() {
        adapter.notifyDataSetChanged()
    }




    override fun onItemClick(view: View, position: Int) {}

    override fun onDestroy() {
        // Listeners are detached before super.onDestroy so no scroll, refresh or load-more
        // callback reaches subclass code during teardown. The rows are cleared after it.
        recyclerView?.removeOnScrollListener(scrollListener)
        swipeRefreshLayout?.setOnSwipeRefreshListener(null)
        recyclerView?.setOnLoadMoreListener(null)
        super.onDestroy()
        dataList.clear()
    }


    /**
     * Of all the swipe-layout callbacks, only header movement is forwarded, to onHeaderMoving; the
     * others do nothing.
     */
    private val multiListener = object : OnMultiListener {
        override fun onFooterMoving(footer: RefreshFooter, dragging: Boolean, percent: Float, offset: Int, footerHeight: Int, extendHeight: Int) {
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
        }

        override fun onFooterReleased(footer: RefreshFooter, offset: Int, extendHeight: Int) {
        }

        override fun onFooterStartAnimator(footer: RefreshFooter, offset: Int, extendHeight: Int) {
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
        }

        override fun onHeaderMoving(header: RefreshHeader, dragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
          this@BaseRecyclerActivity.onHeaderMoving(header,dragging, percent, offset, headerHeight, extendHeight)
        }

        override fun onHeaderReleased(header: RefreshHeader, offset: Int, extendHeight: Int) {
        }

        override fun onHeaderStartAnimator(header: RefreshHeader, offset: Int, extendHeight: Int) {
        }

        override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        }

        override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
        }

        override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {
        }
    }

    open fun onHeaderMoving(header: RefreshHeader, dragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int){

    }

    open fun onScrollIdle(){
    }

    /**
     * Default false, so setAdapterData replaces the list with a full rebind unless a subclass opts
     * into diffing.
     */
    open fun useDiffUtil(): Boolean {
        return false
    }


    open fun isPullRefreshAllowed(): Boolean {
        return true
    }

}
