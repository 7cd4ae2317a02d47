/*
 * A home page that combines a banner carousel, a row of channel tabs over a pager of content
 * pages, and a panel that shows publish progress. initData wires the pull-to-refresh and an empty
 * banner adapter. onResume and onHiddenChanged then call loadContent while no tabs exist, and it
 * asks the presenter for channels and banners. The presenter answers through showHotChannels,
 * which builds the tabs and pager, and through showBanners. Event-bus subscribers handle
 * re-selection of the home tab and the publish start and progress events.
 */
package com.mobile.waao.mvp.ui.fragment.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.google.android.material.appbar.AppBarLayout
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.tablayout.HBTabPageTitleView
import com.mobile.hebo.tablayout.TabPageTitle
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout
import com.mobile.hebo.widget.refreshlayout.OnSwipeRefreshListener
import com.mobile.hebo.widget.viewpager.HBViewPager
import com.mobile.waao.R
import com.mobile.waao.app.eventbus.HomeTabClickInSelectEvent
import com.mobile.waao.app.eventbus.PublishProgressInBackgroundEvent
import com.mobile.waao.app.eventbus.StartPublishPostEvent
import com.mobile.waao.app.launcher.AppLauncherSchemeHelper
import com.mobile.waao.dragger.component.DaggerMajorTabsComponent
import com.mobile.waao.dragger.contract.MajorTabsContract
import com.mobile.waao.dragger.presenter.MajorTabsPresenter
import com.mobile.waao.mvp.model.bean.BannerBean
import com.mobile.waao.mvp.model.entity.HotChannel
import com.mobile.waao.mvp.ui.adapter.MajarTabContentPagerAdapter
import com.mobile.waao.mvp.ui.adapter.MyBannerAdapter
import com.mobile.waao.mvp.ui.widget.HBPublishView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import org.simple.eventbus.Subscriber

class MajorTabsFragment : BaseFragment<MajorTabsPresenter>(), MajorTabsContract.View {

    @BindView(R.id.common_swipe_layout)
    @JvmField
    var swipeRefreshLayout: HBSwipeRefreshLayout? = null

    @BindView(R.id.hbLoadingView)
    @JvmField
    var hbLoadingView: HBLoadingView? = null
    @BindView(R.id.appBarLayout)
    @JvmField
    var appBarLayout: AppBarLayout? = null
    @BindView(R.id.tabLayout)
    @JvmField
    var tabLayout: HBTabPageTitleView? = null
    @BindView(R.id.viewPager)
    @JvmField
    var viewPager: HBViewPager? = null

    @BindView(R.id.banner)
    @JvmField
    var banner: Banner<BannerBean, MyBannerAdapter>? = null // 轮播图

    @BindView(R.id.hbPublishView)
    @JvmField
    var hbPublishView: HBPublishView? = null // 发布器

