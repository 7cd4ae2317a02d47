/*
 * Fragment that shows a feed of posts from followed accounts in a recycler list, under a
 * collapsing app bar that holds a topic list widget and a recommended-user widget. Loading goes
 * through the injected presenter: a pull refresh resets its cursor, then loads followers when
 * logged in or recommended users for guests. Pages come back through showPostChannel, which wraps
 * each PostItem in UIFollowPostData, hands video posts to the AliVideoRecyclerView and hands all
 * rows to the adapter. refreshLoginState then chooses from the login state and whether data
 * arrived which of the feed, no-login layout and widgets are visible. Visibility callbacks all
 * feed into onHiddenChanged, while selectedPost lets follow and delete results remove the row
 * picked from the menu.
 */
package com.mobile.waao.mvp.ui.fragment.home

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.svideo.common.utils.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.jess.arms.di.component.AppComponent
import com.lxj.xpopup.XPopup
import com.mobile.hebo.widget.LinearVerticalDecoration
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.hebo.widget.viewpager.HBViewPager
import com.mobile.waao.R
import com.mobile.waao.app.download.DownloadHelper
import com.mobile.waao.app.eventbus.FollowEvent
import com.mobile.waao.app.eventbus.HomeTabClickInSelectEvent
import com.mobile.waao.app.eventbus.PostEventCenter
import com.mobile.waao.app.eventbus.TopicFollowEvent
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.launcher.AppLauncherManager
import com.mobile.waao.app.launcher.OnActivityLifecycleCallback
import com.mobile.waao.app.localData.DataSender
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.localData.ZhugeUtil
import com.mobile.waao.app.sington.FollowAccountPostUpdateSingInstance
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.app.utils.TXCUtils
import com.mobile.waao.databinding.FragmentFollowAccountPostListBinding
import com.mobile.waao.databinding.ItemFollowAccountPostBinding
import com.mobile.waao.dragger.component.DaggerFollowAccountPostListComponent
import com.mobile.waao.dragger.contract.FollowAccountPostListContract
import com.mobile.waao.dragger.contract.FollowUserContract
import com.mobile.waao.dragger.contract.PostPraiseContract
import com.mobile.waao.dragger.presenter.FollowAccountPostListPresenter
import com.mobile.waao.dragger.presenter.FollowUserPresenter
import com.mobile.waao.dragger.presenter.PostPraisePresenter
import com.mobile.waao.mvp.model.bean.PostPraise
import com.mobile.waao.mvp.model.bean.topic.Topic
import com.mobile.waao.mvp.model.bean.uidata.UIFollowPostData
import com.mobile.waao.mvp.model.entity.PostChannel
import com.mobile.waao.mvp.model.entity.PostDetailData
import com.mobile.waao.mvp.model.entity.PostItem
import com.mobile.waao.mvp.model.entity.RecommendUser
import com.mobile.waao.mvp.model.entity.RecommendUserChannel
import com.mobile.waao.mvp.ui.activity.HBWebImageViewer
import com.mobile.waao.mvp.ui.activity.HomeActivity
import com.mobile.waao.mvp.ui.activity.WebImageInfo
import com.mobile.waao.mvp.ui.activity.share.HBShareListener
import com.mobile.waao.mvp.ui.activity.share.HBShareSocialAPI
import com.mobile.waao.mvp.ui.adapter.OnItemDoubleClickListener
import com.mobile.waao.mvp.ui.fragment.BaseRecyclerFragment
import com.mobile.waao.mvp.ui.holder.FollowAccountPostItemHolderHelper
import com.mobile.waao.mvp.ui.widget.OnRecommendUserWidgetListener
import com.mobile.waao.mvp.ui.widget.OnTopicWidgetListener
import com.mobile.waao.mvp.ui.widget.RecommendUserListLifeWidget
import com.mobile.waao.mvp.ui.widget.TopicListLifeWidget
import com.mobile.waao.mvp.ui.widget.aliyun.AliVideoRecyclerView
import com.mobile.waao.mvp.ui.widget.aliyun.PostListConfig
import com.mobile.waao.mvp.ui.widget.social.FollowAccountPostSocialView
import com.mobile.waao.mvp.ui.widget.xPopup.BottomPanelMultiRecyclerLayout
import com.mobile.waao.mvp.ui.widget.xPopup.BottomSelectionItem
import com.mobile.waao.mvp.ui.widget.xPopup.OnBottomTwoRecyclerClickListener
import org.simple.eventbus.Subscriber
import javax.inject.Inject

