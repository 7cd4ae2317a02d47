/*
 * Shows one post's detail page in a WebView, with a native title bar (owner avatar, name,
 * certification icon, follow button) and a bottom action bar. In onCreate, ARouter injects the
 * cache key and flag, and the PostListConfig is read from IntentLargeDataCache. initData then
 * either renders the post carried in that config or asks the presenter to load it. showPostDetail
 * is the one place that stores postDetailData, records view history, binds both bars and loads the
 * post's web URL. Share results, bar clicks and event-bus events all read or change that same
 * postDetailData, so most handlers do nothing until a post has been shown.
 */
package com.mobile.waao.mvp.ui.fragment.post

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.svideo.common.utils.ToastUtils
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideImageLoader
import com.mobile.hebo.setOnCustomClickListener
import com.mobile.hebo.utils.LogUtils
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.waao.R
import com.mobile.waao.app.database.ViewPostHistoryDao
import com.mobile.waao.app.download.DownloadHelper
import com.mobile.waao.app.eventbus.FollowEvent
import com.mobile.waao.app.eventbus.PostEvent
import com.mobile.waao.app.eventbus.PostEventCenter
import com.mobile.waao.app.launcher.AppLauncherData
import com.mobile.waao.app.launcher.AppLauncherSchemeHelper
import com.mobile.waao.app.launcher.IntentLargeDataCache
import com.mobile.waao.app.localData.AuthenticatedCallback
import com.mobile.waao.app.localData.AuthenticatedManager
import com.mobile.waao.app.localData.DataSender
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.localData.ZhugeUtil
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.databinding.FragmentPostDetailWebBinding
import com.mobile.waao.dragger.component.DaggerPostDetailComponent
import com.mobile.waao.dragger.contract.FollowUserContract
import com.mobile.waao.dragger.contract.PostDetailContract
import com.mobile.waao.dragger.contract.PostPraiseContract
import com.mobile.waao.dragger.presenter.FollowUserPresenter
import com.mobile.waao.dragger.presenter.PostDetailPresenter
import com.mobile.waao.dragger.presenter.PostPraisePresenter
import com.mobile.waao.mvp.model.bean.DownloadPost
import com.mobile.waao.mvp.model.bean.PostPraise
import com.mobile.waao.mvp.model.entity.AccountProfile
import com.mobile.waao.mvp.model.entity.PostDetailData
import com.mobile.waao.mvp.ui.activity.ActivityFragmentProxy
import com.mobile.waao.mvp.ui.activity.PostDetailInterceptor
import com.mobile.waao.mvp.ui.activity.share.HBShareListener
import com.mobile.waao.mvp.ui.activity.share.HBShareSocialAPI
import com.mobile.waao.mvp.ui.activity.share.SharePost
import com.mobile.waao.mvp.ui.widget.aliyun.PostListConfig
import com.mobile.waao.mvp.ui.widget.dialog.DialogUtils
import com.mobile.waao.mvp.ui.widget.social.FollowButton
import com.mobile.waao.mvp.ui.widget.social.WaaoShareView
import com.umeng.socialize.UMShareAPI

import javax.inject.Inject

import org.simple.eventbus.Subscriber

/**
 * 内容详情页
 */
class PostDetailWebFragment : BaseFragment<PostDetailPresenter>(), AuthenticatedCallback, FollowUserContract.View, PostDetailContract.View, PostPraiseContract.View, ActivityFragmentProxy, HBShareListener,FollowButton.ActionFollowView,WaaoShareView.ActionWaaoShareView {

    /**
     * Injected by the Dagger component built in setupFragmentComponent; used only when the
     * title-bar follow button is clicked.
     */
    @Inject
    @JvmField
    var followUserPresenter: FollowUserPresenter? = null

    /**
     * Injected alongside the main presenter; onLikeClick sends like toggles through it.
     */
    @Inject
    @JvmField
    var postPraisePresenter: PostPraisePresenter? = null

    /**
     * Lazy, so requireActivity is not called until the first image download, when the fragment is
     * attached.
     */
    private val downloadHelper by lazy { DownloadHelper(requireActivity()) }

    override fun getActivity2(): Activity? {
        return activity
    }

    /**
     * Key into IntentLargeDataCache; when null, loadIntentPostConfig looks up the empty string
     * instead.
     */
    @Autowired(name = "intent_params_large_cache_key")
    @JvmField
    var intentLargeCacheKey: String? = null
    /**
     * When true and the config carries postExtra, initData renders that data directly and skips
     * the presenter load.
     */
    @Autowired(name = "intent_param_post_info_Detail")
    @JvmField
    var postInfoDetail: Boolean = false

