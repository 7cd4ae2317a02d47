/*
 * Single shared wrapper around the UMVerify one-tap phone number SDK. init gets the SDK instance
 * with an inner token listener, sets the logger and auth info only on the first call, then starts
 * one pre-login that prefetches the number. getVerifyHelper calls init lazily when no instance
 * exists yet. Token results always reach the inner listener, which logs them and passes them to
 * the listener that setAuthListener last stored, so callers can swap listeners without registering
 * again with the SDK. The pre-login outcome is kept in preLoginSuccess.
 */
package com.mobile.waao.mvp.ui.activity.auth

import com.jess.arms.utils.LogUtils
import com.mobile.waao.app.App
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener

/**
 * 秒验sdk 辅助类
 */
object HBPhoneNumberAuthHelper {

    private const val TAG = "HBPhoneNumberAuthHelper"

    /*  初始化一个认证的对象实例 */
    private var verifyHelper: UMVerifyHelper? = null

    /**
     * Written only by the pre-login callbacks: true after success and false after failure.
     */
    private var preLoginSuccess = false

    /**
     * Set before the SDK call and never reset, so preLogin asks for a pre-login at most once, even
     * after a failure.
     */
    private var preLoginStarted = false

    /**
     * Makes the logger and auth info setup run only on the first init, even though init may be
     * called again.
     */
    private var authInfoSet = false

    /*  delegate for UMTokenResultListener */
    private val innerTokenListener: UMTokenResultListener = object : UMTokenResultListener {
        override fun onTokenFailed(s: String) {
            LogUtils.debugInfo(TAG, "TokenResultListener---onTokenFailed(ret:$s)")
            // Forwarded only when a caller listener is set; with none, the failure is only logged.
            tokenListener?.onTokenFailed(s)
        }

        override fun onTokenSuccess(s: String) {
            // 返回结果中含有 token，不写入日志
            LogUtils.debugInfo(TAG, "TokenResultListener---onTokenSuccess")
            tokenListener?.onTokenSuccess(s)
        }
    }

    /**
     * 初始化 sdk 并预取号
     */
    fun init() {
        verifyHelper = UMVerifyHelper.getInstance(App.getInstance(), innerTokenListener)
        if (!authInfoSet) {
            authInfoSet = true
            verifyHelper?.setLoggerEnable(true)
            ("YOUR_UMVERIFY_AUTH_SDK_INFO").run {
                verifyHelper?.setAuthSDKInfo(this)
            }
        }
        preLogin()
    }

    private var tokenListener: UMTokenResultListener? = null

    /**
     *  设置token 的监听器
     * */
    fun setAuthListener(listener: UMTokenResultListener?) {
        // Registers the inner delegate, not the caller's listener. Before init this SDK call is
        // skipped, but the listener is still stored and used once results arrive.
        verifyHelper?.setAuthListener(innerTokenListener)
        tokenListener = listener
    }

    fun getVerifyHelper(): UMVerifyHelper? {
        if (verifyHelper != null) {
            return verifyHelper
        }
        init()
        return verifyHelper
    }

    /**
     * 预取号
     */
    fun preLogin() {
        if (!preLoginStarted) {
            preLoginStarted = true
            // The first argument is a timeout of 5 * 1000 = 5000 milliseconds; the result comes
            // back through innerPreLoginListener.
            verifyHelper?.accelerateLoginPage(5 * 1000, innerPreLoginListener)
        }
    }

    /*  delegate for UMPreLoginResultListener */
    private val innerPreLoginListener = object : UMPreLoginResultListener {
        override fun onTokenFailed(vendor: String?, ret: String) {
            preLoginSuccess = false
            LogUtils.debugInfo(TAG, "PreLoginResultListener---onTokenFailed(ret:$ret)")
        }

        override fun onTokenSuccess(vendor: String?) {
            preLoginSuccess = true
            LogUtils.debugInfo(TAG, "PreLoginResultListener---onTokenSuccess(vendor:$vendor)")
        }
    }
}
