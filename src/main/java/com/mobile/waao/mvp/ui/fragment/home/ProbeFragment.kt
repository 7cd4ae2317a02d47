/*
 * Drives a swipeable recommendation feed: a CardStackView with a lazily created layout manager and
 * adapter, fed pages by ProbePresenter, with each card enriched with post detail and replies as it
 * appears. Layout-manager callbacks for appear, drag, swipe, cancel and disappear drive paging,
 * like and dislike requests, overlay fades, image countdown indicators and one shared video player
 * that is moved to each video card. Lifecycle, hidden-state and top-activity changes all go
 * through setPlaybackPaused, which pauses either the top card's image countdown or the player.
 * Event-bus subscribers patch cached card data, and refreshCurrentCard redraws the top two cards.
 * The first load waits for a pre-draw pass in which the loading view has a height, and the
 * suspended flag, set while a guide is on screen, blocks most user handlers.
 */
package com.mobile.waao.mvp.ui.fragment.home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.svideo.common.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideImageLoader
import com.jess.arms.utils.SPHelp
import com.mobile.hebo.span.TextObject
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.hebo.widget.viewpager.HBViewPagerLoadingIndicator
import com.mobile.waao.R
import com.mobile.waao.app.database.ViewPostHistoryDao
import com.mobile.waao.app.download.DownloadHelper
import com.mobile.waao.app.eventbus.FollowEvent
import com.mobile.waao.app.eventbus.PostEvent
import com.mobile.waao.app.eventbus.PostEventCenter
import com.mobile.waao.app.eventbus.PostReplayEvent
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.launcher.AppLauncherManager
import com.mobile.waao.app.launcher.OnActivityLifecycleCallback
import com.mobile.waao.app.localData.AppSettingHelper
import com.mobile.waao.app.localData.AuthenticatedCallback
import com.mobile.waao.app.localData.AuthenticatedManager
import com.mobile.waao.app.localData.DataSender
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.localData.ZhugeUtil
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.app.utils.ScreenUtils
import com.mobile.waao.app.utils.TXCUtils
import com.mobile.waao.dragger.component.DaggerProbeComponent
import com.mobile.waao.dragger.contract.DailyTaskUploadContract
import com.mobile.waao.dragger.contract.FollowUserContract
import com.mobile.waao.dragger.contract.PostPraiseContract
import com.mobile.waao.dragger.contract.ProbeContract
import com.mobile.waao.dragger.presenter.DailyTaskUploadPresenter
import com.mobile.waao.dragger.presenter.FollowUserPresenter
import com.mobile.waao.dragger.presenter.PostPraisePresenter
import com.mobile.waao.dragger.presenter.ProbePresenter
import com.mobile.waao.mvp.model.bean.PostPraise
import com.mobile.waao.mvp.model.bean.PostReplayData
import com.mobile.waao.mvp.model.bean.PostReply
import com.mobile.waao.mvp.model.bean.publish.ProductLink
import com.mobile.waao.mvp.model.bean.topic.Topic
import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl
import com.mobile.waao.mvp.model.entity.PostDetailData
import com.mobile.waao.mvp.ui.activity.share.HBShareListener
import com.mobile.waao.mvp.ui.activity.share.HBShareSocialAPI
import com.mobile.waao.mvp.ui.activity.share.SharePost
import com.mobile.waao.mvp.ui.adapter.CardStackAdapter
import com.mobile.waao.mvp.ui.adapter.OnCardActionListener
import com.mobile.waao.mvp.ui.adapter.OnItemDoubleClickListener
import com.mobile.waao.mvp.ui.adapter.PageSupportAliPlayerImpl
import com.mobile.waao.mvp.ui.widget.ProbeGuidAnimatorHelper
import com.mobile.waao.mvp.ui.widget.ProbeGuidCallback
import com.mobile.waao.mvp.ui.widget.ProbeImageGuidHelper
import com.mobile.waao.mvp.ui.widget.aliyun.AliCardVideoController
import com.mobile.waao.mvp.ui.widget.aliyun.AliListVideoPlayer
import com.mobile.waao.mvp.ui.widget.aliyun.AliVideoContainerView
import com.mobile.waao.mvp.ui.widget.aliyun.OnVideoMuteChangeListener
import com.mobile.waao.mvp.ui.widget.aliyun.VolumeChangeHelper
import com.mobile.waao.mvp.ui.widget.social.CommentLayoutImpl
import com.mobile.waao.mvp.ui.widget.social.ProductLinkLayoutImpl
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod

import javax.inject.Inject

import org.simple.eventbus.Subscriber

import timber.log.Timber

/**
 * Acts as the view for four presenters and as the listener for the adapter, the card manager, the
 * share sheet, volume changes, the guide helpers and the login and launcher callbacks, so most
 * entry points are callbacks from those objects.
 */
