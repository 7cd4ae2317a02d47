/*
 * Shows a user's follow lists in a pager. The user id, the starting tab and an optional cached
 * profile arrive as routed intent extras. onCreate injects those extras before the base class
 * runs, so initData can hand the id to the presenter, take any profile left in
 * IntentLargeDataCache, and ask for a fresh profile. The presenter answers through
 * showAccountProfile or showErrorMessage. A profile sets the user type, which shows or hides the
 * tab strip and decides the tab titles and starting tab before the pager is built on the first
 * profile that arrives.
 */
package com.mobile.waao.mvp.ui.activity.account

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mobile.waao.R
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.launcher.IntentLargeDataCache
import com.mobile.waao.databinding.ActivityAccountFollowBinding
import com.mobile.waao.dragger.component.DaggerUserHomePageComponent
import com.mobile.waao.dragger.contract.FollowUserContract
import com.mobile.waao.dragger.contract.PostPraiseContract
import com.mobile.waao.dragger.contract.UserHomePageContract
import com.mobile.waao.dragger.presenter.UserHomePagePresenter
import com.mobile.waao.mvp.model.bean.PostPraise
import com.mobile.waao.mvp.model.entity.AccountProfile
import com.mobile.waao.mvp.ui.adapter.AccountFollowPagerAdapter
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * One presenter component drives this screen through all three view contracts, since
 * setupActivityComponent passes this activity as each view.
 */
class AccountFollowListActivity: BaseActivity<UserHomePagePresenter>(), FollowUserContract.View, PostPraiseContract.View, UserHomePageContract.View {
    /**
     * Defaults to -1 when the extra is absent, because the injector falls back to the current
     * field value.
     */
    @Autowired(name = "intent_param_user_id")
    @JvmField
    var userId: Int = -1

    /**
     * Only the value 1 is checked. It opens the first tab for personal users, and any other value,
     * including the -1 default, opens the second.
     */
    @Autowired(name = "intent_param_follow_tab_type")
    @JvmField
    var followTabType: Int = -1

    /**
     * Key into IntentLargeDataCache for a profile passed with the intent. It is read once and
     * removed in initData.
     */
    @Autowired(name = "intent_params_large_cache_key")
    @JvmField
    var largeCacheKey: String? = null

    private var binding: ActivityAccountFollowBinding? = null
    private var userType = 0 //0:个人用户  1:商户

    private var accountProfile: AccountProfile? = null

    private var pagerAdapter: AccountFollowPagerAdapter? = null
    /**
     * Holds two slots for personal users and is replaced by a one-element array for merchants.
     */
    private var tabTitles: Array<String> = arrayOf("", "")

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUserHomePageComponent
            .builder().appComponent(appComponent)
            .userHomePageView(this)
            .followUserView(this)
            .postPraiseView(this)
            .build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are injected before super.onCreate so that userId and largeCacheKey are set by
        // the time initData reads them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setAppStatusBarColor(R.color.white)

        // The id must be set before refreshProfile, because loadAccountProfile takes no argument.
        mPresenter?.setAccountId(userId) //初始化 UserHomePagePresenter

        largeCacheKey?.let {
            // The entry is removed right after reading, so it is consumed once. A cached value of
            // any other type is ignored.
            val cached = IntentLargeDataCache.get(it)
            IntentLargeDataCache.remove(it)
            if (cached is AccountProfile) {
                accountProfile = cached
            }
        }

        // Shows the cached name at once. Without a cached profile the title is null until the
        // loaded profile sets it.
        title = accountProfile?.apName

        refreshProfile() //请求更新用户信息
    }

    override fun initLayout() {
        binding = ActivityAccountFollowBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    @SuppressLint("WrongConstant")
    private fun setupViewPager() {
        buildTabTitles()
        binding?.apply {
            // The adapter is created only once. Later profile loads rewrite tabTitles but keep the
            // existing pager.
            if (null == viewPager.adapter) {
                //先配置数据
                val initItemIndex = initialTabIndex()
                // The starting page is set before the adapter is attached.
                viewPager.setInitItem(initItemIndex)
                pagerAdapter = AccountFollowPagerAdapter(supportFragmentManager, tabTitles, userId)
                viewPager.adapter = pagerAdapter
                tabLayout.setupWithViewPager(viewPager)
            }
        }
    }

    /**
     * 个人用户显示关注、粉丝两个TAB及数量，商户只有一个页面
     */
    private fun buildTabTitles() : Array<String> {
        // A missing profile or count yields empty parentheses, for example 关注().
        if (0 == userType) {
            val followeesNum = accountProfile?.followeesNum ?: ""
            val followersNum = accountProfile?.followersNum ?: ""
            tabTitles[0] = "关注($followersNum)"
            tabTitles[1] = "粉丝($followeesNum)"
        } else {
            tabTitles = arrayOf("")
        }

        return tabTitles
    }

    /**
     * 个人用户默认落在粉丝TAB，followTabType为1时落在关注TAB
     */
    private fun initialTabIndex(): Int {
        // Example: a personal user with followTabType -1 gets 1, and with 1 gets 0. A merchant
        // always gets 0, matching its single page.
        return if (userType == 0 && followTabType != 1) {
            1
        } else {
            0
        }
    }

    override fun killMyself() {
        onBackPressed()
    }

    /**
     * The loading view stays up until showAccountProfile or showErrorMessage replaces it.
     */
    fun refreshProfile() {
        binding?.hbLoadingView?.showLoading()

        mPresenter?.loadAccountProfile()
    }

    override fun showErrorMessage(errorMessage: String?) {
        binding?.hbLoadingView?.showMessage(
            errorMessage ?: "数据加载失败"
        )
    }

    override fun showAccountProfile(profile: AccountProfile?) {
        // A null profile leaves accountProfile, userType and the pager untouched.
        if (null == profile) {
            //profile为空, 显示加载失败
            binding?.apply {
                hbLoadingView?.showMessage("数据加载失败")
            }
            return
        }
        binding?.hbLoadingView?.hideLoading() //消除加载view
        accountProfile = profile

        title = accountProfile?.apName

        // userType must be set before setupViewPager, because buildTabTitles and initialTabIndex
        // both read it.
        userType = profile.userType
        binding?.apply {
            if (1 == userType) {
                //商户不展示 TabLayout
                tabLayoutLine2.visibility = View.GONE
                tabLayoutLine1.visibility = View.GONE
                tabLayout.visibility = View.GONE
            } else {
                tabLayoutLine2.visibility  = View.VISIBLE
                tabLayoutLine1.visibility  = View.VISIBLE
                tabLayout.visibility = View.VISIBLE
            }
        }
        setupViewPager()
    }

    override fun getActivity2(): Activity {
        return this
    }

    /**
     * No permission helper is supplied, so callers receive null.
     */
    override fun getRxPermissions(): RxPermissions? = null

    /**
     * Delegates to the default implementation from FollowUserContract.View.
     */
    override fun showFollowError(message: String) = super<FollowUserContract.View>.showFollowError(message)
}
