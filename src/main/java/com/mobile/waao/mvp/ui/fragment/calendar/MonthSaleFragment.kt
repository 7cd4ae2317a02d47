/*
 * Shows a row of month tabs over a pager for one sale category. ARouter sets category in
 * onActivityCreated, then onLazyLoad shows the loader and asks the presenter for months. The
 * presenter answers through showMonths or showError. showMonths builds one TabPageTitle per month
 * and feeds the same list to the tab layout and MonthSalePagerAdapter. Each title carries its
 * route, the month as payload and the category as extra data, and the middle month starts
 * selected.
 */
package com.mobile.waao.mvp.ui.fragment.calendar

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.tablayout.HBTabPageTitleView
import com.mobile.hebo.tablayout.TabPageTitle
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.hebo.widget.viewpager.HBViewPager
import com.mobile.waao.R
import com.mobile.waao.app.time.TimeUtil
import com.mobile.waao.dragger.component.DaggerMonthSaleComponent
import com.mobile.waao.dragger.contract.MonthSaleContract
import com.mobile.waao.dragger.presenter.MonthSalePresenter
import com.mobile.waao.mvp.ui.adapter.MonthSalePagerAdapter

class MonthSaleFragment : BaseFragment<MonthSalePresenter>(), MonthSaleContract.View {

    // Filled from "intent_param_sale_category" by the ARouter syringe
    @JvmField
    var category = 0

    @JvmField
    @BindView(R.id.hbLoadingView)
    var hbLoadingView: HBLoadingView? = null

    @JvmField
    @BindView(R.id.tabLayout)
    var tabLayout: HBTabPageTitleView? = null

    @JvmField
    @BindView(R.id.viewPager)
    var viewPager: HBViewPager? = null

    /**
     * Shared between the tab layout and the pager adapter, so both see the same titles in the same
     * order.
     */
    private val tabTitles = ArrayList<TabPageTitle>()
    private var pagerAdapter: MonthSalePagerAdapter? = null


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMonthSaleComponent.builder().setAppComponent(appComponent).setMonthSaleView(this).build()
            .inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Intentionally empty: loading waits for onLazyLoad.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onLazyLoad() {
        hbLoadingView?.showLoading()
        mPresenter?.requestSaleCalendar(category)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_monthsale, container, false)
    }

    /**
     * The tab styling is applied before any titles are set.
     */
    override fun showMonths(months: ArrayList<Int>) {
        hbLoadingView?.hideLoading()
        tabLayout?.textSelectSizeDp = 18f
        tabLayout?.textNormalSizeDp = 18f
        tabLayout?.textSelectColor = Color.WHITE
        tabLayout?.setHideIndicator(true)
        tabLayout?.tabSpaceDp = 10
        tabLayout?.mode = 1
        tabLayout?.itemNormalBackground = R.drawable.transparent
        tabLayout?.itemSelectBackground = R.drawable.month_tab_item_background


        // Category 3 pages open the exhibition content route, and every other category opens the
        // calendar content route.
        val path = if (category == 3) "/home/exhibition/content" else "/home/calendar/content"
        // Integer division picks the middle tab. For example, 5 months select index 2 and 4 months
        // also select index 2. An empty list produces no tabs.
        val defaultSelectMonth = months.size / 2
        for (index in months.indices) {
            tabTitles.add(
                TabPageTitle(
                    path,
                    formatMonthTitle(months[index]),
                    index == defaultSelectMonth,
                    payload = months[index],
                    extraData = category
                )
            )
        }
        tabLayout?.setTitles(tabTitles)

        pagerAdapter = MonthSalePagerAdapter(childFragmentManager, tabTitles)
        viewPager?.setAdapter(pagerAdapter)

        // The pager gets its adapter before the tab layout links to it, and the first jump to the
        // middle month is not animated.
        tabLayout?.setupViewPager(viewPager)
        viewPager?.setCurrentItem(defaultSelectMonth, false)
    }

    override fun showError(error: String?) {
        // A null error shows an empty message in place of the loader.
        hbLoadingView?.showMessage(error ?: "")
    }

    /**
     * Draws the trailing "月" at 65% of the number's size. For example, if TimeUtil.formatMonth
     * returns two characters, the text has three: indices 0–2 stay at scale 1 and index 2–3 at
     * 0.65.
     */
    private fun formatMonthTitle(month: Int): CharSequence {
        val monthTxt = TimeUtil.formatMonth(month) + "月"
        var sizeSpan = SpannableString(monthTxt).apply {
            setSpan(
                RelativeSizeSpan(1f), 0, monthTxt.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                RelativeSizeSpan(0.65f), monthTxt.length - 1, monthTxt.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return sizeSpan
    }
}
