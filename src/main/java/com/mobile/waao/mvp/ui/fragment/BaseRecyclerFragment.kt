/*
 * Base fragment for list screens that finds a toolbar, an HBRecyclerView, a swipe-refresh layout
 * and a loading view by fixed ids, and keeps the shown items in dataList. The expected order is
 * that initData looks up the views, then a subclass calls initRecyclerView. After that, loadMore
 * or onPullRefresh moves loadState off idle and may show the cover loading. Results come back
 * through setAdapterData, which resets the state, ends the footer and refresh indicators, and
 * replaces, appends, prepends or diffs the list. The fragment registers with AuthenticatedManager
 * and with a parent ViewPagerFragment, and onDestroy undoes both.
 */
package com.mobile.waao.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jess.arms.base.BaseFragment
import com.jess.arms.mvp.IPresenter
import com.jess.arms.mvp.IView
import com.mobile.hebo.ViewPagerFragment
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.hebo.widget.HBToolbar
import com.mobile.hebo.widget.recyclerview.HBRecyclerView
import com.mobile.hebo.widget.recyclerview.RecyclerviewStickyTopSmoothScroller
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseAdapterDelegate
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseRecyclerAdapter
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout
import com.mobile.hebo.widget.refreshlayout.OnSwipeRefreshListener
import com.mobile.waao.R
import com.mobile.waao.app.localData.AuthenticatedCallback
import com.mobile.waao.app.localData.AuthenticatedManager
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback
import com.mobile.waao.mvp.model.bean.uidata.calculateDiff

