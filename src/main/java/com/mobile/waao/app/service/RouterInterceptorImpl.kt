package com.mobile.waao.app.service

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.jess.arms.utils.LogUtils
import com.mobile.waao.app.localData.LoginAccount

/**
 * 路由拦截：需要登录的页面在未登录时不打开，改为打开登录页。
 * Fragment and provider routes skip interceptors in ARouter, so only page routes reach this.
 */
@Interceptor(priority = 1, name = "login")
class RouterInterceptorImpl : IInterceptor {

    override fun init(context: Context?) {
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        if (loginRequiredPaths.contains(postcard.path) && !LoginAccount.isLoggedIn()) {
            LogUtils.debugInfo(TAG, "login required: ${postcard.path}")
            LoginAccount.launchOneClickLogin(false)
            callback.onInterrupt(IllegalStateException("login required: ${postcard.path}"))
            return
        }
        callback.onContinue(postcard)
    }

    companion object {
        private const val TAG = "RouterInterceptor"

        /**
         * 发表评论、私信会话和发售日程，与调用处 LoginAccount.requireLogin() 守护的页面一致。
         */
        private val loginRequiredPaths = setOf(
            "/crete/post/replay",
            "/activity/conversation/detail",
            "/calendar/schedule"
        )
    }
}