/**
 * 关注子页面
 */
class FollowAccountPostListFragment : BaseRecyclerFragment<UIFollowPostData, FollowAccountPostListPresenter>(), AppBarLayout.OnOffsetChangedListener, OnActivityLifecycleCallback, FollowAccountPostListContract.View, FollowUserContract.View, PostPraiseContract.View, HBShareListener, OnFollowAccountPostAction ,OnRecommendUserWidgetListener,OnTopicWidgetListener{
    /**
     * Injected by the component built in setupFragmentComponent; used for likes from a double tap
     * and from the social bar.
     */
    @JvmField
    @Inject
    var postPraisePresenter: PostPraisePresenter? = null
    /**
     * Injected; used to follow users from the recommend widget and from the post menu.
     */
    @JvmField
    @Inject
    var followUserPresenter: FollowUserPresenter? = null
    /**
     * Created in initView and read through safe calls everywhere else, so calls made before
     * inflation are skipped.
     */
    private var binding:FragmentFollowAccountPostListBinding? = null

    /**
     * Post last picked in the menu for unfollow or delete; cleared on refresh and load-more, so
     * later result callbacks find no post to remove.
     */
    private var selectedPost: PostItem? = null

    /**
     * Holds the last value given to onHiddenChanged; the home-tab reselect handler only acts while
     * it is true.
     */
    private var isShown:Boolean = false
    /**
     * Recomputes visibility on resume: hidden if this fragment or its parent isn't visible, and a
     * missing parent counts as hidden through the false default.
     */
    override fun onResume() {
        super.onResume()
        onHiddenChanged(!this.isVisible || !(this.parentFragment?.isVisible ?: false))
    }


    /**
     * Single place where resume, stop, page selection, opening a video and onDestroy2 report
     * visibility. Guests always report hidden to the video list, whatever the real state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        isShown = !hidden
        if(LoginAccount.isGuest()){
            (recyclerView as? AliVideoRecyclerView)?.onParentVisibilityChanged(true)
        } else {
            (recyclerView as? AliVideoRecyclerView)?.onParentVisibilityChanged(hidden)
        }

    }

    /**
     * This page counts as hidden whenever the selected index differs from viewPagerPosition, e.g.
     * pos 2 with viewPagerPosition 1 passes true.
     */
    override fun onPageSelected(pos: Int) {
        super.onPageSelected(pos)
        onHiddenChanged(pos != viewPagerPosition)
    }

    /**
     * Reports hidden on stop; the next onResume recomputes the real state.
     */
    override fun onStop() {
        super.onStop()
        onHiddenChanged(true)
    }

    /**
     * Uses the FollowUserContract.View default body through the qualified super call.
     */
    override fun showFollowSuccess(unFollowedUid: Int, followState: Int) {
        super<FollowUserContract.View>.showFollowSuccess(unFollowedUid, followState)
    }

    /**
     * Used by double tap: it always requests a like, never an unlike, then publishes the post id,
     * author id, current liked flag and count through PostEventCenter.
     */
    private fun markPostLiked(postItem: PostItem) {
        postPraisePresenter?.praisePost(postItem.pddID, true)
        PostEventCenter.likePoster(
            postItem.pddID,
            postItem.pddUser.apID,
            postItem.pddLiked,
            postItem.pddLikedNum,
            true,
            0
        )
    }


