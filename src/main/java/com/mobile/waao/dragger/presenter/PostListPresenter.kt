/*
 * Presents a pageable list of post entries for a view, choosing the backend query by the
 * configured source module and pushing each page to the view. bindConfig must run first: it sets
 * the config, may replace the shared entry list, and seeds the paging cursor that the cursor-based
 * loaders then advance from each response. Loaded pages go to the view rather than into the list
 * held here. Exposure handling fetches details for nearby entries and swaps each enriched entry
 * into the list in place. The remaining methods send single post actions and report the outcome
 * through the view or a toast.
 */
package com.mobile.waao.dragger.presenter

import android.text.TextUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ThrowableUtils
import com.mobile.waao.R
import com.mobile.waao.app.eventbus.PostEventCenter
import com.mobile.waao.app.localData.ZhugeUtil
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.dragger.contract.PostListContract
import com.mobile.waao.mvp.model.api.RequestJsonBody
import com.mobile.waao.mvp.model.bean.uidata.UIPagePostData
import com.mobile.waao.mvp.model.entity.PostDetailData
import com.mobile.waao.mvp.ui.activity.share.SharePost
import com.mobile.waao.mvp.ui.adapter.PageListAdapterDataImpl
import com.mobile.waao.mvp.ui.widget.aliyun.PostListConfig
import io.reactivex.functions.Consumer
import java.net.ConnectException
import javax.inject.Inject
import timber.log.Timber

/**
 * Activity-scoped through Dagger, so injections within one activity component share this instance
 * and its list and cursor state.
 */