    /**
     * Stays null if the cache has no PostListConfig under the key, and initData then closes the
     * host activity.
     */
    private var postListConfig: PostListConfig? = null

    private var loadingView: HBLoadingView? = null

    private var binding: FragmentPostDetailWebBinding? = null

    /**
     * Set only by showPostDetail with non-null data and never reset to null, so null means no post
     * has been shown yet.
     */
    private var postDetailData: PostDetailData? = null

    /**
     * The host activity when it implements PostDetailInterceptor, otherwise null, in which case
     * avatar and name taps do nothing.
     */
    private var interceptor: PostDetailInterceptor? = null

    /**
     * Keeps navigation in the WebView except for two kinds of URL: ones containing the fixed host
     * string in isQqAppLink are dropped, and ones whose scheme contains "waao" go to
     * AppLauncherSchemeHelper. The host check runs first, so a URL matching both is dropped
     * without launching.
     */
    private class HBWebViewClient : WebViewClient() {
        private val logTag = "PostWeb"
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            LogUtils.debug(logTag, "shouldOverrideUrlLoading url:$url")
            if (isQqAppLink(url)) {
                return true
            }
            if (handleWaaoScheme(url)) {
                return true
            }
            view.loadUrl(url)
            return false
        }

        /**
         * Request-based overload with the same two checks, applied to the string form of
         * request.url.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            LogUtils.debug(logTag, "shouldOverrideUrlLoading url:${request.url}")
            val url = request.url.toString()
            if (isQqAppLink(url)) {
                return true
            }
            if (handleWaaoScheme(url)) {
                return true
            }
            view.loadUrl(request.url.toString())
            return false
        }

        private fun isQqAppLink(url: String): Boolean {
            return url.contains("https://a.app.qq.com")
        }

        /**
         * Uri.parse gives a null scheme for strings without one, which returns false; because
         * contains is used, both "waao" and "waaoapp" schemes match and are launched instead of
         * loaded.
         */
        private fun handleWaaoScheme(url: String): Boolean {
            val scheme = Uri.parse(url).scheme
            if (scheme != null && scheme.contains("waao")) {
                val data = AppLauncherData(9, url, null)
                AppLauncherSchemeHelper.launch(data)
                return true
            }

            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        /**
         * Only logs; no message reaches the user and the page stays unloaded.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            LogUtils.debug(logTag, "onReceivedError:$error")
            // 证书无效时不继续加载
            handler.cancel()
        }

        /**
         * HTTP and network errors are only logged before default handling; the loading view and
         * progress bar are not touched.
         */
        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            LogUtils.debug(logTag, "onReceivedHttpError StatusCode:${errorResponse.statusCode}")
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            LogUtils.debug(logTag, "onReceivedError :$error")
            super.onReceivedError(view, request, error)

        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            LogUtils.debug(logTag, "onReceivedError errorCode:$errorCode,failingUrl:$failingUrl")
            super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    /**
     * The as? cast gives null instead of throwing when the host does not implement
     * PostDetailInterceptor.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        interceptor = context as? PostDetailInterceptor
    }

    /**
     * Injection must come before loadIntentPostConfig, which reads intentLargeCacheKey, and both
     * run before the base class's onCreate so the config is in place first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        loadIntentPostConfig()
        super.onCreate(savedInstanceState)
        ZhugeUtil.getInstance().trackVideoDetail()
    }

    /**
     * Any cached value that is not a PostListConfig, including a missing entry, leaves
     * postListConfig null.
     */
    private fun loadIntentPostConfig() {
        val param = IntentLargeDataCache.get(intentLargeCacheKey ?: "")
        postListConfig = param as? PostListConfig
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPostDetailComponent.builder()
                .setAppComponent(appComponent)
                .setPostDetailView(this)
                .setFollowUserView(this)
                .setPostPraiseView(this)
                .build()
                .inject(this)
    }


    /**
     * The auth callback is registered before the early return, so onDestroy's removeCallback
     * always has a matching add.
     */
    override fun initData(savedInstanceState: Bundle?) {
        AuthenticatedManager.getInstance().addCallback(this)

        if (postListConfig == null) {
            activity?.finish()
            return
        }


        initWebView()
        initViewListeners()

        binding?.bottomBtnLayout?.setActionInterface(this)

        // The shortcut applies only when the flag is set and postExtra is present; otherwise
        // control falls through to a network load.
        if (postInfoDetail) {
            val postDetailData = postListConfig?.postExtra
            if (postDetailData != null) {
                showPostDetail(postDetailData)
                return
            }
        }
        // A config with a null currentPostId loads id -1; the answer comes back through
        // showPostDetail.
        loadingView?.showLoading()
        mPresenter?.loadPostDetail(postListConfig!!.currentPostId ?: -1)
    }

    /**
     * Runs only when binding exists, which needs initView to have inflated the layout.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding?.webView?.let { webview ->
            webview.settings.apply {

                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW


                javaScriptEnabled = true

                // 设置支持缩放
                setSupportZoom(false)
                // 设置内置的缩放控件
                builtInZoomControls = false
                // 设置是否显示缩放控件
                displayZoomControls = false


                // 设置WebView使用广泛的Viewport(如果是true，使用广泛的Viewport)
                this.useWideViewPort = true
                // 加载页面时适合屏幕的大小
                loadWithOverviewMode = true
                // 启用WebView对HTML5提供的<localStorage>标签的支持
                domStorageEnabled = true

                databaseEnabled = true
                //允许js弹出窗口权限
                javaScriptCanOpenWindowsAutomatically = true
                // 设置自动加载图片(如果没有本地没有图片资源就加载网络上的)
                loadsImagesAutomatically = true
                // 开启应用程序缓存
                setAppCacheEnabled(true)
                // 设置缓存方式
                cacheMode = WebSettings.LOAD_DEFAULT

            }

            webview.webViewClient = HBWebViewClient()
            // Hides the bar at exactly 100; a value such as 40 shows the bar filled to 40.
            webview.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    if (newProgress == 100) {
                        binding?.progressbar?.visibility = View.GONE
                    } else {
                        binding?.progressbar?.visibility = View.VISIBLE
                        binding?.progressbar?.progress = newProgress
                    }
                }

            }
            // Returns true for every hit type, so the WebView's default long-press handling never
            // runs; only image and image-link hits start a download, using hitTestResult.extra as
            // the URL.
            webview.setOnLongClickListener {
                when (webview.hitTestResult.type) {
                    // 如果是图片类型或者是带有图片链接的类型
                    WebView.HitTestResult.IMAGE_TYPE, WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
                        // 获取长按的图片的路径
                        downloadFile(webview.hitTestResult.extra)
                    }
                }
                true
            }


        }

    }

    /**
     * Does nothing until a post is shown or when the path is null or empty; the download is tagged
     * with the post's pddID as a string and marked as not video.
     */
    private fun downloadFile(path: String?) {
        if (postDetailData ==null || TextUtils.isEmpty(path))return
        LogUtils.debug(TAG, path)

        val downloadPost = DownloadPost().apply {
            downloadUrl = path ?: ""
            id = postDetailData?.pddID.toString()
            isVideo = false

        }

        downloadHelper.download(downloadPost)
    }

    /**
     * The more button does nothing before a post is loaded; it registers this fragment as share
     * listener, so panel choices arrive in onShareResult.
     */
    private fun initViewListeners() {
        binding?.titleBarLayout?.let { title ->
            title.cardBackBtn.setOnCustomClickListener {
                activity?.onBackPressed()
            }
            title.cardMoreBtn.setOnCustomClickListener {
                postDetailData?.let {
                    val sharePost = it.toSharePost()
                    HBShareSocialAPI(requireActivity())
                            .register()
                            .withListener(this)
                            .withSharePost(sharePost)
                            .withFriendShare(true)
                            .show(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark))
                }
            }

            // Name and avatar taps both pass the post owner to the host interceptor, and only when
            // owner data exists.
            title.cardOwnerName.setOnCustomClickListener {
                if (postDetailData != null && postDetailData!!.pddUser != null) {
                    interceptor?.onRecommendUserClicked(postDetailData!!.pddUser)
                }
            }

            title.cardOwnerImage.setOnCustomClickListener {
                if (postDetailData != null && postDetailData!!.pddUser != null) {
                    interceptor?.onRecommendUserClicked(postDetailData!!.pddUser)
                }
            }


        }
    }

