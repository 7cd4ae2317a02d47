/*
 * Turns each incoming intent into an AppLauncherData, hands it on and then closes itself with no
 * exit animation. Both onResume and onNewIntent call launchFromIntent. parseLaunchData checks the
 * sources in a fixed order: push extras, then a restart category, then a chat conversation ID,
 * then the intent's data URI. When none of these applies, code 3 is used, which is logged as a
 * launch from the app icon. If AppLauncherManager.restarting is set, the data goes straight to
 * AppLauncherSchemeHelper; otherwise SplashActivity is started with it.
 */
package com.mobile.waao.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.jess.arms.utils.LogUtils
import com.mobile.waao.R
import com.mobile.waao.app.launcher.AppLauncherData
import com.mobile.waao.app.launcher.AppLauncherManager
import com.mobile.waao.app.launcher.AppLauncherSchemeHelper
import com.mobile.waao.push.HBPushUtils
import me.jessyan.autosize.internal.CancelAdapt
import org.json.JSONObject

/**
 * APP启动，所有的启动都跑到这个Activity来处理（不需要处理界面相关的操作，只处理app启动的具体行为逻辑）
 */
class AppLauncherActivity : AppCompatActivity(),CancelAdapt {

    private val logTag = "AppLauncher"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }

    override fun onResume() {
        super.onResume()
        // launchFromIntent ends with finish(), so each resume dispatches once and then closes the
        // activity.
        launchFromIntent(intent)
    }


    /**
     * 判断 AppLauncherManager.restarting 是否为 true
     *     true: 就直接跳转，没必要再显示run分割页面启动动画
     *     false: 跳转到 SplashActivity中，显示分割页启动动画
     */


    private fun launchFromIntent(intent: Intent?) {
       // A null result means no source was recognised.
       var launchData = parseLaunchData(intent)
        if (launchData == null) {
            launchData = AppLauncherData(3)
            LogUtils.debugInfo(logTag,"launch by user click app icon")
        }
        if (AppLauncherManager.restarting) {
            AppLauncherSchemeHelper.launch(launchData)
        } else {
            SplashActivity.start(this, launchData)
        }
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        launchFromIntent(intent)
    }

    /**
     * 解析传进来的intent，生成带有具体数据的 AppLauncherData
     */
    private fun parseLaunchData(intent: Intent?): AppLauncherData? {
        if (intent == null) {
            return null
        }
        val uri = intent.data
        val uriStr = uri?.toString()

        // Push extras come first. If the push message cannot be parsed, the method returns null
        // without checking the remaining sources, so the caller uses code 3.
        if (HBPushUtils.hasPushExtra(intent)) {
            val pushMessage = HBPushUtils.parsePushMessage(intent)
            return if (pushMessage != null) {
                LogUtils.debugInfo(logTag,"launch by push message scheme url")
                AppLauncherData(
                    2,
                    pushMessage.getDeepLink(), pushMessage
                )
            } else {
                null
            }
        }
        // Once this extra is present, parsing ends here. An unknown or null category returns null,
        // and the conversation ID and URI checks are skipped.
        if (intent.hasExtra("intent_param_restart_app_category")) {
            val category = intent.getStringExtra("intent_param_restart_app_category")
            category?.let {category->
                return when (category) {
                    "com.mobile.waao.app.cancel" -> AppLauncherData(4)
                    "com.mobile.waao.app.logout" -> AppLauncherData(5)
                    "com.mobile.waao.app.session.timeout" -> AppLauncherData(6)
                    "intent_param_wx_open_app_category" -> {
                        // The URI data extra is passed on as is, and it is null when the extra is
                        // missing.
                        val uriData = intent.getStringExtra("intent_param_uri_data")
                        AppLauncherData(8, uriData)
                    }
                    else -> null
                }
            }
            return null
        }
        if(intent.hasExtra("intent_param_conversation_id")){
            LogUtils.debugInfo(logTag,"launch by chat notification click")
            val conversationId = intent.getStringExtra("intent_param_conversation_id")
            return AppLauncherData(13, "waao://chat?conversationId=$conversationId", null)
        }
        if (!TextUtils.isEmpty(uriStr)) {
            // If no deep link can be extracted from the URI string, the raw URI is passed with
            // code 7 instead.
            val deepLink = extractDeepLink(uriStr)
            LogUtils.debugInfo(logTag,"launch by js deep link")
            return if (TextUtils.isEmpty(deepLink)) {
                AppLauncherData(7, uriStr, null)
            } else {
                AppLauncherData(7, deepLink, null)
            }
        }
        return null
    }

    /**
     * 将uriStr按JSON解析，提取 n_extras 中 deeplink 的值
     */
    private fun extractDeepLink(uriStr: String?): String? {
        if (TextUtils.isEmpty(uriStr)) {
            return null
        }
        var deepLink: String? = null
        try {
            val json = JSONObject(uriStr)
            val extra = json.getJSONObject("n_extras")
            deepLink = extra.getString("deeplink")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return deepLink
    }

    override fun finish() {
        super.finish()
        // Calling overridePendingTransition(0,0) right after finishing turns off the exit
        // transition.
        overridePendingTransition(0,0)
    }
}
