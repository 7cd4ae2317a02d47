/*
 * Loads a home recommendation feed as a card stack, per-post reply lists and post details through
 * the injected model, then pushes results or error texts to the view. Every load goes through the
 * base request helper under a string key. buildCardData turns posts into cards, keeping only video
 * and image posts, each with its own layout. Reply loading keeps a per-post busy flag, so a second
 * call for the same post is ignored while its request is outstanding.
 */
package com.mobile.waao.dragger.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.utils.ThrowableUtils
import com.mobile.waao.R
import com.mobile.waao.dragger.contract.ProbeContract
import com.mobile.waao.mvp.model.bean.uidata.UICardStackData
import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl
import com.mobile.waao.mvp.model.entity.PostDetailData
import com.mobile.waao.mvp.model.entity.response.PostDetailDataRep
import com.mobile.waao.mvp.model.entity.response.PostReplayDataRep
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class ProbePresenter @Inject constructor(model: ProbeContract.Model, rootView: ProbeContract.View) :
    com.jess.arms.mvp.BasePresenter<ProbeContract.Model, ProbeContract.View>(model, rootView) {
    /**
     * Set after the first loadRecommendList, so loadCachedPosts runs at most once per presenter.
     */
    private var recommendLoaded = false
    /**
     * Keyed by the post id as text; true means that post's reply request is outstanding. Entries
     * are only ever set back to false, never removed.
     */
    private var replayLoading = HashMap<String?, Boolean?>()

    fun loadRecommendList(refresh: Boolean) {
        if (!recommendLoaded) {
            loadCachedPosts()
            recommendLoaded = true
        }
        request(
            "loadRecommendList",
            mModel?.loadChannelPosts("homepage", refresh, 30),
            Consumer<RecommendChannelRep> { rep ->
                if (rep.isSuccess) {
                    // A null list is treated as empty, so the view still receives a list on
                    // success.
                    val rcList = rep.data.rcLists ?: ArrayList()
                    val list = ArrayList<UICardStackDataImpl>()
                    val size = rcList.size
                    for (index in 0 until size) {
                        val post = rcList[index]
                        // Posts that are neither video nor image yield null and are skipped, so
                        // the view may get fewer cards than the response held.
                        val cardData = buildCardData(post)
                        if (cardData != null) {
                            list.add(cardData)
                        }
                    }
                    // The last argument is true only when nextCursor is non-null and non-empty,
                    // telling the view whether the feed can continue.
                    mRootView?.showRecommendList(refresh, list, !rep.data.nextCursor.isNullOrEmpty())
                } else {
                    mRootView?.showRecommendListError(rep.msg)
                }
            },
            Consumer<Throwable> { throwable ->
                if (ThrowableUtils.isNetworkError(throwable)) {
                    // Network failures show the localized connection-error string, and any other
                    // throwable shows a fixed failure text.
                    mRootView?.showRecommendListError(
                        mRootView?.activity?.getString(
                            R.string.STRID_connect_exception
                        )
                    )
                } else {
                    mRootView?.showRecommendListError(
                        "推荐列表加载失败"
                    )
                }
            }
        )
    }

    /**
     * Exposes a card at most once: a null card or one already marked is ignored.
     */
    fun markExposure(d: UICardStackDataImpl?) {
        if (d == null || d.isExposure()) return
        d.exposure()
    }

    fun loadPostReplayList(postId: Int?) {
        // A null id starts no request and leaves the busy map untouched.
        if (postId == null) {
            return
        }
        // A post whose reply request is still in flight is skipped; otherwise it is marked loading.
        if (replayLoading[postId.toString()] == true) {
            return
        }
        replayLoading[postId.toString()] = true
        // The shared request key disposes this request when another post asks, so it is then no
        // longer loading.
        request("requestPostReplayList",
            mModel.loadPostReplays(postId, null, 10).doOnDispose { replayLoading[postId.toString()] = false },
            Consumer<PostReplayDataRep> { r ->
                replayLoading[postId.toString()] = false
                // The busy flag is cleared just before this branch, so a success and a server-side
                // failure both let a later call for this post retry.
                if (r.isSuccess) {
                    mRootView.showPostReplayList(postId, r.data)
                } else {
                    mRootView.showActionResult(postId, null, r.msg)
                }
            },
            Consumer<Throwable> { throwable ->
                replayLoading[postId.toString()] = false
                // The error is logged before the view is told, whatever its kind.
                Timber.d("%s%s", "REQUEST ERR:", throwable.message)
                if (ThrowableUtils.isNetworkError(throwable)) {
                    mRootView.showActionResult(postId, null, mRootView.activity.getString(R.string.STRID_connect_exception))
                } else {
                    mRootView.showActionResult(postId, null, "评论加载失败")
                }
            }
        )
    }

    fun loadPostDetail(postId: Int?) {
        if (postId == null) {
            return
        }
        // Unlike the single reply key, this key differs per post; for example, post 42 uses
        // getPostDetail42.
        val key = "getPostDetail$postId"
        request(key, mModel?.loadPostDetail(postId),
            Consumer<PostDetailDataRep> { r ->
                if (r.isSuccess) {
                    mRootView?.showPostDetail(r.data)
                } else {
                    // Detail failures go through showReplayResult with the post id, not through
                    // showPostDetail.
                    mRootView?.showReplayResult(postId, r.msg)
                }
            },
            Consumer<Throwable> { throwable ->
                if (ThrowableUtils.isNetworkError(throwable)) {
                    mRootView?.showReplayResult(postId, mRootView?.activity?.getString(R.string.STRID_connect_exception))
                } else {
                    mRootView?.showReplayResult(postId, "详情加载失败")
                }
            })
    }

    private fun loadCachedPosts() {
        val list = ArrayList<PostDetailData>()
        if (list.size == 0) {
            return
        }
        val cards = ArrayList<UICardStackDataImpl>()
        val size = list.size
        for (index in 0 until size) {
            val post = list[index]
            val data = buildCardData(post)
            if (data != null) {
                cards.add(data)
            }
        }
        // The cached cards are shown as a refresh that reports no further data.
        mRootView?.showRecommendList(true, cards, false)
    }

    private fun buildCardData(data: PostDetailData): UICardStackDataImpl? {
        // Video is checked before image, so a post flagged as both gets the video layout; anything
        // else returns null, and callers drop it.
        return if (data.isPostVideo) {
            UICardStackData(R.layout.item_card_stack_video, data)
        } else if (data.isPostImage) {
            UICardStackData(R.layout.item_card_stack_image, data)
        } else {
            return null
        }
    }
}
