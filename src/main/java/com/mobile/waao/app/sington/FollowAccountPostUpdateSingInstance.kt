package com.mobile.waao.app.sington

import com.jess.arms.http.BaseObserver
import com.jess.arms.http.RxHttpCallback
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.SPHelp
import com.mobile.waao.app.App
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.mvp.model.api.service.AccountService
import com.mobile.waao.mvp.model.entity.response.PostChannelRep
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 关注的人的新帖子提醒。queryUpdateNumber compares the newest post of the follow feed with the
 * newest one the logged-in account has seen; notifyUpdate marks the feed as seen. Both report to
 * the registered callbacks on the main thread.
 */
object FollowAccountPostUpdateSingInstance {

    private const val SEEN_POST_KEY = "sp_follow_post_seen_id_"

    private val callbacks = CopyOnWriteArrayList<OnFollowAccountPostUpdateCallback>()

    /**
     * Newest post id of the follow feed from the last query, or -1 before any answer.
     */
    private var latestPostId = -1

    @JvmStatic
    fun addCallback(callback: OnFollowAccountPostUpdateCallback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    @JvmStatic
    fun removeCallback(callback: OnFollowAccountPostUpdateCallback) {
        callbacks.remove(callback)
    }

    /**
     * Guests have no follow feed, so they get no update. The first answer for an account only
     * records the newest post as seen.
     */
    @JvmStatic
    fun queryUpdateNumber() {
        if (LoginAccount.isGuest()) {
            dispatch(false)
            return
        }
        ArmsUtils.obtainAppComponentFromContext(App.getInstance()).repositoryManager()
            .obtainRetrofitService(AccountService::class.java)
            .getFansFeeds("", 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BaseObserver(object : RxHttpCallback<PostChannelRep> {
                override fun onSuccess(data: PostChannelRep) {
                    if (!data.isSuccess) return
                    val newest = data.data?.rcLists?.firstOrNull()?.pddID ?: return
                    latestPostId = newest
                    val seen = seenPostId()
                    if (seen == -1) {
                        saveSeenPostId(newest)
                        dispatch(false)
                    } else {
                        dispatch(newest != seen)
                    }
                }

                override fun onError(message: String) {
                }
            }))
    }

    /**
     * 关注列表已刷新：记下已看到的最新帖子并清除提醒。
     */
    @JvmStatic
    fun notifyUpdate() {
        if (latestPostId != -1 && !LoginAccount.isGuest()) {
            saveSeenPostId(latestPostId)
        }
        dispatch(false)
    }

    private fun seenPostKey(): String = SEEN_POST_KEY + (LoginAccount.getInstance().account?.accountID ?: 0)

    private fun seenPostId(): Int {
        val value = SPHelp.getInstance(App.getInstance()).getString(seenPostKey())
        return value?.toIntOrNull() ?: -1
    }

    private fun saveSeenPostId(postId: Int) {
        SPHelp.getInstance(App.getInstance()).putString(seenPostKey(), postId.toString())
    }

    private fun dispatch(hasUpdate: Boolean) {
        callbacks.forEach { it.onUpdateChanged(hasUpdate) }
    }
}