    /**
     * Acts only once LoginAccount.requireLogin(false) passes. With followState 1 or 3 the user is
     * removed from the widget; any other state sends a follow request.
     */
    override fun onUserFollowClick(recommendUser: RecommendUser) {
        if (LoginAccount.requireLogin(false)) {
            if (recommendUser.followState == 1 || recommendUser.followState == 3)
                recommendUserWidget?.removeUser(recommendUser)
            else
                followUserPresenter?.followRecommendUser(recommendUser, "")
        }
    }

    override fun onUserAvatarClick(recommendUser: RecommendUser) {
        ARouterUtils.openRecommendUserHome(requireActivity(), recommendUser)
    }

    /**
     * Opens detail with the "user_follow" source tag, the same tag the feed uses for video and
     * news posts.
     */
    override fun onPostDetailClick(postDetailData: PostDetailData) {
        ARouterUtils.openPostDetailFromData(requireActivity(), "user_follow", postDetailData, null)
    }

    override fun onRecommendUserClick(position: Int, recommendUser: RecommendUser) {
        super<OnRecommendUserWidgetListener>.onRecommendUserClick(position, recommendUser)
    }

    /**
     * Only logged-in users update rows: each row whose author id equals userId gets its follow
     * state set from targetUserId, changed in place with no adapter notify here.
     */
    @Subscriber
    fun onFollowEvent(followUserMessage: FollowEvent) {
        if (LoginAccount.isLoggedIn()) {
            dataList.filter {
                it.getPostAuthorId() == followUserMessage.userId
            }.forEach {
                it.setPostAuthorFollowState(followUserMessage.targetUserId)
            }
        }
    }

    /**
     * Forwarded so the topic widget can update its own list.
     */
    @Subscriber
    fun onTopicFollowEvent(event: TopicFollowEvent) {
        topicWidget?.onTopicFollowEvent(event)
    }

    /**
     * Only tab index 6 is handled, and only while this page is shown: it expands the app bar,
     * scrolls to top and refreshes, and for guests also rewinds the recommend-user list.
     */
    @Subscriber
    fun onHomeTabClickInSelectEvent(event: HomeTabClickInSelectEvent) {
        when (event.tabIndex) {
            6 -> {
                if (isShown) {
                    binding?.appBarLayout?.setExpanded(true, true)
                    scrollToTopAndRefresh()
                    if(LoginAccount.isGuest()){
                        binding?.followRecommendUser?.scrollToPosition(0)
                    }
                }
            }
        }
    }

    override fun showFollowError(msg: String) {
        super<FollowUserContract.View>.showFollowError(msg)
    }
    override fun showUnfollowError(msg: String) {
        super<FollowUserContract.View>.showUnfollowError(msg)
    }

    /**
     * After the interface default runs, removes only the selected post's row when its author's
     * apID equals toUserId; other rows by the same author stay. An emptied list triggers a pull
     * refresh.
     */
    override fun showUnfollowSuccess(toUserId: Int, followState: Int) {
        super<FollowUserContract.View>.showUnfollowSuccess(toUserId, followState)
        if (!LoginAccount.isLoggedIn()) {
            return
        }
        selectedPost?.run {
            if (pddUser != null && pddUser.apID == toUserId) {
                val index = dataList.indexOfFirst {
                    it.getPostId() == selectedPost?.pddID
                }
                // indexOfFirst gives -1 when the row is already gone, e.g. after a refresh
                // replaced the data, and then nothing is removed.
                if (index != -1) {
                    dataList.removeAt(index)
                    notifyItemRemoved3(index)
                }
                if(dataList.size==0){
                    onPullRefresh()
                }
            }
        }

    }

    /**
     * The result value is compared with the selected post's pddID; on a match the row is removed,
     * as in showUnfollowSuccess, and an empty list triggers a refresh.
     */
    override fun showFollowResult(result: Int) {
        if (!LoginAccount.isLoggedIn()) {
            return
        }
        selectedPost?.run {
            if (this.pddID == result) {
                val index = dataList.indexOfFirst {
                    it.getPostId() == selectedPost?.pddID
                }
                if (index != -1) {
                    dataList.removeAt(index)
                    notifyItemRemoved3(index)
                }
                if(dataList.size==0){
                    onPullRefresh()
                }
            }
        }
    }

