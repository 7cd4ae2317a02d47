/*
 * Holds the application context and registration callback that the rest of the push code reads,
 * and wraps the JPush SDK calls. init must run first: it stores both and requests a token. On the
 * asynchronous result it sets the channel and notification limit before calling
 * onRegisterComplete. The other methods check the stored context and do nothing, or return an
 * empty ID, while it is null. HBPushMessageReceiver reads the same callback for connection and
 * vendor token events, and AppLaunchBadgeUtils reads the stored context.
 */
package com.mobile.waao.push

import android.app.Application
import android.content.Context
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.ups.JPushUPSManager
import cn.jpush.android.ups.TokenResult
import cn.jpush.android.ups.UPSRegisterCallBack
import cn.jpush.android.ups.UPSTurnCallBack

/**
 * HB 推送 SDK 入口封装（默认使用极光 JPush 实现）。
 */
object HBPushManager {

    fun getAppContext(): Context? = appContext

    fun setAppContext(context: Context?) {
        appContext = context
    }

    /**
     * Null until init or setAppContext; the null checks below turn calls into no-ops rather than
     * failures.
     */
    private var appContext: Context? = null

    private var registerCallback: RegisterTokenCallback? = null

    fun setRegisterCallback(callback: RegisterTokenCallback?) {
        registerCallback = callback
    }

    fun getRegisterCallback(): RegisterTokenCallback? {
        return registerCallback
    }


    fun init(
        application: Application,
        appKey: String,
        channel: String,
        debugMode: Boolean,
        callback: RegisterTokenCallback?
    ) {
        appContext = application
        registerCallback = callback

        HBPushUtils.logDebug("appKey:" + appKey)
        JPushInterface.setDebugMode(debugMode)
        // Logged only; appContext was set just above, so this reaches the SDK rather than
        // returning the empty string.
        val Registration = getRegistrationId(application)
        HBPushUtils.logDebug("RegistrationID:" + Registration)

        JPushUPSManager.registerToken(
            application, appKey, null, null,
            object : UPSRegisterCallBack {
                override fun onResult(result: TokenResult?) {
                    // A return code of 0 counts as success; a null result or any other code is
                    // logged as failure.
                    if (result != null && result.getReturnCode() == 0) {
                        //设置渠道号
                        JPushInterface.setChannel(application, channel)
                        //设置保留的最近通知条数
                        JPushInterface.setLatestNotificationNumber(application, 10)
                        HBPushUtils.logDebug("Register Success " + result)
                    } else {
                        HBPushUtils.logError("Register Failure " + result)
                    }
                    // Runs after both success and failure, so the caller cannot tell the outcome
                    // from this call alone.
                    callback?.onRegisterComplete()
                }
            }
        )

        // Runs right after registerToken is issued, not inside its callback, so it does not wait
        // for the registration result.
        JCollectionAuth.setAuth(appContext, true)

        JPushInterface.setThirdPushEnable(application, true)

    }

    /**
     * 检查通知是否打开
     */
    fun isNotificationEnabled(): Boolean {
        return JPushInterface.isNotificationEnabled(appContext) == 1
    }

    /**
     * 引导用户打开通知设置页
     */
    fun goToNotificationSettings(ctx: Context) {
        JPushInterface.goToAppNotificationSettings(ctx)
    }

    /**
     * 获取当前设备 Registration ID（未初始化时为空字符串）。
     */
    fun getRegistrationId(context: Context): String {
        // Guards on the stored context but queries with the passed one, so before init this
        // returns an empty string whatever context is given.
        if (appContext != null) {
            val id = JPushInterface.getRegistrationID(context)
            return id
        }
        return ""
    }

    /**
     * 关闭推送
     */
    fun turnOffPush(back: UPSTurnCallBack? = null) {
        // Without a stored context neither the SDK nor the caller's callback is invoked.
        appContext?.let {
            JPushUPSManager.turnOffPush(it, object : UPSTurnCallBack {
                override fun onResult(result: TokenResult?) {
                    if (result != null && result.getReturnCode() == 0) {
                        HBPushUtils.logDebug("turnOffPush Success")
                    } else {
                        HBPushUtils.logError("turnOffPush Failure")
                    }
                    back?.onResult(result)
                }
            })
        }
    }

    /**
     * 设置别名
     */
    fun setAlias(alias: String) {
        if (appContext != null) {
            // The alias and tag calls in this object all pass the same sequence number, 1.
            JPushInterface.setAlias(appContext, 1, alias)
        }
    }


    fun deleteAlias() {
        if (appContext != null) {
            JPushInterface.deleteAlias(appContext, 1)
        }
    }

    fun getAlias() {
        if (appContext != null) {
            JPushInterface.getAlias(appContext, 1)
        }
    }

    fun addTag(tagName: String) {
        if (appContext != null) {
            // The single tag is wrapped in a new set because addTags takes a set.
            var set = HashSet<String>()
            set.add(tagName);
            JPushInterface.addTags(appContext, 1, set)
        }
    }

    /**
     * 开启推送
     */
    fun turnOnPush(back: UPSTurnCallBack? = null) {
        appContext?.let {
            JPushUPSManager.turnOnPush(it, object : UPSTurnCallBack {
                override fun onResult(result: TokenResult?) {
                    if (result != null && result.getReturnCode() == 0) {
                        HBPushUtils.logDebug("turnOnPush Success")
                    } else {
                        HBPushUtils.logError("turnOnPush Failure")
                    }
                    back?.onResult(result)
                }
            })
        }

    }
}
