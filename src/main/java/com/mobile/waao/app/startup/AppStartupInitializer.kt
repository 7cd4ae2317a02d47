/*
 * Passes application lifecycle events on to a list of registered startup components, in the order
 * they were registered. Callers build the list with addStartupImpl and then call init once. init
 * stores the debug flag and channel that later privacy-acceptance notifications reuse. The
 * instance registers itself with AuthenticatedManager when it is constructed, so login events
 * reach the components, while logouts must be pushed through notifyUnauthenticated. Companion
 * helpers identify the current process and thread.
 */
package com.mobile.waao.app.startup

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Looper

import com.mobile.hebo.utils.LogUtils
import com.mobile.waao.app.App
import com.mobile.waao.app.localData.AuthenticatedCallback
import com.mobile.waao.app.localData.AuthenticatedManager
import com.mobile.waao.app.utils.VersionUtils

import kotlin.jvm.JvmStatic

/**
 *
 * <pre>
 * desc   : application 初始化
 * </pre>
 */
class AppStartupInitializer : AuthenticatedCallback {
    /**
     * Runs on construction, so the shared lazy instance becomes an authentication callback the
     * first time it is touched.
     */
    init {
        AuthenticatedManager.getInstance().addCallback(this)
    }

    private val impls = mutableListOf<IAppStartupImpl>()

    /**
     * Returns this so calls can be chained. Duplicates are not filtered, so a component added
     * twice is called twice.
     */
    fun addStartupImpl(iAppStartupImpl: IAppStartupImpl): AppStartupInitializer {
        this.impls.add(iAppStartupImpl)
        return this
    }

    /**
     * These defaults stay until init overwrites them. If notifyPrivacySecurityAccept runs before
     * init, it passes debug true and channel "default".
     */
    private var debug: Boolean = true
    private var channel: String = "default"

    fun init(application: Application, debug: Boolean = false) {
        this.debug = debug
        val isMainProcess = isMainProcess()
        channel=VersionUtils.getChannel()
        // Each component gets onApplicationCreate and then its onMainProcessCreate before the next
        // component is handled.
        impls.forEach {
            // 所有进程都会调用此回调。
            it.onApplicationCreate(application, channel, debug)
            if (isMainProcess) {
                // 只有主进程中才会调用次方法
                it.onMainProcessCreate(application, channel, debug)
            }
        }
    }

    fun notifyPrivacySecurityAccept(application: Application) {
        LogUtils.debug("AppStartupInitializer", "privacySecurityAccept：" + isMainProcess())
        impls.forEach {
            it.onPrivacySecurityAccept(
                application,
                channel,
                debug
            )
        }
    }

    override fun onAuthenticated() {
        impls.forEach { it.onAuthenticated() }
    }

    fun notifyUnauthenticated() {
        impls.forEach { it.onUnauthenticated() }
    }

    companion object {
        @JvmStatic
        val instance: AppStartupInitializer by lazy { AppStartupInitializer() }

        @JvmStatic
        fun isMainProcess(): Boolean {
            // Counts as main when the process name is a case-insensitive substring of the fixed
            // name. "com.hebo.waao:push" is not a substring, so it gives false. An empty name, or
            // any exception, gives true.
            return try {
                val pid = android.os.Process.myPid()
                val processName = getProcessName(App.getInstance(), pid)
                "com.hebo.waao".contains(processName, true)
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
        }


        /**
         * 当前线程是否是主线程
         */
        @JvmStatic
        fun isMainThread(): Boolean {
            return Looper.getMainLooper().thread.id == Thread.currentThread().id
        }

        /**
         * 获取进程名
         */
        @JvmStatic
        fun getProcessName(context: Context, pid: Int): String {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningApps = am.runningAppProcesses
            for (procInfo in runningApps) {
                if (procInfo.pid == pid) {
                    return procInfo.processName
                }
            }
            // No running process has this pid.
            return ""
        }

        @JvmStatic
        fun getCurrentProcessName(): String {
            val pid = android.os.Process.myPid()
            val activityManager =
                App.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (appProcess in activityManager.runningAppProcesses) {
                if (appProcess.pid == pid) {
                    return appProcess.processName
                }
            }
            return ""
        }
    }
}