    /**
     * The binding created here is the only reference later code uses for the WebView and both
     * bars.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPostDetailWebBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    /**
     * loadingView is looked up in the root returned by the base class, so it stays null if that
     * view has no hbLoadingView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        loadingView = root?.findViewById(R.id.hbLoadingView)
        return root
    }

    /**
     * Null data leaves a failure message on the loading view and keeps any earlier postDetailData.
     * The field is assigned before bindTitleBar because that method reads the field, not the
     * argument. History is inserted on every call, including reloads from onAuthenticated.
     */
    override fun showPostDetail(data: PostDetailData?) {
        if (data == null) {
            loadingView?.showMessage("内容详情加载失败", R.drawable.bj_blank_default)
            return
        }
        loadingView?.hideLoading()
        this.postDetailData = data
        ViewPostHistoryDao.insertData(data)
        bindTitleBar()

        binding?.bottomBtnLayout?.bindPostDetail(data)
        binding?.webView?.loadUrl(data.postWebUrl)
    }


    /**
     * The follow button is hidden on the logged-in account's own post. Owner userType 1 makes the
     * level badge INVISIBLE, which keeps its layout space. The follow button gets the owner's id
     * and follow state and reports clicks back to onFollowBtnClicked.
     */
    private fun bindTitleBar() {
        binding?.titleBarLayout?.let { title ->
            postDetailData?.let { data ->
                if (data.isLoginAccountPublishPost) {
                    title.cardFollowButton.visibility = View.GONE
                } else {
                    title.cardFollowButton.visibility = View.VISIBLE
                }


                GlideImageLoader.loadImage(
                        requireContext(), title.cardOwnerImage, data.pddUser?.apAvatar
                        ?: "", R.drawable.oval_65_me_head, R.drawable.oval_65_me_head)
                title.cardOwnerCertInfoIcon.visibility = data.pddUser.visableValidCert
                title.cardOwnerCertInfoIcon.setBackgroundResource(data.pddUser.certResourceID)
                if (data!!.pddUser.userType == 1) {
                    title!!.accountLevelImage.visibility = View.INVISIBLE
                } else {
                    title!!.accountLevelImage.visibility = View.VISIBLE
                }
                title!!.accountLevelImage.setProfile(data!!.pddUser as AccountProfile)
                title.cardOwnerName.text = data.pddUser.apName
                title.cardFollowButton.setActionInterface(this)
                title.cardFollowButton.updateState(data.pddUser.apID, data.pddUser.followState)
            }
        }
    }