abstract class BaseRecyclerFragment<AdapterData : DiffDataCallback, Presenter : IPresenter> :
    BaseFragment<Presenter>(),
    ViewPager.OnPageChangeListener, HBBaseAdapterDelegate, HBBaseRecyclerAdapter.OnItemClickListener,
    AuthenticatedCallback, IView {

    companion object {
        const val STATE_LOAD_MORE = 1 // 加载更多状态
        const val STATE_REFRESH = -1 // 下拉刷新状态
        const val STATE_IDLE = 0 // 空闲状态
    }

    /**
     * Gate for onPullRefresh and loadMore: a new request starts only from STATE_IDLE, and
     * onMoreClick or setAdapterData puts it back, so a second trigger while one is pending is
     * ignored.
     */
    private var loadState: Int = STATE_IDLE
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    private var toolbar: HBToolbar? = null
    @JvmField
    protected var recyclerView: HBRecyclerView? = null
    private var refreshLayout: HBSwipeRefreshLayout? = null
    private var loadingView: HBLoadingView? = null

    @JvmField
    var viewPagerPosition: Int = -1

    @JvmField
    protected var dataList: MutableList<AdapterData> = ArrayList()
    /**
     * Built on first getAdapter call with this fragment as its HBBaseAdapterDelegate, whose
     * getItemCount2 here returns dataList.size.
     */
    private val adapterLazy: Lazy<HBBaseRecyclerAdapter<AdapterData>> =
        lazy { HBBaseRecyclerAdapter<AdapterData>(this) }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            onRecyclerScrolled(recyclerView, dx, dy)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Scroll-state changes that arrive after the fragment is detached are dropped, so
            // subclasses' onScrollIdle never runs without a host.
            if (isDetached) {
                return
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                onScrollIdle()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Paired with removeCallback in onDestroy.
        AuthenticatedManager.getInstance().addCallback(this)
        super.onActivityCreated(savedInstanceState)
    }


    override fun initData(savedInstanceState: Bundle?) {
        //获取视图id
        toolbar = view?.findViewById(R.id.toolbar)
        recyclerView = view?.findViewById(R.id.common_recyclerview)
        refreshLayout = view?.findViewById(R.id.common_swipe_layout)
        loadingView = view?.findViewById(R.id.common_load_layout)
        (parentFragment as? ViewPagerFragment)?.addPageChangeListener(this)

    }

    fun setToolbarTitle(title: String) {
        toolbar?.setTitle(title)
    }

    fun initRecyclerView(
        refreshEnabled: Boolean = false,
        loadMoreEnabled: Boolean = true
    ) {
        recyclerView?.setLimitNumberToCallLoadMore(5)
        recyclerView?.setLoadingMoreEnabled(loadMoreEnabled)
        // The recycler's own pull refresh is always off, so pull-to-refresh comes only from
        // refreshLayout (switched by refreshEnabled), while load-more stays with the recycler.
        recyclerView?.setPullRefreshEnabled(false)
        recyclerView?.addOnScrollListener(scrollListener)
        recyclerView?.setOnLoadMoreListener(object : HBRecyclerView.OnLoadMoreListener {
            override fun onLoadMore() {
                loadMore()
            }
        })
        refreshLayout?.setLoadingMoreEnabled(false)
        refreshLayout?.setRefreshEnabled(refreshEnabled)
        refreshLayout?.setOnSwipeRefreshListener(object : OnSwipeRefreshListener {
            override fun onSwipeRefresh() {
                onPullRefresh()
            }
        })
        getAdapter().itemClickListener = this
        // A decoration is added only when the overridable getItemDecoration returns one; the
        // layout manager comes from createLayoutManager, a vertical LinearLayoutManager by
        // default.
        val decoration = getItemDecoration()
        if (decoration != null) {
            recyclerView?.addItemDecoration(decoration)
        }
        recyclerView?.setLayoutManager(createLayoutManager())
        recyclerView?.setAdapter(getAdapter())
        recyclerView?.setFootNoMoreText("暂时没有更多了")
    }

    //动画执行时间
    fun setItemChangeDuration(duration: Long) {
        recyclerView?.getItemAnimator()?.setChangeDuration(duration)
    }


    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    open fun scrollToTopAndRefresh() {
        getRecyclerView().scrollToPosition(0)
        // Skips autoRefresh while a refresh is already running, so repeated calls do not restart
        // it.
        if (refreshLayout?.isRefreshing() != true) {
            refreshLayout?.autoRefresh(500)
        }
    }

    fun smoothScrollToPosition(position: Int) {
        val linearSmoothScroller =
            RecyclerviewStickyTopSmoothScroller(requireContext())
        linearSmoothScroller.setTargetPosition(position)
        getRecyclerView().getLayoutManager()?.startSmoothScroll(linearSmoothScroller)
    }

    /**
     * 设置适配器数据
     * @param data1 数据，为null时按空列表处理
     * @param addAfter true时追加到现有数据，false时替换现有数据
     * @param addBefore 追加时是否插入到现有数据之前
     * @param hasMore2 不为null时传给setNoMoreData，为null时结束加载更多
     */
    @JvmOverloads
    open fun setAdapterData(
        data1: MutableList<AdapterData>?,
        addAfter: Boolean = false,
        addBefore: Boolean = false,
        hasMore2: Boolean? = null
    ) {
        //显示内容
        hideLoading()
        //重置加载状态
        loadState = STATE_IDLE
        refreshLayout?.finishRefresh()
        val data = data1 ?: ArrayList()
        // Footer state is left untouched only when replacing with an empty list; for example, an
        // append with zero items still calls setNoMoreData or loadMoreComplete.
        if (!(!addAfter && data.size == 0)) {
            if (hasMore2 != null) {
                recyclerView?.setNoMoreData(hasMore2)
            } else {
                recyclerView?.loadMoreComplete()
            }
        }
        recyclerView?.refreshComplete()
        //刷新数据
        val originList = getAdapter().dataList

        // addBefore is read only when addAfter is true. With 10 items and 3 new ones, an append
        // notifies an insert at 10 with count 3, while a prepend notifies an insert at 0 with
        // count 3.
        if (addAfter) {
            if (addBefore) {
                if (data.size > 0) {
                    dataList.addAll(0, data)
                    notifyItemRangeInserted(0, data.size)
                }
            } else {
                if (data.size > 0) {
                    val insertIndex = dataList.size
                    dataList.addAll(data)
                    notifyItemRangeInserted(insertIndex, data.size)
                }
            }
        } else if (isDiffEnabled() && data.size < 2000 && originList.size > 0) {
            val calculateDiffResult =
                calculateDiff(originList, data, false)
            //保存并还原滚动位置
            val scrollState =
                getRecyclerView().getLayoutManager()?.onSaveInstanceState()

            dataList = data
            getAdapter().replaceData(dataList)
            calculateDiffResult.dispatchUpdatesTo(getAdapter())

            getRecyclerView().getLayoutManager()
                ?.onRestoreInstanceState(scrollState)
        } else {
            dataList = data
            getAdapter().replaceData(dataList)
            getAdapter().notifyDataSetChanged()
        }
        // onMoreClick resets the indicators once more, and the empty view appears only if the
        // final list is empty.
        if (shouldShowEmptyView()) {
            onMoreClick()
            if (dataList.size == 0) {
                showEmptyView2()
            }
        }
    }


    /**
     * Does not touch loadState or the loading view.
     */
    fun clearAdapterData() {
        dataList.clear()
        getAdapter().notifyDataSetChanged()
    }

    /**
     * 是否可以下拉刷新
     */
    fun setRefreshEnabled(enabled: Boolean) {
        refreshLayout?.setRefreshEnabled(enabled)
    }

    @CallSuper
    open fun onRecyclerScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {

    }

    open fun onScrollIdle() {
    }

    fun getRecyclerView(): HBRecyclerView {
        // Throws if called before initData has found common_recyclerview in the layout.
        return recyclerView!!
    }

    open fun isRefreshable(): Boolean {
        return true
    }

    /**
     * 主动下拉刷新
     */
    open fun onPullRefresh(refresh: Boolean = true) {
        if (loadState != STATE_IDLE) {
            return
        }
        loadState = STATE_REFRESH
        showCoverLoading()
    }


    //加载更多
    @CallSuper
    open fun loadMore() {
        if (loadState != STATE_IDLE) {
            return
        }
        // Same gate as onPullRefresh; setAdapterData or hideLoading reopens it.
        loadState = STATE_LOAD_MORE
        showCoverLoading()
    }


    open fun setBtnClick(listener: View.OnClickListener? = null) {
        loadingView?.setBtnClick(listener)
    }


    override fun showMessage(message: String) = showMessage(message, -1)

    @JvmOverloads
    open fun showMessage(
        message: String,
        iconRes: Int,
        btnText: String = "",
        subRes: Int = -1,
        btnRes: Int = -1,
        listener: View.OnClickListener? = null
    ) {
        // The loading state is reset even when nothing is shown. The message only replaces the
        // list when it is empty, so an error on a filled list leaves the items visible.
        onMoreClick()
        if (dataList.size == 0) {
            loadingView?.showMessage(message, iconRes, btnText, subRes, btnRes, listener)
        }
    }

    /**
     * 获取item
     */
    fun getItem(index: Int): AdapterData? {
        // The return type is nullable, but an out-of-range index throws instead of returning null.
        return dataList[index]
    }

    fun getDataList(): List<AdapterData> {
        return dataList
    }

    open fun showCoverLoading(value: Int? = null, cancel: Boolean = false) {
        // The overlay appears only on an empty list, so refresh or load-more on existing content
        // shows just the list's own indicators.
        if (dataList.size == 0) {
            loadingView?.showLoading(value, cancel)
        }
    }

    override fun hideLoading() {
        onMoreClick()
        loadingView?.hideLoading()
    }

    /**
     * 重置加载状态
     */
    private fun onMoreClick() {
        // Ends every indicator at once: the recycler's load-more and refresh footers and the swipe
        // layout.
        loadState = STATE_IDLE
        recyclerView?.loadMoreComplete()
        recyclerView?.refreshComplete()
        refreshLayout?.finishRefresh()
    }

    /**
     * 显示空页面
     */
    @CallSuper
    open fun showEmptyView2() {
        showMessage("暂无数据", -1, "", -1, -1, null)
    }

    /**
     * 是否在数据为空时显示emptyview
     */
    open fun shouldShowEmptyView(): Boolean {
        return true
    }

    override fun getItemCount2(): Int {
        return dataList.size
    }

    /**
     * 是否启用diff
     */
    open fun isDiffEnabled(): Boolean {
        return false
    }

    fun notifyItemChanged(start: Int, count: Int = 1) {
        getAdapter().notifyItemRangeChanged(start, count)
    }

    fun notifyItemChanged(index: Int, count: Int = 1, payload: Any) {
        getAdapter().notifyItemRangeChanged(index, count, payload)
    }

    fun notifyItemRemoved3(index: Int) {
        getAdapter().notifyItemRemoved(index)
        //如果不是删除最后一条，需要重新排序item
        if (index != getItemCount2()) {
            if (getItemCount2() - index > 0) {
                getAdapter().notifyItemRangeChanged(index, getItemCount2() - index)
            }
        }
    }

    fun notifyItemRangeRemoved(index: Int, count: Int = 1) {
        getAdapter().notifyItemRangeRemoved(index, count)
        //如果不是删除最后一条，需要重新排序item
        if (index != getItemCount2()) {
            if (getItemCount2() - index > 0) {
                getAdapter().notifyItemRangeChanged(index, getItemCount2() - index)
            }
        }
    }

    open fun notifyItemRangeInserted(index: Int, count: Int = 1) {
        getAdapter().notifyItemRangeInserted(index, count)
    }


    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onDestroy() {
        (parentFragment as? ViewPagerFragment)?.removePageChangeListener(this)
        AuthenticatedManager.getInstance().removeCallback(this)
        recyclerView?.removeOnScrollListener(scrollListener)
        refreshLayout?.setOnSwipeRefreshListener(null)
        recyclerView?.setOnLoadMoreListener(null)
        super.onDestroy()
        // The list is emptied only after super.onDestroy, once listeners that could deliver more
        // data have been cleared.
        dataList.clear()
    }


    open fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }


    fun getViewPagerPosition(): Int {
        // Reads the parent's live page position, unlike the viewPagerPosition field, which is
        // filled from the arguments.
        return (parentFragment as? ViewPagerFragment)?.getCurrentPosition() ?: -1

    }

    override fun onItemClick(view: View, position: Int) {

    }

    private fun getAdapter(): HBBaseRecyclerAdapter<AdapterData> {
        return adapterLazy.value
    }

    override fun onAuthenticated() {

    }


}
