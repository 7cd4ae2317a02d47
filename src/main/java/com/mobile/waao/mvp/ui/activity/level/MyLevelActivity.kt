/*
 * Shows the signed-in user's level, experience progress and a list of daily tasks under a
 * collapsing header. Each time the screen resumes, and on each pull-to-refresh, it asks the
 * presenter for the level detail. The presenter answers through showLevelDaily or showEmptyLevel,
 * and both stop the refresh spinner. showLevelDaily appends an intro row and hands the rows to the
 * base adapter, which uses each row's layout id as its view type. The app bar offset moves the
 * header image, turns refresh on or off and fades the toolbar, while dragging the refresh header
 * enlarges the image.
 */
package com.mobile.waao.mvp.ui.activity.level

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideImageLoader
import com.jess.arms.integration.EventBusManager
import com.mobile.hebo.widget.CircleImageView
import com.mobile.hebo.widget.HBCollapsingToolbarLayout
import com.mobile.hebo.widget.HBStatusBarView
import com.mobile.hebo.widget.LinearVerticalDecoration
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.waao.R
import com.mobile.waao.app.App
import com.mobile.waao.app.consts.Constance
import com.mobile.waao.app.eventbus.HomeTabMenuSwitchEvent
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.getStatusBarHeightNew
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.PublishUtils
import com.mobile.waao.app.utils.ScreenUtils
import com.mobile.waao.databinding.ItemDailyTaskBinding
import com.mobile.waao.dragger.component.DaggerMyLevelComponent
import com.mobile.waao.dragger.contract.MyLevelContract
import com.mobile.waao.dragger.presenter.MyLevelPresenter
import com.mobile.waao.mvp.model.bean.level.LevelDaily
import com.mobile.waao.mvp.model.bean.level.UIDailyTask
import com.mobile.waao.mvp.ui.activity.BaseRecyclerActivity
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import timber.log.Timber
import kotlin.math.abs
import kotlin.math.absoluteValue

/**
 * Serves as the MVP view for MyLevelPresenter and listens to the app bar's scroll offset; the base
 * class owns the adapter and the refresh layout.
 */
