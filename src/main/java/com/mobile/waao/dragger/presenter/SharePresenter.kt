/*
 * Loads share data for a user, post or goods and passes it to the callback, and separately builds
 * a list of people to share with. refresh and loadDirect start the people flow: loadConversations
 * reads IM conversations off the main thread and passes their user ids to handleUserIds. In normal
 * mode, easeUsers is filled from the IM user cache, then profile briefs fill in uncached users,
 * then fans top the list up to ten, and deliverUsers sends the result. In direct mode, the fetched
 * briefs go to onRecommendUsersLoaded unchanged. The observers share easeUsers and isDirect, and
 * all of them run on the main thread.
 */
package com.mobile.waao.dragger.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.jess.arms.http.BaseObserver
import com.jess.arms.http.RxHttpCallback
import com.jess.arms.utils.ArmsUtils
import com.mobile.waao.app.App
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.startup.IMSDKStartup
import com.mobile.waao.mvp.model.api.RequestJsonBody
import com.mobile.waao.mvp.model.api.service.AccountService
import com.mobile.waao.mvp.model.api.service.CommonService
import com.mobile.waao.mvp.model.entity.AccountProfile
import com.mobile.waao.mvp.model.entity.response.AccountProfileListRep
import com.mobile.waao.mvp.model.entity.response.FollowDataRep
import com.mobile.waao.mvp.model.entity.response.ShareRep
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The callback is nullable and is cleared in onDestroy, so responses that arrive after destruction
 * reach no one.
 */