    /**
     * Filled by setupTabs and shared with the pager adapter; while empty, the channel list is
     * still treated as not loaded.
     */
    private val tabTitles = ArrayList<TabPageTitle>()
    private var contentAdapter: MajarTabContentPagerAdapter? = null
    private var bannerAdapter : MyBannerAdapter? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMajorTabsComponent.builder().setAppComponent(appComponent).setMajorTabsView(this).build().inject(this)
    }

    override fun getHostActivity(): Activity? = activity

    override fun initData(savedInstanceState: Bundle?) {
        initSwipeRefresh()
        initBanner()
    }

    //加载内容
    private fun loadContent(){
        // Channels are requested only while no tabs exist, so a refresh after tabs are built does
        // not fetch them again.
        if (tabTitles.size == 0) {
            hbLoadingView?.showLoading()
            mPresenter?.loadDiscoveryCategory()
        }
        val adapter = bannerAdapter
        // bannerAdapter is null until initBanner runs; once it exists, banners are fetched only
        // while it holds no items.
        if (adapter != null && adapter.itemCount == 0){
            mPresenter?.loadBanner()
        }
    }

    private fun initSwipeRefresh() {
        swipeRefreshLayout?.setRefreshEnabled(true)
        swipeRefreshLayout?.setOnSwipeRefreshListener(object : OnSwipeRefreshListener {
            override fun onSwipeRefresh() {
                loadContent()
                // Reloads the page fragment the pager currently shows, since loadContent does not
                // reload pages once tabs exist.
                contentAdapter?.primaryFragment?.reload()
                // The refresh indicator is stopped right after the loads are started, without
                // waiting for their results.
                swipeRefreshLayout?.finishRefresh()
            }
        })
    }

    private fun setupTabs(hotChannels: ArrayList<HotChannel>?) {
        tabLayout?.run {
            textSelectSizeDp = 14f
            textNormalSizeDp = 14f
            setHideIndicator(true)

            tabSpaceDp = 12

            itemNormalBackground = R.drawable.transparent
            itemSelectBackground = R.drawable.news_tab_item_background
        }

        val dataList = hotChannels ?: ArrayList<HotChannel>()
        // Each channel gets its own title on the same route, with the channel as its payload; only
        // index 0 starts selected. For three channels, titles 0 to 2 are added and only title 0 is
        // selected.
        dataList.forEachIndexed { index, _ ->
            tabTitles.add(TabPageTitle("/home/major/content", dataList[index].hcName, index == 0, payload = dataList[index]))
        }

        tabLayout?.setTitles(tabTitles)

        // The pager adapter reads the same tabTitles list, so titles and pages stay in step.
        contentAdapter = MajarTabContentPagerAdapter(childFragmentManager, tabTitles)
        viewPager?.adapter = contentAdapter
        tabLayout?.setupViewPager(viewPager)
    }

    override fun onResume() {
        super.onResume()
        // Goes through the visibility path so that a resume and an unhide both trigger the same
        // check for content that has not loaded.
        onHiddenChanged(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (activity == null) {
            return
        }

        if (tabTitles.isEmpty()) {
            loadContent()
        }
    }

    //首页点击事件
    @Subscriber
    fun onHomeTabClickInSelectEvent(event: HomeTabClickInSelectEvent) {
        // Only events whose tabIndex is 6 are handled here; other values are ignored.
        if (event.tabIndex != 6) {
            return
        }
        // A fragment that is not resumed ignores the event, so a hidden or background copy does
        // not scroll or refresh.
        if (isResumed) {
            scrollToTopAndRefresh()
        }
    }

    //滑动置顶并刷新
    private fun scrollToTopAndRefresh() {
        appBarLayout?.setExpanded(true, true)
        // Returns early when a refresh is already running, so a second tap does not start another
        // one.
        if (swipeRefreshLayout?.isRefreshing == true) {
            return
        }
        swipeRefreshLayout?.autoRefresh(500)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_majortabs, container, false)
    }

    override fun showError(message: String?) {
        // Falls back to a fixed text when the presenter passes no message.
        hbLoadingView?.showMessage(message ?: "数据加载出错", R.drawable.bj_blank_default)
    }

    override fun showHotChannels(hotChannels: ArrayList<HotChannel>?) {
        hbLoadingView?.hideLoading()
        setupTabs(hotChannels)
    }

    override fun showBanners(bannerDatas: List<BannerBean>?) {
        // A null list counts as empty and hides the banner; otherwise the banner is shown and
        // filled with the list.
        if ((bannerDatas ?: ArrayList<BannerBean>()).isEmpty()){
            hideBanner()
        }else{
            showBanner()
            bannerAdapter?.setDatas(bannerDatas)
        }
    }

    //显示轮播图
    private fun showBanner(){
        banner?.visibility = View.VISIBLE
    }

    //隐藏轮播图
    private fun hideBanner(){
        banner?.visibility = View.GONE
    }

    //初始化banner
    private fun initBanner(){
        bannerAdapter = MyBannerAdapter(activity, ArrayList<BannerBean>())
        bannerAdapter?.setOnBannerAction(object : MyBannerAdapter.OnBannerAction{
            override fun onBannerClick(banner: BannerBean) {
                // A tapped banner opens its action URL through the app's scheme launcher.
                AppLauncherSchemeHelper.launchScheme(banner.bannerActionUrl, false, true)
            }
        })
        // The banner is tied to this fragment's lifecycle, then given the adapter and a rectangle
        // indicator, and then started.
        banner?.addBannerLifecycleObserver(this)?.setAdapter(bannerAdapter)?.setIndicator(RectangleIndicator(activity))?.start()
        banner?.setUserInputEnabled(true)
    }

    //发布贴子
    @Subscriber
    fun onStartPublishPostEvent(event: StartPublishPostEvent) {
        hbPublishView?.visibility = View.VISIBLE
        // The thumbnail extra can be null when the intent lacks it; it is passed to loadImage as
        // it is.
        val videoImgUrl = event.intent.getStringExtra("svideo_thumbnail")
        hbPublishView?.loadImage(videoImgUrl)
    }

    //发布回调
    @Subscriber
    fun onPublishProgressInBackgroundEvent(event: PublishProgressInBackgroundEvent) {
        // The update is posted to mainHandler, and isDetached is checked when the post runs rather
        // than when the event arrives, because the fragment may detach in between.
        mainHandler.post {
            if (isDetached) {
                return@post
            }

            hbPublishView?.updateProgress(event.id, event.progress, event.published)
        }
    }
}
