/*
 * A home container that puts three pages (discover, latest, follow) in a view pager under a tab
 * strip, plus a search button. initData registers this fragment as page listener, builds the tabs,
 * then subscribes to the follow-update singleton before asking it for a count, so the answer
 * reaches onUpdateChanged and sets the follow tab badge. The listener and the callback are removed
 * in onDestroyView. Resuming or unhiding restyles the system bars and sends a tracking event, and
 * onHiddenChanged forwards visibility to the child pages.
 */
package com.mobile.waao.mvp.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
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
import com.mobile.waao.app.eventbus.HomeTabMenuSwitchEvent
import com.mobile.waao.app.localData.ZhugeUtil
import com.mobile.waao.app.sington.FollowAccountPostUpdateSingInstance
import com.mobile.waao.app.sington.OnFollowAccountPostUpdateCallback
import com.mobile.waao.dragger.component.DaggerMajorComponent
import com.mobile.waao.dragger.contract.MajorContract
import com.mobile.waao.dragger.presenter.MajorPresenter
import com.mobile.waao.mvp.ui.adapter.MajorContentPagerAdapter
import org.simple.eventbus.Subscriber

class MajorFragment : BaseFragment<MajorPresenter>(), ViewPager.OnPageChangeListener, ViewPagerFragment,
    OnFollowAccountPostUpdateCallback, MajorContract.View {


    /**
     * Page indices; TAB_FOLLOW matches the badge index 2 used in onUpdateChanged.
     */
    companion object {
        const val TAB_DISCOVER = 0
        const val TAB_LATEST = 1
        const val TAB_FOLLOW = 2
        const val TAB_EXTRA = 3
    }

    private val tabTitles = ArrayList<TabPageTitle>()
    private lateinit var pagerAdapter: MajorContentPagerAdapter

    @BindView(R.id.imgSearch)
    @JvmField
    var imgSearch: AppCompatImageView? = null;

    @BindView(R.id.majorTabLayout)
    @JvmField
    var majorTabLayout: MagicIndicatorTabLayout? = null;

    @BindView(R.id.majorViewPager)
    @JvmField
    var majorViewPager: HBViewPager? = null;

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMajorComponent
            .builder()
            .setAppComponent(appComponent)
            .setMajorView(this)
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        addPageChangeListener(this)
        setupTabs()
        // The callback is added before the query so the resulting update count is delivered here.
        FollowAccountPostUpdateSingInstance.addCallback(this)
        FollowAccountPostUpdateSingInstance.queryUpdateNumber()
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_major, container, false)
    }

    override fun onResume() {
        super.onResume()
        updateStatusBar()
    }

    private fun updateStatusBar() {
        // onHiddenChanged calls this too, so a fragment that is not resumed leaves the bars and
        // tracking alone.
        if (!isResumed) {
            return
        }

        ZhugeUtil.getInstance().trackPostEnter("首页导航栏");
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true)
            .statusBarColor(R.color.appPageColorSecondary)
            .navigationBarColor(R.color.appPageColorSecondary)
            .navigationBarDarkIcon(true)
            .init()
    }

    @OnClick(R.id.imgSearch)
    fun onViewClick() {

        ARouter.getInstance().build("/main/search").navigation();

    }

    private fun setupTabs() {

        // Adding order fixes the page indices: 0 discover, 1 latest, 2 follow, matching the TAB_
        // constants.
        this.tabTitles.add(
            TabPageTitle(
                "/home/major/tabs", "发现", true
            )
        )
        this.tabTitles.add(
            TabPageTitle(
                "/home/major/content", "最新", false
            )
        )
        this.tabTitles.add(
            TabPageTitle(
                "/home/follow", "关注", false
            )
        )

        this.pagerAdapter = MajorContentPagerAdapter(childFragmentManager, tabTitles)

        majorViewPager?.setAdapter(this.pagerAdapter)
        // A limit of 5 exceeds the three pages, so every page is kept alive once created.
        majorViewPager?.setOffscreenPageLimit(5);

        majorTabLayout?.setup(this.tabTitles, this.majorViewPager)
        // The tab layout is bound to the pager before the first page is selected.
        majorViewPager?.setCurrentItem(0)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (activity == null) {
            return
        }

        if (!hidden) {
            updateStatusBar()
        }


        // Pass the hidden state on to the child pages; pages other than the current one are always hidden
        val fragmentList = childFragmentManager.fragments

        val needRestoreCurrentStateOfficial = ArrayList<Fragment>()
        // Only follow-list and content fragments are collected, in the order the child fragment
        // manager lists them.
        for (baseFragment in fragmentList) {
            if (baseFragment is FollowAccountPostListFragment || baseFragment is MajorContentFragment) {
                needRestoreCurrentStateOfficial.add(baseFragment)
            }
        }
        val size = needRestoreCurrentStateOfficial.size
        // Position in the collected list is compared with the pager position: with currentItem 1
        // and three entries, entry 1 gets the real hidden flag and entries 0 and 2 get true.
        for (i in 0 until size) {
            if (majorViewPager!!.currentItem == i) {
                needRestoreCurrentStateOfficial[i].onHiddenChanged(hidden)
            } else {
                needRestoreCurrentStateOfficial[i].onHiddenChanged(true)
            }
        }

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
    }

    override fun onDestroyView() {
        // Both registrations are removed before the view is torn down, so no update or page
        // callback reaches a destroyed view.
        FollowAccountPostUpdateSingInstance.removeCallback(this)
        removePageChangeListener(this)
        super.onDestroyView()
    }

    override fun getCurrentPosition(): Int {
        // Throws if called while the pager view is not bound.
        return majorViewPager!!.currentItem
    }

    override fun removePageChangeListener(pageChangeListener: ViewPager.OnPageChangeListener) {
        majorViewPager?.removeOnPageChangeListener(pageChangeListener)
    }

    override fun addPageChangeListener(pageChangeListener: ViewPager.OnPageChangeListener) {
        majorViewPager?.addOnPageChangeListener(pageChangeListener)
    }

    @Subscriber
    fun onHomeTabMenuSwitchEvent(event: HomeTabMenuSwitchEvent?) {
        // Selects the first page; when the pager is null the safe call does nothing.
        if (majorViewPager == null || majorViewPager!!.currentItem != 0) {
            majorViewPager?.currentItem = 0
        }
    }


    override fun onUpdateChanged(hasUpdate: Boolean) {
        if (hasUpdate) {
            // The follow tab at index 2 gets a badge of 1 when there is an update and 0 otherwise.
            majorTabLayout?.updateBadge(2, 1)
        } else {
            majorTabLayout?.updateBadge(2, 0)
        }
    }

}
