/*
 * Shows a sale calendar screen with three fixed tabs, each paged in a view pager with one shared
 * route, plus a button that opens a schedule screen. initData registers this fragment as a page
 * listener and then builds the tabs and adapter. Through ViewPagerFragment, other code can read
 * the current page and add or remove page listeners on the same pager. The system bars are styled
 * on resume and when the fragment is shown, but only while it is resumed.
 */
package com.mobile.waao.mvp.ui.fragment.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.ViewPagerFragment
import com.mobile.hebo.tablayout.MagicIndicatorTabLayout
import com.mobile.hebo.tablayout.TabPageTitle
import com.mobile.hebo.widget.viewpager.HBViewPager
import com.mobile.waao.R
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.dragger.component.DaggerSaleCalendarComponent
import com.mobile.waao.dragger.contract.SaleCalendarContract
import com.mobile.waao.dragger.presenter.SaleCalendarPresenter
import com.mobile.waao.mvp.ui.adapter.CalendarContentPagerAdapter

class SaleCalendarFragment : BaseFragment<SaleCalendarPresenter>(), ViewPager.OnPageChangeListener,
    ViewPagerFragment, SaleCalendarContract.View {

    @JvmField
    @BindView(R.id.llIWant)
    var llIWant: LinearLayout? = null

    @JvmField
    @BindView(R.id.tabLayout)
    var tabLayout: MagicIndicatorTabLayout? = null

    @JvmField
    @BindView(R.id.viewPager)
    var viewPager: HBViewPager? = null

    private var pagerAdapter: CalendarContentPagerAdapter? = null

    private val tabTitles = ArrayList<TabPageTitle>()

    companion object {
        // With three tabs, a limit of 2 keeps every page alive: from page 0, pages 1 and 2 both
        // lie within two pages.
        const val OFFSCREEN_PAGE_LIMIT = 2
        const val DEFAULT_TAB_STYLE = 1
        const val TAB_COUNT = 3
    }

    override fun getHostActivity(): Activity? = this.activity

    /**
     * Builds the generated component from the app component, with this fragment as the contract
     * view, and injects this fragment's fields.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {

        DaggerSaleCalendarComponent
            .builder()
            .appComponent(appComponent)
            .saleCalendarView(this)
            .build()
            .inject(this)
    }

    override fun initData(bundle: Bundle?) {
        // Goes through the same method other code uses, so it does nothing if the pager is not
        // bound.
        this.addPageChangeListener(this)
        setupTabs()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_salecalendar, container, false)
    }

    @OnClick(R.id.llIWant)
    fun onViewClick() {

        // Navigation happens only when requireLogin returns true.
        if (LoginAccount.requireLogin()) {
            ARouter
                .getInstance()
                .build("/calendar/schedule")
                .navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        this.applyStatusBarStyle()
    }

    /**
     * The pager must be bound when this is called, since the non-null assertion throws otherwise.
     */
    override fun getCurrentPosition(): Int = this.viewPager!!.currentItem

    override fun removePageChangeListener(listener: ViewPager.OnPageChangeListener) {
        this.viewPager?.removeOnPageChangeListener(listener)
    }

    override fun addPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        this.viewPager?.addOnPageChangeListener(listener)
    }

    /**
     * The three page callbacks are empty, so registering this fragment in initData has no visible
     * effect yet.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // A null activity means the fragment is detached, so no styling is done.
        if (this.activity == null)
            return

        if (!hidden)
            this.applyStatusBarStyle()
    }

    private fun applyStatusBarStyle() {

        // onHiddenChanged can fire while the fragment is not resumed; styling then waits until
        // onResume runs.
        if (!this.isResumed)
            return

        ImmersionBar
            .with(this)
            .reset()
            .statusBarDarkFont(true)
            .statusBarColor(R.color.appPageColorSecondary)
            .navigationBarColor(R.color.appPageColorSecondary)
            .navigationBarDarkIcon(true)
            .init()
    }

    private fun setupTabs() {

        this.tabLayout?.indicatorWidth = 16f

        // Only the first title passes true, marking it selected, which matches the pager starting
        // at item 0.
        this.tabTitles.add(TabPageTitle("/home/calendar/month", "球鞋日历", true))
        this.tabTitles.add(TabPageTitle("/home/calendar/month", "奢潮日历"))
        this.tabTitles.add(TabPageTitle("/home/calendar/month", "展览日历"))

        // The adapter gets the same list the tab bar receives, so page N and tab N always match.
        pagerAdapter = CalendarContentPagerAdapter(
            childFragmentManager,
            tabTitles
        )

        this.viewPager?.adapter = pagerAdapter

        this.viewPager?.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT
        // Runs after the adapter is set, so the tab bar sees all three pages.
        this.tabLayout?.setup(tabTitles, viewPager)
        this.viewPager?.currentItem = 0
    }
}
