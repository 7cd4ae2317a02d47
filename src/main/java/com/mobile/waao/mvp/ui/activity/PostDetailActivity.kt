/*
 * Hosts a post detail screen as a two-page pager: page 0 is a fragment chosen by post type, and
 * page 1 is the author's home page. onCreate reads the routed fields and a cached PostListConfig.
 * initData then asks the presenter for the post and shows loading, and the result arrives in
 * showPostDetail, which builds the pages. The first-page fragment, held as fragmentProxy, receives
 * forwarded back, result, finish and page-selection events, while swipe-back and the status bar
 * follow the selected page.
 */
package com.mobile.waao.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.gw.swipeback.SwipeBackLayout
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.hebo.widget.viewpager.HBViewPager
import com.mobile.waao.R
import com.mobile.waao.app.launcher.IntentLargeDataCache
import com.mobile.waao.app.localData.AppSettingHelper
import com.mobile.waao.app.localData.LocalStatic
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.app.utils.ActivityBackHandlerHelper
import com.mobile.waao.dragger.component.DaggerPostDetailComponent
import com.mobile.waao.dragger.contract.DailyTaskUploadContract
import com.mobile.waao.dragger.contract.FollowUserContract
import com.mobile.waao.dragger.contract.PostDetailContract
import com.mobile.waao.dragger.contract.PostPraiseContract
import com.mobile.waao.dragger.presenter.FollowUserPresenter
import com.mobile.waao.dragger.presenter.PostDetailPresenter
import com.mobile.waao.mvp.model.bean.PostPraise
import com.mobile.waao.mvp.model.entity.PostDetailData
import com.mobile.waao.mvp.model.entity.RecommendUser
import com.mobile.waao.mvp.ui.adapter.PostDetailPagerAdapter
import com.mobile.waao.mvp.ui.fragment.UserHomePageFragment
import com.mobile.waao.mvp.ui.fragment.post.PostDetailWebFragment
import com.mobile.waao.mvp.ui.fragment.post.PostImageDetailFragment
import com.mobile.waao.mvp.ui.fragment.post.PostListFragment
import com.mobile.waao.mvp.ui.widget.aliyun.PostListConfig
import javax.inject.Inject

/**
 * Open so subclasses can replace initDefaultPage and the layout; the super<...> overrides just
 * forward to each contract's default implementation.
 */
