/*
 * Turns a launch URL into in-app navigation through ARouter. For the waao scheme, launch rebuilds
 * a router path from host and path. It then either maps a known path to a dedicated page, taking
 * ids from query parameters, or routes the path directly. http and https URLs open the web view
 * page with the fullscreen and share flags, and other schemes do nothing. launchScheme wraps a
 * bare URL into AppLauncherData first, and every failure inside launch is caught and printed.
 */
package com.mobile.waao.app.launcher

import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.utils.LogUtils
import com.mobile.waao.app.App
import com.mobile.waao.app.utils.ARouterUtils

class AppLauncherSchemeHelper {

    companion object {

        const val postImagePath = "/post/image"
        const val postVideoPath = "/post/video"
        const val newsPath = "/news"
        const val topicPath = "/topic"
        const val userPath = "/user"
        const val chatPath = "/chat"
        const val urlPath = "/url"
        const val invitePath = "/invite"
        const val goodsPath = "/goods"


        @JvmStatic
        fun launch(appLauncherData: AppLauncherData) {
           // This form opens web pages neither fullscreen nor with sharing.
           launch(appLauncherData, false, false)
        }

        @JvmStatic
        fun launch(appLauncherData: AppLauncherData, isFullscreen: Boolean, showShare: Boolean) {
            try {
                val uri = appLauncherData.schemeUrl
                LogUtils.debugInfo("AppLauncherScheme", uri)
                uri?.also {
                    // Because also is inline, this return leaves launch itself, so an empty URL
                    // does nothing.
                    if (TextUtils.isEmpty(it)) return
                    val parseUri = Uri.parse(uri)
                    val scheme = parseUri.scheme
                    when {
                        TextUtils.equals(scheme, "waao") -> {
                            var host = parseUri.host
                            host = host ?: ""
                            var path = parseUri.path
                            path = path ?: ""
                            LogUtils.debugInfo("AppLauncherScheme", host + path)
                            val routerPath = "/$host$path"
                            when (routerPath) {
                                postImagePath -> {
                                    navigateToPost(parseUri)
                                }
                                postVideoPath -> {
                                    navigateToPost(parseUri)
                                }
                                newsPath -> {
                                    navigateToPost(parseUri)
                                }
                                topicPath -> {
                                    var topicId = parseUri.getQueryParameter("topicId") ?: ""
                                    if (!TextUtils.isEmpty(topicId)) {
                                        // topicId must be a decimal number; otherwise toInt throws
                                        // and the outer catch stops navigation.
                                        ARouterUtils.openTopic(App.getInstance(), topicId.toInt(), "")
                                    }
                                }
                                userPath -> {
                                    val userId = parseUri.getQueryParameter("userId") ?: ""
                                    if (!TextUtils.isEmpty(userId)) {
                                        ARouterUtils.openUserHomepage(App.getInstance(), userId)
                                    }
                                }
                                chatPath -> {
                                    val imUid = parseUri.getQueryParameter("conversationId") ?: ""
                                    if (!TextUtils.isEmpty(imUid)) {
                                        ARouterUtils.openConversation(App.getInstance(), imUid, "")
                                    }
                                }
                                urlPath -> {
                                    val url = parseUri.getQueryParameter("url")
                                    if (!TextUtils.isEmpty(url)) {
                                        // The url parameter carries Base64 text, decoded with
                                        // default flags and read as UTF-8 before it goes to the
                                        // web view page.
                                        val actualUrl = Base64.decode(url, Base64.DEFAULT).toString(Charsets.UTF_8)
                                        ARouter.getInstance().build("/webview/")
                                                .withString("intent_param_webview_url", actualUrl)
                                                .navigation()
                                    }
                                }
                                invitePath -> {
                                    ARouter.getInstance().build("/setting/invite/friend").navigation()
                                }
                                goodsPath -> {
                                    val goods_id = parseUri.getQueryParameter("goods_id")
                                    if (!TextUtils.isEmpty(goods_id)) {
                                        // goods_id is Base64 too, and its decoded text must parse
                                        // as an Int or the outer catch stops navigation.
                                        val actualUrl = Base64.decode(goods_id, Base64.DEFAULT).toString(Charsets.UTF_8)

                                        ARouter.getInstance().build("/calendar/post/detail")
                                                .withInt("intent_param_sale_goods_id", actualUrl.toInt())
                                                .navigation()
                                    }
                                }
                                else -> {
                                    buildPostcard(routerPath).navigation()
                                }
                            }
                        }
                        TextUtils.equals(scheme, "http") || TextUtils.equals(scheme, "https") -> {
                            // The whole URL, query included, is passed through unchanged.
                            ARouter.getInstance().build("/webview/")
                                    .withString("intent_param_webview_url", uri)
                                    .withBoolean("intent_param_webview_full_screen", isFullscreen)
                                    .withBoolean("intent_param_webview_show_share", showShare)
                                    .navigation()
                        }
                        else -> {

                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun navigateToPost(parseUri: Uri) {
            // Used for image, video and news paths alike. A missing or empty postId skips
            // navigation, while postId=12 opens post 12 with -1 as the third argument.
            val postId = parseUri.getQueryParameter("postId") ?: ""
            if (!TextUtils.isEmpty(postId)) {
                val postIdInt = postId.toInt()
                ARouterUtils.openPostDetailById(App.getInstance(), postIdInt, -1)
            }
        }

        private fun buildPostcard(routerPath: String): Postcard {
            return ARouter.getInstance()
                    .build(routerPath)
        }

        @JvmStatic
        fun launchScheme(url: String?, isFullscreen: Boolean, showShare: Boolean) {
            url?.run {
                // Wraps the URL with type code 10; a null URL does nothing.
                launch(AppLauncherData(10, url), isFullscreen, showShare)
            }
        }

    }
}