    override fun showPostPraise(postPraise: PostPraise) {
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFollowAccountPostListComponent
            .builder()
            .setAppComponent(appComponent)
            .setFollowAccountPostListView(this)
            .setFollowUserView(this)
            .setPostPraiseView(this)
            .build()
            .inject(this)
    }

    /**
     * Both widgets are built in initData around the binding's views and the app bar, with this
     * fragment as their listener.
     */
    private var topicWidget:TopicListLifeWidget? = null

    private var recommendUserWidget:RecommendUserListLifeWidget? = null

    /**
     * The offset listener added here is removed in onDestroyView; the no-login button starts
     * one-click login with false.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        binding?.appBarLayout?.addOnOffsetChangedListener(this)
        topicWidget = TopicListLifeWidget(requireActivity(),binding?.topicRecyclerview,binding?.appBarLayout,this)
        recommendUserWidget = RecommendUserListLifeWidget(requireActivity(),binding?.followRecommendUser,binding?.appBarLayout,this)

        binding?.noLoginLayoutInclude?.noLoginToLoginBtn?.setOnClickListener { LoginAccount.launchOneClickLogin(false) }
        initRecyclerView(loadMoreEnabled = true, refreshEnabled = true)
    }

    /**
     * Divider 0.25dp tall, inset 16dp from the left, in the app line color.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return LinearVerticalDecoration(
            dividerHeight = dpToPx(0.25f),
            insetLeft = dpToPx(16f),
            dividerColor = ContextCompat.getColor(this.requireContext(), R.color.appLineColor)
        )
    }

    /**
     * First visible load: logged-in users get the feed view and a followers request; guests get
     * the no-login state and no request here.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        if (LoginAccount.isLoggedIn()) {
            refreshLoginState(true)
            mPresenter?.loadFollowers()
        } else {
            refreshLoginState(false)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_follow_account_post
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFollowAccountPostListBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    /**
     * Re-applies the login state before paging, so guests get their rows cleared; only logged-in
     * users request more posts.
     */
    override fun loadMore() {
        super.loadMore()
        refreshLoginState(LoginAccount.isLoggedIn())
        selectedPost = null
        if (LoginAccount.isLoggedIn()) {
            mPresenter?.loadFollowers()
        }
    }

    /**
     * selectedPost is cleared and the cursor reset before loading; showPostChannel uses
     * TextUtils.isEmpty on the presenter cursor to tell a first page from an appended one. Guests
     * also null the recommend widget's cursor and load recommended users.
     */
    override fun onPullRefresh(lazyLoad: Boolean) {
        super.onPullRefresh(lazyLoad)
        selectedPost = null
        mPresenter?.resetCursor()
        refreshLoginState(LoginAccount.isLoggedIn())

        if (LoginAccount.isLoggedIn()) {
            mPresenter?.loadFollowers()
        } else {
            recommendUserWidget?.cursor = null
            mPresenter?.loadRecommendUsers()
        }
    }


