/*
 * Schedule screen with two tabs, remind and wanted, shown in a view pager. Dagger injects the
 * presenter in setupActivityComponent, and initData sets the title and builds the pager from two
 * TabPageTitle entries. The status bar color is set in onCreate, and ImmersionBar styling is
 * applied again on every onResume. TAB_REMIND and TAB_WANTED are tab indexes that match the order
 * in which the titles are added.
 */
package com.mobile.waao.mvp.ui.activity.calendar

import android.app.Activity
import android.os.Bundle

import butterknife.BindView

import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.tablayout.TabPageTitle
import com.mobile.hebo.widget.viewpager.HBViewPager
import com.mobile.waao.R
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.dragger.component.DaggerCalendarScheduleComponent
import com.mobile.waao.dragger.contract.CalendarScheduleContract
import com.mobile.waao.dragger.presenter.CalendarSchedulePresenter
import com.mobile.waao.mvp.ui.adapter.SchedulePagerAdapter
import com.mobile.waao.mvp.ui.widget.AppTabLayout

/**
 * 行程管理
 */
class CalendarScheduleActivity :
    BaseActivity<CalendarSchedulePresenter?>(),
    CalendarScheduleContract.View {
    private var pagerAdapter: SchedulePagerAdapter? = null

    @JvmField
    @BindView(R.id.tabLayout)
    var tabLayout: AppTabLayout? = null

    @JvmField
    @BindView(R.id.ViewPager)
    var viewPager: HBViewPager? = null

    /**
     * The order of entries sets the tab order: index 0 is remind and index 1 is wanted, matching
     * TAB_REMIND and TAB_WANTED.
     */
    private val tabTitles = ArrayList<TabPageTitle>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppStatusBarColor()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCalendarScheduleComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Applied again on every resume, on top of the color set once in onCreate.
        applyStatusBar()
    }

    private fun applyStatusBar() {
        // reset clears earlier ImmersionBar settings, then dark status bar text, dark navigation
        // icons and the secondary page color are applied to both bars.
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true)
            .statusBarColor(R.color.appPageColorSecondary)
            .navigationBarColor(R.color.appPageColorSecondary)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.STRID_sale_calendar_shedule))

        setupViewPager()
    }

    override fun getActivity(): Activity = this

    /**
     * 设置viewpager(提醒/想要)
     */
    private fun setupViewPager() {
        tabTitles.add(TabPageTitle("/home/schedule/remind", "提醒", true))
        tabTitles.add(TabPageTitle("/home/schedule/wanted", "想要"))

        // tabTitles is only appended to and never cleared, so this setup must run once per
        // instance or the titles would be listed twice.
        pagerAdapter = SchedulePagerAdapter(supportFragmentManager, tabTitles)
        viewPager?.adapter = pagerAdapter
        // A limit of 2 keeps both pages alive when switching tabs, so neither page is recreated.
        viewPager?.offscreenPageLimit = 2
        // Called after the adapter is set, so the tabs can be built from the pager's pages.
        tabLayout?.setupWithViewPager(viewPager)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_calendarschedule

    companion object {
        /** tab 提醒*/
        const val TAB_REMIND: Int = 0

        /** tab 想要*/
        const val TAB_WANTED: Int = 1
    }
}
