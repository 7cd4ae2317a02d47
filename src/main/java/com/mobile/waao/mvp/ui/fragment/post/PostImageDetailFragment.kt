/*
 * Shows one image post in detail. Before super.onCreate it reads a PostListConfig out of
 * IntentLargeDataCache, then initData picks one of three paths by host activity. Under
 * PostDetailImageActivity only a cover image is shown for the shared-element transition. Under
 * PostDetailActivity with isPostDetail set, the passed post is rendered directly. Otherwise a
 * loading view is shown and the presenter fetches the post. showPostDetail is the point where data
 * lands: it fills the header and bottom bar, records view history, and adds or updates the child
 * comment fragment. Most click, share and event callbacks do nothing until postDetailData is set.
 */
package com.mobile.waao.mvp.ui.fragment.post

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.svideo.common.utils.ToastUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideImageLoader
import com.mobile.hebo.setOnCustomClickListener
import com.mobile.hebo.utils.LogUtils
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.waao.R
import com.mobile.waao.app.database.ViewPostHistoryDao
import com.mobile.waao.app.eventbus.FollowEvent
import com.mobile.waao.app.eventbus.PostEvent
import com.mobile.waao.app.eventbus.PostEventCenter
import com.mobile.waao.app.launcher.IntentLargeDataCache
import com.mobile.waao.app.localData.AuthenticatedCallback
import com.mobile.waao.app.localData.AuthenticatedManager
import com.mobile.waao.app.localData.DataSender
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.localData.ZhugeUtil
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.databinding.FragmentPostImageDetailBinding
import com.mobile.waao.dragger.component.DaggerPostDetailComponent
import com.mobile.waao.dragger.contract.FollowUserContract
import com.mobile.waao.dragger.contract.PostDetailContract
import com.mobile.waao.dragger.contract.PostPraiseContract
import com.mobile.waao.dragger.presenter.FollowUserPresenter
import com.mobile.waao.dragger.presenter.PostDetailPresenter
import com.mobile.waao.dragger.presenter.PostPraisePresenter
import com.mobile.waao.mvp.model.bean.PostPraise
import com.mobile.waao.mvp.model.entity.PostDetailData
import com.mobile.waao.mvp.ui.activity.ActivityFragmentProxy
import com.mobile.waao.mvp.ui.activity.PostDetailActivity
import com.mobile.waao.mvp.ui.activity.PostDetailImageActivity
import com.mobile.waao.mvp.ui.activity.PostDetailInterceptor
import com.mobile.waao.mvp.ui.activity.publish.PostPublishActivity
import com.mobile.waao.mvp.ui.activity.share.HBShareListener
import com.mobile.waao.mvp.ui.activity.share.HBShareSocialAPI
import com.mobile.waao.mvp.ui.activity.share.SharePost
import com.mobile.waao.mvp.ui.widget.aliyun.PostListConfig
import com.mobile.waao.mvp.ui.widget.dialog.DialogUtils
import com.mobile.waao.mvp.ui.widget.social.FollowButton
import com.mobile.waao.mvp.ui.widget.social.WaaoShareView
import com.umeng.socialize.UMShareAPI
import java.lang.ref.WeakReference
import javax.inject.Inject
import org.simple.eventbus.Subscriber