    /**
     * Full bind: tracks exposure under "关注", binds the social bar and tap gestures, then the data
     * binding; getItem is asserted non-null.
     */
    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        super.onBindItem(holder, position)
        val uiFollowPostData = getItem(position)!!
        ZhugeUtil.getInstance().trackContentExposure(uiFollowPostData.getPostId(),"关注")
        bindSocialView(holder, uiFollowPostData, position)
        FollowAccountPostItemHolderHelper.bindItem(requireActivity(), holder.itemView, uiFollowPostData, position, object: OnItemDoubleClickListener {
            // Always likes, even a post that is already liked, and consumes the gesture.
            override fun onItemDoubleTap(x: Float, y: Float, position: Int, itemView: View): Boolean {
                markPostLiked(uiFollowPostData.postItem)
                return true
            }

            // Branches on post type: video opens detail at the resumed position, news opens detail
            // from data, anything else opens the images full screen. Only the video branch returns
            // true.
            override fun onItemSingleTap(x: Float, y: Float, position: Int, itemView: View): Boolean {
                if (uiFollowPostData.isPostVideo()) {
                    // 播放视频
                    // 获取当前播放的playerId
                    val recyclerView: AliVideoRecyclerView? = recyclerView as? AliVideoRecyclerView
                    val playingVideoId : String? = recyclerView?.playingVideoUUId
                    val playingVideoUUID: String? = uiFollowPostData.postItem.videoUUID
                    // The position carries over only when this row's video is the one playing;
                    // e.g. tapping row B while row A plays at 12000 gives 0.
                    val currentPosition: Long = if(TextUtils.equals(playingVideoUUID,playingVideoId)){
                        recyclerView?.playingVideoCurrentPosition ?: 0
                    }else{
                        0
                    }
                    val config = PostListConfig("user_follow").apply {
                        this.setPost(uiFollowPostData.postItem,currentPosition)
                    }

                    ARouterUtils.openPostDetail(this@FollowAccountPostListFragment.requireActivity(),config, null, null)

                    // Reports this page hidden right after opening detail, so the list's video is
                    // told to stop here.
                    onHiddenChanged(true)
                    return true
                } else if (uiFollowPostData.isPostNews()) {
                    // 浏览新闻类型
                    ARouterUtils.openPostDetailFromData(this@FollowAccountPostListFragment.requireActivity(), "user_follow",uiFollowPostData.postItem, null)
                } else {
                    // 大图查看
                    val images = ArrayList<WebImageInfo>()
                    uiFollowPostData.postItem.imageUrlList?.forEach {
                        images.add(WebImageInfo(it))
                    }
                    // The row's own pager is handed to HBWebImageViewer through its static
                    // viewPager field before showing the images.
                    val pager = holder.itemView.findViewById<HBViewPager>(R.id.viewpager)
                    HBWebImageViewer.viewPager = pager
                    HBWebImageViewer.showWebImages(this@FollowAccountPostListFragment.requireActivity(), images, position)
                }
                return false
            }
        })


