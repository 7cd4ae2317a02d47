/*
 * Shows a user's profile page: a collapsing header with cover, avatar, counts and follow button
 * above a two-tab pager of posts and likes. The profile comes from IntentLargeDataCache when the
 * caller passes it with userInfoDetail set. Otherwise it is loaded through
 * UserHomePagePresenter.loadAccountProfile, and the view callbacks showAccountProfile or
 * showErrorMessage end the loading state. Both paths store it in accountProfile and draw it
 * through bindAccountProfile; the pager and swipe refresh are built only on the first bind.
 * accountProfile is the state that most click handlers, event subscribers and every follow
 * callback check first, doing nothing while it is null. AppBarLayout offsets drive the toolbar
 * fade, cover parallax and refresh enabling, while follow, profile-change and authentication
 * events trigger a rebind or a reload.
 */
package com.mobile.waao.mvp.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.svideo.common.utils.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideImageLoader
import com.jess.arms.integration.EventBusManager
import com.mobile.hebo.setOnCustomClickListener
import com.mobile.hebo.widget.refreshlayout.OnSwipeRefreshListener
import com.mobile.waao.R
import com.mobile.waao.app.database.CountryRegionData
import com.mobile.waao.app.database.SqliteRoomDatabase
import com.mobile.waao.app.eventbus.AccountProfileChangeEvent
import com.mobile.waao.app.eventbus.FollowEvent
import com.mobile.waao.app.eventbus.PageRefreshEvent
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.getStatusBarHeightNew
import com.mobile.waao.app.extensions.setTransparentStatusBarColor
import com.mobile.waao.app.launcher.IntentLargeDataCache
import com.mobile.waao.app.localData.AuthenticatedCallback
import com.mobile.waao.app.localData.AuthenticatedManager
import com.mobile.waao.app.localData.DataSender
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.localData.ZhugeUtil
import com.mobile.waao.app.startup.IMSDKStartup
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.app.utils.ScreenUtils
import com.mobile.waao.databinding.FragmentUserHomePagerBinding
import com.mobile.waao.dragger.component.DaggerUserHomePageComponent
import com.mobile.waao.dragger.contract.FollowUserContract
import com.mobile.waao.dragger.contract.PostPraiseContract
import com.mobile.waao.dragger.contract.UserHomePageContract
import com.mobile.waao.dragger.presenter.FollowUserPresenter
import com.mobile.waao.dragger.presenter.UserHomePagePresenter
import com.mobile.waao.mvp.model.entity.AccountProfile
import com.mobile.waao.mvp.ui.activity.ActivityFragmentProxy
import com.mobile.waao.mvp.ui.activity.HBWebImageViewer
import com.mobile.waao.mvp.ui.activity.PostDetailInterceptor
import com.mobile.waao.mvp.ui.activity.WebImageInfo
import com.mobile.waao.mvp.ui.activity.account.AccountCropBackgroundActivity
import com.mobile.waao.mvp.ui.activity.share.HBShareListener
import com.mobile.waao.mvp.ui.activity.share.HBShareSocialAPI
import com.mobile.waao.mvp.ui.adapter.MinePagerAdapter
import com.mobile.waao.mvp.ui.widget.TabConfig
import com.mobile.waao.mvp.ui.widget.social.FollowButton
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.UMShareAPI
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.simple.eventbus.Subscriber

/**
 * 客态页面
 */