class SharePresenter(private val lifecycleRegistry: LifecycleRegistry, private var callback: OnShareDataCallback? = null) :
        BasePresenter(lifecycleRegistry) {

    /**
     * Recipients for normal mode. The fans observer caps the list at ten. It is cleared only when
     * a non-empty conversation id list arrives, and keeps conversation users first, then fans.
     */
    private val easeUsers = mutableListOf<EaseUser>()
    /**
     * Tracks only the conversation query. Network requests go through subscribeIoToMain instead.
     */
    private var disposable: Disposable? = null
    /**
     * Only ever set to true. After loadDirect runs, later refresh calls also take the direct path.
     */
    private var isDirect = false

    /**
     * All three share loaders send their results to this one observer.
     */
    private val shareDataObserver by lazy {
        BaseObserver(object : RxHttpCallback<ShareRep> {
            override fun onSuccess(rep: ShareRep) {
                // A missing or unsuccessful response shows a fixed failure message instead of
                // data.
                if (rep == null || !rep.isSuccess) {
                    callback?.showMessage("分享信息失败")
                } else {
                    callback?.onShareData(rep.data)
                }
            }

            override fun onError(message: String) {
                callback?.showMessage(message)
            }
        })
    }

    private val followDataObserver by lazy {
        BaseObserver(object : RxHttpCallback<FollowDataRep> {
            override fun onSuccess(rep: FollowDataRep) {
                if (rep == null || !rep.isSuccess) {
                    // An empty message goes through onError. Users gathered so far are still
                    // delivered, and the error is shown only if there are none.
                    onError("")
                } else {
                    // A fan is appended only while the list has fewer than ten users and the id is
                    // not already present. Example: 7 conversation users, then fans A, B (already
                    // listed), C and D gives A, C and D added, for 10 in total.
                    rep.data?.users?.forEach { bean ->
                        if (easeUsers.size < 10 && easeUsers.none {
                                    TextUtils.equals(it.username, bean.apID.toString())
                                }) {
                            val easeUser = EaseUser(bean.apID.toString()).apply {
                                nickname = bean.apName
                                avatar = bean.apAvatar
                            }
                            easeUsers.add(easeUser)
                        }
                    }
                    deliverUsers()
                }
            }

            override fun onError(message: String) {
                if (easeUsers.size == 0) {
                    callback?.showError(message)
                } else {
                    deliverUsers()
                }
            }
        })
    }

    private val accountProfileListObserver by lazy {
        BaseObserver(object : RxHttpCallback<AccountProfileListRep> {
            override fun onSuccess(rep: AccountProfileListRep) {
                if (rep == null || !rep.isSuccess) {
                    onError("")
                } else {
                    // Each listed user whose id is a key in the returned map gets that profile's
                    // name and avatar.
                    easeUsers.forEach { user ->
                        rep.data.users.let {
                            if (it.containsKey(user.username)) {
                                it[user.username]?.let { profile ->
                                    updateProfile(profile)
                                }
                            }
                        }
                    }
                    // Direct mode returns every fetched profile. In normal mode, exactly ten users
                    // are delivered now; any other count goes on to top up from fans.
                    if (isDirect) {
                        callback?.onRecommendUsersLoaded(rep.data.users.values.toList())
                    } else if (easeUsers.size == 10) {
                        deliverUsers()
                    } else {
                        loadFansFeeds()
                    }
                }
            }

            override fun onError(message: String) {
                if (easeUsers.size == 0) {
                    callback?.showError(message)
                } else {
                    deliverUsers()
                }
            }
        })
    }

    /**
     * The three share loaders differ only in the service call.
     */
    fun loadUserShare(userId: Int) {
        val observable = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).repositoryManager().obtainRetrofitService(CommonService::class.java)
                .getUserShare(userId)
        subscribeIoToMain(observable, shareDataObserver)
    }

    fun loadPostShare(postId: Int) {
        val observable = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).repositoryManager().obtainRetrofitService(CommonService::class.java)
                .getPostShare(postId)
        subscribeIoToMain(observable, shareDataObserver)
    }

    fun loadGoodsShare(goodsId: Int) {
        val observable = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).repositoryManager().obtainRetrofitService(CommonService::class.java)
                .getGoodsShare(goodsId)
        subscribeIoToMain(observable, shareDataObserver)
    }

    fun refresh() {
        loadConversations()
    }

    /**
     * Switches to direct mode and then runs the same conversation query.
     */
    fun loadDirect() {
        isDirect = true
        loadConversations()
    }

    /**
     * Disposing stops a pending conversation query. Nulling the callback silences network results
     * that are still running.
     */
    override fun onDestroy() {
        disposable?.dispose()
        callback = null
        super.onDestroy()
    }

    private fun updateProfile(profile: AccountProfile) {
        // Writing to the IM cache means a later loadConversations finds this user cached and skips
        // the brief request.
        IMSDKStartup.updateCachedUser(profile)
        easeUsers.forEach {
            if (TextUtils.equals(it.username, profile.apID.toString())) {
                it.avatar = profile.apAvatar
                it.nickname = profile.apName
            }
        }
    }

    private fun loadFansFeeds() {
        // Guests get the login-required error and no request is made.
        if (LoginAccount.isGuest()) {
            callback?.showError("登录用户才能分享给指定用户")
        } else {
            val observable = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).repositoryManager().obtainRetrofitService(AccountService::class.java)
                    .getFans(LoginAccount.getInstance().account.accountID, null, 10)
            subscribeIoToMain(observable, followDataObserver)
        }
    }

    private fun loadUserBriefs(users: List<String>) {
        if (LoginAccount.isGuest()) {
            callback?.showError("登录用户才能分享给指定用户")
            return
        }
        val body = RequestJsonBody()
        // The ids are sent as a JSON string list under user_ids.
        body.putStringList("user_ids", users)
        val observable = ArmsUtils.obtainAppComponentFromContext(App.getInstance())
                .repositoryManager()
                .obtainRetrofitService(CommonService::class.java)
                .getUserBriefs(body.buildBody())
        subscribeIoToMain(observable, accountProfileListObserver)
    }

    private fun loadConversations() {
        if (LoginAccount.isGuest()) {
            callback?.showError("登录用户才能分享给指定用户")
            return
        }
        // Disposing the earlier query means only the latest conversation result is handled.
        disposable?.dispose()
        Observable.create<List<String>> {
            val manager = EMClient.getInstance().chatManager()
            val allConversations = manager.allConversations
            // An empty list is emitted when there are no conversations, so the handler can choose
            // its fallback.
            if (allConversations.isNotEmpty()) {
                val conversations = EaseCommonUtils.sortConversations(allConversations)
                // Conversations are sorted first, then ids are taken with getRequestUserIds using
                // arguments 0 and 10.
                val users = EaseCommonUtils.getRequestUserIds(conversations, 0, 10)
                it.onNext(users)
                it.onComplete()
            } else {
                it.onNext(mutableListOf())
                it.onComplete()
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<String>> {
                    override fun onNext(t: List<String>) {
                        handleUserIds(t)
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    private fun handleUserIds(userIds: List<String>) {
                        if (isDirect) {
                            if (userIds.isEmpty()) {
                                callback?.onRecommendUsersLoaded(mutableListOf())
                            } else {
                                loadUserBriefs(userIds)
                            }
                        } else {
                            if (userIds.isEmpty()) { //不存在会话
                                loadFansFeeds()
                            } else {
                                // Cached users are reused as they are. An uncached id gets a
                                // placeholder EaseUser with no nickname, which deliverUsers drops
                                // unless briefs fill it in.
                                val loadProfileUserIds = mutableListOf<String>()
                                easeUsers.clear()
                                userIds.forEach {
                                    var easeUser = IMSDKStartup.getCachedUser(it)
                                    if (easeUser == null) { //本地无缓存会话档
                                        easeUser = EaseUser(it)
                                        loadProfileUserIds.add(it)
                                    }
                                    easeUsers.add(easeUser)
                                }
                                // Any uncached id sends the request on to briefs, and the observer
                                // then tops up or delivers. Otherwise, fewer than ten cached users
                                // go to fans and ten or more are delivered. Example: 4 cached ids
                                // leads to loadFansFeeds.
                                if (loadProfileUserIds.size > 0) {
                                    loadUserBriefs(userIds)
                                } else if (easeUsers.size < 10) {
                                    loadFansFeeds()
                                } else {
                                    deliverUsers()
                                }
                            }
                        }
                    }

                    // In direct mode the error is shown with an empty message. In normal mode a
                    // failed conversation read falls back to fans only.
                    override fun onError(e: Throwable) {
                        if (isDirect) {
                            callback?.showError("")
                        } else {
                            loadFansFeeds()
                        }
                    }

                    // Nothing is done here because onNext handles the single emission.
                    override fun onComplete() {

                    }
                })
    }

    private fun deliverUsers() {
        // Removes placeholders whose nickname was never filled from briefs or the cache.
        val filter = easeUsers.filter {
            !TextUtils.isEmpty(it.nickname) //过滤未找到用户档
        }
        callback?.onEaseUsersLoaded(filter)
    }
}
