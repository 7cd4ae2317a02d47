/*
 * A paged news list for one group, whose id ARouter injects. Paging uses a cursor kept in the
 * presenter. The first load and each pull-to-refresh reset the cursor to null, while loadMore
 * sends the current one. Each answer arrives in showNewsChannel, which stores the next cursor and
 * appends the items through setAdapterData. Re-selecting the matching home tab expands the app bar
 * and then scrolls to the top and refreshes.
 */
package com.mobile.waao.mvp.ui.fragment.home

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.widget.LinearVerticalDecoration
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout
import com.mobile.waao.R
import com.mobile.waao.app.eventbus.HomeTabClickInSelectEvent
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.databinding.ItemNewsBinding
import com.mobile.waao.dragger.component.DaggerNewsComponent
import com.mobile.waao.dragger.contract.NewsContract
import com.mobile.waao.dragger.presenter.NewsPresenter
import com.mobile.waao.mvp.model.bean.uidata.UINews
import com.mobile.waao.mvp.model.entity.RecommendChannel
import com.mobile.waao.mvp.ui.fragment.BaseRecyclerFragment
import org.simple.eventbus.Subscriber

class NewsContentFragment : BaseRecyclerFragment<UINews, NewsPresenter>(), NewsContract.View {

    /**
     * Stays -1 when the route does not supply the parameter, and that value is still sent to the
     * presenter.
     */
    @Autowired(name = "intent_param_news_group_id")
    @JvmField
    var groupId: Int = -1

    @BindView(R.id.common_swipe_layout)
    @JvmField
    var swipeRefreshLayout: HBSwipeRefreshLayout? = null

    @BindView(R.id.appBarLayout)
    @JvmField
    var appBarLayout: AppBarLayout? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerNewsComponent.builder().setAppComponent(appComponent).setNewsView(this).build().inject(this)
    }

    override fun getHostActivity(): Activity? = activity

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Injection runs before the base class continues its setup, so groupId is set before any
        // request uses it.
        ARouter.getInstance().inject(this)
        super.onActivityCreated(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initRecyclerView(true, true)
        this.recyclerView?.setHasFixedSize(true)
        this.recyclerView?.setItemViewCacheSize(20)
        this.showLoading()
        // A null cursor asks for the first page.
        mPresenter?.setCurrentGroup(null)
        mPresenter?.requestNewsListByGroup(groupId, mPresenter?.getCurrentGroup())
    }

    override fun onPullRefresh(success: Boolean) {
        super.onPullRefresh(success)
        mPresenter?.setCurrentGroup(null)
        mPresenter?.requestNewsListByGroup(groupId, mPresenter?.getCurrentGroup())
    }

    override fun loadMore() {
        super.loadMore()
        // Leaves the cursor as it is, so the request continues from the cursor stored by the last
        // showNewsChannel.
        mPresenter?.requestNewsListByGroup(groupId, mPresenter?.getCurrentGroup())
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_newscontent, container, false)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // Items are spaced 25dp apart with 16dp insets on all sides; the half space is 0 and the
        // large space is 25dp.
        val space = dpToPx(25f)
        val halfSpace = dpToPx(0f)
        val largeSpace = dpToPx(25f)
        val insetLeftRight = dpToPx(16f)
        val insetTopBottom = dpToPx(16f)
        return LinearVerticalDecoration(space, 0, insetLeftRight, insetTopBottom, halfSpace, largeSpace)
    }

    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        super.onBindItem(holder, position)
        // The safe cast leaves binding null when the view's binding is not an ItemNewsBinding, and
        // then nothing is bound.
        val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView) as? ItemNewsBinding
        binding?.run {
            this.setData(getItem(position))
            executePendingBindings()
        }
    }

    override fun onItemClick(view: View, position: Int) {
        super.onItemClick(view, position)
        // Assumes a clicked position always has an item; a null item throws here.
        val uiNews = getItem(position)!!
        ARouterUtils.openPostDetailFromData(requireActivity(), "news", uiNews.recommendItem, null)
    }

    //首页点击事件
    @Subscriber
    fun onHomeTabClickInSelectEvent(event: HomeTabClickInSelectEvent) {
        // Only events whose tabIndex is 0 are handled, and only while this fragment is resumed.
        if (event.tabIndex != 0) {
            return
        }
        if (isResumed) {
            scrollToTopAndRefresh()
        }
    }

    //滑动置顶并刷新
    override fun scrollToTopAndRefresh() {
        appBarLayout?.setExpanded(true, true)
        // The app bar is expanded first, so the top of the list is in view when the base class
        // scrolls and refreshes.
        super.scrollToTopAndRefresh()
    }

    override fun showSuccess(message: String?) {
        showMessage(message ?: "数据加载出错", R.drawable.bj_blank_default)
    }

    override fun showNewsChannel(message: String?, newsData: RecommendChannel?) {
        hideLoading()
        // Null data or a null list becomes an empty page, so the adapter still receives a call.
        val datas = newsData?.rcLists ?: ArrayList()
        val newsList = datas.map { UINews(it) }.toMutableList()
        // The cursor is stored before setAdapterData, so the next loadMore sends it. hasMore2 is
        // true when the stored cursor is null or empty. For example, a null nextCursor makes it
        // true.
        mPresenter?.setCurrentGroup(newsData?.nextCursor)
        setAdapterData(newsList, TextUtils.isEmpty(message).not(), hasMore2 = TextUtils.isEmpty(mPresenter?.getCurrentGroup()))
    }

    override fun showEmptyView2() {
        showMessage("暂无数据", R.drawable.bj_blank_default)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_news
    }
}