class ProbeFragment : BaseFragment<ProbePresenter>(),
    OnActivityLifecycleCallback, AuthenticatedCallback,
    DailyTaskUploadContract.View, FollowUserContract.View,
    PostPraiseContract.View, ProbeContract.View,
    HBShareListener, OnCardActionListener, OnItemDoubleClickListener,
    PageSupportAliPlayerImpl, ProbeGuidCallback, VolumeChangeHelper.VolumeChangeListener, CardStackListener {

    /**
     * Returns the hosting activity, or null once the fragment is detached.
     */
    override fun getActivity2(): Activity? {
        return activity
    }

    /**
     * Injected by setupFragmentComponent, like the two presenters below; it stays null until
     * inject runs, hence the safe calls at each use.
     */
    @Inject
    @JvmField
    var followUserPresenter: FollowUserPresenter? = null

    @Inject
    @JvmField
    var postPraisePresenter: PostPraisePresenter? = null

    @Inject
    @JvmField
    var dailyTaskUploadPresenter: DailyTaskUploadPresenter? = null

    private var cardStackView: CardStackView? = null
    /**
     * True while a recommendation request started by loadData is in flight; showRecommendList and
     * showRecommendListError both reset it, so loadData ignores repeat calls until a result or an
     * error arrives.
     */
    private var loading: Boolean = false

    @BindView(R.id.hbLoadingView)
    @JvmField
    var hbLoadingView: HBLoadingView? = null

    /**
     * Whether the last page reported more data; when the stack runs out it chooses between the
     * loading view and the empty message.
     */
    private var hasMore = false

    /**
     * Created on first access and calls requireActivity, so it must not be read before the
     * fragment is attached; the fragment itself is the CardStackListener.
     */
    private val cardManagerLazy = lazy {
        CardStackLayoutManager(requireActivity(), this)
    }

    private val cardStackAdapterLazy = lazy {
        CardStackAdapter(requireActivity(), this, this, this)
    }

    private val downloadHelperLazy = lazy { DownloadHelper(requireActivity()) }
    /**
     * Set by onCardDragging and cleared on swipe or cancel; onCardSwiped only sends a praise while
     * this is true.
     */
    private var indicatorActive = false
    /**
     * Records that setPlaybackPaused paused the player itself, so a later resume only undoes that
     * pause and leaves a pause made through onCardMore in place.
     */
    private var playerPausedByFragment = false

    /**
     * Guards the pre-draw listener so the first load runs once, even if another pre-draw arrives
     * before the removal takes effect.
     */
    private var measured: Boolean = false

    /**
     * One animator per direction; fadeIn and fadeOut replace these and skip requests while their
     * own animator is running.
     */
    private var showAnimator: AnimatorSet? = null
    private var hideAnimator: AnimatorSet? = null

    /**
     * Waits for the first pre-draw in which hbLoadingView has a positive measured height, then
     * starts the first load and removes itself. Returning false cancels the drawing of each frame
     * while the listener is still registered.
     */
    private val preDrawListener: ViewTreeObserver.OnPreDrawListener =
        ViewTreeObserver.OnPreDrawListener {
            //hbLoadingView初始高度是0，有数据了，更新
            val cardMeasuredHeight = hbLoadingView?.measuredHeight ?: 0
            if (cardMeasuredHeight > 0 && !measured) {
                Timber.d("$TAG, cardMeasuredHeight: $cardMeasuredHeight")
                cardStackAdapter.selectedPosition = cardMeasuredHeight
                loadData(true)
                unregisterPreDraw()
                measured = true
            }
            return@OnPreDrawListener false
        }

    private var listVideoPlayer: AliListVideoPlayer? = null
    private var cardVideoController: AliCardVideoController? = null

    private var guidAnimatorHelper: ProbeGuidAnimatorHelper? = null
    private var imageGuidHelper: ProbeImageGuidHelper? = null
    /**
     * True while a guide overlay is shown, as set by onGuidShown and onGuidHidden; most tap and
     * action handlers return early while it is set.
     */
    private var suspended = false

    /**
     * Set in onCardAppeared, and only for cards not yet exposed.
     */
    private var currentPosition = -1

    /**
     * Decremented each time a card appears; once it reaches zero, an image card can trigger the
     * one-time image guide. Starting from 3, the third appearance brings it to 0, so the third
     * card and every card after it qualify.
     */
    private var guideCountdown = 3

    override fun getHostActivity(): Activity? {
        return activity
    }

    /**
     * Builds the Dagger component with this fragment as the view of all four contracts, then
     * injects the presenters, including mPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProbeComponent
            .builder()
            .setAppComponent(appComponent)
            .setProbeView(this)
            .setFollowUserView(this)
            .setPostPraiseView(this)
            .setDailyTaskUploadView(this)
            .build()
            .inject(this)
    }

    /**
     * Registers the login and launcher callbacks that onDestroyView removes, gives the adapter a
     * placeholder thumbnail, configures the stack, then attaches the manager and adapter to the
     * view found in onCreateView.
     */
    override fun initData(savedInstanceState: Bundle?) {
        AuthenticatedManager.getInstance().addCallback(this)
        AppLauncherManager.addLifecycleCallback(this)

        cardStackAdapter.thumb = createPlaceholderBitmap()

        // At most 2 cards are drawn. Lower cards use a 0.8 scale interval and an 8 translation
        // interval, a dragged card tilts at most 15 degrees, and a drag past the 0.15 threshold
        // counts as a swipe.
        cardManager.setStackFrom(StackFrom.None) //设置卡牌堆栈方向
        cardManager.setVisibleCount(2)
        cardManager.setScaleInterval(0.8f)
        cardManager.setMaxDegree(15.0f)
        cardManager.setTranslationInterval(8.0f)
        cardManager.setSwipeThreshold(0.15f)

        // Only left and right swipes are allowed; onCardSwiped handles left as a dislike and right
        // as a like. Swipes come from touch or from the programmatic swipe() calls in onCardClick
        // and onCardComment.
        cardManager.setDirections(Direction.HORIZONTAL) //允许的滑动方向，这里是水平方向
        cardManager.setCanScrollVertical(false)
        cardManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        cardManager.setOverlayInterpolator(LinearInterpolator())

        cardStackView?.layoutManager = cardManager
        cardStackView?.adapter = cardStackAdapter

        val animator = cardStackView?.itemAnimator
        // Turning off change animations stops the notifyItemChanged calls in refreshCurrentCard
        // from crossfading the top card.
        if (animator is DefaultItemAnimator) {
            animator.setSupportsChangeAnimations(false)
        }

        // The retry button on the empty and error messages reloads the first page.
        hbLoadingView?.setBtnClick(View.OnClickListener { loadData() })
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_probe, container, false)
    }

    /**
     * Finds the card stack in the inflated layout and registers the pre-draw listener before the
     * first layout, so the first load waits for measurement.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        this.cardStackView = rootView?.findViewById<CardStackView>(R.id.cardStackView)
        cardStackView?.viewTreeObserver?.addOnPreDrawListener(preDrawListener)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both guide helpers report back through ProbeGuidCallback, which toggles suspended.
        imageGuidHelper = ProbeImageGuidHelper(view, this)
        guidAnimatorHelper = ProbeGuidAnimatorHelper(view, this)
    }

    private fun unregisterPreDraw() {
        cardStackView?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
    }

    /**
     * isVisible is false while the fragment is hidden, so resuming a hidden fragment keeps
     * playback paused.
     */
    override fun onResume() {
        super.onResume()
        applyStatusBarStyle()
        setPlaybackPaused(!isVisible)
    }

    /**
     * Rewind opens the history list route; search sends a tracking event first.
     */
    @OnClick(R.id.cardStackSearch, R.id.cardStackRewind)
    fun onViewClick(view: View) {
        when(view.id) {
            R.id.cardStackRewind -> {
                ARouter.getInstance().build("/post/history/list").navigation()
            }
            R.id.cardStackSearch -> {
                //点击搜索
                ZhugeUtil.getInstance().trackSearchClick()
                ARouter.getInstance().build("/main/search")
                    .navigation()
            }
        }
    }

    /**
     * Reapplies the status bar style when the fragment is shown, then pauses or resumes playback
     * to match the hidden state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onResume2 calls this directly as well, so it returns when the fragment is no
        // longer attached.
        activity ?: return

        if (!hidden) {
            applyStatusBarStyle()
        }

        setPlaybackPaused(hidden)
    }

    private fun applyStatusBarStyle() {
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true)
            .statusBarColor(R.color.appPageColorPrimary)
            .navigationBarColor(R.color.appPageColorSecondary)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * Runs the page-ahead check each time a card leaves.
     */
    override fun onCardDisappeared(view: View?, position: Int) {
        Timber.d("$TAG, 当前数据${cardManager.topPosition} / ${cardStackAdapter.itemCount}条！")
        Timber.d("$TAG, onCardDisappeared")

        loadMoreIfNeeded()
    }

    /**
     * Any drag pauses the top card's image countdown and marks the drag as active for
     * onCardSwiped. A left drag fades in the dislike overlay and fades out the like overlay; a
     * right drag does the reverse. Any other direction changes nothing.
     */
    override fun onCardDragging(direction: Direction?, ratio: Float) {
        setIndicatorPlaying(true)

        if (direction == Direction.Left) {
            Timber.d("$TAG, onCardDragging left")

            fadeOut(findCardView<View?>(R.id.cardSwipeLike))
            fadeIn(findCardView<View?>(R.id.cardSwipeDisLike))

        } else if (direction == Direction.Right) {
            Timber.d("$TAG, onCardDragging right")

            fadeOut(findCardView<View?>(R.id.cardSwipeDisLike))
            fadeIn(findCardView<View?>(R.id.cardSwipeLike))
        }
    }

    /**
     * Ignored unless a drag set indicatorActive. Left is a dislike; any other direction, null
     * included, is a like. If the stack is now empty, the loading view appears when more pages are
     * expected; otherwise the empty message appears with its retry button.
     */
    override fun onCardSwiped(direction: Direction?) {
        Timber.d("$TAG, onCardSwiped direction = $direction")
        if (!indicatorActive) return
        if (direction == Direction.Left) {
            dislikeCurrentCard()

        } else {
            likeCurrentCard()
        }
        setIndicatorPlaying(false)

        val empty = cardManager.topView == null
        if (empty) {
            //加载更多的时候显示
            val pageLoading = this.hbLoadingView
            if (hasMore) {
                pageLoading?.showLoading()
            } else {
                pageLoading?.showMessage(
                    "暂无数据",
                    R.drawable.bj_blank_default,
                    "刷新试一下",
                    R.color.emptyDataPositiveBtnColor,
                    R.drawable.empty_data_positive_btn_background
                )
            }
        }
    }

    private fun likeCurrentCard() {
        praiseCurrentCard(true)
    }

    private fun dislikeCurrentCard() {
        praiseCurrentCard(false)
    }

    /**
     * The swiped card is read at topPosition - 1, the index before the current top. For example,
     * with the top at 5 the card at 4 is praised, and with the top at 0 nothing is sent. The
     * praise request and the local like event both use the card's id; the event also carries the
     * card's current liked flag and count.
     */
    private fun praiseCurrentCard(isLike: Boolean) {
        val position = cardManager.topPosition - 1
        if (position < 0) {
            return
        }
        val cardData = cardStackAdapter.getCardData(position)
        cardData ?: return
        val postId = cardData.getData().pddID

        postPraisePresenter?.praisePost(postId, isLike)

        PostEventCenter.likePoster(
            postId,
            cardData.getCardOwner().apID,
            cardData.getData().pddLiked,
            cardData.getData().pddLikedNum,
            false,
            0
        )
    }

    /**
     * Restores a card released before the threshold: cancels both fades, sets both overlays
     * straight to transparent and resumes the image countdown.
     */
    override fun onCardCanceled() {
        Timber.d("$TAG, onCardCanceled")
        loadMoreIfNeeded()

        hideAnimator?.cancel()
        showAnimator?.cancel()
        findCardView<ImageView>(R.id.cardSwipeLike)?.alpha = 0f
        findCardView<ImageView>(R.id.cardSwipeDisLike)?.alpha = 0f

        setIndicatorPlaying(false)
    }

    /**
     * Each time a card appears, the overlays are hidden, image progress is reset, the post is
     * saved to view history, exposure is sent, missing detail and replies are requested, images
     * further down the stack are preloaded, the shared player moves to this card if it is a video,
     * the guide countdown advances and view reports are sent.
     */
    override fun onCardAppeared(view: View?, position: Int) {
        Timber.d("$TAG, onCardAppeared")
        Timber.d("$TAG, 当前显示${cardManager.topPosition} / ${cardStackAdapter.itemCount}条！")

        loadMoreIfNeeded()

        fadeOut(findCardView<View?>(R.id.cardSwipeLike))
        fadeOut(findCardView<View?>(R.id.cardSwipeDisLike))

        view?.findViewById<HBViewPagerLoadingIndicator?>(R.id.cardImagePagerIndicator)
            ?.resetProgressBars() //图片归0

        // getCardData can return null, and the null checks below then skip the history, exposure
        // tracking and detail steps.
        val currentCard = cardStackAdapter.getCardData(position)
        val postDetailData = currentCard?.getData()
        if (postDetailData != null) {
            ViewPostHistoryDao.insertData(postDetailData)
        }

        if (currentCard != null && !currentCard.isExposure()) {
            currentPosition = position
        }

        //发送曝光
        mPresenter?.markExposure(currentCard)

        // Detail and the reply list are requested only while the card lacks detail; the results
        // arrive in showPostDetail and showPostReplayList.
        if (currentCard != null && !currentCard.hasDetailData()) {
            mPresenter?.loadPostDetail(currentCard.getData().pddID)
            mPresenter?.loadPostReplayList(currentCard.getData().pddID)
        }

        preloadImages(position)

        //循环利用video播放器
        if (currentCard != null && currentCard.videoCard()) {
            getAliPlayer().detachViewAndReport()
            val videoHolderView = view?.findViewById<AliVideoContainerView?>(R.id.aliVideoHolderView)
            videoHolderView?.setVideoSource(currentCard, position)
            videoHolderView?.resetCover()

            if (!TextUtils.isEmpty(currentCard.videoUrl)) {
                getAliPlayer().setMute(AppSettingHelper.isPostVideoAudioMute())
                getAliPlayer().attachView(videoHolderView)
            }
        } else {
            getAliPlayer().detachViewAndReport()
        }

        // showImageGuide still checks its stored flag, so the guide appears at most once for the
        // stored preferences.
        guideCountdown--
        if (guideCountdown <= 0 && postDetailData != null
            && postDetailData.isPostImage()
        ) {
            showImageGuide(postDetailData.raido)
        }

        // Tells the daily task presenter and the data sender that this post was viewed.
        uploadDailyTask(currentCard?.getData()!!.pddID)
        //用户推荐曝光量
        DataSender.sendView(currentCard!!.getData().pddID.toString(), "android_home", "")
    }

    private fun uploadDailyTask(postId: Int) {
        //通知后台当日已完成每日推荐任务
        dailyTaskUploadPresenter?.viewRecommend(postId)
    }

    /**
     * The loading view shows only when no card is on top, so paging behind a visible card stays
     * silent. The initial load passes isEmpty() of a new empty list, which is true, so both
     * branches request a refresh.
     */
    private fun loadData(initLoad: Boolean = false) {
        val empty = cardManager.topView == null
        if (empty) {
            //加载更多的时候显示
            hbLoadingView?.showLoading()
        }
        if (!loading) {
            loading = true
            if (initLoad) {
                mPresenter?.loadRecommendList(mutableListOf<UICardStackDataImpl>().isEmpty())
            } else {
                mPresenter?.loadRecommendList(true)
            }
        }
    }

    /**
     * Requests the next page when fewer than three cards remain from the top. With 10 items, a top
     * of 7 gives 10 > 10 and no request; a top of 8 gives 11 > 10 and a request.
     */
    private fun loadMoreIfNeeded() {
        if (cardManager.topPosition + 3 > cardStackAdapter.itemCount) {
            mPresenter?.loadRecommendList(false)
        }
    }

    /**
     * Ignores a null view, a running show animation or a view that is already fully opaque.
     * Otherwise it animates alpha from 0 to 1 over 150 ms, starting from 0 whatever the current
     * alpha is.
     */
    private fun fadeIn(targetView: View?) {
        targetView ?: return
        if (showAnimator?.isRunning == true) return
        if (targetView.alpha == 1f) return
        showAnimator?.cancel()
        val animator = ObjectAnimator.ofFloat(targetView, "alpha", 0f, 1f)
        showAnimator = AnimatorSet()
        showAnimator?.duration = 150L
        showAnimator?.interpolator = AccelerateInterpolator()
        showAnimator?.play(animator)
        showAnimator?.start()
    }

    /**
     * Mirror of fadeIn: it skips while hiding or when the view is already transparent, and
     * otherwise animates alpha from 1 to 0 over 150 ms.
     */
    private fun fadeOut(targetView: View?) {
        targetView ?: return
        if (hideAnimator?.isRunning == true) return
        if (targetView.alpha == 0f) return
        hideAnimator?.cancel()
        val animator = ObjectAnimator.ofFloat(targetView, "alpha", 1f, 0f)
        hideAnimator = AnimatorSet()
        hideAnimator?.duration = 150L
        hideAnimator?.interpolator = AccelerateInterpolator()
        hideAnimator?.play(animator)
        hideAnimator?.start()
    }

    override fun onCardRewound() {
        Timber.d("$TAG, onCardRewound")
    }

    /**
     * Every cached card with this post id gets the comment list and total, since the same post can
     * appear more than once; then the top two cards are redrawn.
     */
    override fun showPostReplayList(postId: Int, postReplayData: PostReplayData?) {
        postReplayData ?: return

        val matchedCard = mutableListOf<UICardStackDataImpl>()
        for (cardStackDataImpl in cardStackAdapter.cardDataList) {
            if (cardStackDataImpl.getData().pddID == postId) {
                matchedCard.add(cardStackDataImpl)
            }
        }

        //更新评论列表
        for (cardStackDataImpl in matchedCard) {
            cardStackDataImpl.setCardCommentList(postReplayData.comments, postReplayData.total)
        }
        refreshCurrentCard()
    }

    /**
     * Ends the in-flight load and assumes there are no further pages. With no card on top, the
     * message view takes over with its retry button; otherwise the current cards stay and only a
     * toast appears. A null message becomes an empty string on the page but goes to the toast
     * unchanged.
     */
    override fun showRecommendListError(msg: String?) {
        loading = false
        hasMore = false

        hbLoadingView?.hideLoading()

        val empty = cardManager.topView == null
        if (empty) {
            hbLoadingView?.showMessage(
                msg ?: "",
                R.drawable.bj_blank_default,
                "刷新试一下",
                R.color.emptyDataPositiveBtnColor,
                R.drawable.empty_data_positive_btn_background
            )
        } else {
            HintUtils.showToast(requireContext(), msg)
        }
    }

    /**
     * Clears the in-flight flag, stores hasMore, preloads the page's videos and passes the list
     * and isRefresh to the adapter. The empty message appears only after a refresh that leaves no
     * top card and delivers nothing. Any non-empty adapter triggers the one-time player guide.
     */
    override fun showRecommendList(
        isRefresh: Boolean,
        up_listData: MutableList<UICardStackDataImpl>,
        hasMore: Boolean
    ) {
        loading = false
        this.hasMore = hasMore

        hbLoadingView?.hideLoading()

        //预加载视频
        getAliPlayer().preloadVideos(up_listData, false)

        //更新数据
        cardStackAdapter.updateData(isRefresh, up_listData)

        val empty = cardManager.topView == null
        if (isRefresh) {
            if (empty) {
                if (up_listData.isEmpty()) {
                    hbLoadingView?.showMessage(
                        "暂无数据",
                        R.drawable.bj_blank_default,
                        "刷新试一下",
                        R.color.emptyDataPositiveBtnColor,
                        R.drawable.empty_data_positive_btn_background
                    )
                }
            }
        }

        if (cardStackAdapter.itemCount > 0) {
            showPlayerGuide()
        }
    }

    /**
     * Merges the fresh detail into every cached card with the same id, then redraws the top two
     * cards.
     */
    override fun showPostDetail(data: PostDetailData?) {
        data ?: return

        val matchedCard = mutableListOf<UICardStackDataImpl>()
        for (cardStackDataImpl in cardStackAdapter.cardDataList) {
            if (cardStackDataImpl.getData().pddID == data.pddID) {
                matchedCard.add(cardStackDataImpl)
            }
        }

        //更新CardStackDataImpl的帖子详细数据
        for (cardStackDataImpl in matchedCard) {
            cardStackDataImpl.updateData(data)
        }

        refreshCurrentCard()
    }

    /**
     * Opens the link only when the layout's data is a ProductLink.
     */
    override fun onProductLinkClick(view: ProductLinkLayoutImpl) {
        if (suspended) return

        val productLinkData = view.data
        if (productLinkData is ProductLink) {
            //跳转到对应的链接
            ARouterUtils.openUri(context, productLinkData.productUrl)
        }
    }

    /**
     * Opens the share sheet for the post; this fragment receives onShareResult and onShareClosed.
     */
    override fun onCardShare(view: UICardStackDataImpl) {
        if (suspended) return

        val shareAPI = HBShareSocialAPI(requireActivity(), "", false)
            .register()
            .withListener(this)

        val sharePost = view.getData().toSharePost()
        shareAPI.withSharePost(sharePost)
            .show(ContextCompat.getColor(requireActivity(), R.color.white))
    }

    override fun onCardLike(view: UICardStackDataImpl) {
        if (suspended) return

        TXCUtils.openReportActivity()
    }

    /**
     * Fades in the dislike overlay and swipes the top card left with a slow, accelerating
     * animation, which leads into the dislike path of onCardSwiped.
     */
    override fun onCardClick(view: UICardStackDataImpl) {
        if (suspended) return
        fadeOut(findCardView<View?>(R.id.cardSwipeLike))
        fadeIn(findCardView<View?>(R.id.cardSwipeDisLike))

        val setting = SwipeAnimationSetting.Builder()
            .setDirection(Direction.Left)
            .setDuration(Duration.Slow.duration)
            .setInterpolator(AccelerateInterpolator())
            .build()

        cardManager.setSwipeAnimationSetting(setting)
        cardStackView?.swipe()
    }

    /**
     * Same as onCardClick but to the right, which leads into the like path of onCardSwiped.
     */
    override fun onCardComment(view: UICardStackDataImpl) {
        if (suspended) return

        fadeIn(findCardView<View?>(R.id.cardSwipeLike))
        fadeOut(findCardView<View?>(R.id.cardSwipeDisLike))
        val setting = SwipeAnimationSetting.Builder()
            .setDirection(Direction.Right)
            .setDuration(Duration.Slow.duration)
            .setInterpolator(AccelerateInterpolator())
            .build()

        cardManager.setSwipeAnimationSetting(setting)
        cardStackView?.swipe()
    }

    /**
     * true pauses the top card's image countdown during a drag and false resumes it; the same
     * value is the gate that onCardSwiped checks.
     */
    private fun setIndicatorPlaying(play: Boolean = false) {
        indicatorActive = play
        if (play) {
            findCardView<HBViewPagerLoadingIndicator>(R.id.cardImagePagerIndicator)?.onCountDownPause()
        } else {
            findCardView<HBViewPagerLoadingIndicator>(R.id.cardImagePagerIndicator)?.onCountDownResume()
        }
    }

    /**
     * Pauses on stop; onResume resumes only if the fragment is visible.
     */
    override fun onStop() {
        super.onStop()
        setPlaybackPaused(true)
    }

    /**
     * A top card with an image indicator counts as an image card, and only its countdown is paused
     * or resumed. Without an indicator, the shared player is used. Pausing happens only if the
     * player is playing, and it sets playerPausedByFragment. Resuming happens only while that flag
     * is set, so a pause the user made stays in place across stop and resume.
     */
    private fun setPlaybackPaused(paused: Boolean) {
        val indicator = findCardView<HBViewPagerLoadingIndicator>(R.id.cardImagePagerIndicator)
        if (paused) {
            if (indicator == null) {
                if (!getAliPlayer().isPaused) {
                    getAliPlayer().pausePlay()
                    playerPausedByFragment = true
                }
            } else {
                indicator.onCountDownPause()
            }
        } else {
            if (indicator == null) {
                if (playerPausedByFragment) {
                    getAliPlayer().resumePlay()
                    playerPausedByFragment = false
                }
            } else {
                indicator.onCountDownResume()
            }
        }
    }

    /**
     * Undoes the registrations made in initData and onCreateView, recycles the placeholder
     * thumbnail if it is not already recycled, then stops and releases the player and drops it, so
     * the next getAliPlayer call builds a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        imageGuidHelper?.hide()
        guidAnimatorHelper?.hide()

        cardStackView?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
        AppLauncherManager.removeLifecycleCallback(this)
        AuthenticatedManager.getInstance().removeCallback(this)

        val thumb = cardStackAdapter.thumb
        if (thumb != null && !thumb.isRecycled) {
            cardStackAdapter.thumb?.recycle()
        }

        listVideoPlayer?.stopAndReset()
        listVideoPlayer?.release(true)
        listVideoPlayer = null
    }

    /**
     * Clears the adapter's cached cards; the lazy adapter otherwise lives as long as the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        cardStackAdapter.clearData()
    }

    /**
     * A double tap is consumed and returns true; a single tap is handled the same way but returns
     * false.
     */
    override fun onItemDoubleTap(x: Float, y: Float, position: Int, view: View): Boolean {
        handleTapSwipe(x, y)
        return true
    }

    override fun onItemSingleTap(x: Float, y: Float, position: Int, view: View): Boolean {
        handleTapSwipe(x, y)
        return false
    }

    //控制点击响应的区域
    private fun handleTapSwipe(x: Float, y: Float) {
        // Taps on the left half of the screen width step the image pager back and taps on the
        // right half step it forward. For example, a width of 1080 splits at 540, so x = 400 is a
        // left tap. The countdown is cancelled either way, and the page moves only when the
        // current progress is nearly done.
        if (suspended) return

        //大于0.5右滑，小于0.5左滑
        val imageRatio = ScreenUtils.getScreenWidth(requireActivity())

        val imageIndicator = findCardView<HBViewPagerLoadingIndicator>(R.id.cardImagePagerIndicator)
        if (x < 0.5f * imageRatio) {

            setSwipeDirection(-1)

            imageIndicator?.onCountDownCancel()
            if (imageIndicator != null && imageIndicator.isCurrentProgressNearlyDone()) {
                imageIndicator.onScrollOffset(-1)
            }
        } else {

            setSwipeDirection(1)

            imageIndicator?.onCountDownCancel()
            if (imageIndicator != null && imageIndicator.isCurrentProgressNearlyDone()) {
                imageIndicator.onScrollOffset(1)
            }
        }
    }

    private fun setSwipeDirection(swipeDirection: Int) {

    }

    /**
     * Releasing a press resumes the top card's countdown and pairs with onItemDown, which pauses
     * it, so holding a card freezes its image timer.
     */
    override fun onItemUp(adapterPosition: Int, viewHolder: View) {
        if (suspended) return

        val imageIndicator = findCardView<HBViewPagerLoadingIndicator>(R.id.cardImagePagerIndicator)
        if (imageIndicator != null) {
            imageIndicator.onCountDownResume()
        }
    }

    override fun onItemDown(adapterPosition: Int, viewHolder: View) {
        if (suspended) return

        val imageIndicator = findCardView<HBViewPagerLoadingIndicator>(R.id.cardImagePagerIndicator)
        if (imageIndicator != null) {
            imageIndicator.onCountDownPause()
        }
    }

    /**
     * Opens the home page of the card's author.
     */
    override fun onCardFollow(view: UICardStackDataImpl) {
        if (suspended) return

        val userInfo = view.getData().pddUser
        ARouterUtils.openRecommendUserHome(requireActivity(), userInfo)
    }

    /**
     * Opens the reply bottom sheet for the post; onCommentClick with a card delegates here.
     */
    override fun onCardAvatarClick(view: UICardStackDataImpl) {
        if (suspended) return

        ARouterUtils.showReplyBottomSheet(childFragmentManager, view.getData())
    }

    /**
     * After the login check, opens the reply composer for this post; onCommentInputClick delegates
     * here.
     */
    override fun onCardDelete(view: UICardStackDataImpl) {
        if (suspended) return

        if (LoginAccount.requireLogin()) {
            ARouter.getInstance()
                .build("/crete/post/replay")
                .withInt("intent_param_post_id", view.getData().pddID)
                .navigation()
        }
    }

    override fun onCommentClick(data: UICardStackDataImpl) = onCardAvatarClick(data)

    override fun onCommentInputClick(data: UICardStackDataImpl) = onCardDelete(data)

    /**
     * The player is created on first call. The `listVideoPlayer != null` checks
     * in the volume and menu handlers keep those handlers from creating one just to update a
     * button.
     */
    override fun getAliPlayer(): AliListVideoPlayer {
            // Created once per view lifetime with the stored mute setting. The fragment listens
            // for its volume changes, and the controller is kept only if it is an
            // AliCardVideoController.
            if (listVideoPlayer == null) {
                listVideoPlayer = AliListVideoPlayer(
                    activity,
                    3,
                    AppSettingHelper.isPostVideoAudioMute()
                )
                listVideoPlayer?.setVolumeChangeListener(this)
                listVideoPlayer?.createController(activity)
                cardVideoController = listVideoPlayer?.controller as? AliCardVideoController
            }
            return listVideoPlayer!!
        }

    /**
     * 改变静音按钮的状态
     */
    override fun onVolumeZero() {
        // Passes the existing player's mute state to the top view holder's mute button; it does
        // nothing before a player exists.
        if (suspended) return

        if (listVideoPlayer != null) getAliPlayer().let {
            val holder = findCurrentViewHolder<OnVideoMuteChangeListener?>()
            holder?.onMuteChanged(it.isMute)
        }
    }

    /**
     * 改变静音按钮的状态
     */
    override fun onVolumeNonZero() {
        // Same mute-state sync as onVolumeZero.
        if (suspended) return

        if (listVideoPlayer != null) getAliPlayer().let {
            val holder = findCurrentViewHolder<OnVideoMuteChangeListener?>()
            holder?.onMuteChanged(it.isMute)
        }
    }

    /**
     * Toggles the player's mute and mirrors the new state on the top holder; it does nothing
     * before a player exists. The next video card in onCardAppeared applies the stored setting
     * again.
     */
    override fun onCardReport(view: UICardStackDataImpl) {
        if (suspended) return

        if (listVideoPlayer != null) getAliPlayer().let { listPlayer ->
            listPlayer.setMute(!listPlayer.isMute)
            val holder = findCurrentViewHolder<OnVideoMuteChangeListener?>()
            holder?.onMuteChanged(listPlayer.isMute)
        }
    }

    /**
     * Toggles pause and resume on an existing player. A pause made here does not set
     * playerPausedByFragment, so setPlaybackPaused will not resume it.
     */
    override fun onCardMore(view: UICardStackDataImpl) {
        if (suspended) return

        //切换播放和暂停
        if (listVideoPlayer != null) getAliPlayer().let {
            if (it.isPaused) {
                it.resumePlay()
            } else {
                it.pausePlay()
            }
        }
    }

    private val cardManager: CardStackLayoutManager
        get() = cardManagerLazy.value

    private val cardStackAdapter: CardStackAdapter
        get() = cardStackAdapterLazy.value

    private val downloadHelper: DownloadHelper
        get() = downloadHelperLazy.value

    /**
     * Searches only inside the current top card view; the result is null when the stack is empty
     * or the view lacks the id.
     */
    private fun <T : View?> findCardView(id: Int): T? {
        val view = cardManager.topView
        return view?.findViewById<T>(id)
    }

    /**
     * Returns null when no card is on top (-1); otherwise it returns the holder at that layout
     * position, cast to the caller's type.
     */
    private fun <T> findCurrentViewHolder(): T? {
        val currentPosition = cardManager.topPosition
        if (currentPosition == -1) return null
        return cardStackView?.findViewHolderForLayoutPosition(currentPosition) as? T
    }

    /**
     * Null when no card is on top.
     */
    private fun getCurrentCardData(): UICardStackDataImpl? {
        val currentPosition = cardManager.topPosition
        if (currentPosition == -1) return null
        return cardStackAdapter.getCardData(currentPosition)
    }

    override fun onTextObjectClick(view: View?, textObject: TextObject?) {
        if (suspended) return

        val anyObject = textObject?.any
        // Only Topic objects open a topic page; other text objects are ignored.
        if (anyObject is Topic) {
            ARouterUtils.openTopicItem(context, anyObject)
        }
    }

    /**
     * The follow request is sent for the owner of the top card.
     */
    override fun onFollowBtnClicked(userId: Int) {
        if (suspended) return

        //点击关注按钮
        val currentCard = getCurrentCardData()
        if (currentCard != null) {
            followUserPresenter?.followAccountProfile(currentCard.getCardOwner(), "")
        }
    }

    /**
     * Only PostReply comments open the commenter's home page.
     */
    override fun onUserClick(data: CommentLayoutImpl) {
        if (suspended) return
        val postComment = data.data
        if (postComment is PostReply) {
            ARouterUtils.openRecommendUserHome(requireActivity(), postComment.pddUser)
        }
    }

    /**
     * Replying to a comment needs login, and it passes both the post id and the comment itself to
     * the composer.
     */
    override fun onCommentClick(data: CommentLayoutImpl) {
        if (suspended) return
        val postComment = data.data
        if (postComment is PostReply) {
            //回复评论
            if (LoginAccount.requireLogin()) {
                ARouter.getInstance()
                    .build("/crete/post/replay")
                    .withInt("intent_param_post_id", data.postId)
                    .withSerializable("intent_param_post_comment", postComment)
                    .navigation()
            }
        }
    }

    /**
     * A small 2 dp by 20 dp solid RGB_565 bitmap, used as the adapter's placeholder and recycled
     * in onDestroyView.
     */
    private fun createPlaceholderBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(dpToPx(2f), dpToPx(20f), Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.parseColor("#222222"))
        return bitmap
    }

    /**
     * Only create-source events are handled, and the target is the last card whose id equals
     * postUserId. postId 0 with replyUserId -1 adds the comment and sets the count to current + 1;
     * postId 0 otherwise only adds 1 to the count. postId 1 with replyUserId -1 removes the
     * comment and takes number as the new count; postId 1 otherwise sets the count to number. Any
     * other postId only redraws. For example, a count of 4 with postId 0 and replyUserId -1
     * becomes 5.
     */
    @Subscriber
    fun onPostReplayEvent(postReplyEvent: PostReplayEvent) {
        if (!postReplyEvent.isFromCreateSource()) return
        if (cardStackAdapter.cardDataList.isEmpty()) {
            return
        }
        val currentCard =
            cardStackAdapter.cardDataList.lastOrNull { it.getData().pddID == postReplyEvent.postUserId }
        currentCard ?: return

        val replayNumber = currentCard.getData().pddCommentNum
        if (postReplyEvent.postId == 0) {
            if (postReplyEvent.replyUserId == -1) {
                //新增
                currentCard.addComment(postReplyEvent.postCommentReply, replayNumber + 1L)
            } else {
                currentCard.updateCommentNum(replayNumber + 1L)
            }
        } else if (postReplyEvent.postId == 1) {
            if (postReplyEvent.replyUserId == -1) {
                currentCard.removeComment(postReplyEvent.postCommentReply, postReplyEvent.number)
            } else {
                currentCard.updateCommentNum(postReplyEvent.number)
            }
        }

        refreshCurrentCard()
    }

    /**
     * Redraws the top card and, if there is one, the card below it, passing a non-null payload
     * through to onBindViewHolder. Nothing happens when no card is on top.
     */
    private fun refreshCurrentCard() {
        val position = cardManager.topPosition
        if (position == -1) {
            return
        }
        cardStackAdapter.notifyItemChanged(position, Bundle())
        if (position + 1 < cardStackAdapter.itemCount) {
            cardStackAdapter.notifyItemChanged(position + 1, Bundle())
        }
    }

    /**
     * Copies targetUserId into followState for every cached post whose author matches userId. No
     * redraw follows, so visible cards pick up the change on their next bind.
     */
    @Subscriber
    fun onFollowEvent(followEvent: FollowEvent) {
        cardStackAdapter.cardDataList.forEach {
            val user = it.getData().pddUser
            if (user.apID == followEvent.userId) {
                user.followState = followEvent.targetUserId
            }
        }
    }

    /**
     * Handles create-source events only. A delete stops the player, then removes the first
     * matching card, but never when it is the only remaining item. A like copies the liked flag
     * and count into every matching card, without a redraw.
     */
    @Subscriber
    fun onPostEvent(event: PostEvent) {
        if (!event.isFromCreateSource()) return
        if (event.type == PostEvent.TYPE_DELETE) {
            //删除
            val position = cardStackAdapter.cardDataList.indexOfFirst {
                it.getData().pddID == event.postId
            }
            if (position != -1 && cardStackAdapter.itemCount != 1) {
                listVideoPlayer?.stopAndReset()
                cardStackAdapter.removeItem(position)
            }
        } else if (event.type == PostEvent.TYPE_LIKE) {
            cardStackAdapter.cardDataList.forEach {
                if (it.getData().pddID == event.postId) {
                    it.getData().pddLiked = event.isLike
                    it.getData().pddLikedNum = event.number
                }
            }
        }

    }

    override fun showErrorMessage(message: String) {
        HintUtils.showToast(this.activity, message)
    }

    fun showHintMessage(message: String) {
        HintUtils.showToast(this.activity, message)
    }

    /**
     * operate 2 and 3 both require login and show the same toast. 2 sends a dislike for the post;
     * 3 sends one for the post together with its publisher.
     */
    override fun onShareResult(operate: Int, argument: Bundle?) {
        val post = argument?.getSerializable("intent_param_share_post") as? SharePost

        when (operate) {
            2 -> {
                //不喜欢内容
                if (LoginAccount.requireLogin()) {
                    ToastUtils.show(this.activity, R.string.STRID_dislike_poster)
                    ZhugeUtil.getInstance().trackDislike(
                        "内容",
                        post!!.postId.toString()
                    )
                    DataSender.sendLike(false, post.postId.toString())
                }
            }
            3 -> {
                if (LoginAccount.requireLogin()) {
                    ToastUtils.show(this.activity, R.string.STRID_dislike_poster)
                    ZhugeUtil.getInstance().trackDislike(
                        "用户",
                        post?.sharePostUser?.id.toString()
                    )
                    DataSender.sendLikeWithPublisher(
                        false,
                        post?.postId.toString(),
                        post?.sharePostUser?.id.toString()
                    )
                }
            }
        }
    }

    /**
     * After login, the top card's detail is fetched again.
     */
    override fun onAuthenticated() {
        val currentCard = cardStackAdapter.getCardData(cardManager.topPosition)
        mPresenter?.loadPostDetail(currentCard?.getData()?.pddID)
    }

    /**
     * 显示作品播放引导
     */
    private fun showPlayerGuide() {
        // The stored flag is set right after showing, so the guide appears once for the stored
        // preferences.
        if (!SPHelp.getInstance(activity)
                .getBoolean("sp_product_player_guide", false)
        ) {
            guidAnimatorHelper?.show()
            SPHelp.getInstance(activity)
                .putBoolean("sp_product_player_guide", true)
        }
    }

    /**
     * 显示作品图片引导
     */
    private fun showImageGuide(ratio: Float) {
        // Same one-time rule as the player guide, with its own flag; ratio is passed to the helper
        // for the guide layout.
        if (!SPHelp.getInstance(activity)
                .getBoolean("sp_product_image_guide", false)
        ) {
            imageGuidHelper?.show(ratio)
            SPHelp.getInstance(activity)
                .putBoolean("sp_product_image_guide", true)
        }
    }

    /**
     * Treats any other activity coming to the top as this fragment being hidden, which pauses
     * playback; onResume or onHiddenChanged(false) resume it later.
     */
    override fun onResume2() {
        //在Activity弹起来的时候，隐藏当前的Activity
        val topActivity = AppLauncherManager.getTopActivity()
        if (topActivity != requireActivity()) {
            onHiddenChanged(true)
        }
    }

    /**
     * 预加载，加载CardStackView后面的图片
     */
    private fun preloadImages(position: Int) {
        // Preloads the cards two to five places ahead; for example, position 10 preloads 12 to 15,
        // stopping at the first index without data. The next card is skipped because, with two
        // visible cards, it is already laid out behind the top one.
        for (i in 2..5) {
            val cardData = cardStackAdapter.getCardData(position + i) ?: break
            if (!TextUtils.isEmpty(cardData.getCardImage())) {
                GlideImageLoader.preload3(requireActivity(), cardData.getCardImage())
            }
        }
    }


    /**
     * User actions stay blocked through suspended until onGuidHidden clears it.
     */
    override fun onGuidShown() {
        suspended = true
    }

    override fun onGuidHidden() {
        suspended = false
    }

    override fun showPostPraise(postPraise: PostPraise) {

    }

    override fun onItemLongPress(position: Int, view: View): Boolean {
        return true
    }

    fun onPageRelease() {

    }

    override fun onShareClosed() {
    }

}
