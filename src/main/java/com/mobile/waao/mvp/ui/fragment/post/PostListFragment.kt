/*
 * Shows a vertical, paged feed of post videos in which one player follows the visible page.
 * onCreate uses the injected largeCacheKey to take a PostListConfig from IntentLargeDataCache;
 * initData gives it to the presenter and builds the RecyclerView with a PageLayoutManager and a
 * PageListAdapter that start from the presenter's dataList. Page selection, item binding and
 * finished item animations all lead to playPageVideo. That method pauses the previous holder,
 * reports exposure and attaches the single lazily created AliListVideoPlayer to the new page. The
 * presenter's callbacks always set the presenter's list before the adapter's list and only then
 * notify the adapter, so positions match in both. Lifecycle, visibility and back events go through
 * updatePlayState, which pauses, resumes or detaches the player.
 */
package com.mobile.waao.mvp.ui.fragment.post

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.svideo.common.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.LogUtils
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.hebo.widget.listener.OnDoubleClickListener
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout
import com.mobile.hebo.widget.refreshlayout.OnSwipeLoadMoreListener
import com.mobile.hebo.widget.refreshlayout.OnSwipeRefreshListener
import com.mobile.hebo.widget.touch.DragBackLayout
import com.mobile.hebo.widget.touch.DragBackListener
import com.mobile.hebo.widget.touch.DragBackModeCallback
import com.mobile.hebo.widget.touch.SeekBarFrameLayout
import com.mobile.waao.R
import com.mobile.waao.app.database.ViewPostHistoryDao
import com.mobile.waao.app.download.DownloadHelper
import com.mobile.waao.app.eventbus.FollowEvent
import com.mobile.waao.app.eventbus.PostEvent
import com.mobile.waao.app.eventbus.PostEventCenter
import com.mobile.waao.app.launcher.AppLauncherManager
import com.mobile.waao.app.launcher.IntentLargeDataCache
import com.mobile.waao.app.launcher.OnActivityLifecycleCallback
import com.mobile.waao.app.localData.DataSender
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.localData.ZhugeUtil
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.app.utils.FragmentBackHandler
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.dragger.component.DaggerPostListComponent
import com.mobile.waao.dragger.contract.FollowUserContract
import com.mobile.waao.dragger.contract.PostListContract
import com.mobile.waao.dragger.contract.PostPraiseContract
import com.mobile.waao.dragger.presenter.FollowUserPresenter
import com.mobile.waao.dragger.presenter.PostListPresenter
import com.mobile.waao.dragger.presenter.PostPraisePresenter
import com.mobile.waao.mvp.model.bean.PostPraise
import com.mobile.waao.mvp.model.bean.uidata.calculateDiff
import com.mobile.waao.mvp.model.bean.uidata.UIPagePostData
import com.mobile.waao.mvp.model.entity.PostDetailData
import com.mobile.waao.mvp.ui.activity.ActivityFragmentProxy
import com.mobile.waao.mvp.ui.activity.CreatePostReplayActivity
import com.mobile.waao.mvp.ui.activity.PostDetailActivity
import com.mobile.waao.mvp.ui.activity.PostDetailInterceptor
import com.mobile.waao.mvp.ui.activity.publish.WaaoPublishActivity
import com.mobile.waao.mvp.ui.activity.share.HBShareListener
import com.mobile.waao.mvp.ui.activity.share.HBShareSocialAPI
import com.mobile.waao.mvp.ui.activity.share.SharePost
import com.mobile.waao.mvp.ui.adapter.PageListAdapter
import com.mobile.waao.mvp.ui.adapter.PageListAdapterDataImpl
import com.mobile.waao.mvp.ui.adapter.PageListAdapterItemClick
import com.mobile.waao.mvp.ui.adapter.PageSupportAliPlayerImpl
import com.mobile.waao.mvp.ui.holder.BasePageViewHolder
import com.mobile.waao.mvp.ui.widget.PageLayoutManager
import com.mobile.waao.mvp.ui.widget.aliyun.AliListVideoPlayer
import com.mobile.waao.mvp.ui.widget.aliyun.AliPageVideoController
import com.mobile.waao.mvp.ui.widget.aliyun.OnFullScreenListener
import com.mobile.waao.mvp.ui.widget.aliyun.OnVideoMuteChangeListener
import com.mobile.waao.mvp.ui.widget.aliyun.PlayerInterceptor
import com.mobile.waao.mvp.ui.widget.aliyun.PostListConfig
import com.mobile.waao.mvp.ui.widget.aliyun.VolumeChangeHelper
import com.mobile.waao.mvp.ui.widget.dialog.DialogUtils
import com.umeng.socialize.UMShareAPI

import javax.inject.Inject

import org.simple.eventbus.Subscriber

