/*
 * Shows a post's comment thread in a paged RecyclerView. The list can hold a post-detail header, a
 * comment-count row, top-level comments each followed by preview sub replies and an expand tip,
 * and end or empty hint rows; each row is a UIReplayData whose first argument is its view type.
 * Presenter results come back through the view callbacks: showPostReplyData for comment pages,
 * showPostReplyDetail for sub-reply pages and showPostReplyPair for deletions. Each splices rows
 * into PosterDetailAdapter at positions the adapter looks up, while new comments and like changes
 * arrive as event-bus events that patch existing rows. commentCursor and totalReplyCount are
 * shared by all these paths, and totalReplyCount is republished through PostEventCenter whenever
 * updateReplyCount runs. setPostDetail and setShareCallback only take effect if called before
 * initData, because initData reads them through setupRecyclerView and the header row.
 */
package com.mobile.waao.mvp.ui.fragment.post

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.lxj.xpopup.XPopup
import com.mobile.hebo.span.TextObject
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.hebo.widget.recyclerview.HBRecyclerView
import com.mobile.hebo.widget.recyclerview.RecyclerviewStickyTopSmoothScroller
import com.mobile.waao.R
import com.mobile.waao.app.download.DownloadHelper
import com.mobile.waao.app.eventbus.NormalActionEvent
import com.mobile.waao.app.eventbus.PostEventCenter
import com.mobile.waao.app.eventbus.PostReplayEvent
import com.mobile.waao.app.eventbus.PostReplayPraiseEvent
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.localData.PostReplyCommentCacheManager
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.app.utils.Formatter
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.app.utils.TXCUtils
import com.mobile.waao.dragger.component.DaggerPostReplayComponent
import com.mobile.waao.dragger.contract.PostPraiseContract
import com.mobile.waao.dragger.contract.PostReplayContract
import com.mobile.waao.dragger.presenter.PostPraisePresenter
import com.mobile.waao.dragger.presenter.PostReplayPresenter
import com.mobile.waao.mvp.model.api.RequestJsonBody
import com.mobile.waao.mvp.model.bean.DownloadImage
import com.mobile.waao.mvp.model.bean.PostPraise
import com.mobile.waao.mvp.model.bean.PostReplayData
import com.mobile.waao.mvp.model.bean.PostReply
import com.mobile.waao.mvp.model.bean.uidata.UIReplayData
import com.mobile.waao.mvp.model.entity.ImageInfo
import com.mobile.waao.mvp.model.entity.PostDetailData
import com.mobile.waao.mvp.model.entity.RecommendUser
import com.mobile.waao.mvp.ui.activity.HBWebImageViewer
import com.mobile.waao.mvp.ui.activity.WebImageInfo
import com.mobile.waao.mvp.ui.adapter.PosterDetailAdapter
import com.mobile.waao.mvp.ui.widget.social.LikeView
import com.mobile.waao.mvp.ui.widget.xPopup.BottomSelectionItem
import com.mobile.waao.mvp.ui.widget.xPopup.BottomSelectionLayout
import javax.inject.Inject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Acts as the view for two presenters and as the adapter's action listener, so every row tap, long
 * press and like comes back here with the row position and the comment objects involved.
 */
