/*
 * Wires the chat SDK into app startup and keeps its session in step with the app's login state.
 * When the main process is created, it initializes the SDK with an app key picked by build channel
 * and registers providers for user profiles, Glide image loading and notification content,
 * including a round avatar large icon. onAuthenticated either syncs the cached profile and fetches
 * a chat token to log in, or tears the session down; onUnauthenticated does the teardown only for
 * guests. Every provider reads the shared user map in the companion object, keyed by account id as
 * a string, and login, logout and profile sync write to it.
 */
package com.mobile.waao.app.startup

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.msp.push.HeytapPushManager
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeim.IMSDK
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.model.EaseNotifier
import com.hyphenate.easeui.provider.EaseUserProfileProvider
import com.hyphenate.easeui.provider.EasyGlideProvider
import com.hyphenate.push.EMPushHelper
import com.hyphenate.push.EMPushType
import com.jess.arms.http.imageloader.glide.GlideImageLoader
import com.jess.arms.utils.ArmsUtils
import com.mobile.hebo.utils.LogUtils
import com.mobile.waao.R
import com.mobile.waao.app.App
import com.mobile.waao.app.eventbus.ConversationEventCenter
import com.mobile.waao.app.launcher.AppLauncherManager
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.VersionUtils
import com.mobile.waao.mvp.model.api.service.CommonService
import com.mobile.waao.mvp.model.entity.AccountProfile
import com.mobile.waao.mvp.model.entity.IMToken
import com.mobile.waao.mvp.model.entity.response.AccountProfileRep
import com.mobile.waao.mvp.model.entity.response.BaseResponse
import com.mobile.waao.mvp.ui.activity.AppLauncherActivity
import com.mobile.waao.mvp.ui.activity.conversation.ConversationActivity
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class IMSDKStartup : IAppStartupImpl {

    /**
     * The first three overrides only delegate to the interface defaults, so the work here is in
     * onMainProcessCreate and the authentication callbacks.
     */
    override fun onApplicationCreate(app: Application, channel: String, debug: Boolean) {
        super.onApplicationCreate(app, channel, debug)
    }

    override fun onPrivacySecurityAccept(app: Application, channel: String, debug: Boolean) {
        super.onPrivacySecurityAccept(app, channel, debug)
    }

    override fun isPrivacyAgreed(): Boolean {
        return super.isPrivacyAgreed()
    }

    override fun onMainProcessCreate(app: Application, channel: String, debug: Boolean) {
        LogUtils.debug(TAG, "初始化环信SDK")
        // The dev channel is checked first, then the internal channel, and any other channel gets
        // the production key, so exactly one init call runs before the providers below are
        // registered.
        if (VersionUtils.isDevChannel()) {
            IMSDK.getInstance().init(app, "EASEMOB_APP_KEY_DEV", debug)
        } else if (VersionUtils.isInternalChannel()) {
            IMSDK.getInstance().init(app, "EASEMOB_APP_KEY_TEST", debug)
        }else{
            IMSDK.getInstance().init(app, "EASEMOB_APP_KEY", debug)
        }
        EaseIM.getInstance().userProvider = object : EaseUserProfileProvider {
            override fun getUser(userId: String?): EaseUser? {
                // A null id is looked up under an empty key instead of throwing.
                return getCachedUser(userId ?: "")
            }

            override fun getLoginUser(): EaseUser? {
                val myAccountId = LoginAccount.getInstance().getAccount().accountID
                // On a cache miss the entry is seeded from the logged-in account's profile and
                // then read again. updateCachedUser keys the insert by the profile's apID, so the
                // second lookup finds it only when apID matches accountID.
                var easeUser = getCachedUser(myAccountId.toString())
                if (easeUser == null) {
                    if (LoginAccount.getInstance().getAccount().accountProfile != null) {
                        updateCachedUser(LoginAccount.getInstance().getAccount().accountProfile)
                    }
                }
                easeUser = getCachedUser(myAccountId.toString())
                // If the account is not cached and has no profile, the second lookup is still null
                // and null is returned.
                return easeUser
            }

            override fun isLoggedIn(): Boolean {
                return LoginAccount.isLoggedIn()
            }

            override fun isChatDetailPage(): Boolean {
                // Chat-detail state is read from the launcher manager's top activity, not from the
                // SDK.
                return AppLauncherManager.getTopActivity() is ConversationActivity
            }
        }

        EaseIM.getInstance().setEasyGlideProvider(object : EasyGlideProvider {
            override fun displayImage(
                view: View?,
                model: Any?,
                placeholder: Drawable?
            ) {
                LogUtils.debug(TAG, "loadImage  ${model?.toString()}")
                // The -1 sizes fail the both-positive check in the five-argument version, so no
                // size override is applied.
                this.displayImage(view, model, placeholder, -1, -1)
            }

            override fun displayImage(
                view: View?,
                model: Any?,
                placeholder: Drawable?,
                maxWidth: Int,
                maxHeight: Int
            ) {
                LogUtils.debug(TAG, "loadImage  ${model?.toString()}")
                // Views that are not ImageViews, and null models, are skipped without any request
                // being made.
                if (view is ImageView && model != null) {
                    val options = RequestOptions()
                    // One placeholder serves both the loading state and the error state.
                    placeholder?.let {
                        options.placeholder(it)
                        options.error(it)
                    }
                    // The override applies only when both bounds are positive. For example, 200 by
                    // 0 loads at Glide's default target size.
                    if (maxWidth > 0 && maxHeight > 0) {
                        options.override(maxWidth, maxHeight)
                    }

                    // Glide.with(view.context) ties the request to that context's lifecycle.
                    // DiskCacheStrategy.ALL keeps both the source data and the transformed result.
                    Glide.with(view.context)
                        .load(model)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(options)
                        .into(view)
                }
            }
        })

        // 自定义通知栏样式
        EaseIM.getInstance().notifier.setNotificationInfoProvider(object : EaseNotifier.EaseNotificationInfoProvider {

            // 优先取缓存用户，否则用消息扩展字段中的昵称和头像
            private fun resolveSenderUser(message: EMMessage): EaseUser? {
                // The conversation id is used as the cache key. On a miss, a new EaseUser built
                // from the message's ext fields is returned but never stored, so the method never
                // returns null. An ext value that is not a String becomes a null field.
                val conversationId = message.conversationId()
                var cachedUser = getCachedUser(conversationId)
                if (cachedUser == null) {
                    val nickName = message.ext()["nickName"] as? String
                    val avatar = message.ext()["avatar"] as? String
                    cachedUser = EaseUser()
                    cachedUser.nickname = nickName
                    cachedUser.avatar = avatar
                }
                return cachedUser
            }

            override fun getTitle(message: EMMessage?): String {
                // The title is an empty string when the message is null or the resolved nickname
                // is null.
                return message?.let { resolveSenderUser(it)?.getNickname() } ?: ""
            }

            override fun getSmallIcon(message: EMMessage?): Int {
                return R.drawable.ic_launcher
            }

            // Tapping the notification opens AppLauncherActivity with the conversation id in the
            // extras. NEW_TASK is needed because the intent is started from the application
            // context rather than from an activity.
            override fun getLaunchIntent(message: EMMessage): Intent {
                val intent = Intent()
                intent.setClass(App.getInstance(), AppLauncherActivity::class.java)
                val bundle = Bundle()
                bundle.putString("intent_param_conversation_id", message.conversationId())
                intent.putExtras(bundle)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                return intent
            }

            override fun getTickerText(message: EMMessage?): String {
                // Only text bodies produce ticker and content text; image, voice and other bodies
                // give an empty string.
                return (message?.getBody() as? EMTextMessageBody)?.message ?: ""
            }

            override fun getContentText(message: EMMessage?): String {
                return (message?.getBody() as? EMTextMessageBody)?.message ?: ""
            }

            override fun showNotificationWithWebImage(
                builder: NotificationCompat.Builder,
                message: EMMessage?
            ): Boolean {
                // This returns true only when the sender has a non-empty avatar URL; in that case
                // the notification is posted later from the Glide callbacks below. When it returns
                // false, the builder is not touched here.
                if (message != null) {
                    val sender = resolveSenderUser(message)
                    val profile = sender?.getAvatar()
                    if (!TextUtils.isEmpty(profile)) {
                        showNotificationWithImage(builder, profile ?: "", R.drawable.oval_65_me_head)
                        return true
                    }
                }
                return false
            }

            private fun showNotificationWithImage(
                builder: NotificationCompat.Builder,
                url: String,
                @DrawableRes fallbackRes: Int
            ) {
                LogUtils.debug(TAG, "加载通知网络图：$url")
                // The image is centre-cropped to a square and then circle-cropped at 150 by 150
                // pixels. For example, a 600 by 400 source becomes a 150-pixel round bitmap.
                val options = RequestOptions()
                    .transform(CenterCrop(), CircleCrop())
                    .override(150, 150)
                // The request runs on the application context, so it is not cancelled by any
                // activity's lifecycle. The signature from createCacheKey(url) becomes part of
                // Glide's cache key.
                Glide.with(App.getInstance())
                    .asBitmap()
                    .apply(options)
                    .load(url)
                    .error(fallbackRes)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .signature(GlideImageLoader.createCacheKey(url))
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存全尺寸
                    .into(object : CustomTarget<Bitmap?>() {
                        // All three callbacks set a large icon and post the builder, so the
                        // notification appears on success, on failure and when the target is
                        // cleared. The last two use the bitmap decoded from fallbackRes.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            LogUtils.debug(TAG, "加载通知网络图：$url  成功")
                            builder.setLargeIcon(resource)
                            EaseIM.getInstance().notifier.showNotification(builder)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            val app = App.getInstance()
                            builder.setLargeIcon(BitmapFactory.decodeResource(app.resources, fallbackRes))
                            EaseIM.getInstance().notifier.showNotification(builder)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            val app = App.getInstance()
                            builder.setLargeIcon(BitmapFactory.decodeResource(app.resources, fallbackRes))
                            EaseIM.getInstance().notifier.showNotification(builder)
                        }
                    })
            }

        })
    }

    override fun onAuthenticated() {
        super.onAuthenticated()
        refreshSession()
    }

    private fun refreshSession() {
        // When logged in, the profile is synced into the cache before the token query, so name and
        // avatar lookups use the current values. Otherwise notifications are cancelled, the cache
        // is emptied and the chat session is logged out.
        if (LoginAccount.isLoggedIn()) {
            syncAccountProfile()
            queryIMToken()
        } else {
            EaseIM.getInstance().cancelAllNotification()
            clearUserCache()
            imlogout()
        }
    }

    override fun onUnauthenticated() {
        super.onUnauthenticated()
        // Guests get the full teardown. Any other unauthenticated state only posts conversation
        // event 1 and keeps the chat session.
        if (LoginAccount.isGuest()){
            EaseIM.getInstance().cancelAllNotification()
            clearUserCache()
            imlogout()
        }else{
            ConversationEventCenter.postConversationEvent(1)
        }
    }

    private fun queryIMToken() {
        // accountId is captured once before the request and later stamped onto the returned token.
        val accountId = LoginAccount.getInstance().getAccount().accountID
        // The chain fetches the profile, stores it on the account when data is present, and then
        // requests the chat token whether or not data was present. An error in either request ends
        // the chain in onError, which only logs.
        ArmsUtils.obtainAppComponentFromContext(App.getInstance())
            .repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .getUserProfile(accountId.toString())
            .subscribeOn(Schedulers.io())
            .doOnNext { accountProfileResponse: AccountProfileRep ->
                if (accountProfileResponse.getData() != null) {
                    val account = LoginAccount.getInstance().getAccount()
                    account.accountProfile = accountProfileResponse.getData()
                }
            }
            .flatMap {
                ArmsUtils.obtainAppComponentFromContext(App.getInstance()).repositoryManager().obtainRetrofitService(CommonService::class.java).chatToken
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<IMToken>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(response: BaseResponse<IMToken>) {
                    // Guest and login state are checked again on the main thread, because they may
                    // have changed while the requests were in flight.
                    if (LoginAccount.isGuest()){
                        return
                    }
                    if (LoginAccount.isLoggedIn() && response.isSuccess && response.getData() != null) {
                        response.getData().accountId = accountId
                        // getEnableToken picks the token value; an empty one means no login
                        // attempt.
                        val imToken = response.getData().getEnableToken()
                        if (!TextUtils.isEmpty(imToken)) {
                            imlogin(imToken)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    LogUtils.error(TAG, "获取聊天Token失败！ ${e.message}")
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 登录环信聊天服务器
     */
    private fun imlogin(imToken: String) {
        // This repeats the guest guard because imlogin is private but could be reached from other
        // paths. The username passed to the SDK is the account id read at call time.
        if (LoginAccount.isGuest()){
            return
        }
        EMClient.getInstance()
            .loginWithToken(LoginAccount.getInstance().account.accountID.toString(),
                imToken, object : EMCallBack {
                    override fun onSuccess() {
                        LogUtils.debug(TAG, "${IMSDK.getInstance().emClient.currentUser} 登录聊天服务器成功！")

                        // 加载会话列表
                        IMSDK.getInstance().previewLoadAllConversations(true)
                        ConversationEventCenter.postConversationEvent(1)
                    }

                    override fun onError(code: Int, message: String) {
                        LogUtils.error(TAG, "登录聊天服务器失败！")
                    }

                    override fun onProgress(progress: Int, status: String) {
                        LogUtils.error(TAG, "登录聊天服务器中... $progress, $status")
                    }
                })
    }

    private fun imlogout() {
        // Logout is attempted only when the SDK reports a logged-in user. The true argument is the
        // SDK's unbind-device-token flag.
        if (EMClient.getInstance().isLoggedIn) {
            LogUtils.debug(TAG, "开始退出聊天服务器！")
            EMClient.getInstance().logout(true, object : EMCallBack {
                override fun onSuccess() {
                    LogUtils.debug(TAG, "退出聊天服务器成功！")
                }

                override fun onProgress(progress: Int, status: String) {
                    LogUtils.error(TAG, "退出聊天服务器中... $progress, $status")
                }

                override fun onError(code: Int, message: String) {
                    LogUtils.error(TAG, "退出聊天服务器失败！")
                }
            })
        }
    }


    companion object {
        private const val TAG = "EMClient"

        // 用户缓存
        private val userCache = HashMap<String, EaseUser>()

        fun cacheUser(accountId: String, nick: String?, avatar: String?) {
            // This only inserts: an existing entry is left unchanged even if nick or avatar
            // differ. Null nick or avatar is stored as an empty string, whereas updateCachedUser
            // stores the values as given.
            val easeUser = getCachedUser("$accountId")
            if (easeUser == null) {
                val easeUser = EaseUser()
                easeUser.username = accountId
                easeUser.nickname = nick ?: ""
                easeUser.avatar = avatar ?: ""
                userCache[accountId] = easeUser
            }
        }

        fun syncAccountProfile(){
            if (LoginAccount.isLoggedIn()) {
                // Nothing happens when logged out or when the account has no profile.
                if (LoginAccount.getInstance().getAccount().accountProfile != null) {
                    updateCachedUser(LoginAccount.getInstance().getAccount().accountProfile)
                }
            }
        }

        /**
         * 更新用户缓存
         * @return 是否更新了缓存
         */
        fun updateCachedUser(accountProfile: AccountProfile): Boolean {
            // Returns true when an entry was inserted or any field changed. Existing entries are
            // mutated in place, so holders of the same EaseUser see the change. Example: cached
            // "7" with nickname A, and a profile with apName B and the same avatar; the nickname
            // is updated and the method returns true. Identical values return false, and
            // TextUtils.equals treats two nulls as equal.
            var hasAccountChange = false
            val easeUser = getCachedUser("${accountProfile.apID}")
            if (easeUser != null) {
                if (!TextUtils.equals(easeUser.nickname, accountProfile.apName)) {
                    easeUser.nickname = accountProfile.apName
                    hasAccountChange = true
                }
                if (!TextUtils.equals(easeUser.avatar,accountProfile.apAvatar)){
                    easeUser.avatar = accountProfile.apAvatar
                    hasAccountChange = true
                }
            } else {
                val newUser = EaseUser()
                newUser.username = accountProfile.apID.toString()
                newUser.nickname = accountProfile.apName
                newUser.avatar = accountProfile.apAvatar
                userCache["${accountProfile.apID}"] = newUser
                hasAccountChange = true
            }
            return hasAccountChange
        }

        fun getCachedUser(imId: String): EaseUser? {
            return userCache[imId]
        }

        fun clearUserCache() {
            userCache.clear()
        }

        fun requestPushPermission(){
            // The permission request is made only when the SDK's chosen push type is OPPO push and
            // Heytap reports support; any other push type does nothing.
            val pushType = EMPushHelper.getInstance().pushType

            // 请求通知栏权限
            if (pushType === EMPushType.OPPOPUSH && HeytapPushManager.isSupportPush()){
                // OPPO 通知栏权限
                HeytapPushManager.requestNotificationPermission()
            }
        }
    }
}