class PostListFragment : BaseFragment<PostListPresenter>(),
    OnDoubleClickListener,OnSwipeLoadMoreListener, OnSwipeRefreshListener,
    DragBackModeCallback,OnActivityLifecycleCallback, FragmentBackHandler,
    FollowUserContract.View, PostListContract.View, PostPraiseContract.View, ActivityFragmentProxy,
    HBShareListener,PageListAdapterItemClick,PageSupportAliPlayerImpl, PageLayoutManager.OnPageChangeListener,
    OnFullScreenListener, PlayerInterceptor, VolumeChangeHelper.VolumeChangeListener{

    override fun getActivity2(): Activity? {
        return getActivity()
    }

    @JvmField
    @BindView(R.id.videoRecyclerView)
    var videoRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.activityBack)
    var activityBack: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.fullScreenBack)
    var fullScreenBack: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.swipeRefreshLayout)
    var swipeRefreshLayout: HBSwipeRefreshLayout? = null

    @JvmField
    @BindView(R.id.dragBackLayout)
    var dragBackLayout: DragBackLayout? = null

    @JvmField
    @BindView(R.id.fullScreenController)
    var fullScreenController: FrameLayout? = null

    @JvmField
    @BindView(R.id.hbLoadingView)
    var hbLoadingView: HBLoadingView? = null

    /**
     * Filled by the Dagger component in setupFragmentComponent; null until then.
     */
    @JvmField
    @Inject
    var followUserPresenter: FollowUserPresenter? = null

    @JvmField
    @Inject
    var postPraisePresenter: PostPraisePresenter? = null
    /**
     * Looked up in the host activity's layout in initData, not in this fragment's view, so it is
     * null when the activity has no such view; pausing in updatePlayState turns seeking off
     * through it.
     */
    private var seekBarLayout:SeekBarFrameLayout? = null
    /**当前Fragment在ViewPager中的位置 */
    @JvmField
    var viewPagerPosition = -1
    /**日志标签*/
    private val logTag = "PostListPage"

    /**
     * onPageSelected loads more once position > itemCount - preloadCount; with 10 items that is
     * positions 8 and 9.
     */
    private val preloadCount = 3

    // ============================播放器资源定义===============================
    /**播放器控制器，此播放器用于实现Post播放逻辑 */
    private var videoPlayer: AliListVideoPlayer? = null
    /**当前播放的Post的视频UUID*/
    private var currentVideoUuid:String? = ""
    /**当前在Post列表中显示的位置，默认为-1*/
    private var currentPageIndex = -1
    /**播放器的页面控制器*/
    private var pageVideoController: AliPageVideoController? = null

    // ============================RecyclerView的处理Start===============================
    private var layoutManager : PageLayoutManager?=null
    /**
     * Its list has to stay in step with mPresenter.dataList; every update below passes the same
     * list to both.
     */
    private var pageAdapter: PageListAdapter?=null
    /**
     * Stays false until the first page is shown. This keeps playPageVideo from calling onPause
     * on the index preset from the config, because no page has been shown there yet.
     */
    private var hasPlayedPage = false

    // =============================Post播放相关参数===============================

    /**最近一次获取到的Post详情数据*/
    private var postDetailData: PostDetailData? = null
    /**Post列表的配置参数，由上个界面通过缓存传递过来*/
    private var postListConfig: PostListConfig? = null
    /**初始播放位置只生效一次*/
    private var seekPositionConsumed = false
    /**当前界面是否可见*/
    private var isPageVisible = false

    /**
     * The host activity if it implements the interface, otherwise null; onItemComment then does
     * nothing for non-user_publish pages.
     */
    private var postDetailInterceptor: PostDetailInterceptor? = null


    /**
     * Set just before finishing by a drag or from user_publish, so applyExitTransition can drop
     * the exit animation.
     */
    private var needFinish = false

    override fun showFollowSuccess(followState: Int, apID: Int) {
        super<FollowUserContract.View>.showFollowSuccess(followState, apID)
    }

    override fun showUnfollowSuccess(followState: Int, apID: Int) {
        super<FollowUserContract.View>.showUnfollowSuccess(followState, apID)
    }

    /**
     * These overrides only forward to the named interface's default body, which is picked
     * explicitly with super<...>.
     */
    override fun onDrag(down: Float, move: Float, dragView: View) {
        super<OnDoubleClickListener>.onDrag(down, move, dragView)
    }

    override fun onResume2() {
        super<OnActivityLifecycleCallback>.onResume2()
    }

    override fun onDown(dragView: View) {
        super<OnDoubleClickListener>.onDown(dragView)
    }

    override fun onUp(dragView: View) {
        super<OnDoubleClickListener>.onUp(dragView)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves the field null instead of throwing when the host does not implement
        // PostDetailInterceptor.
        postDetailInterceptor = context as? PostDetailInterceptor
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run first: loadPostListConfig reads largeCacheKey, and only the
        // injection fills it from the arguments.
        ARouter.getInstance().inject(this)
        loadPostListConfig()
        setupStatusBar()
        super.onCreate(savedInstanceState)
        ZhugeUtil.getInstance().trackVideoDetail()
        // Registers for onDestroy2 and onActivityResult2 callbacks; onDestroyView removes it
        // again.
        AppLauncherManager.addLifecycleCallback(this)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Binds this fragment as the view for all three contracts and injects mPresenter,
        // followUserPresenter and postPraisePresenter.
        DaggerPostListComponent
                .builder()
                .setAppComponent(appComponent)
                .setPostListView(this)
                .setFollowUserView(this)
                .setPostPraiseView(this)
                .build()
                .inject(this)
    }

    /**
     * 从IntentLargeDataCache中取出Post列表配置
     * */
    private fun loadPostListConfig(){
        val value = IntentLargeDataCache.get(largeCacheKey ?: "")
        // If there is no entry, or the entry has another type, postListConfig stays null and every
        // config check below falls back to false, 0 or null.
        postListConfig = value as? PostListConfig
    }

    override fun initData(savedInstanceState: Bundle?) {
        seekBarLayout = activity?.findViewById(R.id.seekBarFrameLayout)
        dragBackLayout?.setCallback(this)
        val listConfig = postListConfig
        if(listConfig!=null){
            // Initial position 0 uses postVideoList; any other value uses
            // previewAfterPostVideoList.
            val postList = if(listConfig.postListInitPositionExtra == 0){
                listConfig.postVideoList
            }else{
                listConfig.previewAfterPostVideoList
            }
            mPresenter?.bindConfig(listConfig,postList)
            // Preset so that playPageVideo knows the starting page; hasPlayedPage stops it from
            // pausing this index before anything has played.
            this.currentPageIndex = listConfig.postListInitPositionExtra
            // Passes false, like the refresh path of showPostList; only pages appended by
            // load-more pass true.
            getAliPlayer().preloadVideos(postList,false)
        }
        setupDragBack()
        setupRecyclerView()
        setupSwipeRefresh()
        // Paging, pull refresh and load-more, and drag-back gestures are switched off here, after
        // setupRecyclerView, setupSwipeRefresh and setupDragBack have configured them.
        layoutManager?.setScrollEnabled(false)
        swipeRefreshLayout?.disablePullActions()
        dragBackLayout?.ignoreGesture = true
        activityBack?.setOnClickListener { activity?.onBackPressed() }
        fullScreenBack?.setOnClickListener { onFullScreenChanged(false) }
        val listConfigInit = postListConfig
        // When the config holds only an id and a type, the back button and loader are shown while
        // the presenter is asked about the post by pddID with index -1; showPostList and
        // showPostDetail hide both again.
        if(listConfigInit!=null&&listConfigInit.postExtraOnlyHasIdAndType&&listConfigInit.postExtra!=null){
            activityBack?.visibility = View.VISIBLE
            hbLoadingView?.showLoading()
            val extra = listConfigInit.postExtra
            mPresenter?.onPostExposed(extra?.pddID ?: -1,-1)
        }
        // Whether the first load is a refresh comes from the config, and is false without one.
        loadPosts(postListConfig?.refreshFirstLoad()?:false, true)
    }

    private fun setupDragBack() {
        // The drag-back exit target is set only when the config provides a rectangle.
        postListConfig?.dragBackTargetRectF?.let { dragBackLayout?.setExitTargetRectF(it) }
        dragBackLayout?.setDragBackListener(object : DragBackListener {
            // The background turns transparent so the screen behind shows through while dragging,
            // and playback pauses for the gesture.
            override fun onDragStart() {
                dragBackLayout?.setBackgroundColor(Color.TRANSPARENT)
                getAliPlayer().pausePlay()
            }
            override fun onDragEnd(inBorder: Boolean) {
                // Releasing inside the border finishes the activity with needFinish set; releasing
                // elsewhere resumes the paused video.
                if(inBorder){
                    needFinish = true
                    activity?.finish()
                }else{
                    getAliPlayer().resumePlay()
                }
            }
        })
    }

    private fun setupRecyclerView(){
        // When the item animations finish, onPageChanged runs again, so the current page starts
        // playing after diffs and removals.
        val animator = PageDefaultItemAnimator(object : OnItemAnimatorFinishedListener {
            override fun onAnimatorFinished() {
                /** Item动画结束后处理当前页的播放*/
                onPageChanged()
            }
        })
        animator.apply {
            // Change and move animations take no time, so adapter updates from DiffUtil or
            // removeItem do not animate the pages.
            changeDuration = 0
            moveDuration = 0
            supportsChangeAnimations = false
        }
        videoRecyclerView?.itemAnimator = animator
        val recycledViewPool = RecyclerView.RecycledViewPool()
        // View types 1 and 2 each keep up to 25 recycled holders; other types keep RecyclerView's
        // default pool size.
        recycledViewPool.setMaxRecycledViews(1, 25)
        recycledViewPool.setMaxRecycledViews(2, 25)
        videoRecyclerView?.setRecycledViewPool(recycledViewPool)
        videoRecyclerView?.setHasFixedSize(true)
        layoutManager = PageLayoutManager(activity)
        layoutManager?.apply {
            setOrientation(RecyclerView.VERTICAL)
        }
        videoRecyclerView?.layoutManager = layoutManager
        // The adapter starts from the presenter's list, or from an empty list when there is no
        // presenter yet.
        val createAdapterDataItems: MutableList<PageListAdapterDataImpl> = mPresenter?.dataList ?: ArrayList()
        pageAdapter = PageListAdapter(requireActivity(), this, createAdapterDataItems,postListConfig?.asTabChildPage()?:false)
        videoRecyclerView?.adapter = pageAdapter
        // Both the layout manager and the adapter report page changes to this fragment; see
        // onPageSelected, onPageChanged and onItemBound.
        layoutManager?.setOnPageChangeListener(this)
        pageAdapter?.setPageChangeListener(this)
        pageAdapter?.setItemClickListener(this)
    }

    private fun setupSwipeRefresh(){
        // Auto load-more is off because onPageSelected starts its own early loading; pull refresh
        // and load-more follow the config and are false without it.
        swipeRefreshLayout?.setEnableAutoLoadMore(false)
        swipeRefreshLayout?.setRefreshEnabled(postListConfig?.supportPullRefresh() ?: false)
        swipeRefreshLayout?.setLoadingMoreEnabled(postListConfig?.supportPullLoadMore() ?: false)
        swipeRefreshLayout?.setOnSwipeRefreshListener(this)
        swipeRefreshLayout?.setOnSwipeLoadMoreListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Playback stays paused unless the fragment is visible, that is added, not hidden and with
        // its view attached.
        updatePlayState(!isVisible, false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        updatePlayState(hidden, false)
    }


    /**
     * Pauses when the given ViewPager position differs from this fragment's position and resumes
     * when they are equal.
     */
    override fun onTrimMemory(viewPagerPosition: Int) {
        val currentSelectItemIsSelf = viewPagerPosition != this.viewPagerPosition
        updatePlayState(currentSelectItemIsSelf, false)
    }

    /**
     * isPageOut stops, resets and detaches the player and returns before isPageVisible is touched.
     * Otherwise the pause or resume only takes effect while the player is attached to a page.
     */
    private fun updatePlayState(isPaused: Boolean, isPageOut: Boolean) {
        // The status bar style is applied again on every play state change.
        setupStatusBar()
        if (isPageOut) {
            getAliPlayer().stopAndReset()
            getAliPlayer().detachViewAndReport()
            return
        }
        isPageVisible = !isPaused
        if (getAliPlayer().isAttached()) {
            if (isPaused) {
                if (!getAliPlayer().isPaused) {
                    getAliPlayer().pausePlay()
                    // Seeking on the activity's seek bar is disabled only when this call actually
                    // pauses a playing video.
                    seekBarLayout?.setCanSeek(false)
                }
            }else if(!isPageOut){
                if(getAliPlayer().isPaused) getAliPlayer().resumePlay()
            }
        }
    }

    /**
     * 设置沉浸式状态栏与导航栏的效果
     * */
    private fun setupStatusBar() {
        // Only applies when the host is PostDetailActivity; other hosts keep their own bars.
        if (activity is PostDetailActivity) ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).navigationBarColor(R.color.postVideoPageColor).navigationBarDarkIcon(true).init()
    }

    override fun onStop() {
        super.onStop()
        updatePlayState(true, false)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_post_video_list, container, false)

    override fun onDestroyView() {
        // Unregisters the lifecycle callback, detaches listeners and releases the player. Clearing
        // the reference means getAliPlayer builds a new player if the view is created again.
        AppLauncherManager.removeLifecycleCallback(this@PostListFragment)
        pageVideoController?.setOnDoubleClickListener(null)
        pageVideoController?.setOnFullScreenListener(null)
        videoPlayer?.setInterceptor(null)
        videoPlayer?.stopAndReset()
        videoPlayer?.release(false)
        videoPlayer = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the share SDK's state held for this activity.
        UMShareAPI.get(activity).release()
    }

    override fun onBackPressedHandled() {
        // Back stops the player fully through isPageOut instead of only pausing it.
        updatePlayState(true, true)
    }

    override fun onBackPressed(): Boolean {
        updatePlayState(true, true)
        return false
    }
    /**需要直接结束页面时取消退出动画*/
    fun applyExitTransition(){
        if(needFinish){
            activity?.overridePendingTransition(0,0)
        }
    }

    override fun getAliPlayer(): AliListVideoPlayer {
        // The player is created once, on first use, with default mute taken from the config; the
        // volume listener is attached only in that mute mode.
        if (videoPlayer == null) {
            videoPlayer = AliListVideoPlayer(activity, 2, postListConfig?.supportDefaultMute()==true)
            if(postListConfig?.supportDefaultMute()==true)videoPlayer?.setVolumeChangeListener(this)
            videoPlayer?.createController(activity)
            // The controller is kept only if it is an AliPageVideoController; onFullScreenChanged
            // moves its texture view.
            pageVideoController = videoPlayer?.controller as? AliPageVideoController
            pageVideoController?.setOnDoubleClickListener(this)
            pageVideoController?.setOnFullScreenListener(this)
            // Makes this fragment the interceptor, so the player calls getStartPosition and
            // onPlayStateChanged here.
            videoPlayer?.setInterceptor(this)
        }
        // Not null here because the branch above assigns it when it is missing.
        return videoPlayer!!
    }

    override fun onSwipeRefresh() {
        // Cleared so that playPageVideo treats the page as new after the refresh, even at the same
        // index with the same video.
        currentVideoUuid = ""
        if(postListConfig?.supportPullRefresh()==true)loadPosts(true, false)
    }

    override fun onSwipeLoadMore() {
        if(postListConfig?.supportPullLoadMore()==true)loadPosts(false, false)
    }

    override fun showPostList(isRefresh: Boolean, dataList: List<PageListAdapterDataImpl>?, isLastPage: Boolean) {
        hbLoadingView?.hideLoading()
        activityBack?.visibility = View.GONE
        swipeRefreshLayout?.finishLoadMore()
        swipeRefreshLayout?.finishRefresh()
        // Load-more stays enabled until the presenter reports the last page.
        swipeRefreshLayout?.setLoadingMoreEnabled(!isLastPage)
        if (pageAdapter != null) {
            val oldDataList: MutableList<PageListAdapterDataImpl> = mPresenter?.dataList ?: ArrayList()
            val newDataList: List<PageListAdapterDataImpl> = dataList ?: ArrayList()
            // 刷新时比较新旧数据的最后一项，不一致则解除当前播放
            if (isRefresh && newDataList.size > 0) {
                val prePostId = oldDataList.lastOrNull()?.videoUUID
                val nextPostId = newDataList.lastOrNull()?.videoUUID
                if (!TextUtils.equals(prePostId, nextPostId)) {
                    getAliPlayer().detachViewAndReport()
                }
            }
            // An empty result changes neither the list nor the adapter; only the loading
            // indicators end.
            if(newDataList.size>0){
                getAliPlayer().preloadVideos(newDataList,!isRefresh)
                // 刷新后通过DiffUtil处理刷新操作
                if (isRefresh) {
                    LogUtils.debugInfo(logTag, "刷新数据完成")
                    // The diff is computed while the old list is still unchanged; the new list
                    // then goes to the presenter and the adapter before the updates are
                    // dispatched, so the adapter binds new data.
                    val diffResult: DiffUtil.DiffResult = calculateDiff(oldDataList, newDataList)
                    mPresenter?.dataList = newDataList.toMutableList()
                    pageAdapter?.setDataList(newDataList)
                    diffResult.dispatchUpdatesTo(pageAdapter!!)
                } else {
                    LogUtils.debugInfo(logTag, "加载更多数据完成")
                    // The new items go in after the old ones: 10 old and 5 new items insert
                    // positions 10 to 14.
                    val lastPosition = oldDataList.size
                    // Appends to the list object returned by mPresenter.dataList, then hands that
                    // list to both the presenter and the adapter.
                    oldDataList.addAll(newDataList)
                    mPresenter?.dataList = oldDataList
                    pageAdapter?.setDataList(oldDataList)
                    pageAdapter?.notifyItemRangeInserted(lastPosition, newDataList.size)
                }
            }
        }
    }

    override fun showWarning(message: String?) {
        hbLoadingView?.hideLoading()
        // The warning text is shown only while the list is empty; otherwise only the loader is
        // hidden.
        if (pageAdapter != null && pageAdapter?.itemCount == 0) {
            showMessage(message ?: "")
        }
    }

    override fun showPageIndex(position: Int) {
        hbLoadingView?.hideLoading()
    }

    override fun showErrorMessage(code: Int, message: String?) {
        hbLoadingView?.hideLoading()
        HintUtils.showToast(activity, message)
    }

    override fun showPostDetail(data: PostDetailData) {
        hbLoadingView?.hideLoading()
        // Every detail received is stored in the view history and kept for openPublishPage.
        ViewPostHistoryDao.insertData(data)
        postDetailData = data
        activityBack?.visibility = View.GONE
        val itemCount = pageAdapter?.itemCount ?: 0
        // With an empty list, the detail becomes the only item, and its video is preloaded before
        // insertion.
        if(itemCount==0){
            val arrayList: MutableList<PageListAdapterDataImpl> = ArrayList()
            arrayList.add(UIPagePostData(data))
            getAliPlayer().preloadVideos(arrayList,false)
            mPresenter?.dataList = arrayList
            pageAdapter?.setDataList(arrayList)
            pageAdapter?.notifyItemRangeInserted(0, arrayList.size)
        }else{
            //找到当前Post在列表中的位置
            val curIndex = mPresenter?.dataList?.indexOfFirst { it.data.pddID == data.pddID } ?: -1
            val currentPosition = if(layoutManager== null) -1 else layoutManager!!.getCurrentPosition()
            //找到了才更新
            if (curIndex != -1 && currentPosition==curIndex) {
                val updateItem = mPresenter?.getDataItemOrNull(curIndex)
                if (updateItem != null) {
                    // The adapter is given the presenter's list first, so the updated item is read
                    // from the same list the presenter holds.
                    pageAdapter?.setDataList(mPresenter?.dataList?: ArrayList())
                    pageAdapter?.updateItem(curIndex, updateItem )
                }
            }
        }
    }

    override fun showChannelInfo(size: Int, message: String?) {
        hbLoadingView?.hideLoading()
        // Shows a blank-state message only when nothing is listed, using a default text when
        // message is null.
        if((pageAdapter?.itemCount?:0)==0){
            hbLoadingView?.showMessage(message?:"糟了数据丢失了",R.drawable.bj_blank_default)
        }
    }

    override fun showPostPraise(result: PostPraise) {
        hbLoadingView?.hideLoading()
    }

    /**播放当前页的视频*/
    override fun onPageChanged() {
        // layoutManager exists from setupRecyclerView on, which comes before any page, bind or
        // animator callback.
        val position = layoutManager!!.getCurrentPosition()
        if (position == -1) return
        // The holder can be null while the page is not laid out; onItemBound or the animator calls
        // this again later.
        val holder: BasePageViewHolder? = videoRecyclerView?.findViewHolderForLayoutPosition(position) as? BasePageViewHolder
        playPageVideo(holder, position)
    }

    /**页面选中时播放视频，接近列表末尾时预加载更多*/
    override fun onPageSelected(position: Int) {
        val holder: BasePageViewHolder? = videoRecyclerView?.findViewHolderForLayoutPosition(position) as?BasePageViewHolder
        playPageVideo(holder, position)

        val itemCount = pageAdapter?.itemCount?:0
        // Early loading runs only while the presenter still has a cursor and no load is showing in
        // the refresh layout.
        if(mPresenter?.hasNoCursor()==false){
            if(position>itemCount- preloadCount){
                val refreshLayout = swipeRefreshLayout
                if (refreshLayout != null && !refreshLayout.isLoading()) {
                    LogUtils.debugInfo(logTag, "提前${preloadCount}数据做预加载更多")
                    loadPosts(false,true)
                }
            }
        }
    }

    /**开始播放Post视频*/
    private fun playPageVideo(
        holder: BasePageViewHolder?,
        position: Int
    ) {
        LogUtils.debugInfo(logTag, "onPageVideoChange holder=$holder,position=$position")
        // Without a holder there is no container to attach to, so nothing changes.
        if (holder == null) return
        val uiItemData = holder.getAdapterData()
        val videoUUID = uiItemData?.data?.videoUUID
        // Repeated calls for the same index and video return early, so bind and animation
        // callbacks do not restart playback.
        if (position == currentPageIndex && TextUtils.equals(currentVideoUuid, videoUUID)) return
        currentVideoUuid = videoUUID
        LogUtils.debugInfo(logTag, "当前Post位置：$position")
        // The previous page is paused only after a page has been played, so the index preset from
        // the config is not paused.
        if (currentPageIndex != -1 && hasPlayedPage) {
            (videoRecyclerView?.findViewHolderForLayoutPosition(currentPageIndex) as? BasePageViewHolder)?.onPause()
        }
        val url: String? = holder.getAdapterData()?.data?.videoUrl
        holder.onResume()
        hasPlayedPage = true
        currentPageIndex = position
        // Exposure is marked on the item and reported to the presenter once for each page switch.
        val uiPagePostData: PageListAdapterDataImpl? = mPresenter?.getDataItemOrNull(currentPageIndex)
        if(uiPagePostData!=null){
            uiPagePostData.exposure()
            mPresenter?.onPostExposed(uiPagePostData.id,currentPageIndex)
        }
        // The player always leaves the old page, but joins the new page's videoContainer only when
        // the item has a video URL.
        getAliPlayer().detachViewAndReport()
        if (!TextUtils.isEmpty(url)) {
            getAliPlayer().attachView(holder.videoContainer)
        }
    }

    override fun onItemBound(position: Int, viewHolder: BasePageViewHolder) {
        // Ignores the bound position and checks the current page, so binding the visible holder
        // starts its playback.
        onPageChanged()
    }

    override fun onItemClick(position: Int, data: PostDetailData) {
        // Passes true, so updatePraise always sends a like rather than toggling.
        updatePraise(true,data)
    }

    override fun onItemAction(position: Int, id: Int, data: PostDetailData): Boolean {
        return false
    }

    override fun onItemChildAction(position: Int, index: Int, data: PostDetailData) {
        // The helper is created on first use; index selects which part of the post is downloaded.
        downloadHelperLazy.value.download(data.toDownloadPost(index))
    }

    override fun onItemLike(position: Int, data: PostDetailData) {
        // Follows the post's author and tags the request with the page name.
        followUserPresenter?.followRecommendUser(data.pddUser,"视频详情页")
    }

    override fun onItemComment(position: Int, data: PostDetailData) {
        // On posts from user_publish this closes the page without an exit animation; elsewhere the
        // author goes to the host's interceptor.
        if(postListConfig?.fromModule=="user_publish"){
            needFinish = true
            activity?.finish()
        }else{
            postDetailInterceptor?.onRecommendUserClicked(data.pddUser)
        }
    }

    override fun onItemShare(position: Int, data: PostDetailData) {
        // Passes false, so updatePraise toggles the current liked state.
        updatePraise(false,data)
    }

    override fun onItemFollow(position: Int, data: PostDetailData) {
        ARouterUtils.showReplyBottomSheet(childFragmentManager,data)
    }

    override fun onItemAvatarClick(
        position: Int,
        data: PostDetailData,
    ) {
        // Opens the reply page for this post with post source 0.
        ARouter.getInstance().build("/crete/post/replay").withInt("intent_param_post_id",data.pddID).withInt("intent_param_post_source",0).navigation()
    }

    override fun onItemMore(position: Int, data: PostDetailData) {}

    override fun onItemDelete(position: Int, postDetailData: PostDetailData) {
        activity?.onBackPressed()
    }

    override fun onItemReport(position: Int, data: PostDetailData) {
        // Opens the share panel with this fragment as listener; the chosen action arrives in
        // onShareResult.
        HBShareSocialAPI(requireActivity()).register().withListener(this).withSharePost(data.toSharePost()).show(ContextCompat.getColor(requireActivity(), R.color.postVideoPageColor))
    }

    private fun updatePraise(isLikeDouble:Boolean, data: PostDetailData) {
        // A double like always sends true; otherwise the request is the inverse of pddLiked, so a
        // liked post is unliked.
        postPraisePresenter?.praisePost(data.pddID, isLikeDouble||!data.pddLiked)
        // The event carries the liked state and count from before the change, plus whether it was
        // a double like.
        PostEventCenter.likePoster(data.pddID, data.pddUser.apID,data.pddLiked, data.pddLikedNum,isLikeDouble,0)
    }

    override fun showFollowError(text: String) {
        HintUtils.showToast(activity,text)
    }

    override fun showUnfollowError(text: String) {
        HintUtils.showToast(activity,text)
    }

    @Subscriber
    @Suppress("UNUSED")
    fun onFollowEvent(followEvent: FollowEvent) {
        //更新数据列表中的关注状态
        mPresenter?.dataList?.forEach {
            // Every post whose author apID equals the event's userId gets followState from the
            // event's targetUserId; holders are not rebound here.
            if (it.data.pddUser.apID == followEvent.userId) {
                it.data.pddUser.followState = followEvent.targetUserId
            }
        }
    }

    @Subscriber
    fun onPostEvent(event: PostEvent) {
        // Only events from the create source are handled, and only deletions change anything.
        if(!event.isFromCreateSource())return
        // 删除Post
        if (event.type == PostEvent.TYPE_DELETE) {
            val curIndex = mPresenter?.dataList?.indexOfFirst { it.data.pddID == event.postId } ?: -1
            //找到了才更新
            if(curIndex==-1)return
            // Deleting the only item finishes the activity. Otherwise the player stops and the
            // item is removed from the presenter and then the adapter, and the item animator's
            // callback plays the new current page.
            if((pageAdapter?.itemCount?:0)==1){
                activity?.finish()
            }else{
                videoPlayer?.stopAndReset()
                mPresenter?.removeDataItem(curIndex)
                pageAdapter?.setDataList(mPresenter?.dataList?: ArrayList())
                pageAdapter?.removeItem(curIndex)
            }
        }
    }

    override fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards activity results to the share SDK so it can finish share and login flows.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    override fun onShareResult(itemId: Int, extras: Bundle?) {
        // Cases that use sharePost!! throw when the extras hold no SharePost; case 3 uses safe
        // calls and case 12 checks for null.
        val sharePost = extras?.getSerializable("intent_param_share_post") as? SharePost
        when (itemId) {
            // 删除
            1 -> if (LoginAccount.requireLogin()) showDeleteDialog(sharePost!!.postId)
            // 不喜欢该内容
            2 -> if (LoginAccount.requireLogin()) {
                ToastUtils.show(activity, R.string.STRID_dislike_poster)
                ZhugeUtil.getInstance().trackDislike("内容", sharePost!!.postId.toString())
                DataSender.sendLike(false, sharePost.postId.toString())
            }
            // 不喜欢该发布者
            3 -> if (LoginAccount.requireLogin()) {
                ToastUtils.show(activity, R.string.STRID_dislike_poster)
                ZhugeUtil.getInstance().trackDislike("用户", sharePost?.sharePostUser?.id?.toString())
                DataSender.sendLikeWithPublisher(false, sharePost?.postId.toString(), sharePost?.sharePostUser?.id?.toString())
            }
            // 置顶
            6 -> if (LoginAccount.requireLogin()) setPostTop(sharePost!!, true)
            // 取消置顶
            7 -> if (LoginAccount.requireLogin()) setPostTop(sharePost!!, false)
            // Recommend and top actions 8 to 11 go to the presenter without a login check.
            8 -> mPresenter?.recommendPost(sharePost!!.postId)
            9 -> mPresenter?.cancelRecommendPost(sharePost!!.postId)
            10 -> mPresenter?.setPostTop(sharePost!!.postId)
            11 -> mPresenter?.cancelPostTop(sharePost!!.postId)
            // 编辑
            12 -> if (LoginAccount.requireLogin() && sharePost != null) {
                // Keeps the post's detail so that setRefreshing can open the editor once the
                // presenter answers.
                mPresenter?.dataList?.firstOrNull { it.data.pddID == sharePost.postId }?.let { postDetailData = it.data }
                mPresenter?.checkEditAllowed(sharePost.postId)
            }
        }
    }

    override fun onShareClosed() {

    }

    private fun setPostTop(sharePost: SharePost, cancel: Boolean) {
        mPresenter?.setPostToTop(sharePost, cancel)
    }

    override fun showShareResult(sharePost: SharePost, cancel: Boolean) {
        HintUtils.showToast(requireActivity(), if (cancel) "置顶成功" else "取消置顶成功")
        // Publishes a top-set event for the post and its author after the toast.
        PostEventCenter.topSetPost(3, sharePost.postId, sharePost.sharePostUser.id, 0)
    }

    override fun showShareInfo(sharePost: SharePost, message: String?) {
        HintUtils.showToast(activity!!, message)
    }

    private fun showDeleteDialog(postId: Int) {
        // Only the positive button asks the presenter to delete the post; a PostEvent from the
        // create source then removes it from the list.
        DialogUtils.showConfirmDialog(activity!!, "确认要删除？", "删除", "取消", DialogInterface.OnClickListener { _, which -> if (which == DialogInterface.BUTTON_POSITIVE) mPresenter?.deletePost(postId) }, "温馨提示", true, "", 14f)
    }

    override fun getStartPosition(url: String): Long {
        // Only the first call returns the config's start position, or 0 without one; every later
        // call returns -1. For example, 15000 is returned first, then -1.
        return if (seekPositionConsumed) -1 else {
            seekPositionConsumed = true
            postListConfig?.postListInitPositionSeekToExtra ?: 0
        }
    }

    override fun getDragPullMode(): Int {
        // Returns -1 unless the config's backMode is 1. A single item with no cursor gives 3; the
        // last page with no cursor gives 1; the first page of a longer list gives 2. With 5 items
        // and no cursor, index 4 gives 1 and index 0 gives 2. A single item with a cursor left
        // gives -1.
        var dragBackMode = -1
        if (dragBackLayout == null) return dragBackMode
        // Without a presenter there is treated as being no cursor.
        val hasNoCursor = mPresenter?.hasNoCursor()?:true
        val postListConfig: PostListConfig? = postListConfig
        if (postListConfig?.backMode == 1) {
            //列表条目数
            val pageItemCount = pageAdapter?.itemCount ?:0
            //列表只有一条且没有更多数据
            if ( pageItemCount== 1&&hasNoCursor) return 3
            //当前为最后一条
            if (currentPageIndex == pageItemCount - 1) {
                if(hasNoCursor) dragBackMode = 1
            }
            //当前为第一条
            else if (currentPageIndex == 0) {
                dragBackMode = 2
            }
        }
        return dragBackMode
    }

    override fun onVolumeZero() {
        val position = layoutManager?.getCurrentPosition()?:-1
        if(position==-1)return
        val mutedListener = videoRecyclerView?.findViewHolderForLayoutPosition(position) as? OnVideoMuteChangeListener
        // Both volume callbacks pass the player's current mute state to the current page's holder,
        // if it implements the listener.
        mutedListener?.onMuteChanged(getAliPlayer().isMute)
    }

    override fun onVolumeNonZero() {
        val position = layoutManager?.getCurrentPosition()?:-1
        if(position==-1)return
        val mutedListener = videoRecyclerView?.findViewHolderForLayoutPosition(position) as? OnVideoMuteChangeListener
        mutedListener?.onMuteChanged(getAliPlayer().isMute)
    }

    override fun onSingleTap(x: Float, y: Float, dragView: View): Boolean {
        val position = layoutManager?.getCurrentPosition()?:-1
        if(position==-1)return false
        // Taps go to the current page's holder; the result is false when there is no page or the
        // holder does not handle taps.
        val mutedListener = videoRecyclerView?.findViewHolderForLayoutPosition(position) as? OnDoubleClickListener
        return mutedListener?.onSingleTap(x, y, dragView) ?: false
    }

    override fun onDoubleTap(x: Float, y: Float, dragView: View): Boolean {
        val position = layoutManager?.getCurrentPosition()?:-1
        if(position==-1)return false
        val mutedListener = videoRecyclerView?.findViewHolderForLayoutPosition(position) as? OnDoubleClickListener
        return mutedListener?.onDoubleTap(x, y, dragView) ?: false
    }

    override fun onLongPress(dragView: View) {
        // The interface default runs first, then the current page's holder gets the long press.
        super<OnDoubleClickListener>.onLongPress(dragView)
        val position = layoutManager?.getCurrentPosition()?:-1
        if(position==-1)return
        val mutedListener = videoRecyclerView?.findViewHolderForLayoutPosition(position) as? OnDoubleClickListener
        mutedListener?.onLongPress(dragView)
    }

    override fun onFullScreenChanged(isFullScreen:Boolean) {
        if(isFullScreen){
            fullScreenController?.visibility = View.VISIBLE
            // Full screen moves the controller's texture view into fullScreenController at index 0
            // and switches to landscape.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            pageVideoController?.removeView(pageVideoController?.getTextureView())
            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            fullScreenController?.addView(pageVideoController?.getTextureView(),0,layoutParams)
        }else{
            fullScreenController?.visibility = View.GONE
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // Leaving full screen takes child 0 of fullScreenController, which entering full
            // screen inserted, and puts it back at the controller's index 0.
            val textureView = fullScreenController?.getChildAt(0)
            fullScreenController?.removeView(textureView)
            pageVideoController?.addView(textureView,0)
        }
    }

    override fun onDestroy2() {
        // Runs only when another activity is on top: playback continues over the reply page and
        // pauses over any other page.
        if(AppLauncherManager.getTopActivity()!=requireActivity()){
            //当栈顶的Activity不是当前Activity的时候
            if(AppLauncherManager.getTopActivity() is CreatePostReplayActivity){
                //栈顶是回复界面时继续播放
                updatePlayState(false,false)
            }else{
                updatePlayState(true,false)
            }
        }
    }

    private fun openPublishPage(){
        // Needs the detail kept by showPostDetail or by edit action 12 of onShareResult.
        if(postDetailData==null)return
        WaaoPublishActivity.start(activity,postDetailData)
    }

    override fun setRefreshing(isLogin: Boolean) {
        // true opens the publish editor with the kept post; false shows that the post can't be
        // edited.
        if(isLogin)openPublishPage()
        else HintUtils.showToast(activity,"帖子不允许修改")
    }

    @JvmField
    var largeCacheKey: String? = null

    private fun loadPosts(isRefresh: Boolean, isRequestNextPage: Boolean) {
        // Only isRefresh is passed on to the presenter.
        mPresenter?.loadByModule(isRefresh)
    }

    override fun onPlayStateChanged(isLoading: Boolean) {}

    /**
     * Created on the first download, using the activity attached at that moment.
     */
    private val downloadHelperLazy = lazy { DownloadHelper(requireActivity()) }
}
