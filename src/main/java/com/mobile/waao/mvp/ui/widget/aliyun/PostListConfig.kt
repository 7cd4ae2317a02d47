package com.mobile.waao.mvp.ui.widget.aliyun

import android.graphics.RectF
import com.mobile.waao.mvp.model.bean.uidata.UIPagePostData
import com.mobile.waao.mvp.model.entity.PostDetailData
import com.mobile.waao.mvp.ui.adapter.PageListAdapterDataImpl

/**
 * 打开帖子详情时的配置：来源模块、当前帖子、列表数据和分页参数。It travels in IntentLargeDataCache.
 */
class PostListConfig @JvmOverloads constructor(
    @PostListSourceModule val fromModule: String? = null,
    @PostListBackMode val backMode: Int = PostListBackMode.MODE_NORMAL
) {

    /**
     * 当前帖子
     */
    var postExtra: PostDetailData? = null

    /**
     * True when postExtra holds only an id and a type, so the detail still has to be loaded.
     */
    var postExtraOnlyHasIdAndType = false

    /**
     * Set once the full detail of postExtra has been loaded.
     */
    var isPostDetail = false

    /**
     * The whole list the post was opened from.
     */
    var postVideoList: MutableList<PageListAdapterDataImpl> = mutableListOf()

    /**
     * The list from the opened post on, used when the post is not the first one.
     */
    var previewAfterPostVideoList: MutableList<PageListAdapterDataImpl> = mutableListOf()

    var postListInitPositionExtra = 0

    /**
     * 视频开始播放的位置（毫秒）
     */
    var postListInitPositionSeekToExtra: Long = 0

    var requestParams: PostListRequestParams? = null

    var dragBackTargetRectF: RectF? = null

    var shareElementName: String? = null

    val currentPostId: Int?
        get() = postExtra?.pddID

    /**
     * 0 video, 1 image, 2 news, matching the pages PostDetailActivity shows. Null when the post's
     * type is not known yet.
     */
    val currentPostType: Int?
        get() {
            val post = postExtra ?: return null
            return when {
                post.isPostVideo() -> 0
                post.isPostImage() -> 1
                post.isPostNews() -> 2
                else -> null
            }
        }

    /**
     * 从列表打开：position 是打开的帖子在列表中的位置。
     */
    fun setPostVideoList(position: Int, posts: ArrayList<PostDetailData>?, params: PostListRequestParams?, seekTo: Long) {
        val list = posts ?: arrayListOf()
        postVideoList = list.mapTo(mutableListOf()) { UIPagePostData(it) }
        previewAfterPostVideoList = postVideoList.drop(position.coerceAtLeast(0)).toMutableList()
        postListInitPositionExtra = position
        postListInitPositionSeekToExtra = seekTo
        requestParams = params
        postExtra = list.getOrNull(position)
        postExtraOnlyHasIdAndType = false
    }

    /**
     * 打开单个帖子
     */
    fun setPost(post: PostDetailData?, seekTo: Long) {
        setPostVideoList(0, if (post == null) null else arrayListOf(post), null, seekTo)
    }

    /**
     * 只知道帖子id和类型时打开，详情在页面内加载。The list stays empty: the page shows the loaded
     * detail as its single item.
     */
    fun setPost(postId: Int, postType: Int, seekTo: Long) {
        val post = PostDetailData()
        post.pddID = postId
        post.pddType = postType
        setPost(null, seekTo)
        postExtra = post
        postExtraOnlyHasIdAndType = true
    }

    /**
     * Nothing can be shown without a post.
     */
    fun enable(): Boolean = postExtra != null

    /**
     * The list starts empty and loads its first page as a refresh.
     */
    fun refreshFirstLoad(): Boolean = postVideoList.isEmpty()

    /**
     * The home feed list is shown as a tab page of the home screen.
     */
    fun asTabChildPage(): Boolean = fromModule == "home_home"

    fun supportPullRefresh(): Boolean = fromModule == "home_home"

    /**
     * Modules that PostListPresenter can page through.
     */
    fun supportPullLoadMore(): Boolean = fromModule in pagedModules

    /**
     * The home feed starts its videos muted.
     */
    fun supportDefaultMute(): Boolean = fromModule == "home_home"

    companion object {
        private val pagedModules = setOf("home_home", "home_recommend", "user_publish", "user_like", "topic_hot", "topic_time")
    }
}