open class PostDetailActivity : BaseActivity<PostDetailPresenter>(),
    ViewPager.OnPageChangeListener,
    SwipeBackLayout.OnSwipeBackInterceptTouchEvent,
    DailyTaskUploadContract.View,
    FollowUserContract.View,
    PostDetailContract.View,
    PostPraiseContract.View,
    PostDetailInterceptor {

    override fun showFollowSuccess(userId: Int, status: Int) {
        super<FollowUserContract.View>.showFollowSuccess(userId, status)
    }

    override fun showFollowError(message: String) {
        super<FollowUserContract.View>.showFollowError(message)
    }

    /**
     * ButterKnife fills these views, so they are plain fields that start as null, which is why
     * every use goes through a safe call.
     */
    @JvmField
    @BindView(R.id.activityBackBtn)
    var activityBackBtn: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.swipeBackLayout)
    var swipeBackLayout: SwipeBackLayout? = null

    @JvmField
    @BindView(R.id.hbLoadingView)
    var hbLoadingView: HBLoadingView? = null

    @JvmField
    @BindView(R.id.viewpager)
    var viewpager: HBViewPager? = null

    /**
     * Set by the ARouter injector; it names an IntentLargeDataCache entry that holds a
     * PostListConfig, and showPostDetail builds a new key when it is empty.
     */
    @JvmField
    var largeCacheKey: String? = null

    /**
     * Copied into the pager's globalSwitchPage when the pages are built, where a null value counts
     * as false.
     */
    @JvmField
    var scrollToUser: Boolean? = true

    @JvmField
    @BindView(R.id.guid_swipe_to_user_page)
    var guidSwipeToUserPage: View? = null

    @Inject
    lateinit var followUserPresenter: FollowUserPresenter

    override fun showUnfollowSuccess(userId: Int, status: Int) {
        super<FollowUserContract.View>.showUnfollowSuccess(userId, status)
    }

    override fun showUnfollowError(message: String) {
        super<FollowUserContract.View>.showUnfollowError(message)
    }

    override fun showPostPraise(postPraise: PostPraise) {
        super<PostPraiseContract.View>.showPostPraise(postPraise)
    }

    /**
     * The post being shown. onCreate replaces it when the cached value is a PostListConfig, and
     * showPostDetail adds the loaded detail. Its postExtra must be non-null before the pages are
     * built.
     */
    var postListConfig: PostListConfig = PostListConfig()
    /**
     * Set only when the first-page fragment implements ActivityFragmentProxy; it receives the
     * forwarded back, result, finish and page events.
     */
    var fragmentProxy: ActivityFragmentProxy? = null
    var userHomeFragment: UserHomePageFragment? = null
    var pagerAdapter: PostDetailPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The routed fields must be set before super.onCreate, so anything the base class runs
        // during it already sees the key and the cached config.
        ARouter.getInstance().inject(this)
        // A missing or empty key, or a cached value of another type, leaves the default empty
        // PostListConfig in place.
        if (!largeCacheKey.isNullOrEmpty()) {
            IntentLargeDataCache.get(largeCacheKey ?: "")?.let {
                if (it is PostListConfig) {
                    postListConfig = it
                }
            }
        }


        // Written before super.onCreate because the intent extras later become the first-page
        // fragment's arguments, so that fragment always sees position 0.
        intent.putExtra("intent_param_fragment_in_viewpager_position", 0);
        super.onCreate(savedInstanceState)

        initImmersionBar()
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .reset()
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.appPageColorSecondary)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * Registers this activity as the post detail, follow and praise view, then injects the
     * presenter and followUserPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPostDetailComponent
            .builder()
            .setAppComponent(appComponent)
            .setPostDetailView(this)
            .setFollowUserView(this)
            .setPostPraiseView(this)
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_post_detail_swipeback
    }

    override fun initData(savedInstanceState: Bundle?) {
        activityBackBtn?.setOnClickListener {
            finish()
        }

        guidSwipeToUserPage?.setOnClickListener {
            guidSwipeToUserPage?.visibility = View.GONE
        }

        viewpager?.addOnPageChangeListener(this)
        // Publishes the current post id to LocalStatic, or -1 when the config has none.
        LocalStatic.status = postListConfig.currentPostId ?: -1
        initDefaultPage()
    }

    /**
     * -1 matches no post type, so addFragmentByPost shows loading and requests the post from the
     * presenter.
     */
    open fun initDefaultPage() {
        addFragmentByPost(-1)
    }

    /**
     * Types 0, 1 and 2 pick the list, image and web fragments. Any other type builds no page: with
     * isError false it starts a load, and with isError true it shows a fixed message. So a loaded
     * post with type 5 ends on the message rather than in another load.
     */
    fun addFragmentByPost(postType: Int?,isError: Boolean = false) {
        var fragment: BaseFragment<*>? = null
        when (postType) {
            0 -> {
                fragment = PostListFragment()
            }
            1 -> {
                fragment = PostImageDetailFragment()
            }
            2 -> {
                fragment = PostDetailWebFragment()
            }
            else -> {
                if(isError) {
                    activityBackBtn?.visibility = View.VISIBLE
                    hbLoadingView?.showMessage("该内容暂无法加载", R.drawable.bj_blank_default)
                }else{
                    activityBackBtn?.visibility = View.VISIBLE
                    hbLoadingView?.showLoading()
                    mPresenter?.loadPostDetail(postListConfig.currentPostId ?: -1)
                }
            }
        }

        // Each call rebuilds both pages and replaces the adapter.
        if (fragment != null) {
            activityBackBtn?.visibility = View.GONE
            hbLoadingView?.showContent()

            fragmentProxy = fragment as? ActivityFragmentProxy
            // The fragment shares the activity's extras, including the position and detail flags
            // written into the intent.
            fragment.arguments = intent?.extras
            val fragments = mutableListOf<Fragment>()
            fragments += fragment

            //用户bar
            fragments += createUserHomeFragment(postListConfig.postExtra!!.pddUser.apID)

            pagerAdapter = PostDetailPagerAdapter(supportFragmentManager, fragments)
            viewpager?.apply {
                adapter = pagerAdapter
                globalSwitchPage = scrollToUser ?: false
            }
        }
        // Runs after every branch, including the loading one, so each call counts toward the guide
        // counter.
        showSwipeGuideDelayed()
    }

    /**
     * After one second, and only if the activity is still alive, this raises a stored counter that
     * stops at 3. The guide shows only when the stored value was 2. Stored 0 becomes 1 and the
     * guide stays hidden. Stored 2 becomes 3 and the guide shows. Stored 3 stays 3, and since 4 is
     * not 3 the guide stays hidden.
     */
    private fun showSwipeGuideDelayed() {
        viewpager?.postDelayed({
            if (isFinishing) return@postDelayed
            if (isDestroyed) return@postDelayed

            var guidSwipeToUserPageCount = AppSettingHelper.getGuidSwipeToUserPage()
            if (guidSwipeToUserPageCount < 3) {
                AppSettingHelper.setGuidSwipeToUserPage(guidSwipeToUserPageCount + 1)
            }
            if (++guidSwipeToUserPageCount == 3) {
                guidSwipeToUserPage?.visibility = View.VISIBLE
            }
        }, 1000L)
    }

    /**
     * Builds the page-1 fragment, passes the user id as the intent_param_user_id argument, and
     * keeps it in userHomeFragment.
     */
    private fun createUserHomeFragment(pddUserId: Int): Fragment {
        return UserHomePageFragment().apply {
            arguments = Bundle().apply {
                putInt("intent_param_user_id", pddUserId)
            }
        }.also {
            userHomeFragment = it
        }
    }

    /**
     * Called after a successful load. It stores the detail in the config, marks the config as a
     * detail, and saves it under largeCacheKey. It then rebuilds the pages with isError true, so a
     * type the method does not know shows the message instead of loading again.
     */
    override fun showPostDetail(data: PostDetailData?) {
        hbLoadingView?.showContent()
        activityBackBtn?.visibility = View.GONE
        postListConfig.postExtra = data
        postListConfig.isPostDetail = true

        intent.putExtra("intent_param_post_info_Detail", true)
        if (largeCacheKey.isNullOrEmpty()) {
            largeCacheKey = IntentLargeDataCache.buildKey("user_home_")
        }
        IntentLargeDataCache.put2(largeCacheKey ?: "", postListConfig)
        addFragmentByPost(postListConfig.currentPostType,true)
    }

    /**
     * Failure path: shows the message, or empty text when it is null, and keeps the back button
     * visible because no page is built.
     */
    override fun showActionResult(message: String?, resultCode: String?, result: Boolean?) {
        activityBackBtn?.visibility = View.VISIBLE
        hbLoadingView?.showMessage(message ?: "", R.drawable.bj_blank_default)
    }

    override fun getActivity2(): Activity? {
        return this
    }

    override fun onInterceptTouchEvent(position: Int, event: MotionEvent?): Boolean {
        return true
    }

    /**
     * Forwards results to the first-page fragment after the base class has handled them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragmentProxy?.onActivityResult2(requestCode, resultCode, data)
    }

    /**
     * On the user page, Back only slides to page 0. Otherwise fragments that handle Back get the
     * first chance, the activity closes only if none of them takes it, and the proxy is told in
     * both cases.
     */
    override fun onBackPressed() {
        if (viewpager?.currentItem == 1) {
            viewpager?.setCurrentItem(0, true)
        } else {
            if (!ActivityBackHandlerHelper.handleBackPress(supportFragmentManager)) {
                super.onBackPressed()
            }
            fragmentProxy?.onBackPressed()
        }
    }

    /**
     * The proxy is told before every finish, whether from the back button, Back or elsewhere.
     */
    override fun finish() {
        fragmentProxy?.onBackPressedHandled()
        super.finish()
    }

    override fun onDestroy() {
        // Removes the listener that initData added.
        viewpager?.removeOnPageChangeListener(this)
        super.onDestroy()
    }

    /**
     * Clicking the post's own author slides to page 1, while any other user opens that user's home
     * screen; this needs postExtra to be set.
     */
    override fun onRecommendUserClicked(pddUser: RecommendUser) {
        if (pddUser.apID == postListConfig.postExtra!!.pddUser.apID) {
            viewpager?.setCurrentItem(1, true)
        } else {
            ARouterUtils.openRecommendUserHome(this, pddUser)
        }
    }

    override fun returnToFirstPage() {
        if (viewpager?.currentItem == 1) {
            viewpager?.setCurrentItem(0, true)
        }
    }

    /**
     * Any scroll movement hides the swipe guide.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        guidSwipeToUserPage?.visibility = View.GONE
    }

    /**
     * Passes the position to the proxy's onTrimMemory and allows swipe-back only on page 0. On
     * page 0 it reapplies the status bar unless the post is a video; a null postExtra also skips
     * this, because null == false is false.
     */
    override fun onPageSelected(position: Int) {
        fragmentProxy?.onTrimMemory((position))
        swipeBackLayout?.swipeEnabled = position == 0
        if (position == 0) {
            if (postListConfig.postExtra?.isPostVideo() == false) {
                initImmersionBar()
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
