/*
 * Shows news groups as tabs, each tab with its own page in a view pager, and fetches the group
 * list through the injected presenter. initData marks a request as running, shows the loading view
 * and asks the presenter for groups. The presenter answers through showNewsGroups, which builds
 * the tabs and pages, or through showError, which shows a message. onResume and onHiddenChanged
 * restyle the system bars and send the request again while no tabs exist. The loading flag keeps a
 * second request from starting while one is pending.
 */
package com.mobile.waao.mvp.ui.fragment.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView

import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.tablayout.HBTabPageTitleView
import com.mobile.hebo.tablayout.TabPageTitle
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.hebo.widget.viewpager.HBViewPager
import com.mobile.waao.R
import com.mobile.waao.dragger.component.DaggerNewsComponent
import com.mobile.waao.dragger.contract.NewsContract
import com.mobile.waao.dragger.presenter.NewsPresenter
import com.mobile.waao.mvp.model.entity.NewsGroup
import com.mobile.waao.mvp.ui.adapter.NewsContentPagerAdapter

class NewsFragment : BaseFragment<NewsPresenter>(), NewsContract.View {

    @JvmField
    @BindView(R.id.hbLoadingView)
    var hbLoadingView: HBLoadingView? = null

    @JvmField
    @BindView(R.id.tabLayout)
    var tabLayout: HBTabPageTitleView? = null

    @JvmField
    @BindView(R.id.viewPager)
    var viewPager: HBViewPager? = null

    private var pagerAdapter: NewsContentPagerAdapter? = null
    /**
     * Filled only by setupTabs and never cleared; while it is empty, the fragment keeps retrying
     * the request when it is resumed or shown.
     */
    private val tabTitles = ArrayList<TabPageTitle>()

    // True while a news group request is in flight
    private var loading = false

    override fun getHostActivity(): Activity? = this.activity

    /**
     * Builds the generated component from the app component, with this fragment as the contract
     * view, and injects this fragment's fields.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {

        DaggerNewsComponent
            .builder()
            .setAppComponent(appComponent)
            .setNewsView(this)
            .build()
            .inject(this)
    }

    override fun initData(bundle: Bundle?) {
        // The flag is set before the request so that an onResume arriving while it is pending does
        // not start a second request.
        this.loading = true
        hbLoadingView?.showLoading()
        mPresenter?.requestNewsGroupList()
    }

    private fun setupTabs(data: ArrayList<NewsGroup>?) {
        // Selected and normal text sizes are equal, so the selected tab is marked only by its
        // background, since the indicator is hidden.
        this.tabLayout?.textSelectSizeDp = 14f
        this.tabLayout?.textNormalSizeDp = 14f
        this.tabLayout?.setHideIndicator(true)
        this.tabLayout?.tabSpaceDp = 12
        this.tabLayout?.itemNormalBackground = R.drawable.transparent
        this.tabLayout?.itemSelectBackground = R.drawable.news_tab_item_background

        (data ?: ArrayList()).forEachIndexed { index: Int, newsGroup: NewsGroup ->
            this.tabTitles.add(TabPageTitle("/home/news/content", newsGroup.newsGroupName, index == 0, payload = newsGroup))
        }

        this.tabLayout?.setTitles(this.tabTitles)

        // Pages are nested fragments, so the adapter uses this fragment's child manager.
        this.pagerAdapter = NewsContentPagerAdapter(this.childFragmentManager, this.tabTitles)
        this.viewPager?.adapter = this.pagerAdapter

        // Runs after the pager has its adapter, so the tab bar links to a filled pager.
        this.tabLayout?.setupViewPager(this.viewPager)
    }

    override fun onResume() {
        super.onResume()
        // Each resume is handled as becoming visible, so the bar style and the retry check also
        // run then.
        this.onHiddenChanged(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // A null activity means the fragment is detached, so nothing is styled or requested.
        if (this.activity == null)
            return

        if (!hidden)
            this.applyStatusBarStyle()

        // Retries only when there are no tabs and no request is pending, for example after
        // showError or after an empty or null list arrived.
        if (this.tabTitles.size == 0 && !this.loading) {
            this.hbLoadingView?.showLoading()
            this.loading = true
            mPresenter?.requestNewsGroupList()
        }
    }

    private fun applyStatusBarStyle() {

        // reset comes first so no earlier bar settings carry over; both bars then use the
        // secondary page color with dark icons.
        ImmersionBar
            .with(this)
            .reset()
            .statusBarDarkFont(true)
            .statusBarColor(R.color.appPageColorSecondary)
            .navigationBarColor(R.color.appPageColorSecondary)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment host attaches the returned view.
        return inflater.inflate(R.layout.fragment_news, container, false)
    }

    override fun showError(message: String?) {
        // Clearing the flag lets the next resume or show retry; a null message falls back to a
        // fixed text.
        this.loading = false
        this.hbLoadingView?.showMessage(message ?: "数据加载出错", R.drawable.bj_blank_default)
    }

    override fun showNewsGroups(arrayList: ArrayList<NewsGroup>?) {
        // The flag is cleared before the tabs are built; an empty list still hides the loader and
        // leaves no tabs.
        this.loading = false
        this.hbLoadingView?.hideLoading()
        this.setupTabs(arrayList)
    }
}