        // Binds the item view; a layout that isn't ItemFollowAccountPostBinding gives null, and
        // the setters are skipped.
        val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView) as? ItemFollowAccountPostBinding
        binding?.data = uiFollowPostData
        binding?.action = this@FollowAccountPostListFragment
        binding?.position = position
        binding?.executePendingBindings()
    }

    /**
     * Partial update: only a first payload that is a Bundle holding a UIFollowPostData under
     * "UIFollowPostData" is handled. It rebinds the social bar and the data but leaves the tap
     * gestures and the action unchanged.
     */
    override fun onBindItemPayloads(holder: HBBaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindItemPayloads(holder, position, payloads)
        payloads?.run {
            if (isNotEmpty()) {
                val first = first()
                when (first) {
                    is Bundle -> {
                        if (first.containsKey("UIFollowPostData")) {
                            val uiFollowPostData = first.getSerializable("UIFollowPostData")
                            if(uiFollowPostData !=  null && uiFollowPostData is UIFollowPostData) {
                                bindSocialView(holder, uiFollowPostData, position)
                                val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView) as? ItemFollowAccountPostBinding
                                binding?.data = uiFollowPostData
                                binding?.executePendingBindings()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The listeners capture this bind's data and position; a payload rebind replaces them with the
     * newer data.
     */
    private fun bindSocialView(holder: HBBaseViewHolder, uiFollowPostData: UIFollowPostData, position: Int) {
        val followAccountPostSocialView = holder.getView<FollowAccountPostSocialView>(R.id.followAccountPostSocialView)
        // 绑定数据
        followAccountPostSocialView?.bindPost(uiFollowPostData)
        // 绑定事件
        followAccountPostSocialView?.setActionInterface(object: FollowAccountPostSocialView.FollowAccountPostSocialAction {
            override fun onShareClicked() {
                shareFollowPost(uiFollowPostData)
            }

            override fun onCommentClicked() {
                openComments(position, uiFollowPostData)
            }

            override fun onLikeClicked() {
                praisePost(position, uiFollowPostData)
            }
        })
    }

    /**
     * Null messages are dropped; others are shown with -1 as the second argument.
     */
    override fun showError(errorMeeage: String?) {
        errorMeeage?.run {
            showMessage(this, -1)
        }
    }

    /**
     * An empty presenter cursor marks a first page: the update singleton is notified and the
     * expand state of the current rows is reset. Video posts go to the video list and every post
     * to the adapter, both appending only when the cursor is non-empty. On a first page the login
     * state is re-applied with whether any posts came back, so an empty first page shows the
     * recommend widget.
     */
    override fun showPostChannel(cursor: String?, postChannel: PostChannel?) {
        hideLoading()
        if (TextUtils.isEmpty(mPresenter?.cursor)) {
            FollowAccountPostUpdateSingInstance.notifyUpdate()
            for (data in dataList) {
                data.resetExpendState()
            }
        }
        // A null channel or list gives an empty page; e.g. 3 posts with 1 video give 1 video entry
        // and 3 rows.
        val datas: List<PostItem> = postChannel?.rcLists ?: arrayListOf()
        val videoDatas = arrayListOf<PostDetailData>()
        val uiData = arrayListOf<UIFollowPostData>()
        datas.forEach {
            if(it.isPostVideo){
                videoDatas.add(it)
            }
            val uiFollowPostData = UIFollowPostData(it)
            uiData.add(uiFollowPostData)
        }
        val recyclerView: AliVideoRecyclerView? = recyclerView as? AliVideoRecyclerView
        recyclerView?.updateData(videoDatas, !TextUtils.isEmpty(mPresenter?.cursor))
        setAdapterData(uiData, !TextUtils.isEmpty(mPresenter?.cursor), hasMore2 = TextUtils.isEmpty(postChannel?.nextCursor))
        if (TextUtils.isEmpty(mPresenter?.cursor)) {
            refreshLoginState(datas.isNotEmpty())
        }
    }

    /**
     * Guests get the no-login layout and the recommend widget, with topics hidden, playback
     * stopped, rows cleared and cursor reset, whatever hasData says. Logged in with data, the list
     * is shown and the recommend widget reset. Without data, the list gets the same teardown, is
     * hidden, and the recommend widget is shown.
     */
    private fun refreshLoginState(hasData: Boolean) {
        if (LoginAccount.isGuest()) {
            FollowAccountPostUpdateSingInstance.notifyUpdate()
            setNoLoginVisibility(View.VISIBLE)
            topicWidget?.hide()
            val recyclerView: AliVideoRecyclerView? = this.recyclerView as? AliVideoRecyclerView
            recyclerView?.stopPlaybackIfCreated()
            clearAdapterData()
            mPresenter?.resetCursor()
            recommendUserWidget?.show()
        } else {
            setNoLoginVisibility(View.GONE)
            topicWidget?.show()
            if (hasData) {
                recyclerView?.visibility = View.VISIBLE
                recommendUserWidget?.reset()
            }else{
                val recyclerView: AliVideoRecyclerView? = this.recyclerView as? AliVideoRecyclerView
                recyclerView?.stopPlaybackIfCreated()
                clearAdapterData()
                mPresenter?.resetCursor()
                this.recyclerView?.visibility = View.GONE
                recommendUserWidget?.show()
            }
        }
    }

    private fun setNoLoginVisibility(visibility: Int) {
        binding?.noLoginLayoutInclude?.noLoginLayout?.visibility = visibility
    }

    /**
     * After login: re-applies the state, then refreshes with lazyLoad false.
     */
    override fun onAuthenticated() {
        refreshLoginState(LoginAccount.isLoggedIn())
        onPullRefresh(false)
    }

    /**
     * A tag picked in the topic widget reloads followed topics for that tag.
     */
    override fun onTagClick(tag: String?) {
        mPresenter?.loadFollowTopics(tag)
    }

    override fun onTopicClick(topic: Topic) {
        ARouterUtils.openTopicItem(context, topic)
    }

    override fun onAccountClick(view: View, position: Int, uiFollowPostData: UIFollowPostData) {
        ARouterUtils.openRecommendUserHome(this.requireActivity(),uiFollowPostData.postItem.pddUser)
    }

    /**
     * Opens the post menu with the index of the row's image pager, or -1 when no pager is found;
     * the menu uses it as the download position.
     */
    override fun onFollowButtonClick(view: View, position: Int, uiFollowPostData: UIFollowPostData) {
        val viewPager = view?.parent?.let { (it as? ViewGroup)?.findViewById<HBViewPager>(R.id.viewpager) }
        val currentPos = viewPager?.currentItem?:-1
        showPostMenu(uiFollowPostData.postItem,currentPos)
    }
    /**
     * Reloads recommended users; the tag is not used.
     */
    override fun onTagClick2(tag: String?) {
        mPresenter?.loadRecommendUsers()
    }
    /**
     * Guests see no topics: the state is re-applied instead, which for guests clears the rows
     * again.
     */
    override fun showSuggestTopics(cursor: String?,topics: ArrayList<Topic>) {
        if(LoginAccount.isGuest()){
            refreshLoginState(dataList.size>0)
        }else {
            topicWidget?.appendTopics(cursor, topics)
        }
    }

    /**
     * A success message empties the adapter with a non-appending set.
     */
    override fun showSuccess(msg: String?) {
        hideLoading()
        setAdapterData(arrayListOf(), false)
    }

    /**
     * Replaces the recommend widget's page, passing a null cursor.
     */
    override fun showRecommendUsers(topics: RecommendUserChannel) {
        hideLoading()
        recommendUserWidget?.updatePage(null, topics.getRecommendUserPostList())
    }

    /**
     * Only logged-in users reload; the feed view is forced on first.
     */
    override fun onMoreClick() {
        if(LoginAccount.isLoggedIn()){
            refreshLoginState(true)
            mPresenter?.loadFollowers()
        }
    }

    /**
     * Items depend on ownership: own posts get delete (id 4), other posts get ids 0, 1 and 2. Id 3
     * is always first and admins also get id 5. Clicks dispatch on itemId, not on list position.
     */
    private fun showPostMenu(item: PostItem, pos: Int) {
        val menuList = ArrayList<BottomSelectionItem>()
        menuList.add(BottomSelectionItem(3,"保存至相册",R.color.appTextColorPrimary,R.drawable.icon_download))
        if(item.isLoginAccountPublishPost){
            menuList.add(BottomSelectionItem(4,"删除",R.color.appTextColorPrimary,R.drawable.icon_share_delete))
        }else{
            menuList.add(BottomSelectionItem(0,"不喜欢\n该内容",R.color.appTextColorPrimary,R.drawable.icon_nolike_50))
            menuList.add(BottomSelectionItem(1,"举报",R.color.appTextColorPrimary,R.drawable.icon_space_50))
            menuList.add(BottomSelectionItem(2,"取消关注",R.color.appTextColorPrimary,R.drawable.icon_looknot_50))
        }
        if(LoginAccount.isAdmin2()){
            menuList.add(BottomSelectionItem(5,"推荐",R.color.appTextColorPrimary,R.drawable.icon_admin_recommend))
        }
        val popupView = BottomPanelMultiRecyclerLayout(requireActivity(),lifecycle as LifecycleRegistry)
        popupView.setTitle("")
        popupView.setDataList(0,menuList)
        popupView.setListener(object: OnBottomTwoRecyclerClickListener {
            override fun onItemSelected(secondPosition: Int, firstPosition: Int, bottomSelectionItem: BottomSelectionItem) {
                popupView.dismiss()
                when (bottomSelectionItem.itemId) {
                    0 -> {
                        ToastUtils.show(activity, R.string.STRID_dislike_poster);
                        DataSender.sendLike(false, item.pddID.toString())
                    }
                    1 -> {
                        TXCUtils.shareData(requireActivity(), item.toSharePost())
                    }
                    // Ids 2 and 4 are the only paths that set selectedPost, so their result
                    // callbacks can remove the row.
                    2->{
                        selectedPost = item
                        followUserPresenter?.followRecommendUser(item.pddUser,"")
                    }
                    4->{
                        selectedPost = item
                        mPresenter?.deletePost(item.pddID)
                    }
                    3->{

                        downloadHelper.download(item.toDownloadPost(pos))
                    }
                    5->{
                        mPresenter?.recommendPost(item.pddID)
                    }
                }
            }
        })
        // Shows the panel without a shadow background.
        XPopup.Builder(activity)
            .hasShadowBg(false)
            .navigationBarColor(ContextCompat.getColor(requireActivity(),R.color.colorPrimaryDark)).asCustom(popupView).show()
    }

    /**
     * Registers a share sheet with this fragment as listener, so onShareResult and onShareClosed
     * receive its outcome.
     */
    private fun shareFollowPost(uiFollowPostData: UIFollowPostData) {
        HBShareSocialAPI(
            requireActivity(),
            "FollowAccountPostList", false)
            .register()
            .withListener(this)
            .withFriendShare(true)
            .withSharePost(uiFollowPostData.postItem.toSharePost())
            .show()
    }


    /**
     * Toggles by sending the opposite of the current liked flag, unlike double tap, which only
     * likes.
     */
    private fun praisePost(position: Int, uiFollowPostData: UIFollowPostData) {
        val isLiked = uiFollowPostData.postItem.pddLiked
        postPraisePresenter?.praisePost(uiFollowPostData.postItem.pddID,!isLiked)
    }

    /**
     * With zero comments it opens the reply route with the post id and source 0; otherwise it
     * shows the reply bottom sheet under childFragmentManager.
     */
    private fun openComments(position: Int, uiFollowPostData: UIFollowPostData) {
        if (uiFollowPostData.getPostCommentNum() == 0L) {
            ARouter.getInstance().build("/crete/post/replay")
                .withInt("intent_param_post_id", uiFollowPostData.postItem.pddID)
                .withInt("intent_param_post_source", 0)
                .navigation()
        } else {
            ARouterUtils.showReplyBottomSheetForPost(childFragmentManager,uiFollowPostData.postItem)
        }
    }

    override fun getActivity2(): Activity? {
        return activity
    }

    override fun onShareResult(result: Int, bundle: Bundle?) {

        super<HBShareListener>.onShareResult(result, bundle)
    }

    override fun onShareClosed() {
        
    }


    /**
     * Turns on diff-based updates in the base adapter.
     */
    override fun isDiffEnabled(): Boolean = true
    /**
     * Pull-to-refresh is allowed only at full expansion: offset 0 enables it, and any negative
     * offset while collapsing disables it.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if(isDetached){
            return
        }
        setRefreshEnabled(verticalOffset>=0)
    }

    /**
     * ARouter injection and the callback registration run before super; the callback is removed in
     * onDestroyView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        AppLauncherManager.addLifecycleCallback(this)
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        AppLauncherManager.removeLifecycleCallback(this)
        binding?.appBarLayout?.removeOnOffsetChangedListener(this)
        super.onDestroyView()

    }


    /**
     * Built on first download, so requireActivity only runs once the fragment is attached.
     */
    private val downloadHelper by lazy {
        DownloadHelper(requireActivity())
    }

    override fun onResume2() {
    }

    /**
     * Reports this page hidden when the top activity is no longer HomeActivity.
     */
    override fun onDestroy2() {
        if(AppLauncherManager.getTopActivity() !is HomeActivity){
            onHiddenChanged(true)
        }
    }
}