class MyLevelActivity : BaseRecyclerActivity<UIDailyTask, MyLevelPresenter>(),
    AppBarLayout.OnOffsetChangedListener, MyLevelContract.View {

    /**
     * Its offset drives onOffsetChanged; the listener is added in initData and removed in
     * onDestroy.
     */
    @JvmField
    @BindView(R.id.appBarLayout)
    var appBarLayout: AppBarLayout? = null                          //头部透明布局

    @JvmField
    @BindView(R.id.toolBarUserPhoto)
    var toolBarUserPhoto: CircleImageView? = null

    /**
     * Gets the same faded background color as xToolbar in changeTopViewState, so the two fade
     * together.
     */
    @JvmField
    @BindView(R.id.hbStatusBarView)
    var hbStatusBarView: HBStatusBarView? = null

    @JvmField
    @BindView(R.id.XToolbar)
    var xToolbar: Toolbar? = null

    @JvmField
    @BindView(R.id.imgPageBack)
    var imgPageBack: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.shareMenu)
    var shareMenu: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.tvPageTitle)
    var tvPageTitle: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.collapsingToolbarLayout)
    var collapsingToolbarLayout: HBCollapsingToolbarLayout? = null

    @JvmField
    @BindView(R.id.topPanelImage)
    var topPanelImage: AppCompatImageView? = null                   //LOGO

    /**
     * Moved and scaled together with topPanelImage, but always scaled 0.1 larger.
     */
    @JvmField
    @BindView(R.id.topPanelImageMask)
    var topPanelImageMask: View? = null                             //LOGO

    @JvmField
    @BindView(R.id.imgAccountLevel)
    var imgAccountLevel: AppCompatImageView? = null                 //用户等级图标

    @JvmField
    @BindView(R.id.tvAccountName)
    var tvAccountName: AppCompatTextView? = null                    //用户名

    @JvmField
    @BindView(R.id.pbAccountLevel)
    var pbAccountLevel: ProgressBar? = null                         //等级进度

    @JvmField
    @BindView(R.id.tvLevelExp)
    var tvLevelExp: AppCompatTextView? = null                       //等级经验值

    @JvmField
    @BindView(R.id.imgAvatar)
    var imgAvatar: CircleImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppStatusBarColor()
    }

    /**
     * 设置item的layoutid
     */
    override fun getItemType(position: Int): Int {
        // The row's layout id doubles as the view type, and getLayoutId hands it back unchanged.
        return getItem(position).dailyTaskLayout
    }

    /**
     * 注入
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with this activity as the view and injects the presenter into it.
        DaggerMyLevelComponent //如找不到该类,请编译一下项目
            .builder()
            .setAppComponent(appComponent)
            .setMyLevelView(this)
            .build()
            .inject(this)
    }

    /**
     * 初始化recyclerview
     * @return RecyclerView.ItemDecoration?
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        val decoration = LinearVerticalDecoration(
            dpToPx(8f),
            Color.WHITE,
            0,
            0,
            dpToPx(8f)
        )
        return decoration
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Despite its name, this call sets up the refresh layout: it adds the status bar inset and
        // turns off load-more.
        onShareClick()
        initRecyclerView(true, false)
        setupRefreshListener()
        // Every use of appBarLayout relies on the layout containing this view, because the !!
        // throws otherwise.
        appBarLayout!!.addOnOffsetChangedListener(this)

    }

    /**
     * 加载头部背景图
     */
    private fun loadCoverImage() {
        val coverImageUrl = LoginAccount.getInstance().getAccount().getAccountProfile().coverImageUrl
        GlideImageLoader.loadImage(
            activity, topPanelImage!!, coverImageUrl,
            R.drawable.bg_me,
            R.drawable.bg_me,
            ScreenUtils.getScreenWidth(activity),
            (ScreenUtils.getScreenWidth(activity) * 0.53333336f).toInt()
        )
    }

    private fun setupRefreshListener() {
        // Of all these callbacks, only onHeaderMoving does any work; the rest are empty.
        getSwipeRefreshLayout()!!.setOnMultiListener(object : OnMultiListener {
            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int
            ) {
                // Only topPanelImage is null-checked here; the mask is still dereferenced with !!.
                topPanelImage?.run {
                    //放大logo
                    val scale = ((offset.absoluteValue / (headerHeight * 1.0f)) + 1)
                    topPanelImage!!.scaleX = scale
                    topPanelImage!!.scaleY = scale

                    // The mask stays 0.1 larger than the image (1.6 when the image is at 1.5), so
                    // it keeps covering the image's edges.
                    topPanelImageMask!!.scaleX = scale + 0.1f
                    topPanelImageMask!!.scaleY = scale + 0.1f
                }
            }

            override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {
            }

            override fun onFooterMoving(
                footer: RefreshFooter,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                extendHeight: Int
            ) {
            }

            override fun onFooterReleased(footer: RefreshFooter, footerHeight: Int, extendHeight: Int) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onFooterStartAnimator(footer: RefreshFooter, footerHeight: Int, extendHeight: Int) {
            }

            override fun onHeaderStartAnimator(header: RefreshHeader, headerHeight: Int, extendHeight: Int) {
            }

            override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
            }

            override fun onHeaderReleased(header: RefreshHeader, headerHeight: Int, extendHeight: Int) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
            }

        })
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so the app bar does not keep a reference to this
        // finished activity.
        appBarLayout!!.removeOnOffsetChangedListener(this)
        super.onDestroy()
    }

    /**
     * 下拉刷新
     * @param pullToRefresh Boolean
     */
    override fun onPullRefresh(pullToRefresh: Boolean) {
        super.onPullRefresh(pullToRefresh)
        // Re-requests the data; the reply comes back through showLevelDaily or showEmptyLevel,
        // which end the refresh.
        mPresenter?.requestLevelDailyDetail()
    }

    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        val data = getItem(position)
        // Only task rows are bound; the intro row appended in showLevelDaily has nothing bound
        // here.
        if (data.dailyTaskLayout == R.layout.item_daily_task) {
            // Binds the existing item view, so recycled holders reuse the same binding.
            val binding = DataBindingUtil.bind<ItemDailyTaskBinding>(holder.itemView)
            binding?.data = data
            //任务点击
            holder.getView<AppCompatTextView>(R.id.tvDailyTaskAction)?.run {
                // The listener captures this position's row and is replaced on every bind, so a
                // recycled view never acts on an old task.
                setOnClickListener { handleDailyTaskAction(data) }
            }
            // Applies the new data right away, so a recycled row does not show the previous row's
            // values until the next frame.
            binding?.executePendingBindings()
        } else if (data.dailyTaskLayout == R.layout.item_level_intro) {

        }
    }

    /**
     * 任务点击处理
     * @param data UIDailyTask
     */
    private fun handleDailyTaskAction(data: UIDailyTask?) {
        data?.run {
            // Reply and share lead to the same place; any other action string, or a null row, does
            // nothing.
            when (dailyTaskAction) {
                "TASK_ACTION_TO_PUBLISH" -> openPublishPage()

                "TASK_ACTION_TO_REPLY", "TASK_ACTION_TO_SHARE" -> returnToHomeForReply()

                "TASK_ACTION_TO_VIEW" -> returnToHomeForView()
            }
        }
    }


    /**
     *  查看-回到主页
     */
    private fun returnToHomeForView() {
        // Closes this screen first, then posts the tab-switch event for the home screen to handle;
        // returnToHomeForReply does exactly the same.
        finish()
        EventBusManager.getInstance().post(HomeTabMenuSwitchEvent(6))
    }

    /**
     * 回复-进入主页
     */
    private fun returnToHomeForReply() {
        finish()
        EventBusManager.getInstance().post(HomeTabMenuSwitchEvent(6))
    }

    /**
     *  跳转到发布活动页面
     */
    private fun openPublishPage() {
        // Passes the app's restart-pending flag along to the publish helper.
        PublishUtils.publish(activity, App.getInstance().isRestartPending, false, null)
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * 等级日常信息
     * @param daily LevelDaily?
     */
    override fun showLevelDaily(daily: LevelDaily?) {
        // The refresh is finished before the null check, so the spinner stops even when daily is
        // null.
        getSwipeRefreshLayout()!!.finishRefresh()
        daily?.run {

            // The server's task list is changed in place. If it is null, nothing is appended and
            // null is passed on.
            val contents = dailyLevelTasks
            val uiDaily = UIDailyTask().apply { dailyTaskLayout = R.layout.item_level_intro }
            contents?.add(uiDaily)


            // The intro row always lands after the last task.
            setAdapterData(contents, false, false, true)

            // level must be a valid index into Constance.levelIcons.
            imgAccountLevel?.apply { setBackgroundResource(Constance.levelIcons[level]) }
            // The name and avatars come from the local LoginAccount, not from the daily response.
            tvAccountName?.apply { text = LoginAccount.getInstance().getAccount().getAccountProfile().apName }
            pbAccountLevel?.apply {
                progress = getExpPercent()
            }
            tvLevelExp?.apply { text = getExpPercentText() }
            //上面的头像
            GlideImageLoader.loadImage(
                activity, imgAvatar!!, LoginAccount.getInstance().getAccount().getAccountProfile().apAvatar,
                R.drawable.oval_65_me_head,
                R.drawable.oval_65_me_head
            )

            //标题栏头像
            GlideImageLoader.loadImage(
                activity, toolBarUserPhoto!!, LoginAccount.getInstance().getAccount().getAccountProfile().apAvatar,
                R.drawable.oval_65_me_head,
                R.drawable.oval_65_me_head
            )
        }
    }

    /**
     * 显示空数据情况
     */
    override fun showEmptyLevel() {
        // Only stops the refresh; whatever rows are already shown stay in place.
        getSwipeRefreshLayout()!!.finishRefresh()
    }

    /**
     * 获取布局id
     * @param savedInstanceState Bundle?
     * @return Int
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mylevel
    }

    /**
     * 列表项类型即布局id
     */
    override fun getLayoutId(viewType: Int): Int {
        // View types are layout ids (see getItemType), so the id is returned as is.
        return viewType;
    }

    /**
     * Runs on every resume, so coming back from the publish page reloads the data and reapplies
     * the status bar style.
     */
    override fun onResume() {
        super.onResume()
        applyImmersionBar()
        //获取数据
        mPresenter?.requestLevelDailyDetail()
    }

    /**
     * 设置沉浸式状态栏
     */
    private fun applyImmersionBar() {
        // Resets earlier ImmersionBar settings, then sets light status bar text, a transparent
        // status bar and a transparent navigation bar with dark icons.
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(false)
            // 指定导航栏背景颜色
            .navigationBarColor(R.color.transparent)
            // 导航栏图标深色
            .navigationBarDarkIcon(true)
            .transparentStatusBar()
            .init()
    }

    /**
     * The last offset handled by changeTopViewState. It starts at 0, so a first call with offset 0
     * returns early and the toolbar keeps its layout colors.
     */
    private var verticalOffset = 0
    /**
     * 根据头部偏移量，移动日常ui
     * @param appBarLayout AppBarLayout?
     * @param i Int
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        Timber.d("$TAG verticalOffset= $offset")
        // AppBarLayout reports 0 when fully expanded and negative values as it collapses, so
        // pull-to-refresh only works while the header is fully open.
        getSwipeRefreshLayout()!!.setRefreshEnabled(offset >= 0)
        // Shifts the header image and mask by the same offset so they scroll with the app bar.
        topPanelImage!!.translationY = offset.toFloat()
        topPanelImageMask!!.translationY = offset.toFloat()
        changeTopViewState(offset)
    }

    /**
     * 头部的布局状态改变
     * @param offset Int
     */
    private fun changeTopViewState(offset: Int) {
        Timber.d("${TAG}changeTopViewState verticalOffset= $offset")
        // Repeated offsets are skipped so icons and colors are not reset for nothing.
        if (verticalOffset == offset)
            return

        verticalOffset = offset
        //距离头部偏移量
        val ratio = ScreenUtils.dp2px(activity, 88f)
        var alpha = 255f
        //当距离小于该偏移，说明还在头部位置
        if (abs(offset) < ratio) {
            //获取a的百分比
            alpha = abs((offset / (ratio * 1.0f)) * 255f)
            shareMenu!!.setImageResource(R.drawable.icon_16_share_n)
            imgPageBack!!.setImageResource(R.drawable.post_detail_back)
            tvPageTitle?.run {
                setTextColor(activity.resources.getColor(R.color.white))
            }
        } else {

            // Once the header has scrolled at least 88dp, alpha stays 255 (opaque white), and dark
            // icons and the primary text color are used.
            shareMenu!!.setImageResource(R.drawable.icon_16_share_b)
            imgPageBack!!.setImageResource(R.drawable.icon_24_nav_set_black)
            tvPageTitle?.run {
                setTextColor(activity.resources.getColor(R.color.appTextColorPrimary))
            }
        }

        //改变颜色
        val color = Color.argb(alpha.toInt(), 255, 255, 255)
        xToolbar!!.setBackgroundColor(color)
        hbStatusBarView!!.setBackgroundColor(color)
    }

    /**
     * 初始化刷新布局
     */
    private fun onShareClick() {
        //设置头部偏移量
        getSwipeRefreshLayout()!!.setHeaderInsetStartPx(activity.getStatusBarHeightNew())
        //关闭底部加载
        getSwipeRefreshLayout()!!.setLoadingMoreEnabled(false)
    }

    /**
     * Handles the back icon by closing the screen.
     */
    @OnClick(R.id.imgPageBack)
    fun onClicked(view: View) {
        when (view.id) {
            R.id.imgPageBack -> finish()
        }
    }

}