class PostReplayFragment : BaseFragment<PostReplayPresenter>(),
    HBRecyclerView.OnLoadMoreListener,
    PostPraiseContract.View,
    PostReplayContract.View,
    PosterDetailAdapter.PosterDetailAction {

    /**
     * Hands the host activity to the adapter's action interface; it is null while the fragment is
     * detached.
     */
    override fun getActivity2(): Activity? {
        return getActivity()
    }

    private var layoutManager: LinearLayoutManager? = null

    /**
     * Paging cursor for top-level comments: null or empty means the next response is treated as
     * the first page, anything else is sent to fetch the following page.
     */
    private var commentCursor: String? = null

    private var adapter: PosterDetailAdapter? = null

    /**
     * Filled by ARouter injection and used as the author id only when no post detail has been
     * attached.
     */
    @JvmField
    @Autowired(name = "intent_param_post_author_id")
    var authorId: Int = -1

    @Inject
    lateinit var praisePresenter: PostPraisePresenter
    /**
     * Running comment count shown in the title or count row; it is only ever lowered to zero,
     * never below, by updateReplyCount.
     */
    private var totalReplyCount: Long = 0
    private var postDetail: PostDetailData? = null
    /**
     * Guards sendComment against a second submit; it stays true until showPostReply or
     * showPostReplyResult reports back.
     */
    private var submitting: Boolean = false
    /**
     * Set by a tap on a mention inside comment text so that the row tap that follows is swallowed
     * once instead of also opening the reply page.
     */
    private var suppressClick: Boolean = false
    private var shareCallback: GlidePostCoverShareBitmapCallback? = null

    @JvmField
    @Autowired(name = "intent_param_post_source")
    var postSource: Int = -1

    @JvmField
    @Autowired(name = "intent_param_post_id")
    var postId: Int = -1

    @BindView(R.id.swipe_target)
    @JvmField
    var hbRecyclerView: HBRecyclerView? = null

    @BindView(R.id.hbLoadView)
    @JvmField
    var hbLoadingView: HBLoadingView? = null
    /**
     * The download helper is created on the first image long press, so requireActivity is not
     * called before then.
     */
    private val downloadHelperLazy = lazy { DownloadHelper(requireActivity()) }
    private val downloadHelper by downloadHelperLazy

    /**
     * The callback is copied into the adapter only in setupRecyclerView, so a value set after
     * initData never reaches the adapter.
     */
    fun setShareCallback(callback: GlidePostCoverShareBitmapCallback?) {
        shareCallback = callback
    }

    fun getShareCallback(): GlidePostCoverShareBitmapCallback? = shareCallback

    /**
     * Injection runs before the superclass call, so the routed ids already hold their values when
     * that call proceeds.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Builds the Dagger component with this fragment as both the reply view and the praise view,
     * which fills mPresenter and praisePresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPostReplayComponent
                .builder()
                .setAppComponent(appComponent)
                .setPostReplayView(this)
                .setPostPraiseView(this)
                .build()
                .inject(this)
    }

    /**
     * Must be called before initData for the header row (type -1) and the count row logic to see
     * the detail.
     */
    fun setPostDetail(postDetailData: PostDetailData) {
        postDetail = postDetailData
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_post_replay, container, false)
    }

    /**
     * Builds the adapter first, then seeds it with the header row when a detail exists, so the
     * first page can keep that header when it replaces the list.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setupRecyclerView()
        postDetail?.let { detail ->
            val rows = arrayListOf<UIReplayData>().apply {
                add(UIReplayData(-1, getAuthorId(), detail, null, null, ""))
            }
            adapter?.replaceItems(rows, true)
        }
        refreshReplies()
    }

    // With a post detail attached the author comes from it, otherwise from the routed author id.
    private fun getAuthorId(): Int {
        val detail = postDetail ?: return authorId
        // A detail without a user yields -1 rather than falling back to the routed id.
        return detail.pddUser?.apID ?: -1
    }

    /**
     * Requests the first page by passing a null cursor, whatever commentCursor holds.
     */
    private fun refreshReplies() {
        showLoadingIfEmpty()
        mPresenter?.requestPostReplayList(postSource, postId, null)
    }

    /**
     * The full-screen loader is shown only when the list is empty, so an existing header row is
     * not covered while the first page loads.
     */
    private fun showLoadingIfEmpty() {
        val headerCount = adapter?.itemCount ?: 0
        if (headerCount == 0) {
            hbLoadingView?.showLoading()
        }
    }

    private fun loadNextPage() {
        mPresenter?.requestPostReplayList(postSource, postId, commentCursor)
    }

    /**
     * Fetches a page of sub replies for one comment; the result arrives in showPostReplyDetail, or
     * in showPostReplyText on failure.
     */
    private fun loadSubReplies(parent: PostReply, cursor: String?) {
        mPresenter?.requestReplayCommentList(postSource, postId, parent, cursor)
    }

    fun setupRecyclerView() {
        adapter = PosterDetailAdapter(activity, this)
        adapter?.shareBitmapCallback = shareCallback
        layoutManager = LinearLayoutManager(activity)
        layoutManager?.orientation = RecyclerView.VERTICAL
        hbRecyclerView?.layoutManager = layoutManager
        // A zero change duration makes notifyItemChanged redraw like and tip rows in place without
        // the default cross-fade.
        val animator = DefaultItemAnimator().apply { changeDuration = 0 }
        hbRecyclerView?.itemAnimator = animator
        hbRecyclerView?.setLimitNumberToCallLoadMore(5)
        hbRecyclerView?.adapter = adapter
        hbRecyclerView?.setLoadingMoreEnabled(true)
        hbRecyclerView?.setOnLoadMoreListener(this)
    }

    /**
     * Handles a reply published on the bus: only events whose postId field is 0 and whose
     * postUserId equals this fragment's postId are applied. A replyUserId of -1 inserts a
     * top-level comment, anything else inserts a sub reply under that comment id.
     */
    @Subscriber
    fun onPostReplayEvent(postReplyEvent: PostReplayEvent) {
        if (postReplyEvent.postId != 0) {
            return
        }
        if (postId != postReplyEvent.postUserId) {
            return
        }
        // The count is raised first so the title or count row written just below already shows the
        // new total.
        updateReplyCount(totalReplyCount + 1)
        val numIndex = adapter?.findCommentNumIndex() ?: RecyclerView.NO_POSITION
        val detail = postDetail
        // Without a detail the count lives in the parent's title; with one it lives in the count
        // row, which is only updated if that row exists.
        if (detail == null) {
            (parentFragment as? BottomSheetDialogTitleCallback)?.setTitle(Formatter.formatCompactCount(totalReplyCount, "0") + "条想法")
        } else if (numIndex != RecyclerView.NO_POSITION) {
            adapter?.getItemAt(numIndex)?.apply {
                tipText = Formatter.formatCompactCount(totalReplyCount, "0") + "条想法"
            }
            adapter?.notifyItemChanged(numIndex)
        }
        if (postReplyEvent.replyUserId == -1) {
            // A new top-level comment replaces the empty hint and goes in front of the other comments.
            val emptyIndex = adapter?.findEmptyIndex() ?: RecyclerView.NO_POSITION
            if (emptyIndex != RecyclerView.NO_POSITION) {
                adapter?.removeSubList(emptyIndex, emptyIndex)
            }
            // With no comment rows yet, the position falls back to just below the header and count
            // rows: header plus count row gives 2, header only gives 1, no header gives 0.
            var insertPosition = adapter?.findFirstCommentIndex() ?: 0
            if (insertPosition == RecyclerView.NO_POSITION) {
                insertPosition = if (adapter?.headerData != null) {
                    if (adapter?.findCommentNumIndex() != RecyclerView.NO_POSITION) 2 else 1
                } else {
                    0
                }
            }
            val showCommentTitle = adapter?.findCommentNumIndex() ?: RecyclerView.NO_POSITION
            val rows: ArrayList<UIReplayData> = ArrayList()
            // A detail-backed list that has no count row yet gets one in front of the new comment,
            // with the already-raised total.
            if (postDetail != null && showCommentTitle == RecyclerView.NO_POSITION) {
                rows.add(UIReplayData(-2, getAuthorId(),
                        null, null, null, Formatter.formatCompactCount(totalReplyCount, "0") + "条想法"))
            }
            rows.add(UIReplayData(2, getAuthorId(),
                    null, postReplyEvent.postCommentReply, null, ""))
            // When the empty hint was just removed the list now has its only comment, so an end
            // tip is appended unless the adapter already has one.
            if (emptyIndex != RecyclerView.NO_POSITION && adapter?.endTipData == null) {
                rows.add(UIReplayData(-5, getAuthorId(),
                        null, null, null, "- 到尽头啦，但有趣没有尽头！-"))
            }
            adapter?.insertSubList(insertPosition, rows)
            // If the user has scrolled past the insert point, the list jumps back so the new
            // comment is on screen.
            if ((layoutManager?.findFirstVisibleItemPosition() ?: 0) > insertPosition) {
                layoutManager?.scrollToPosition(insertPosition)
            }
        } else {
            val parentId = postReplyEvent.replyUserId
            val parentIndex = adapter?.findReplyRange(parentId)
                    ?: intArrayOf(RecyclerView.NO_POSITION, RecyclerView.NO_POSITION)
            // The new sub reply goes at the start of the parent's existing sub-reply range, or
            // directly after the parent comment when it has none; if the parent is not in the list
            // the event is dropped.
            var insertPosition = parentIndex[0]
            if (insertPosition == RecyclerView.NO_POSITION) {
                val parentReplyIndex = adapter?.findCommentIndex(parentId) ?: RecyclerView.NO_POSITION
                if (parentReplyIndex == RecyclerView.NO_POSITION) {
                    return
                }
                insertPosition = parentReplyIndex + 1
            }
            val parentReplyValue = adapter?.findCommentIndex(parentId) ?: RecyclerView.NO_POSITION
            val parentReply = adapter?.getItemAt(parentReplyValue)?.postReplay
            // The parent PostReply is read from the adapter row so the new type-3 row references
            // the same object as its siblings.
            if (parentReply != null) {
                val rows = arrayListOf<UIReplayData>().apply {
                    add(UIReplayData(3, getAuthorId(),
                            null, postReplyEvent.postCommentReply, parentReply, ""))
                }
                adapter?.insertSubList(insertPosition, rows)
            }
        }
    }

    /**
     * Mirrors a like change made elsewhere onto the matching row; events for other posts, or
     * arriving before any rows exist, are ignored.
     */
    @Subscriber
    fun onPostReplayPraiseEvent(postReplayPraiseEvent: PostReplayPraiseEvent) {
        val itemCount = adapter?.itemCount ?: 0
        if (itemCount == 0) {
            return
        }
        if (postId != postReplayPraiseEvent.postId) {
            return
        }
        // The event's count field is used as a sub-comment id: null means the like belongs to a
        // top-level comment found by replyId, otherwise the sub reply is found under replyId with
        // that id.
        val subCommentId = postReplayPraiseEvent.count
        if (subCommentId == null) {
            val updateIndex = adapter?.findCommentIndex(postReplayPraiseEvent.replyId) ?: RecyclerView.NO_POSITION
            adapter?.getItemAt(updateIndex)?.postReplay?.updataLikeStatus(postReplayPraiseEvent.liked)
            adapter?.notifyItemChanged(updateIndex)
        } else {
            val updateIndex = adapter?.findReplyIndex(postReplayPraiseEvent.replyId, subCommentId)
                    ?: RecyclerView.NO_POSITION
            adapter?.getItemAt(updateIndex)?.postReplay?.updataLikeStatus(postReplayPraiseEvent.liked)
            adapter?.notifyItemChanged(updateIndex)
        }
    }

    /**
     * Clears every loading indicator and re-enables load-more; callers turn no-more-data back on
     * afterwards when the end has been reached.
     */
    private fun resetLoadingState() {
        hbLoadingView?.hideLoading()
        hbRecyclerView?.refreshComplete()
        hbRecyclerView?.loadMoreComplete()
        hbRecyclerView?.setNoMoreData(false)
    }

    /**
     * Shows a message in the loading view only when the list is completely empty and has no
     * header, so a header-only list never shows the empty or error text.
     */
    private fun checkEmptyView(success: Boolean, emptyText: String = "", errorText: String = "") {
        val itemCount = adapter?.itemCount ?: 0
        if (adapter?.headerData != null || itemCount != 0) {
            return
        }
        if (success) {
            hbLoadingView?.showMessage(emptyText, -1)
        } else {
            hbLoadingView?.showMessage(errorText, -1)
        }
    }

    /**
     * Builds rows for one page of top-level comments; whether this is the first page is decided
     * from commentCursor before the cursor is overwritten below.
     */
    override fun showPostReplyData(postReplayData: PostReplayData?) {
        resetLoadingState()
        val callback = parentFragment as? BottomSheetDialogTitleCallback
        val comments = postReplayData?.comments ?: emptyList<PostReply>()
        val isFirstPage = TextUtils.isEmpty(commentCursor)
        // Only a first page carries the authoritative total; later pages leave totalReplyCount as
        // adjusted by local inserts and deletes.
        if (isFirstPage) {
            totalReplyCount = postReplayData?.total ?: 0L
            updateReplyCount(totalReplyCount)
        }
        val reachEnd = TextUtils.isEmpty(postReplayData?.nextCursor)
        // At the end the cursor becomes empty, so a later response would count as a first page
        // again; load-more is switched off in the same case, so onLoadMore is not triggered.
        commentCursor = postReplayData?.nextCursor ?: ""
        val total = postReplayData?.total ?: 0L
        arrayListOf<UIReplayData>().apply {
            // An empty later page adds nothing and only stops load-more; an empty first page
            // rebuilds the list as header, count row and empty hint.
            if (comments.isEmpty()) {
                hbRecyclerView?.setNoMoreData(true)
                if (isFirstPage) {
                    (parentFragment as? BottomSheetDialogTitleCallback)?.setTitle(Formatter.formatCompactCount(total, "0") + "条想法")
                    // The header row is taken from the adapter and re-added, because replaceItems
                    // is given the whole first page including it.
                    val headerData: UIReplayData? = adapter?.headerData
                    if (headerData != null) {
                        add(headerData)
                        add(UIReplayData(-2, getAuthorId(),
                                null, null, null, Formatter.formatCompactCount(total, "0") + "条想法"))
                    }
                    add(UIReplayData(-6, getAuthorId(),
                            null, null, null, "还没有人发表想法，快来说说你的想法吧~"))
                    adapter?.replaceItems(this@apply, isFirstPage)
                }
            } else {
                if (isFirstPage) {
                    adapter?.headerData?.let { add(it) }
                    val commentNum = UIReplayData(-2, getAuthorId(),
                            null, null, null, Formatter.formatCompactCount(total, "0") + "条想法")
                    // Inside a bottom sheet whose parent takes a title, the count goes into the
                    // title instead of becoming a row.
                    if (callback != null) {
                        (parentFragment as? BottomSheetDialogTitleCallback)?.setTitle(commentNum.showTipText())
                    } else {
                        add(commentNum)
                    }
                }
                comments.forEach {
                    add(UIReplayData(2, getAuthorId(),
                            null, it, null, ""))

                    // Each comment row is followed by the preview sub replies it came with, all
                    // pointing at the comment as their parent.
                    if (it.commentTotal > 0) {
                        it.subPostReplyList.forEach { reply ->
                            add(UIReplayData(3, getAuthorId(),
                                    null, reply, it, ""))
                        }
                    }

                    // The expand tip counts the remaining replies as commentTotal minus one; for
                    // example a commentTotal of 6 gives a tip for 5 more.
                    if (it.commentTotal > 1) {
                        add(UIReplayData(4, getAuthorId(),
                                null, null, it, "展开" + Formatter.formatCompactCountOrBlank(it.commentTotal - 1) + "条回复"))
                    }
                }

                // The end tip is added only when this page has comments and no next cursor.
                if (reachEnd) {
                    hbRecyclerView?.setNoMoreData(true)
                    add(UIReplayData(-5, getAuthorId(),
                            null, null, null, "- 到尽头啦，但有趣没有尽头！-"))
                }

                // The flag passed along tells the adapter whether this page starts the list or
                // follows the rows already there.
                adapter?.replaceItems(this@apply, isFirstPage)
            }
        }
        checkEmptyView(true, "还没有人发表想法，快来说说你的想法吧~")
    }

    /**
     * Load failure for top-level comments: the error text appears only if nothing is on screen,
     * otherwise the existing rows stay as they are.
     */
    override fun showReplyInfo(info: String?, message: String?) {
        resetLoadingState()
        checkEmptyView(false, errorText = message ?: "评论加载失败")
    }

    /**
     * Splices a page of sub replies into the parent's range, which the adapter gives as first
     * sub-reply row and tip row. The tip row keeps the cursor for the next page and is removed
     * once no cursor remains.
     */
    override fun showPostReplyDetail(parentPostReplay: PostReply, info: String?, postReplayData: PostReplayData?) {
        hbLoadingView?.hideLoading()
        val comments = postReplayData?.comments ?: emptyList<PostReply>()
        val nextCursor = postReplayData?.nextCursor ?: ""
        val total = postReplayData?.total ?: 0L
        val parentIndex = adapter?.findReplyRange(parentPostReplay.id)
                ?: intArrayOf(RecyclerView.NO_POSITION, RecyclerView.NO_POSITION)
        var start = parentIndex[0]
        var tipIndex = parentIndex[1]
        // The parent comment has scrolled out of the data, for example after a refresh, so the
        // result is dropped.
        if (start == RecyclerView.NO_POSITION) {
            return
        }

        val loadTipItem = adapter?.getItemAt(tipIndex)
        val rows = arrayListOf<UIReplayData>().apply {
            comments.forEach {
                add(UIReplayData(3, getAuthorId(),
                        null, it, parentPostReplay, ""))
            }
        }
        // An empty cursor on the tip means this is the first sub-reply page; the decision is taken
        // before the tip's cursor is overwritten on the next line.
        val removeInitialTip = TextUtils.isEmpty(loadTipItem?.commentNextCursor)
        val removeCurrentTip = TextUtils.isEmpty(nextCursor)
        loadTipItem?.commentNextCursor = nextCursor
        loadTipItem?.isLoading = false
        // This is the same tip object as loadTipItem, read before any removal so it is still found
        // after its position shifts.
        val currentTipItem = adapter?.getItemAt(tipIndex)
        if (removeInitialTip) {
            // The first page replaces the preview sub replies shown above the tip.
            adapter?.removeSubList(start, tipIndex - 1)
            // Removing the preview rows moves the tip up, so the range is looked up again before
            // the tip position is used.
            val latestRange = adapter?.findReplyRange(parentPostReplay.id)
                    ?: intArrayOf(RecyclerView.NO_POSITION, RecyclerView.NO_POSITION)
            start = latestRange[0]
            tipIndex = latestRange[1]
        }
        if (currentTipItem != null && currentTipItem.viewType == 4) {
            if (removeCurrentTip) {
                adapter?.removeSubList(tipIndex, tipIndex)
            } else {
                // Remaining count is total minus what is now shown: on a first page, total 10 with
                // 5 loaded shows 5; on a later page with 5 rows already between start and tip,
                // total 12 and 5 more loaded shows 2.
                currentTipItem.tipText = "展开" + Formatter.formatCompactCountOrBlank(total - (if (removeInitialTip) comments.size else tipIndex - start + comments.size)) + "条回复"
                adapter?.notifyItemChanged(tipIndex)
            }
        }
        // New rows go in front of the tip, or take its place when the tip was just removed.
        adapter?.insertSubList(tipIndex, rows)
    }

    /**
     * Sub-reply load failure: shows any message and clears the tip's loading state so it can be
     * tapped again.
     */
    override fun showPostReplyText(parentPostReplay: PostReply, funcName: String?, message: String?) {
        if (!TextUtils.isEmpty(message)) {
            HintUtils.showToast(context, message)
        }
        val parentIndex = adapter?.findReplyRange(parentPostReplay.id)
                ?: intArrayOf(RecyclerView.NO_POSITION, RecyclerView.NO_POSITION)
        val start = parentIndex[0]
        val tipIndex = parentIndex[1]
        if (start == RecyclerView.NO_POSITION) {
            return
        }
        adapter?.getItemAt(tipIndex)?.isLoading = false
        adapter?.notifyItemChanged(tipIndex)
    }

    /**
     * Applies a successful delete: a non-null parentReply means a sub reply was deleted, otherwise
     * a top-level comment together with whatever rows sit in its range.
     */
    override fun showPostReplyPair(postReply: PostReply, parentReply: PostReply?) {
        hbLoadingView?.hideLoading()
        if (parentReply != null) {
            // The event carries the total minus one, the same value updateReplyCount stores on the
            // next line.
            EventBusManager.getInstance().post(PostReplayEvent(1,
                    postId, parentReply.id, postReply, totalReplyCount - 1))
            updateReplyCount(totalReplyCount - 1)
            val detail = postDetail
            if (detail == null) {
                (parentFragment as? BottomSheetDialogTitleCallback)?.setTitle(Formatter.formatCompactCount(totalReplyCount, "0") + "条想法")
            } else {
                val numIndex = adapter?.findCommentNumIndex() ?: RecyclerView.NO_POSITION
                if (numIndex != RecyclerView.NO_POSITION) {
                    adapter?.getItemAt(numIndex)?.apply {
                        tipText = Formatter.formatCompactCount(totalReplyCount, "0") + "条想法"
                    }
                    adapter?.notifyItemChanged(numIndex)
                }
            }
            val replyIndex = adapter?.findReplyIndex(parentReply.id, postReply.id) ?: RecyclerView.NO_POSITION
            if (replyIndex != RecyclerView.NO_POSITION) {
                adapter?.removeSubList(replyIndex, replyIndex)
            }
        } else {
            val replyIndex = adapter?.findCommentIndex(postReply.id) ?: RecyclerView.NO_POSITION
            if (replyIndex == RecyclerView.NO_POSITION) {
                return
            }
            val parentIndex = adapter?.findReplyRange(postReply.id)
                    ?: intArrayOf(RecyclerView.NO_POSITION, RecyclerView.NO_POSITION)
            val start = parentIndex[0]
            val end = parentIndex[1]
            var deleteCount = 0
            // With no sub-reply range only the comment row goes and the count drops by 1. When the
            // range starts right after the comment, the comment and its range up to the tip are
            // removed and commentTotal + 1 is subtracted, so a comment with 3 replies lowers the
            // count by 4. In any other case nothing is removed and the count is unchanged.
            if (start == RecyclerView.NO_POSITION) {
                adapter?.removeSubList(replyIndex, replyIndex)
                deleteCount = 1
            } else if (start - 1 == replyIndex) {
                // The comment goes together with its sub replies and their tip.
                deleteCount = (postReply.commentTotal + 1).toInt()
                adapter?.removeSubList(replyIndex, end)
            }
            val deleted = deleteCount.toLong()
            updateReplyCount(totalReplyCount - deleted)
            EventBusManager.getInstance().post(PostReplayEvent(
                1,
                postId,
                -1,
                postReply,
                totalReplyCount))
            val detail = postDetail
            if (detail == null) {
                (parentFragment as? BottomSheetDialogTitleCallback)?.setTitle(Formatter.formatCompactCount(totalReplyCount, "0") + "条想法")
            } else {
                val numIndex = adapter?.findCommentNumIndex() ?: RecyclerView.NO_POSITION
                if (numIndex != RecyclerView.NO_POSITION) {
                    adapter?.getItemAt(numIndex)?.apply {
                        tipText = Formatter.formatCompactCount(totalReplyCount, "0") + "条想法"
                    }
                    adapter?.notifyItemChanged(numIndex)
                }
            }
            // Nothing more is done while comments remain; a count of zero, or an adapter with no
            // comment rows left, drops the end tip and reloads the first page so the empty state
            // is rebuilt.
            if (totalReplyCount != 0L) {
                val currentAdapter = adapter
                if (currentAdapter == null || currentAdapter.countComments() != 0) {
                    return
                }
            }
            val endTipIndex = adapter?.findEndTipIndex() ?: RecyclerView.NO_POSITION
            if (endTipIndex != RecyclerView.NO_POSITION) {
                adapter?.removeSubList(endTipIndex, endTipIndex)
            }
            commentCursor = null
            loadNextPage()
        }
    }

    /**
     * Clamps negative totals to zero, then publishes the count for this post and author through
     * PostEventCenter.
     */
    private fun updateReplyCount(total: Long) {
        totalReplyCount = total
        if (total <= 0) {
            totalReplyCount = 0
        }
        PostEventCenter.commentPoster(postId, getAuthorId(), totalReplyCount, 0)
    }

    override fun showReplyError(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            HintUtils.showToast(context, message)
        }
        hbLoadingView?.hideLoading()
    }

    /**
     * Empty text is rejected with a toast, and a send already in flight makes further calls return
     * silently.
     */
    fun sendComment(comment: String) {
        if (TextUtils.isEmpty(comment)) {
            HintUtils.showToast(requireContext(), "评论内容不能为空")
            return
        }
        if (submitting) {
            return
        }
        submitting = true
        RequestJsonBody().apply {
            putString("content", comment)
        }.also {
            mPresenter?.createPostReplay(postSource, postId, it.buildBody())
        }
    }

    /**
     * Clears the cached draft for this post and publishes the new reply on the bus; no row is
     * inserted here directly.
     */
    override fun showPostReply(postReplay: PostReply) {
        submitting = false
        PostReplyCommentCacheManager.updateCache(postSource, postId, -1, -1, "")
        HintUtils.showToast(requireContext(), "评论发表成功")
        EventBusManager.getInstance().post(PostReplayEvent(
                0,
                postId,
                -1,
                postReplay))
    }

    /**
     * Any non-success result clears the submit guard so the user can try again.
     */
    override fun showPostReplyResult(source: Int, id: Int, code: Int, message: String) {
        submitting = false
        HintUtils.showToast(requireContext(), message)
    }

    override fun onLoadMore() {
        loadNextPage()
    }

    /**
     * Toggles the like locally and updates the LikeView at once, then sends the request; reset is
     * called only when the item becomes liked.
     */
    override fun onSubReplyClick(likeView: View, position: Int, postReply: PostReply, parentReply: PostReply?) {
        if (!LoginAccount.requireLogin()) {
            return
        }
        postReply.updataLikeStatus(!postReply.pddLiked)
        (likeView as? LikeView)?.apply {
            setLikeState(postReply.pddLiked, postReply.pddLikedNum)
            if (postReply.pddLiked) {
                reset()
            }
        }

        // A top-level comment is sent as -1 plus its own id; a sub reply is sent with its own id
        // followed by its parent's id.
        if (parentReply == null) {
            praisePresenter?.praiseReplayComment(postId, -1, postReply.id, postReply.pddLiked)
        } else {
            praisePresenter?.praiseReplayComment(postId, postReply.id, parentReply.id, postReply.pddLiked)
        }
    }

    /**
     * A tap right after a mention tap is consumed here and clears the flag, so only the mention's
     * own navigation happens.
     */
    override fun onSubReplyMenuClick(view: View, position: Int, postReply: PostReply, parentReply: PostReply?) {
        if (suppressClick) {
            suppressClick = false
            return
        }
        openReplyPage(position, postReply, parentReply)
    }

    /**
     * Scrolls the tapped row to the top before opening the reply composer. A sub reply passes both
     * its parent and itself, while a top-level comment is passed as the comment alone.
     */
    private fun openReplyPage(position: Int, postReply: PostReply?, parentReply: PostReply?) {
        if (!LoginAccount.requireLogin()) {
            return
        }
        val smoothScroller = RecyclerviewStickyTopSmoothScroller(requireContext())
        smoothScroller.targetPosition = position
        hbRecyclerView?.layoutManager?.startSmoothScroll(smoothScroller)
        val postcard = ARouter.getInstance().build("/crete/post/replay")
                .withInt("intent_param_post_id", postId)
                .withInt("intent_param_post_source", postSource)
        if (parentReply != null) {
            postcard.withSerializable("intent_param_post_comment", parentReply)
                    .withSerializable("intent_param_post_comment_reply", postReply)
        } else {
            postcard.withSerializable("intent_param_post_comment", postReply)
        }
        postcard.navigation()
    }

    /**
     * Only taps on an expand tip (type 4) load more sub replies; the tip is marked loading before
     * the request and passes its stored cursor, which is empty on the first tap.
     */
    override fun onReplyClick(view: View, position: Int, postReply: PostReply?) {
        if (postReply == null) {
            return
        }
        val loadTipItem = adapter?.getItemAt(position)
        if (loadTipItem != null && loadTipItem.viewType == 4) {
            val nextCursor = loadTipItem.commentNextCursor
            loadTipItem.isLoading = true
            adapter?.notifyItemChanged(position)
            loadSubReplies(postReply, nextCursor)
        }
    }

    override fun onSubReplyLongClick(view: View, position: Int, postReply: PostReply?, parentReply: PostReply?) {
        showReplyMenu(position, postReply, parentReply)
    }

    /**
     * A tap on a comment row opens the reply page for it, like the reply menu.
     */
    override fun onReplyClick(view: View, position: Int?, postReply: PostReply?, parentReply: PostReply?) {
        // A null position or reply makes the tap a no-op.
        onSubReplyMenuClick(view, position ?: return, postReply ?: return, parentReply)
    }

    override fun onReplyUserClick(view: View, position: Int, postReply: PostReply?) {
        postReply?.pddUser?.let {
            ARouterUtils.openRecommendUserHome(requireActivity(), it)
        }
    }

    override fun onReplyLikeClick(view: View, position: Int, postReply: PostReply?, parentReply: PostReply?) {
        onSubReplyClick(view, position, postReply ?: return, parentReply)
    }

    /**
     * Guests never own a reply; otherwise the reply's author is compared with the logged-in
     * account, falling back to the parent's author only when postReply is null.
     */
    private fun isOwnReply(postReply: PostReply?, parentReply: PostReply?): Boolean {
        if (LoginAccount.isGuest()) {
            return false
        }

        if (postReply != null) {
            val user = postReply.pddUser ?: return false
            return user.apID == LoginAccount.getInstance().account.accountID
        }
        val parentUser = parentReply?.pddUser ?: return false
        return parentUser.apID == LoginAccount.getInstance().account.accountID
    }

    /**
     * Builds the long-press menu. Reply is always offered, block only for admins when postSource
     * is 0, and then either delete for the user's own reply or report for anyone else's.
     */
    private fun showReplyMenu(position: Int, postReply: PostReply?, parentReply: PostReply?) {
        if (!isAdded && !isResumed) {
            return
        }
        mutableListOf<BottomSelectionItem>().apply {
            add(BottomSelectionItem(0,
                    "回复",
                    Color.parseColor("#333333"), -1))

            val account = LoginAccount.getInstance().account
            val isAdmin = account.accountProfile.isAdmin
            if (isAdmin && postSource == 0) {
                add(BottomSelectionItem(1,
                        "屏蔽",
                        Color.parseColor("#F95071"), -1))
            }

            if (isOwnReply(postReply, parentReply)) {
                add(BottomSelectionItem(2,
                        "确认删除",
                        Color.parseColor("#F95071"), -1))
            } else {
                add(BottomSelectionItem(3,
                        "举报",
                        Color.parseColor("#F95071"), -1))
            }
        }.also { items ->
            val layout = BottomSelectionLayout(
                    requireActivity(),
                    lifecycle as LifecycleRegistry,
                    items,
                    -1
            )
            layout.setListener(object : BottomSelectionLayout.OnSelectionClickListener {
                override fun onSelectionClick(index: Int) {
                    // Dispatch uses each item's itemId rather than its list index, because the
                    // optional block item shifts the indexes of the items after it.
                    when (items[index].itemId) {
                        0 -> {
                            if (!LoginAccount.requireLogin()) {
                                return
                            }
                            openReplyPage(position, postReply, parentReply)
                        }
                        // The loader stays up until showPostReplyPair or showReplyError hides it.
                        1 -> {
                            hbLoadingView?.showLoading()
                            if (parentReply == null) {
                                mPresenter?.deleteReplayByAdmin(postSource, postId, postReply, null)
                            } else {
                                mPresenter?.deleteReplayByAdmin(postSource, postId, postReply, parentReply)
                            }
                        }
                        // Ownership and login are checked again at tap time before the delete
                        // request is sent.
                        2 -> {
                            if (!isOwnReply(postReply, parentReply)) {
                                return
                            }
                            if (!LoginAccount.requireLogin()) {
                                return
                            }
                            hbLoadingView?.showLoading()
                            if (parentReply == null) {
                                mPresenter?.deleteReplay(postSource, postId, postReply, null)
                            } else {
                                mPresenter?.deleteReplay(postSource, postId, postReply, parentReply)
                            }
                        }
                        else -> {
                            TXCUtils.openReportActivity()
                        }
                    }
                }
            })
            XPopup.Builder(activity).hasShadowBg(false)
                    .navigationBarColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark))
                    .asCustom(layout).show()
        }

    }

    override fun onReplyLongClick(view: View?, position: Int, postReply: PostReply?) {
        postReply?.pddUser?.let {
            ARouterUtils.openRecommendUserHome(requireActivity(), it)
        }
    }

    /**
     * Marks the next row tap as handled, then opens the mentioned user's page when the span
     * carries a RecommendUser.
     */
    override fun onTextObjectClick(view: View?, textObject: TextObject?) {
        suppressClick = true
        (textObject?.any as? RecommendUser)?.let {
            ARouterUtils.openRecommendUserHome(requireActivity(), it)
        }
    }

    /**
     * Converts the image list into viewer entries and shares the hosting ViewPager2 with the
     * viewer through its static field before showing from the tapped index.
     */
    override fun onImageListClick(viewGroup: ViewGroup, view: View, position: Int, items: List<ImageInfo>?) {
        val webImageInfos = arrayListOf<WebImageInfo>()
        items?.forEach {
            webImageInfos.add(WebImageInfo(it.imgUrl))
        }
        if (activity != null) {
            HBWebImageViewer.viewPager2 = viewGroup as? ViewPager2
            HBWebImageViewer.showWebImages(requireActivity(), webImageInfos, position)
        }
    }

    override fun onImageClick(view: View?, imageInfo: ImageInfo?) {
        EventBus.getDefault().post(NormalActionEvent(8, ""))
    }

    /**
     * With a post that has no comments, the reply composer opens directly. When the first comment
     * is still below the top of the screen the list smooth-scrolls to it; in every other case the
     * composer opens.
     */
    fun scrollToReplies() {
        if (!LoginAccount.requireLogin()) {
            return
        }
        val detail = postDetail
        if (detail != null && detail.pddCommentNum == 0L) {
            ARouter.getInstance().build("/crete/post/replay")
                    .withInt("intent_param_post_id", postId)
                    .withInt("intent_param_post_source", postSource)
                    .navigation()
            return
        }
        val visibleFirstPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val visibleLastPosition = layoutManager?.findLastVisibleItemPosition() ?: 0
        val itemCount = adapter?.itemCount ?: 0
        // Falls back to position 2, header plus count row, when there is no adapter.
        val firstCommentPosition = adapter?.findFirstCommentIndex() ?: 2
        when {
            visibleLastPosition == itemCount -> {
                ARouter.getInstance().build("/crete/post/replay")
                        .withInt("intent_param_post_id", postId)
                        .withInt("intent_param_post_source", postSource)
                        .navigation()
            }
            visibleFirstPosition < firstCommentPosition -> {
                val smoothScroller = RecyclerviewStickyTopSmoothScroller(requireContext())
                smoothScroller.targetPosition = firstCommentPosition
                hbRecyclerView?.layoutManager?.startSmoothScroll(smoothScroller)
            }
            else -> {
                ARouter.getInstance().build("/crete/post/replay")
                        .withInt("intent_param_post_id", postId)
                        .withInt("intent_param_post_source", postSource)
                        .navigation()
            }
        }
    }

    /**
     * Long pressing an image downloads it by URL; images without a URL are ignored.
     */
    override fun onImageLongClick(view: View?, imageInfo: ImageInfo?) {
        if (imageInfo?.imgUrl != null) {
            val image = DownloadImage()
            image.downloadUrl = imageInfo.imgUrl
            downloadHelper.download(image)
        }
    }

    override fun showPostPraise(postPraise: PostPraise) {
    }

    override fun setData(data: Any?) {
    }
}