@ActivityScope
class PostListPresenter @Inject constructor(model: PostListContract.Model, rootView: PostListContract.View
) : BasePresenter<PostListContract.Model, PostListContract.View>(model, rootView) {

	/**
	 * Read here for bounds checks, duplicate filtering and detail replacement; bindConfig can swap
	 * in a list owned by the caller, after which both sides see the same entries.
	 */
	var dataList = mutableListOf<PageListAdapterDataImpl>()
	/**
	 * Paging cursor for the user and topic sources: null starts from the first page, and an empty
	 * value after a response means there are no more pages.
	 */
	private var cursor: String? = null
	private var config: PostListConfig? = null

	/**
	 * A null dataList keeps the current list rather than clearing it. The cursor comes from the
	 * config's request params, so a list opened partway through a feed continues from that point.
	 */
	fun bindConfig(config: PostListConfig?, dataList: MutableList<PageListAdapterDataImpl>?) {
		this.config = config
		dataList?.run {
			this@PostListPresenter.dataList = dataList
		}
		cursor = config?.requestParams?.nextCursor
	}

	private fun replaceDataItem(index: Int, item: PageListAdapterDataImpl) {
		val size = dataList.size
		// Out-of-range indexes are ignored silently; with 3 entries, index 3 or -1 changes
		// nothing.
		if(index in 0..(size-1)) {
			dataList[index] = item
		}
	}

	fun removeDataItem(index: Int) {
		dataList.removeAt(index)
	}

	fun getDataItem(index: Int): PageListAdapterDataImpl? {
		val size = dataList.size
		// Returns null instead of throwing for any index outside 0..size-1, which covers every
		// index on an empty list.
		if(index in 0..(size-1)) {
			return dataList[index]
		}

		return null
	}

	/**
	 * Dispatches on config.fromModule, and an unknown or null module loads nothing. Every branch
	 * except home_home throws on an empty list, and the user and topic branches also throw when
	 * their id is absent, with -1 as the absent marker.
	 */
	fun loadByModule(clear: Boolean) {
		// A refresh drops the cursor so the request starts again from the first page.
		if(clear) {
			cursor = null
		}
		when(config?.fromModule) {
			"home_home" -> loadHomeRecommend(clear)
			"home_recommend" -> {
				if(dataList.size == 0) {
					throw Exception("推荐接口必须传递相关的帖子")
				}

				// This source pages by post id: a refresh anchors on the first entry and a
				// load-more on the last. With ids [5, 8, 13], a refresh sends 5 and a load-more
				// sends 13.
				val lastId = if(clear) dataList.first().id else dataList.last().id
				loadRecommendVideos(clear, lastId)
			}
			"user_publish" -> {
				if(dataList.size == 0) {
					throw Exception("用户发布接口必须传递一个用户发布的帖子")
				}

				val userId = config?.requestParams?.userId ?: -1
				if(userId == -1) {
					throw Exception("用户发布接口必须传递用户Id")
				}
				loadUserPublishPosts(clear, userId, cursor)
			}
			"user_like" -> {
				if(dataList.size == 0) {
					throw Exception("用户喜欢接口必须传递一个用户喜欢的帖子")
				}

				val userId = config?.requestParams?.userId ?: -1
				if(userId == -1) {
					throw Exception("用户喜欢接口必须传递用户Id")
				}
				loadUserLikePosts(clear, userId, cursor)
			}
			"topic_hot" -> {
				if(dataList.size == 0) {
					throw Exception("用户喜欢接口必须传递一个用户喜欢的帖子")
				}

				val topicId = config?.requestParams?.topicId ?: -1
				if(topicId == -1) {
					throw Exception("话题帖子列表接口必须传递话题Id")
				}
				loadTopicPostsBySort(clear, topicId, "hot", cursor)
			}
			"topic_time" -> {
				if(dataList.size == 0) {
					throw Exception("用户喜欢接口必须传递一个用户喜欢的帖子")
				}

				val topicId = config?.requestParams?.topicId ?: -1
				if(topicId == -1) {
					throw Exception("话题帖子列表接口必须传递话题Id")
				}
				loadTopicPostsBySort(clear, topicId, "new", cursor)
			}
		}
	}

	/**
	 * On success the response cursor replaces this.cursor before the view is called, so the
	 * last-page flag given to showPostList comes from the new value. On append, items whose pddID
	 * already appears in dataList are skipped; on refresh nothing is filtered. Network errors show
	 * the connection string and other errors a generic message.
	 */
	private fun loadUserPublishPosts(clear: Boolean, userId: Int, cursor: String?) {
		val observable = mModel?.loadChannelList(userId, cursor)
		request("loadUserPublishPostList", observable, Consumer { result ->
			if(result.isSuccess) {
				val tempList = mutableListOf<PageListAdapterDataImpl>()
				this.cursor = result.data.nextCursor
				val posts = result.data.rcLists
				posts?.forEach { item ->
					if(clear || dataList.none { it.id == item.pddID }) { // 过滤重复数据
						val tempData = item as PostDetailData
						tempList.add(UIPagePostData(tempData))
					}
				}
				mRootView?.showPostList(clear, tempList, TextUtils.isEmpty(this.cursor))
			}else {
				mRootView?.showWarning(result.msg)
			}
		}, Consumer { throwable ->
			if(ThrowableUtils.isNetworkError(throwable)) {
				val warningMsg = mRootView?.activity?.getString(R.string.STRID_connect_exception)
				mRootView?.showWarning(warningMsg)
			}else {
				mRootView?.showWarning("列表加载失败")
			}
		})
	}

	/**
	 * Same flow as loadUserPublishPosts, with the model's loadChannelPostsByTag call as the
	 * source.
	 */
	private fun loadUserLikePosts(clear: Boolean, userId: Int, cursor: String?) {
		val observable = mModel?.loadChannelPostsByTag(userId, cursor)
		request("loadUserPublishPostList", observable, Consumer { result ->
			if(result.isSuccess) {
				val tempList = mutableListOf<PageListAdapterDataImpl>()
				this.cursor = result.data.nextCursor
				val posts = result.data.rcLists
				posts?.forEach { item ->
					if(clear || dataList.none { it.id == item.pddID }) { // 过滤重复数据
						val tempData = item as PostDetailData
						tempList.add(UIPagePostData(tempData))
					}
				}
				mRootView?.showPostList(clear, tempList, TextUtils.isEmpty(this.cursor))
			}else {
				mRootView?.showWarning(result.msg)
			}
		}, Consumer { throwable ->
			if(ThrowableUtils.isNetworkError(throwable)) {
				val warningMsg = mRootView?.activity?.getString(R.string.STRID_connect_exception)
				mRootView?.showWarning(warningMsg)
			}else {
				mRootView?.showWarning("列表加载失败")
			}
		})
	}

	/**
	 * Same flow again; sort is "hot" or "new" as chosen by loadByModule.
	 */
	private fun loadTopicPostsBySort(clear: Boolean, topicId: Int, sort: String, cursor: String?) {
		val observable = mModel?.loadChannelPosts(topicId, sort, cursor)
		request("loadUserPublishPostList", observable, Consumer { result ->
			if(result.isSuccess) {
				val tempList = mutableListOf<PageListAdapterDataImpl>()
				this.cursor = result.data.nextCursor
				val posts = result.data.rcLists
				posts?.forEach { item ->
					if(clear || dataList.none { it.id == item.pddID }) { // 过滤重复数据
						val tempData = item as PostDetailData
						tempList.add(UIPagePostData(tempData))
					}
				}
				mRootView?.showPostList(clear, tempList, TextUtils.isEmpty(this.cursor))
			}else {
				mRootView?.showWarning(result.msg)
			}
		}, Consumer { throwable ->
			if(ThrowableUtils.isNetworkError(throwable)) {
				val warningMsg = mRootView?.activity?.getString(R.string.STRID_connect_exception)
				mRootView?.showWarning(warningMsg)
			}else {
				mRootView?.showWarning("列表加载失败")
			}
		})
	}

	/**
	 * No cursor is kept: paging relies on the id anchor, and the view is always told that more
	 * pages exist. Items are wrapped without duplicate filtering.
	 */
	private fun loadRecommendVideos(clear: Boolean, id: Int) {
		val observable = mModel?.loadVideoList(id)
		request("loadRecommendVideoList", observable, Consumer { result ->
			if(result.isSuccess) {
				val tempList = mutableListOf<PageListAdapterDataImpl>()
				val posts = result.data.rcLists
				posts?.forEach { item ->
					tempList.add(UIPagePostData(item))
				}
				mRootView?.showPostList(clear, tempList, false)
			}else {
				mRootView?.showWarning(result.msg)
			}
		}, Consumer { throwable ->
			if(ThrowableUtils.isNetworkError(throwable)) {
				val warningMsg = mRootView?.activity?.getString(R.string.STRID_connect_exception)
				mRootView?.showWarning(warningMsg)
			}else {
				mRootView?.showWarning("推荐列表加载失败")
			}
		})
	}

	/**
	 * Asks for 10 posts per call and passes clear on to the model; like the recommend source, it
	 * never reports a last page.
	 */
	private fun loadHomeRecommend(clear: Boolean) {
		val observable = mModel?.loadSearchPosts("homepage", clear, 10)
		request("loadRecommendList", observable, Consumer { result ->
			if(result.isSuccess) {
				val tempList = mutableListOf<PageListAdapterDataImpl>()
				val posts = result.data.rcLists
				posts?.forEach { item ->
					val tempData = item as PostDetailData
					tempList.add(UIPagePostData(tempData))
				}
				mRootView?.showPostList(clear, tempList, false)
			}else {
				mRootView?.showWarning(result.msg)
			}
		}, Consumer { throwable ->
			if(ThrowableUtils.isNetworkError(throwable)) {
				val warningMsg = mRootView?.activity?.getString(R.string.STRID_connect_exception)
				mRootView?.showWarning(warningMsg)
			}else {
				mRootView?.showWarning("推荐列表加载失败")
			}
		})
	}

	/**
	 * True for both a null and an empty cursor, so before any cursor is set as well as after the
	 * final page.
	 */
	fun hasNoCursor() = TextUtils.isEmpty(cursor)

	/**
	 * On success the view receives the new top state; on a failed result it receives the server
	 * message, and on an error a fixed failure text chosen by top.
	 */
	fun setPostToTop(post: SharePost, top: Boolean) {
		val body = RequestJsonBody()
		body.putBoolean("set_top", top)
		val observable = mModel?.submitPostAction(post.postId, body.buildBody())
		request("setPostToTop", observable, Consumer { result ->
			if(result.isSuccess){
				mRootView?.showShareResult(post, top)
			}else {
				mRootView?.showShareInfo(post, result.msg)
			}
		}, Consumer { throwable ->
			Timber.d("%s%s", "REQUEST ERR:", throwable.message)
			mRootView?.showShareInfo(post, if(top) "置顶失败" else "取消置顶失败")
		})
	}

	/**
	 * Success notifies the view and posts a deletion event for id through PostEventCenter. Only
	 * ConnectException maps to the connection message here, whereas the list loaders test errors
	 * with ThrowableUtils.isNetworkError.
	 */
	fun deletePost(id: Int) {
		val observable = mModel?.sendPostCollect(id)
		request("deletePost", observable, Consumer { result ->
			if(result.isSuccess) {
				mRootView?.showPageIndex(id)
				PostEventCenter.deletePoster(id, 0)
			}else {
				mRootView?.showErrorMessage(id, result.msg)
			}
		}, Consumer { throwable ->
			Timber.d("%s%s", "REQUEST ERR:", throwable.message)
			if(throwable is ConnectException) {
				val msg = mRootView?.activity?.getString(R.string.STRID_connect_exception)
				mRootView?.showErrorMessage(id, msg)
			}else {
				mRootView?.showErrorMessage(id, "删除帖子失败")
			}
		})
	}

	fun onPostExposed(id: Int, pos: Int) {
		trackHomeExposure(id)

		// Marks the entry exposed before its detail arrives, so applyPostDetail carries the
		// exposed flag over to the replacement entry.
		dataList.firstOrNull { it.id == id }?.exposure()
		loadPostDetail(id, true)

		// 加载周围
		val around = mutableListOf<Int>()
		// The window spans pos-2..pos+2; at pos 0 it checks -2..2, and getDataItemOrNull drops -2
		// and -1. Entries that are already exposed or already hold detail are skipped.
		for(checkPos in -2..2) {
			val item = getDataItemOrNull(pos + checkPos)
			if(item != null && !item.isExposure() && !item.iseDetail()) {
				item.id.also {
					around.add(it)
				}
			}
		}
		// 加载周围帖子详情
		for(aroundId in around) {
			// The exposed post was already requested above with isVisible true, so it is skipped
			// here to avoid a second request.
			if(aroundId != id) {
				loadPostDetail(aroundId)
			}
		}
	}

	private fun assertHomeModule() {
		if(config?.fromModule == "home_home") {

		}
	}

	private fun loadPostDetail(id: Int, isVisible: Boolean = false) {
		// The key includes the id, so detail requests for different posts use distinct keys.
		val key = "getPostDetail$id"
		val observable = mModel?.loadPostDetail(id)
		request(key, observable, Consumer { result ->
			if(result.isSuccess) {
				// The list entry is replaced before the view is notified, so a view that reads
				// dataList sees the enriched entry.
				applyPostDetail(result.data)
				mRootView?.showPostDetail(result.data)
				if(isVisible) {
					assertHomeModule()
				}
			}else {
				mRootView?.showChannelInfo(id, result.msg)
			}
		}, Consumer {
			if(ThrowableUtils.isNetworkError(it)) {
				val msg = mRootView?.activity?.getString(R.string.STRID_connect_exception)
				mRootView?.showChannelInfo(id, msg)
			}else {
				mRootView?.showChannelInfo(id, "详情加载失败")
			}
		})
	}

	fun getDataItemOrNull(pos: Int): PageListAdapterDataImpl? {
		val listSize = dataList.size
		if(pos in 0..(listSize-1)) {
			return dataList[pos]
		}
		return null
	}

	private fun applyPostDetail(detailData: PostDetailData?) {
		detailData?.apply {
			// Only the first matching entry is replaced, and detail for a post absent from the
			// list is dropped.
			val findIdx = dataList.indexOfFirst { it.id == this.pddID }
			val size = dataList.size
			if(findIdx < 0 || findIdx > (size-1)) {
				return
			}
			// The replacement is marked as detailed and inherits the exposed flag, so
			// onPostExposed does not request it again as a neighbour.
			UIPagePostData(this).apply {
				detail()
				if(dataList[findIdx].isExposure()) {
					exposure()
				}
				replaceDataItem(findIdx, this)
			}
		}
	}

	/**
	 * Exposure is tracked only for home_home; other modules record nothing.
	 */
	private fun trackHomeExposure(id: Int) {
		when(config?.fromModule) {
			"home_home" -> {
				ZhugeUtil.getInstance().trackContentExposure(id, "首页推荐")
			}
		}
	}

	/**
	 * Reports only by toast; a failed result and a thrown error show the same failure text.
	 */
	fun recommendPost(id: Int) {
		val observable = mModel.sendPostReport(id)
		request("adminRecommendPost", observable, Consumer { result ->
			if(result.isSuccess) {
				HintUtils.showToast(mRootView.activity, "推荐成功")
			}else {
				HintUtils.showToast(mRootView.activity, "推荐失败")
			}
		}, Consumer { throwable ->
			Timber.d("%s%s", "REQUEST ERR:", throwable.message)
			HintUtils.showToast(mRootView.activity, "推荐失败")
		})
	}

	fun cancelRecommendPost(id: Int) {
		val observable = mModel.sendPostTop(id)
		request("adminCancelRecommendPost", observable, Consumer { result ->
			if(result.isSuccess) {
				HintUtils.showToast(mRootView.activity, "取消推荐成功")
			}else {
				HintUtils.showToast(mRootView.activity, "取消推荐失败")
			}
		}, Consumer { throwable ->
			Timber.d("%s%s", "REQUEST ERR:", throwable.message)
			HintUtils.showToast(mRootView.activity, "取消推荐失败")
		})
	}

	/**
	 * setPostTop and cancelPostTop both send set_top through submitPostUpdate, differing only in
	 * the flag value and the toast texts.
	 */
	fun setPostTop(id: Int) {
		val body = RequestJsonBody()
		body.putBoolean("set_top", true)
		val observable = mModel.submitPostUpdate(id, body.buildBody())
		request("adminCancelRecommendPost", observable, Consumer { result ->
			if(result.isSuccess) {
				HintUtils.showToast(mRootView.activity, "置顶成功")
			}else {
				HintUtils.showToast(mRootView.activity, "置顶失败")
			}
		}, Consumer { throwable ->
			Timber.d("%s%s", "REQUEST ERR:", throwable.message)
			HintUtils.showToast(mRootView.activity, "置顶失败")
		})
	}

	fun cancelPostTop(id: Int) {
		val body = RequestJsonBody()
		body.putBoolean("set_top", false)
		val observable = mModel.submitPostUpdate(id, body.buildBody())
		request("adminCancelRecommendPost", observable, Consumer { result ->
			if(result.isSuccess) {
				HintUtils.showToast(mRootView.activity, "取消置顶成功")
			}else {
				HintUtils.showToast(mRootView.activity, "取消置顶失败")
			}
		}, Consumer { throwable ->
			Timber.d("%s%s", "REQUEST ERR:", throwable.message)
			HintUtils.showToast(mRootView.activity, "取消置顶失败")
		})
	}

	/**
	 * On success the response's isAllowed flag is passed to the view's setRefreshing; a failed
	 * result and a thrown error show the same toast.
	 */
	fun checkEditAllowed(id: Int) {
		val observable = mModel.loadEditAllowed(id)
		request("requestIsEditAllowed", observable, Consumer { result ->
			if(result.isSuccess) {
				val data = result.data
				mRootView.setRefreshing(data.isAllowed)
			}else {
				HintUtils.showToast(mRootView.activity, "操作失败")
			}
		}, Consumer {
			HintUtils.showToast(mRootView.activity, "操作失败")
		})
	}
}