    /**
     * Only acts while no post is shown, putting the action text on the loading view; once a post
     * exists the result is ignored.
     */
    override fun showActionResult(action: String?, href: String?, follow: Boolean?) {
        if (postDetailData == null) {
            loadingView?.showMessage(action ?: "", R.drawable.bj_blank_default)
            return
        }
    }

    override fun showFollowError(message: String) {
        HintUtils.showToast(activity, message)
    }

    override fun showUnfollowError(message: String) {
        HintUtils.showToast(activity, message)
    }

    /**
     * Only clears the loading view; the like state itself is kept in step by onLikeClick and
     * onPostEvent.
     */
    override fun showPostPraise(postPraise: PostPraise) {
        loadingView?.hideLoading()
    }

    /**
     * Returns early unless extras hold a SharePost. Type 1 asks for login, then confirms deletion;
     * 2 and 3 record a dislike for the post, or the post and its publisher; 6 and 7 call
     * setPostToTop and mirror the flag locally; 8 to 11 go to the presenter without a login check.
     * Other types are ignored.
     */
    override fun onShareResult(shareType: Int, extras: Bundle?) {
        val sharePost = extras?.getSerializable("intent_param_share_post") as? SharePost ?: return
        when (shareType) {
            1 -> {
                if (LoginAccount.requireLogin()) {
                    showReplyBottomSheet(sharePost.postId)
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
                    // postDetailData is non-null here because the share panel opens only after a
                    // post is shown, and the field is never cleared.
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
        }
    }


    /**
     * Reloads the same post after each authentication callback, so showPostDetail runs again with
     * fresh data.
     */
    override fun onAuthenticated() {
        mPresenter?.loadPostDetail(postListConfig?.currentPostId ?:-1)
    }

    /**
     * Acts on the stored post owner rather than the passed userId, and only after a post is shown.
     */
    override fun onFollowBtnClicked(userId: Int) {
        if (postDetailData != null) {
            if (followUserPresenter != null) {
                followUserPresenter!!.followRecommendUser(postDetailData!!.pddUser, "")
            }
        }

    }

    /**
     * Only changes the stored owner data when event.userId matches the owner's apID; the follow
     * button is not redrawn here.
     */
    @Subscriber
    fun onFollowEvent(event: FollowEvent) {
        if (postDetailData != null) {
            val pddUser = postDetailData!!.pddUser
            if (pddUser.apID == event.userId) {
                pddUser.followState = event.targetUserId
            }
        }
    }

    /**
     * Ignores events not from the create source. Deleting this post closes the host activity; a
     * like event copies the liked flag and count, so the next onLikeClick toggles from the fresh
     * value.
     */
    @Subscriber
    fun onPostEvent(event: PostEvent) {
        if (!event.isFromCreateSource()) {
            return
        }
        if (postDetailData == null) {
            return
        }
        when (event.type) {
            PostEvent.TYPE_DELETE -> {
                if (postDetailData!!.pddID == event.postId) {
                    activity?.finish()
                }
            }
            PostEvent.TYPE_LIKE -> {
                if (postDetailData!!.pddID == event.postId) {
                    postDetailData!!.pddLiked = event.isLike
                    postDetailData!!.pddLikedNum = event.number
                }
            }
        }
    }


    /**
     * Releasing here frees the WebView together with the rest of the view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releaseWebView()


    }

    /**
     * Called from onDestroyView and both back-press hooks; the first call sets the view GONE, so
     * later calls skip it. The WebView is detached and sent to a blank page before destroy.
     */
    private fun releaseWebView() {

        binding?.webView?.let { webView ->
            if (webView.visibility == View.VISIBLE) {
                webView.clearCache(true)
                val parent = webView.parent
                if (parent != null && parent is ViewGroup) {
                    parent.removeView(webView)
                }
                webView.loadUrl("about:blank")
                webView.visibility = View.GONE
                webView.destroy()
                webView.webChromeClient = null
            }
        }
    }

    /**
     * Pairs with addCallback in initData so a later authentication no longer reloads into this
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(activity).release()
        AuthenticatedManager.getInstance().removeCallback(this)
    }

    /**
     * Opens the reply-creation route with the post id and source 0.
     */
    override fun onEditClick() {
        val data = postDetailData
        if (data != null) {
            ARouter.getInstance().build("/crete/post/replay").withInt("intent_param_post_id", data.pddID).withInt("intent_param_post_source", 0).navigation()
        }
    }

    /**
     * Sends the opposite of the current like state to the server, then broadcasts the unchanged
     * local values; for example, pddLiked false sends praisePost(id, true) while likePoster gets
     * false.
     */
    override fun onLikeClick() {
        val data = postDetailData
        if (data != null) {
            postPraisePresenter?.praisePost(data.pddID, !data.pddLiked)
            PostEventCenter.likePoster(data.pddID, data.pddUser.apID, data.pddLiked, data.pddLikedNum, false, 0)
        }
    }

    /**
     * Login is required before the reply sheet opens for the stored post.
     */
    override fun onCommentClick() {
        val data = postDetailData
        if (data != null) {
            if (LoginAccount.requireLogin()) {
                ARouterUtils.showReplyBottomSheet(childFragmentManager, data)
            }
        }
    }

    /**
     * Shows a confirmation dialog; only the positive button calls deletePost, whose success
     * arrives in onActionDone. activity!! requires the fragment to be attached.
     */
    private fun showReplyBottomSheet(postId: Int) {
        DialogUtils.showConfirmDialog(activity!!, "确认要删除？", "删除",
                "取消", DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                mPresenter?.deletePost(postId)
            }
        }, "温馨提示", true, "",
                14f)
    }

    /**
     * Forwards activity results to the share API so its pending share callbacks can complete.
     */
    override fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Releases the WebView, then returns false so the host carries on with its own back handling.
     */
    override fun onBackPressed(): Boolean {
        releaseWebView()
        LogUtils.debug("PostDetailFragment", "onBackPressed")
        return false
    }

    override fun onBackPressedHandled() {
        releaseWebView()
        LogUtils.debug("PostDetailFragment", "finish")
    }

    /**
     * Reports deletion success, clears the loading view and closes the host activity.
     */
    override fun onActionDone() {
        HintUtils.showToast(requireActivity(), "删除成功")
        loadingView?.hideLoading()
        requireActivity().finish()
    }

    /**
     * Clears the loading view after any presenter error, so a pending spinner does not stay on
     * screen.
     */
    override fun showErrorMessage(message: String?) {
        HintUtils.showToast(requireActivity(), message)
        loadingView?.hideLoading()
    }

    override fun onShareClosed() {
    }

}