class PostImageDetailFragment : BaseFragment<PostDetailPresenter>(), AuthenticatedCallback
        , FollowUserContract.View
        , PostDetailContract.View
        , PostPraiseContract.View
        , ActivityFragmentProxy
        , HBShareListener, GlidePostCoverShareBitmapCallback
        , FollowButton.ActionFollowView, WaaoShareView.ActionWaaoShareView {

    // Filled from the fragment arguments by ARouter injection in onCreate; when null,
    // loadListConfig looks up an empty key.
    var largeCacheKey: String? = null
    var postInfoDetail: Boolean = false

    // Injected through setupFragmentComponent and nullable, so every call goes through ?. and is
    // skipped if injection has not happened.
    @JvmField
    @Inject
    var postPraisePresenter: PostPraisePresenter? = null
    @JvmField
    @Inject
    var followUserPresenter: FollowUserPresenter? = null

    // Set once in onCreate; when it stays null, initData finishes the host activity instead of
    // building the screen.
    private var listConfig: PostListConfig? = null
    // Looked up in onCreateView on the base view, so it is null if that layout has no
    // hbLoadingView; all its uses are null-safe.
    private var loadingView: HBLoadingView? = null
    private var mBinding: FragmentPostImageDetailBinding? = null

    // Null until showPostDetail receives data; showActionResult uses that null to decide whether a
    // failure belongs in the loading view.
    private var postDetailData: PostDetailData? = null
    // Created on the first successful showPostDetail; later calls reuse it and only pass the new
    // data.
    private var replayFragment: PostReplayFragment? = null
    // The host activity if it implements PostDetailInterceptor, otherwise null, in which case
    // avatar and name clicks do nothing.
    private var interceptor: PostDetailInterceptor? = null

    // Held weakly, so getCoverBitmap can return null once the bitmap is collected, even after a
    // successful load.
    private var coverBitmap: WeakReference<Bitmap>? = null

    override fun getActivity2(): Activity? = activity

    override fun showFollowSuccess(accountUserID: Int, targetUserID: Int) {
        super<FollowUserContract.View>.showFollowSuccess(accountUserID, targetUserID)
    }

    override fun onTrimMemory(level: Int) {
        super<ActivityFragmentProxy>.onTrimMemory(level)
    }

    override fun showUnfollowSuccess(accountUserID: Int, targetUserID: Int) {
        super<FollowUserContract.View>.showUnfollowSuccess(accountUserID, targetUserID)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.interceptor = context as? PostDetailInterceptor
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onBackPressedHandled() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before loadListConfig, because this injection is what sets largeCacheKey from
        // the arguments.
        ARouter.getInstance().inject(this)
        loadListConfig()
        super.onCreate(savedInstanceState)
        ZhugeUtil.getInstance().trackVideoDetail()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Registers this fragment as the view of all three contracts and fills mPresenter and the
        // two presenter fields.
        DaggerPostDetailComponent
                .builder()
                .setAppComponent(appComponent)
                .setPostDetailView(this)
                .setFollowUserView(this)
                .setPostPraiseView(this)
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPostImageDetailBinding.inflate(inflater, parent, false)
        this.mBinding = binding
        return binding.root
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        val baseView = super.onCreateView(inflater, parent, savedInstanceState)
        // Runs after the base class has built the view through initView, so the loading view is
        // searched inside the inflated layout.
        loadingView = baseView?.findViewById(R.id.hbLoadingView)
        return baseView
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registered before the config check, so it is also registered on the early-finish path;
        // onDestroyView removes it.
        AuthenticatedManager.getInstance().addCallback(this)
        if (listConfig == null) {
            activity?.finish()
            return
        }

        //标题栏按钮
        bindTitleBarListeners()

        mBinding?.bottomBtnLayout?.setActionInterface(this)

        val postExtra = listConfig?.postExtra
        // Transition host: only the cover image is prepared, and no load starts here;
        // loadPostDetail later fetches by postExtra's id.
        if (requireActivity() is PostDetailImageActivity) {
            if (postExtra != null) {
                showTransitionImage(postExtra)
            }
            return
        } else if (listConfig != null && listConfig?.isPostDetail == true) {
            if (requireActivity() is PostDetailActivity) {
                releaseCover()
                showPostDetail(postExtra)
            }
            return
        } else {
            loadingView?.showLoading()
            // Fetches by currentPostId, or -1 when the config has none; the result comes back
            // through showPostDetail or showActionResult.
            mPresenter?.loadPostDetail(listConfig?.currentPostId ?: -1)
        }
    }

    private fun bindTitleBarListeners() {
        mBinding?.titleBarLayout?.cardBackBtn?.setOnCustomClickListener {
            activity?.onBackPressed()
        }

        // The share sheet opens only after a post is loaded; the chosen item comes back through
        // onShareResult.
        mBinding?.titleBarLayout?.cardMoreBtn?.setOnCustomClickListener {
            if (postDetailData != null) {
                val post = postDetailData!!.toSharePost()
                HBShareSocialAPI(requireActivity())
                        .register()
                        .withListener(this)
                        .withFriendShare(true)
                        .withSharePost(post)
                        .show(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark))
            }
        }

        mBinding?.titleBarLayout?.cardOwnerName?.setOnCustomClickListener {
            // Name and avatar clicks both hand the post author to the interceptor, and only when
            // the author is present.
            if (postDetailData != null && postDetailData?.pddUser != null) {
                interceptor?.onRecommendUserClicked(postDetailData!!.pddUser)
            }
        }

        mBinding?.titleBarLayout?.cardOwnerImage?.setOnCustomClickListener {
            if (postDetailData != null && postDetailData?.pddUser != null) {
                interceptor?.onRecommendUserClicked(postDetailData!!.pddUser)
            }
        }
    }

    //加载视频列表配置
    private fun loadListConfig() {
        // A missing key or a cached object of another type leaves listConfig null.
        val cache = IntentLargeDataCache.get(largeCacheKey ?: "")
        listConfig = cache as? PostListConfig
    }

    override fun showPostDetail(data: PostDetailData?) {
        // A null result replaces the screen content with a load-failure message and keeps any
        // earlier postDetailData.
        if (data == null) {
            loadingView?.showMessage("内容详情加载失败", R.drawable.bj_blank_default)
            return
        }
        postDetailData = data
        refreshHeader()
        //不管有没有登录，都记录浏览历史
        ViewPostHistoryDao.insertData(data)
        // The bottom bar gets the same data object, and its like, comment and edit buttons call
        // back into this fragment.
        mBinding?.bottomBtnLayout?.bindPostDetail(data)

        //加载评论列表
        val replayFragment = this.replayFragment
        // The comment list is made once through the router path; if the result is not a
        // PostReplayFragment nothing is added, and the next call tries again.
        if (replayFragment == null) {
            val fragment = ARouter.getInstance()
                    .build("/post/comment/list")
                    .withInt("intent_param_post_id", data.pddID)
                    .withInt("intent_param_post_source", 0)
                    .navigation() as Fragment
            if (fragment is PostReplayFragment) {
                this.replayFragment = fragment
                // Gives the comment fragment this fragment as its share callback, so share results
                // from the comments also reach this fragment.
                this.replayFragment?.setShareCallback(this)
                this.replayFragment?.setPostDetail(data)
                //添加到FragmentManager
                childFragmentManager
                        .beginTransaction()
                        .add(R.id.postReplayFragment, fragment)
                        .commitAllowingStateLoss()
            }
        } else {
            replayFragment.setPostDetail(data)
        }
    }

    private fun refreshHeader() {
        // Does nothing before a post is loaded; showTransitionImage calls this early too, so on
        // that path it only fills the header if data already exists.
        val data = postDetailData ?: return
        mBinding?.titleBarLayout?.let {
            // The follow button is hidden on the signed-in user's own post.
            if (data.isLoginAccountPublishPost()) {
                it.cardFollowButton.visibility = View.GONE
            } else {
                it.cardFollowButton.visibility = View.VISIBLE
            }

            it.cardOwnerCertInfoIcon.visibility = data.pddUser.visableValidCert
            it.cardOwnerCertInfoIcon.setBackgroundResource(data.pddUser.certResourceID)

            GlideImageLoader.loadImage(requireContext(), it.cardOwnerImage, data.pddUser?.apAvatar ?: "",
                    R.drawable.oval_65_me_head,
                    R.drawable.oval_65_me_head)

            // A userType of 1 hides the level badge with INVISIBLE, so it still keeps its space in
            // the layout.
            if (data.pddUser.userType == 1) {
                it.accountLevelImage.visibility = View.INVISIBLE
            } else {
                it.accountLevelImage.visibility = View.VISIBLE
            }

            it.accountLevelImage.setProfile(data.pddUser)

            it.cardOwnerName.text = data.pddUser.apName
            it.cardFollowButton.setActionInterface(this)
            // The button is keyed by the author's id and current follow state; its clicks come
            // back through onFollowBtnClicked.
            it.cardFollowButton.updateState(data.pddUser.apID, data.pddUser.followState)
        }
    }

    override fun showActionResult(action: String?, info: String?, success: Boolean?) {
        // The action text is shown only while nothing is loaded; once a post is on screen these
        // results are ignored here.
        if (postDetailData == null) {
            loadingView?.showMessage(action ?: "", R.drawable.bj_blank_default)
        }
    }

    override fun showFollowError(msg: String) {
        HintUtils.showToast(activity, msg)
    }

    override fun showUnfollowError(msg: String) {
        HintUtils.showToast(activity, msg)
    }

    override fun showPostPraise(postPraise: PostPraise) {
        // Only hides the loading view; the like state itself is not updated in this fragment.
        loadingView?.hideLoading()
    }

    // Ignores accountUserID and follows the loaded post's author, so it does nothing without a
    // loaded post and author.
    override fun onFollowBtnClicked(accountUserID: Int) {
        val post = postDetailData ?: return
        post.pddUser ?: return
        followUserPresenter?.followRecommendUser(post.pddUser, "图片详情页")
    }

    // The presenter's completion callback for deletion: it shows a toast and closes the host
    // activity.
    override fun onActionDone() {
        HintUtils.showToast(requireActivity(), "删除成功")
        loadingView?.hideLoading()
        requireActivity().finish()
    }

    override fun showErrorMessage(msg: String?) {
        HintUtils.showToast(requireActivity(), msg)
        loadingView?.hideLoading()
    }

    // After sign-in the post is fetched again with the same id, so the signed-in user's state
    // replaces the earlier data.
    override fun onAuthenticated() {
        mPresenter?.loadPostDetail(listConfig?.currentPostId ?: -1)
    }

    @Subscriber
    fun onPostEvent(event: PostEvent) {
        // Only events from the create source count; a delete of the post on screen closes the
        // activity, and other types are ignored.
        if (!event.isFromCreateSource()) return
        val post = this.postDetailData ?: return
        when (event.type) {
            PostEvent.TYPE_DELETE -> {
                if (post.pddID == event.postId) {
                    //这里直接关闭了
                    requireActivity().finish()
                }
            }
        }
    }

    @Subscriber
    fun onFollowEvent(followEvent: FollowEvent) {
        // When the event's userId matches the author, targetUserId is copied into the author's
        // followState; the header button is not redrawn here.
        val postDetail = this.postDetailData ?: return
        //用户匹配
        if (postDetail.pddUser.apID == followEvent.userId) {
            //改变关注状态
            postDetail.pddUser.followState = followEvent.targetUserId
        }
    }

    override fun onLikeClick() {
        // Sends the opposite of the current liked flag: pddLiked false gives praisePost(id, true).
        if (postDetailData != null) {
            postPraisePresenter?.praisePost(postDetailData!!.pddID, !postDetailData!!.pddLiked)
        }
    }

    override fun onCommentClick() {
        // Scrolls only when the comment fragment exists and is resumed, so taps during loading or
        // transition are ignored.
        if (postDetailData != null && replayFragment != null && replayFragment?.isResumed == true) {
            replayFragment?.scrollToReplies()
        }
    }

    override fun onEditClick() {
        val post = postDetailData
        if (post != null) {
            ARouter.getInstance()
                    .build("/crete/post/replay")
                    .withInt("intent_param_post_id", post.pddID)
                    .withInt("intent_param_post_source", 0)
                    .navigation()
        }
    }

    override fun onShareResult(shareItemId: Int, bundle: Bundle?) {
        // Returns when the bundle holds no SharePost under this key. Items 1–3, 6, 7 and 12 need
        // sign-in; items 8–11 call the presenter directly.
        val sharePost: SharePost = bundle?.getSerializable("intent_param_share_post") as? SharePost
                ?: return
        when (shareItemId) {
            1 -> { //删除帖子
                if (LoginAccount.requireLogin()) {
                    // Deletion goes through a confirmation dialog first and never runs directly
                    // from the menu.
                    confirmDelete(sharePost.postId)
                }
            }
            2 -> {
                if (LoginAccount.requireLogin()) {
                    ToastUtils.show(activity, R.string.STRID_dislike_poster)
                    ZhugeUtil.getInstance().trackDislike("内容", sharePost.postId.toString())
                    DataSender.sendLike(false, sharePost.postId.toString())
                }
            }
            3 -> {
                if (LoginAccount.requireLogin()) {
                    ToastUtils.show(activity, R.string.STRID_dislike_poster)
                    ZhugeUtil.getInstance().trackDislike("用户", sharePost.sharePostUser.id.toString())
                    DataSender.sendLikeWithPublisher(false, sharePost.postId.toString(), sharePost.sharePostUser.id.toString())
                }
            }
            6 -> {
                if (LoginAccount.requireLogin()) {
                    mPresenter?.setPostToTop(sharePost, true)
                    // The local flag changes right away, before the presenter reports back; the !!
                    // relies on the menu being opened only with a loaded post.
                    postDetailData!!.isSetTop = true
                }
            }
            7 -> {
                if (LoginAccount.requireLogin()) {
                    mPresenter?.setPostToTop(sharePost, false)
                    postDetailData!!.isSetTop = false
                }
            }
            8 -> {
                mPresenter?.recommendPost(sharePost.postId)
            }
            9 -> {
                mPresenter?.cancelRecommendPost(sharePost.postId)
            }
            10 -> {
                mPresenter?.adminSetTop(sharePost.postId)
            }
            11 -> {
                mPresenter?.cancelPostTop(sharePost.postId)
            }
            12 -> {
                if (LoginAccount.requireLogin()) {
                    reportPost()
                }
            }
        }
    }

    private fun confirmDelete(postId: Int) {
        // Only the positive button starts deletion; success then reaches onActionDone, which
        // closes the screen.
        DialogUtils.showConfirmDialog(activity!!, "确认要删除？", "删除", "取消", DialogInterface.OnClickListener { dialog, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) mPresenter?.deletePost(postId)
        }, "温馨提示", true, "", 14f)
    }

    override fun onShareClosed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with initData: the share API is released and the auth callback added there is
        // removed.
        UMShareAPI.get(requireActivity()).release()
        AuthenticatedManager.getInstance().removeCallback(this)
    }

    override fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hands activity results to the share SDK so it can finish share flows it started.
        UMShareAPI.get(requireActivity()).onActivityResult(requestCode, resultCode, data)
    }

    override fun showShareResult(post: SharePost, isTop: Boolean) {
        HintUtils.showToast(activity!!, if (isTop) "置顶成功" else "取消置顶成功")
        // After toggling the top flag, the change is broadcast through PostEventCenter using the
        // post's id and its author's id.
        PostEventCenter.topSetPost(3, post.postId, post.sharePostUser.id, 0)
    }

    //显示过渡智图
    private fun showTransitionImage(data: PostDetailData) {
        // The listener is added before the image height changes, so the postponed enter transition
        // starts on the next draw.
        waitForSharedElementDraw()
        val coverUrl = data.coverUrl ?: ""
        val width = data.coverUrlWidth
        val height = data.coverUrlHeight

        //宽高比
        val ratio = width / (height * 1.0f)

        //初始化过渡图片
        mBinding?.apply {
            // The comment area stays hidden while the transition image shows; releaseCover
            // reverses both visibilities.
            postReplayFragment?.visibility = View.INVISIBLE
            transitionImageViewParent?.visibility = View.VISIBLE
            transitionImageView?.let {
                val sharedElementName = listConfig?.shareElementName ?: ""
                LogUtils.log("sharedElement", "reveiever : $sharedElementName")

                //计算高度 宽度=屏幕宽度
                var screenWidth = resources.displayMetrics.widthPixels.toFloat()
                // Height is the screen width divided by the width/height ratio. For a 1080×1440
                // cover, ratio = 0.75; a 1080-pixel screen gives height 1440.
                var screenHeight = Math.rint((screenWidth / ratio).toDouble()).toFloat()
                //设置图片高度
                val layoutParams = it.layoutParams
                layoutParams.height = screenHeight.toInt()
                it.layoutParams = layoutParams

                refreshHeader()

                //加载图片
                GlideImageLoader.loadImage(activity!!, it, coverUrl, requestListener = object : RequestListener<Bitmap> {
                    // Keeps the loaded bitmap weakly for getCoverBitmap; returning false lets
                    // Glide still put the image into the view.
                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        resource?.let {
                            coverBitmap = WeakReference(it)
                        }
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                        return false
                    }
                })
            }
        }
    }

    // Replaces any existing mapping with one entry from the configured shared element name to
    // transitionImageView. It does nothing without a binding, a postExtra or a map.
    fun mapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
        if (mBinding == null) return
        if (listConfig?.postExtra == null) {
            return
        }
        if (sharedElements == null) {
            return
        }
        names?.clear()
        sharedElements.clear()
        //名称与原来的一致
        var sharedElementName = listConfig?.shareElementName ?: ""
        LogUtils.log("sharedElement", "sharedElementName")
        sharedElements.put(sharedElementName, mBinding!!.transitionImageView)
    }

    // True opens the publish screen with the loaded post through editPost; false only shows a
    // toast that editing is not allowed.
    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            editPost()
        } else {
            HintUtils.showToast(activity, "帖子不允许修改")
        }
    }

    // Skipped while the activity is finishing; the !! requires listConfig to carry a postExtra, as
    // on the transition path.
    fun loadPostDetail() {
        if (requireActivity().isFinishing) {
            return
        }
        val postExtra = listConfig?.postExtra
        mPresenter?.loadPostDetail(postExtra!!.pddID)
    }

    //等待过渡图片绘制后开始共享元素动画
    private fun waitForSharedElementDraw() {
        var mBinding = this.mBinding!!
        mBinding.transitionImageView.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            // The listener removes itself on first use, so the postponed transition starts once;
            // returning true lets that frame draw.
            override fun onPreDraw(): Boolean {
                var mBinding = this@PostImageDetailFragment.mBinding!!
                mBinding.transitionImageView.viewTreeObserver?.removeOnPreDrawListener(this)
                //开始动画
                LogUtils.log("sharedElement", "supportStartPostponedEnterTransition")
                this@PostImageDetailFragment.requireActivity().supportStartPostponedEnterTransition()
                return true
            }
        })
    }

    // Null before the cover loads, after the bitmap is collected, or when the screen was not
    // opened through the transition path.
    override fun getCoverBitmap(): Bitmap? {
        return coverBitmap?.get()
    }

    // Shows the comment area and hides the transition image; initData calls it on the
    // direct-detail path before rendering.
    override fun releaseCover() {
        mBinding?.apply {
            postReplayFragment?.visibility = View.VISIBLE
            transitionImageViewParent?.visibility = View.INVISIBLE
        }
    }

    private fun reportPost() {
        // The !! requires a loaded post; the presenter's answer is handled outside this method.
        mPresenter?.checkEditAllowed(postDetailData?.pddID!!)
    }

    private fun editPost() {
        val post = postDetailData
        if (post != null) {
            PostPublishActivity.launch(activity, post)
        }
    }
}