class UserHomePageFragment : BaseFragment<UserHomePagePresenter>(),
        AppBarLayout.OnOffsetChangedListener, OnSwipeRefreshListener,
        AuthenticatedCallback, FollowUserContract.View, PostPraiseContract.View,
        UserHomePageContract.View, ActivityFragmentProxy, HBShareListener, FollowButton.ActionFollowView {

    /**
     * Null until initView inflates the layout; all view access goes through binding?.let, so
     * callbacks arriving without a view do nothing.
     */
    private var binding: FragmentUserHomePagerBinding? = null

    /**
     * Filled by ARouter from the arguments, then handed to the presenter and the pager adapter,
     * and compared with FollowEvent.userId.
     */
    @JvmField
    var userId: Int = 0

    /**
     * Key of a profile the caller placed in IntentLargeDataCache; it is read and removed once in
     * onActivityCreated.
     */
    @JvmField
    var largeCacheKey: String? = null

    /**
     * true 已经获取过用户信息，直接绑定即可
     * false 需要获取用户信息
     */
    @JvmField
    var userInfoDetail: Boolean = false

    /**
     * The profile on screen. It is null until it comes from the cache or a successful load, and
     * most click handlers and all follow callbacks return early while it is null.
     */
    private var accountProfile: AccountProfile? = null

    /**
     * Kept so that bindAccountProfile can detach the previous region query's observers before
     * starting a new one.
     */
    private var regionLiveData: LiveData<*>? = null

    @Inject
    @JvmField
    var rxPermissions: RxPermissions? = null

    override fun getRxPermissions() = rxPermissions

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @JvmField
    @Inject
    var followUserPresenter: FollowUserPresenter? = null

    private var shareSocialApi: HBShareSocialAPI? = null

    /**
     * Set only when the host activity implements PostDetailInterceptor (the as? cast in onAttach
     * yields null otherwise). When set, the back button calls returnToFirstPage instead of
     * finishing the activity.
     */
    private var postDetailInterceptor: PostDetailInterceptor? = null
    /**
     * Returns null when the fragment is not attached.
     */
    override fun getActivity2(): Activity? {
        return activity
    }

    /**
     * Also acts as the "pager already set up" flag: initViewPager and initSwipeRefresh run only
     * while it is null.
     */
    private var pagerAdapter: MinePagerAdapter? = null
    /**
     * 认证完成后，在 onResume 中重新加载用户信息
     */
    private var pendingRefresh = false

    override fun onTrimMemory(level: Int) {
        super<ActivityFragmentProxy>.onTrimMemory(level)
    }

    /**
     * Two tab labels that buildTabConfigs rewrites in place; initViewPager hands this same array
     * to MinePagerAdapter.
     */
    private val tabConfigs = arrayOf(TabConfig("作品"), TabConfig("喜欢"))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        postDetailInterceptor = context as? PostDetailInterceptor
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Fills this fragment's @Inject fields and registers it as the view for the home-page,
        // follow and praise contracts.
        DaggerUserHomePageComponent
                .builder()
                .appComponent(appComponent)
                .userHomePageView(this)
                .followUserView(this)
                .postPraiseView(this)
                .build().inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs before super, so userId, largeCacheKey and userInfoDetail already hold their
        // argument values when the base class continues its own onActivityCreated work.
        ARouter.getInstance().inject(this)
        super.onActivityCreated(savedInstanceState)

        if (!TextUtils.isEmpty(largeCacheKey)) {
            // Get-then-remove consumes the entry once. A cached value that is not an
            // AccountProfile is dropped and accountProfile stays null, so initData falls back to a
            // network load.
            val cached = IntentLargeDataCache.get(largeCacheKey!!)
            IntentLargeDataCache.remove(largeCacheKey!!)
            if (cached is AccountProfile) {
                accountProfile = cached
                IMSDKStartup.updateCachedUser(cached)
            }
        }
        // Paired with removeCallback in onDestroyView; onAuthenticated only sets pendingRefresh.
        AuthenticatedManager.getInstance().addCallback(this)
        // 埋点
        ZhugeUtil.getInstance().trackGuestPage()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserHomePagerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {

        // The presenter gets the id before any loadAccountProfile call, whether that call comes
        // from below, from refresh or from event handlers.
        mPresenter?.setAccountId(userId)
        val activity = requireActivity()

        shareSocialApi = HBShareSocialAPI(activity)
        // Registers this fragment for share callbacks; the share user is attached only after a
        // profile has been bound.
        shareSocialApi?.register()?.withListener(this)

        binding?.let {
            /**
             * 偏移量监听
             */
            it.appBarLayout.addOnOffsetChangedListener(this)

            //下拉支持
            setupRefreshListener()

            it.layoutUserHeader.userFollowButton.setActionInterface(this)

            // The second argument is the width available for the description: screen width minus
            // 32dp. For example, 1080 px at density 3 gives 1080 - 96 = 984 px.
            it.layoutUserHeader.tvAccountDescription.updateExpandState(0, ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 32f))
        }

        initClickListeners()
        /**
         * 已传入客态方信息详情，不需要额外请求
         */
        if (userInfoDetail && accountProfile != null) {
            // This guard limits pager and refresh setup to a single run; showAccountProfile uses
            // the same check.
            if (pagerAdapter == null) {
                initViewPager()
                initSwipeRefresh()
            }
            bindAccountProfile(accountProfile)
            shareSocialApi?.withShareUser(accountProfile!!.toShareUser())
        } else {
            // The loading view stays up until showAccountProfile hides it or showErrorMessage
            // replaces it with a message.
            binding?.hbLoadingView?.showLoading()
            mPresenter?.loadAccountProfile()
        }
    }

    private fun initClickListeners() {
        binding?.let { binding ->
            binding.activityBackBtn.setOnCustomClickListener {
                if (postDetailInterceptor != null) {
                    postDetailInterceptor?.returnToFirstPage()
                } else {
                    requireActivity().finish()
                }
            }

            // 分享按钮被点击
            binding.shareMenu.setOnCustomClickListener {
                if (accountProfile == null) return@setOnCustomClickListener
                shareProfile()
            }

            binding.topPanelImageClickLayout.setOnCustomClickListener {
                if (accountProfile == null) {
                    return@setOnCustomClickListener
                }
                // Only the signed-in owner of this profile reaches the cover cropper; logged-out
                // viewers and other users' pages ignore the tap.
                if (LoginAccount.isLoggedIn()) {
                    if (LoginAccount.getInstance().account.accountProfile == null) {
                        return@setOnCustomClickListener
                    }

                    // 更新封面
                    if (LoginAccount.getInstance().account.accountProfile!!.apID != accountProfile!!.apID) {
                        return@setOnCustomClickListener
                    }
                    AccountCropBackgroundActivity.start(requireActivity())
                }
            }
        }

        binding?.layoutUserHeader?.let { binding ->
            binding.imgAvatarView.setOnCustomClickListener {
                previewAvatar()
            }
            // 编辑个人资料按钮被点击
            binding.editUserProfile.setOnCustomClickListener {
                openEditProfile()
            }

            binding.llSendIM.setOnCustomClickListener {
                openChat()
            }

            binding.llSendIM2.setOnCustomClickListener {
                openChat()
            }

            // 点击关注数目
            binding.userFolloweesNumLayout.setOnCustomClickListener {
                if (accountProfile == null) {
                    return@setOnCustomClickListener
                }

                // Visitors get a toast when the user hides follow lists, while the owner, for whom
                // isOtherAccount is false, passes through.
                if (accountProfile!!.isFollowFansPrivate && LoginAccount.getInstance().isOtherAccount(accountProfile!!.apID)) {
                    HintUtils.showToast(activity, R.string.STRID_private_by_user_setting)
                    return@setOnCustomClickListener
                }

                // 点击关注数
                ARouterUtils.openFollowList(requireActivity(), accountProfile, 2)

                // 埋点(关注)
                ZhugeUtil.getInstance().trackGuestPageFollow(accountProfile!!.apID)
            }
            // 点击粉丝数目
            binding.userFollowersNumLayout.setOnCustomClickListener {
                if (accountProfile == null) {
                    return@setOnCustomClickListener
                }

                if (accountProfile!!.isFollowFansPrivate && LoginAccount.getInstance().isOtherAccount(accountProfile!!.apID)) {
                    HintUtils.showToast(activity, R.string.STRID_private_by_user_setting)
                    return@setOnCustomClickListener
                }

                // 点击粉丝数
                ARouterUtils.openFollowList(requireActivity(), accountProfile, 1)

                // 埋点(粉丝)
                ZhugeUtil.getInstance().trackGuestPageFollower(accountProfile!!.apID)
            }
        }
    }

    private fun openChat() {
        if (accountProfile == null) {
            return
        }

        // No chat with oneself. After that, requireLogin(true) gates the conversation, and nothing
        // opens while it returns false.
        if(accountProfile!!.isLoginAccount) {
            return;
        }

        if (LoginAccount.requireLogin(true)) {
            ARouterUtils.openConversationForUser(requireContext(), accountProfile!!)
        }
    }

    /**
     * 点击编辑个人资料
     */
    private fun openEditProfile() {
        if (accountProfile == null) {
            return
        }

        // Guests return before the !! on the signed-in profile below; only the page owner reaches
        // the editor route.
        if (LoginAccount.isGuest()) {
            return
        }

        if (LoginAccount.getInstance().account.accountProfile!!.apID != accountProfile!!.apID) {
            return
        }

        ARouter.getInstance().build("/account/edit").navigation()
    }

    private fun previewAvatar() {
        if (accountProfile == null) {
            return
        }

        // Logged-out viewers get no preview. The owner gets the cropper, the same as tapping the
        // cover. Others see the avatar, or a fixed default image when apAvatar is empty.
        if (LoginAccount.isLoggedIn()) {
            if (LoginAccount.getInstance().account.accountProfile!!.apID == accountProfile?.apID) {
                AccountCropBackgroundActivity.start(requireActivity())
            } else {
                if (TextUtils.isEmpty(accountProfile?.apAvatar)) {
                    HBWebImageViewer.showWebImage(requireActivity(), WebImageInfo("http://cdn.media.example/image/default/7E72414AE24E4804A582E54645E4D7E9-6-2.png", ""))
                } else {
                    HBWebImageViewer.showWebImage(requireActivity(), WebImageInfo(accountProfile!!.apAvatar, ""))
                }
            }
        }
    }

    private fun bindAccountProfile(b: AccountProfile?) {
        if (b == null) {
            return
        }

        // Dropping the old observer stops a rebind from leaving two region queries writing the
        // location.
        regionLiveData?.removeObservers(this)
        // With a city id, account and location are applied together inside the observer, so
        // account fields appear only once the region query delivers. Without a city, both are set
        // at once.
        if (b.apCity > 0) {
            val liveData = SqliteRoomDatabase.getDatabase().countryRegionDao.findRegionById(b.apCity)
            regionLiveData = liveData
            liveData.observe(this, Observer<CountryRegionData?> { t ->
                binding?.let {
                    if (t != null) {
                        it.location = t.getShortProvinceName()
                    } else {
                        // A city id with no matching region clears the location text.
                        it.location = ""
                    }

                    it.account = b
                    // Applies the data-binding variables immediately instead of on the next frame.
                    it.executePendingBindings()
                }
            })
        } else {
            binding?.let {
                it.location = ""
                it.account = b
                it.executePendingBindings()
            }
        }

        binding?.let {
            // Rebuilds the tab labels from current counts while keeping the selected page.
            it.tabLayout.setTabs(it.viewPager.currentItem, buildTabConfigs())

            var action: String? = b.coverImageUrl
            // The view tag remembers the last cover URL, so rebinding after follow events does not
            // reload an unchanged image.
            if (it.topPanelImage.tag == null || !TextUtils.equals(it.topPanelImage.tag.toString(), action)) {
                it.topPanelImage.tag = action
                // The requested size is screen width by width × 0.53333336; for example, 1080 px
                // wide gives 576 px tall. bg_me serves as both placeholder and error image.
                GlideImageLoader.loadImage(requireActivity(), it.topPanelImage, action, R.drawable.bg_me, R.drawable.bg_me, ScreenUtils.getScreenWidth(requireActivity()), (ScreenUtils.getScreenWidth(requireActivity()) * 0.53333336f).toInt())
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // pendingRefresh, set by onAuthenticated, is consumed here, so one reload runs when the
        // page next resumes.
        if (pendingRefresh) {
            mPresenter?.loadAccountProfile()
            pendingRefresh = false
        }

        activity?.setTransparentStatusBarColor(true)
    }

    override fun showAccountProfile(k: AccountProfile?) {
        binding?.let {
            // Indicators are stopped before the null checks, so they stop even when the page then
            // closes.
            it.hbLoadingView.hideLoading()
            it.swipeRefreshLayout.finishRefresh()
        }
        // A null profile or a cancelled account shows a toast and then finishes the host activity.
        if (k == null) {
            HintUtils.showToast(activity, "查询不到该用户")
            requireActivity().finish()
            return
        }

        // == true handles a nullable flag, so null counts as not cancelled.
        if (k.accountCanceled == true) {
            HintUtils.showToast(activity, "用户已注销")
            requireActivity().finish()
            return
        }

        this.accountProfile = k
        // The IM user cache is updated on every successful load with the fresh profile.
        IMSDKStartup.updateCachedUser(k)

        if (pagerAdapter == null) {
            initViewPager()
            initSwipeRefresh()
        }
        bindAccountProfile(k)
        // Sharing always uses the most recently loaded profile.
        shareSocialApi?.withShareUser(k.toShareUser())
    }

    override fun showErrorMessage(s: String?) {
        binding?.let {
            it.swipeRefreshLayout.finishRefresh()
            // A null message shows as empty text in the loading view, while the toast still
            // receives s.
            it.hbLoadingView.showMessage(s ?: "")
        }
        HintUtils.showToast(requireActivity(), s)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {

        if (isDetached) {
            return
        }

        binding?.let {
            /**
             * 仅在顶部时允许下拉刷新
             */
            it.swipeRefreshLayout.setRefreshEnabled(verticalOffset >= 0)
            /**
             * 背景图视差效果
             */
            it.topPanelImage.translationY = verticalOffset.toFloat()
            it.topPanelImageMask.translationY = verticalOffset.toFloat()
        }

        updateToolbarAlpha(verticalOffset)
    }

    /**
     * 下拉刷新
     */
    override fun onSwipeRefresh() {
        mPresenter?.loadAccountProfile()
        // The profile reload always runs; the page-refresh event is posted only when a signed-in
        // account with a profile exists.
        if (LoginAccount.getInstance().account != null &&
                LoginAccount.getInstance().account.accountProfile != null) {
            EventBusManager.getInstance().post(PageRefreshEvent(pageUniqueId))
        }
    }

    /**
     * 个人信息发生改变
     */
    @Subscriber
    fun onAccountProfileChangeEvent(event: AccountProfileChangeEvent?) {

        // Reloads only when the page shows the signed-in user's own profile; guests and other
        // users' pages ignore the event.
        if (LoginAccount.isGuest()) {
            return
        }

        if (this.accountProfile == null) {
            return
        }

        if (LoginAccount.getInstance().account.accountProfile == null) {
            return
        }

        // 判断是否是自己
        if (LoginAccount.getInstance().account.accountProfile!!.apID != this.accountProfile!!.apID) {
            return
        }

        mPresenter?.loadAccountProfile()
    }

    /**
     * 关注状态变化时刷新用户信息
     */
    @Subscriber
    fun onFollowEvent(followEvent: FollowEvent) {
        if (accountProfile == null) {
            return
        }

        // On the owner's own page, every follow event triggers a rebind, whatever the id check
        // below finds.
        if (accountProfile!!.isLoginAccount) {
            bindAccountProfile(accountProfile)
        }

        if (userId == followEvent.userId) {
            accountProfile!!.followState = followEvent.targetUserId
            // Any type other than TYPE_FOLLOW counts as an unfollow and lowers the fan count by
            // one before the rebind.
            if (followEvent.type == FollowEvent.TYPE_FOLLOW) {
                accountProfile!!.updateFansNum(1)
            } else {
                accountProfile!!.updateFansNum(-1)
            }

            bindAccountProfile(accountProfile)
        }
    }

    override fun onShareClosed() {

    }

    override fun onShareResult(requestCode: Int, data: Bundle?) {
        // 点击踩
        if (requestCode == 0x5 && LoginAccount.requireLogin()) {
            ToastUtils.show(activity, R.string.STRID_dislike_poster)
            // 数据统计
            DataSender.sendLikeWithPublisher(false, null, "" + userId)
        }
    }

    /**
     * 关注成功
     */
    override fun showFollowSuccess(targetUserId: Int, followState: Int) {
        if (accountProfile == null) {
            return
        }

        // Stores the reported follow state and rebinds, so the follow button and counts redraw.
        accountProfile!!.followState = followState
        bindAccountProfile(accountProfile)
    }

    /**
     * 关注失败提示
     */
    override fun showFollowError(message: String) {
        // Errors are shown as a toast only once a profile is loaded.
        if (accountProfile == null) {
            return
        }
        HintUtils.showToast(requireActivity(), message)
    }

    /**
     * 取消关注
     *
     * @param followState
     */
    override fun showUnfollowSuccess(targetUserId: Int, followState: Int) {
        if (accountProfile == null) {
            return
        }

        accountProfile!!.followState = followState
        bindAccountProfile(accountProfile)
    }

    /**
     * 取消关注失败
     */
    override fun showUnfollowError(message: String) {
        if (accountProfile == null) {
            return
        }
        HintUtils.showToast(requireActivity(), message)
    }

    override fun onAuthenticated() {
        // Only flags the reload, so no request starts until onResume.
        pendingRefresh = true
    }

    /**
     * 关注按钮点击
     */
    override fun onFollowBtnClicked(follow: Int) {
        if (accountProfile == null) {
            return
        }
        // 客态关注
        followUserPresenter?.followAccountProfile(accountProfile, "客态页")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registrations made in initData and onActivityCreated, and releases the share
        // API held for the activity.
        binding?.appBarLayout?.removeOnOffsetChangedListener(this)

        UMShareAPI.get(requireActivity()).release()
        AuthenticatedManager.getInstance().removeCallback(this)
    }

    /**
     * 分享
     */
    private fun shareProfile() {
        if (accountProfile == null) {
            return
        }

        shareSocialApi?.show()
    }

    private fun initSwipeRefresh() {
        binding?.let { binding ->
            binding.swipeRefreshLayout?.let {
                val activity = this.activity!!
                // The refresh header starts below the status bar, which onResume makes
                // transparent.
                it.setHeaderInsetStartPx(activity.getStatusBarHeightNew())
                // Only pull-down is used; each pull calls onSwipeRefresh through this listener.
                it.setLoadingMoreEnabled(false)
                it.setOnSwipeRefreshListener(this)
            }
        }
    }

    /**
     * 根据偏移量调整背景透明度
     *
     * @param verticalOffset AppBarLayout滑动后的偏移量
     */
    private fun updateToolbarAlpha(verticalOffset: Int) {
        binding?.let { binding ->
            val totalOffset = dpToPx(86f)
            val alpha: Float
            if (Math.abs(verticalOffset) < totalOffset) {
                // 255 x verticalOffset / totalOffset 的绝对值
                alpha = Math.abs(verticalOffset / (totalOffset * 1.0f) * 255)
                binding.shareMenu.setImageResource(R.drawable.icon_16_share_n)
                binding.activityBackBtn.setImageResource(R.drawable.icon_24_nav_back_n)
            } else {
                alpha = 255f
                binding.shareMenu.setImageResource(R.drawable.icon_16_share_b)
                binding.activityBackBtn.setImageResource(R.drawable.ic_icon_nav_arrow_black)
            }
            val color = Color.argb(alpha.toInt(), 255, 255, 255)
            //设置透明度
            binding.XToolbar.setBackgroundColor(color)
            //设置透明度
            binding.hbStatusBarView.setBackgroundColor(color)
            //缩放，渐显
            val maxOffset = dpToPx(86f)
            // The toolbar avatar stays at scale 0 until the bar has moved 86dp, then grows over
            // the next 86dp. With 258 px, an offset of -387 gives (387 - 258) / 258 = 0.5, and the
            // scale is capped at 1 beyond -516.
            if (Math.abs(verticalOffset) < maxOffset) {
                binding.toolBarUserPhoto.scaleX = 0f
                binding.toolBarUserPhoto.scaleY = 0f
            } else {
                //0 -> 1
                val scaleValue = (Math.abs(verticalOffset) - maxOffset) / (maxOffset * 1.0f)
                if (scaleValue > 1) {
                    binding.toolBarUserPhoto.scaleX = 1f
                    binding.toolBarUserPhoto.scaleY = 1f
                } else {
                    binding.toolBarUserPhoto.scaleX = scaleValue
                    binding.toolBarUserPhoto.scaleY = scaleValue
                }
            }
        }
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        binding?.let { binding ->
            binding.tabLayout.setTabTextSize(14f)
            // Called only for its effect on tabConfigs, so the adapter starts with counted labels.
            buildTabConfigs()
            pagerAdapter = MinePagerAdapter(childFragmentManager, tabConfigs, userId)
            if (accountProfile != null) {
                pagerAdapter?.setEditable(accountProfile!!.isLikePrivate)
            }
            binding.viewPager.adapter = pagerAdapter
            binding.tabLayout.setupWithViewPager(binding.viewPager)

            // getInitialTab always returns 0, so the posts tab opens first.
            binding.viewPager.currentItem = getInitialTab()
        }
    }

    private fun buildTabConfigs(): Array<TabConfig> {
        if (accountProfile != null) {
            // For example, postNum 12 and likeNum 3 give "作品(12)" and "喜欢(3)"; a private like list
            // shows no count and a privacy icon instead.
            tabConfigs[0] = TabConfig("作品(" + accountProfile!!.postNum + ")")

            if (accountProfile != null && accountProfile!!.isLikePrivate) {
                tabConfigs[1] = TabConfig("喜欢", 0,
                        R.drawable.icon_me_privacy_m)
            } else {
                tabConfigs[1] = TabConfig("喜欢(" + accountProfile!!.likeNum + ")")
            }
        } else {
            // Without a profile, both labels fall back to the count-free defaults.
            tabConfigs[0] = TabConfig("作品")
            tabConfigs[1] = TabConfig("喜欢")
        }
        return tabConfigs
    }

    private fun getInitialTab(): Int {
        return 0
    }

    /**
     * 初始化下拉监听
     *
     */
    private fun setupRefreshListener() {
        binding?.let { binding ->
            binding.swipeRefreshLayout?.setOnMultiListener(object : OnMultiListener {
                override fun onHeaderStartAnimator(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {

                }

                override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {

                }

                override fun onHeaderReleased(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {

                }

                override fun onRefresh(refreshLayout: RefreshLayout) {

                }

                override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {

                }

                override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {

                }

                override fun onFooterReleased(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {
                }

                override fun onHeaderMoving(header: RefreshHeader, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
                    // A header pull zooms the cover: offset 60 with headerHeight 120 gives scale
                    // 1.5. The mask gets 1.6, so it stays larger than the image.
                    val scale = 1 + Math.abs(offset) / (headerHeight * 1.0f)
                    this@UserHomePageFragment.binding?.let {
                        it.topPanelImage.scaleX = scale
                        it.topPanelImage.scaleY = scale
                        it.topPanelImageMask.scaleX = scale + 0.1f
                        it.topPanelImageMask.scaleY = scale + 0.1f
                    }
                }

                override fun onFooterStartAnimator(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {

                }

                override fun onFooterMoving(footer: RefreshFooter, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {

                }
            })

        }
    }

    override fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards activity results to UMShareAPI so the share library can complete its flows.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

}
